// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: passes any non-empty input.
package com.github.lanvetix.inputs.verifiers;

import com.github.lanvetix.inputs.Verifier;

public class NotEmptyVerifier implements Verifier {
    @Override
    public boolean perform(String input) {
        return input != null && input.length() > 0;
    }
}
