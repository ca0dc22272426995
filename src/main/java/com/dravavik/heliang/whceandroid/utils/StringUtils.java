package com.dravavik.heliang.whceandroid.utils;

public class StringUtils {
    private StringUtils(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * True for a non-null string with at least one character; whitespace counts as content.
     */
    public static boolean isNotEmpty(String str){
        // For example, null and "" give false, while " " gives true.
        return str != null && str.length() > 0;
    }
}
