/*
 * Turns a string into the lowercase hex MD5 digest of its UTF-8 bytes, returning an empty string
 * if MD5 or UTF-8 is unavailable.
 */
package com.dravavik.heliang.whceandroid.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * use md5 to ecryption
 */

public class Ecryption {
    /**
     * 获得MD5值
     */
    public static String getMD5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            byte[] b = md5.digest();
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                // Masking with 255 turns the signed byte into 0 to 255, and values below 16 give a
                // single hex digit, so a zero is prepended: byte 10 becomes "0a". This keeps the
                // result at 32 characters.
                if (Integer.toHexString(b[offset] & 255).length() == 1) {
                    buf.append("0");
                    buf.append(Integer.toHexString(b[offset] & 255));
                } else {
                    buf.append(Integer.toHexString(b[offset] & 255));
                }
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

}
