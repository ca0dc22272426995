// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: the check that a Scheme holds.
package com.github.lanvetix.inputs;

/**
 * Checks one input text; a Scheme holds one.
 */
public interface Verifier {
    boolean perform(String input);
}
