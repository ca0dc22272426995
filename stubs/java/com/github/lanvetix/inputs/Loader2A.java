// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: supplies the two benchmark values of a PairVerifier.
package com.github.lanvetix.inputs;

public interface Loader2A<T> {
    T getValueA();

    T getValueB();
}
