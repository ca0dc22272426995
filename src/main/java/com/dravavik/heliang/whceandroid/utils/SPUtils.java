package com.dravavik.heliang.whceandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved login data (uname, realname, userId; passwd is kept empty) in the app's one
 * SharedPreferences file.
 */
public class SPUtils {
    /**
     * Every key shares this one file; renaming it leaves values saved earlier unread.
     */
    private static final String FILE_NAME = "whceandroid";

    private SPUtils(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void put(Context context, String key, String value){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * Returns defaultValue when nothing is saved under key.
     */
    public static String get(Context context, String key, String defaultValue){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }
}
