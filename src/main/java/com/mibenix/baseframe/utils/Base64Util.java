/*
 * Base64 text for the RSA helper: decode reads a key in standard Base64 (line breaks allowed) and
 * reports corrupt input as CEFormatException; encode writes one line without breaks.
 */
package com.mibenix.baseframe.utils;

import android.util.Base64;

import com.mibenix.baseframe.utils.base64.CEFormatException;

public class Base64Util {

    public static byte[] decode(String text) throws CEFormatException {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new CEFormatException(e.getMessage());
        }
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
