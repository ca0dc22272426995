// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: fields with their schemes, checked by test().
package com.github.lanvetix.inputs;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class AndroidNextInputs {
    private final List<EditText> fields = new ArrayList<>();
    private final List<List<Scheme>> schemes = new ArrayList<>();

    public AndroidNextInputs add(EditText editText) {
        fields.add(editText);
        schemes.add(new ArrayList<Scheme>());
        return this;
    }

    /**
     * Adds a scheme to the field added last.
     */
    public AndroidNextInputs with(Scheme scheme) {
        schemes.get(schemes.size() - 1).add(scheme);
        return this;
    }

    /**
     * True when every field passes all its schemes. The first failed check shows its message on
     * its field and ends the test with false.
     */
    public boolean test() {
        for (int i = 0; i < fields.size(); i++) {
            EditText editText = fields.get(i);
            for (Scheme scheme : schemes.get(i)) {
                if (!scheme.verifier.perform(editText.getText().toString())) {
                    editText.setError(scheme.message);
                    return false;
                }
            }
        }
        return true;
    }
}
