// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: a verifier that checks a typed input against two benchmark values (see
// verifiers.RangeValueVerifier).
package com.github.lanvetix.inputs;

public abstract class PairVerifier<T> implements Verifier {
    private final Loader2A<T> loader;

    public PairVerifier(Loader2A<T> loader) {
        this.loader = loader;
    }

    public PairVerifier(final T a, final T b) {
        this(new Loader2A<T>() {
            @Override
            public T getValueA() {
                return a;
            }

            @Override
            public T getValueB() {
                return b;
            }
        });
    }

    public T getBenchmarkValueA() {
        return loader.getValueA();
    }

    public T getBenchmarkValueB() {
        return loader.getValueB();
    }

    @Override
    public boolean perform(String input) {
        return performTyped(stringToTyped(input));
    }

    protected abstract boolean performTyped(T typedInput);

    protected abstract T stringToTyped(String input);
}
