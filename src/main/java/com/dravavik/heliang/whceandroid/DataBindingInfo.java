/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravavik.heliang.whceandroid;

public class DataBindingInfo {
}
