/*
 * Checks an AndroidNextInputs range rule on a bare EditText: values from 1 to 5 pass, values just
 * outside fail, and a failed test() leaves the scheme's message as the field's error.
 */
package com.dravavik.heliang.whceandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.github.lanvetix.inputs.AndroidNextInputs;
import com.github.lanvetix.inputs.Scheme;
import com.github.lanvetix.inputs.verifiers.RangeValueVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputCheckTest {

    @Test
    public void rangeCheckPassesInsideItsBoundsAndFailsOutside() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        AndroidNextInputs inputs = new AndroidNextInputs();
        // Both bounds are inclusive, since "1" and "5" pass, and decimals such as "3.5" are
        // accepted.
        inputs.add(field).with(new Scheme(new RangeValueVerifier(1, 5)).msg("请输入1到5之间的数"));

        for (String inside : new String[]{"1", "3.5", "5"}) {
            field.setText(inside);
            assertTrue(inside, inputs.test());
        }
        for (String outside : new String[]{"0.99", "5.01"}) {
            field.setText(outside);
            assertFalse(outside, inputs.test());
            // The message is set on the field by test() itself.
            assertEquals("请输入1到5之间的数", field.getError().toString());
        }
    }
}
