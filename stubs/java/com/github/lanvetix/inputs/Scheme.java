// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: a verifier and the message shown on the field when it fails.
package com.github.lanvetix.inputs;

public class Scheme {
    final Verifier verifier;
    String message;

    public Scheme(Verifier verifier) {
        this.verifier = verifier;
    }

    public Scheme msg(String message) {
        this.message = message;
        return this;
    }
}
