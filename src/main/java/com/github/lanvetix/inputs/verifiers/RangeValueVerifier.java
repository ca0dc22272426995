/*
 * Checks that text parsed as a double lies in a closed range. Both bounds are taken from the
 * benchmark values A and B held by PairVerifier.
 */
package com.github.lanvetix.inputs.verifiers;

import com.github.lanvetix.inputs.Loader2A;
import com.github.lanvetix.inputs.PairVerifier;

/**
 * 数值区间检查器，支持 Double 类型
 */
public class RangeValueVerifier extends PairVerifier<Double> {

    /**
     * 构造 Pair 类型数值区间检查器实例
     *
     * @param scope 区间 { 起始值, 截止值 }
     */
    public RangeValueVerifier(Loader2A<Double> scope) {
        super(scope);
    }

    /**
     * 构造数值区间检查器实例
     *
     * @param before 起始值
     * @param after  截止值
     */
    public RangeValueVerifier(double before, double after) {
        super(before, after);
    }

    @Override
    protected boolean performTyped(final Double value) {
        final Double since = getBenchmarkValueA();
        final Double to = getBenchmarkValueB();
        // Both ends count as inside: with bounds 1.0 and 5.0, the values 1.0 and 5.0 pass and 5.1
        // fails.
        return (since < value || since.equals(value)) &&
                (value < to || value.equals(to));
    }

    @Override
    protected Double stringToTyped(final String inputValue) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and accepts forms
        // such as "1e3".
        return Double.parseDouble(inputValue);
    }
}
