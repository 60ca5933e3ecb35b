/*
 * Turns an app signature into the hex fingerprint of one digest algorithm (MD5, SHA1, SHA256),
 * bytes in upper case separated by colons.
 */
package com.jaltanor.basic.utils;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppSigning {

    /**
     * Returns "" when the algorithm is unknown to this device.
     */
    public static String getSignatureString(Signature sig, String type) {
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            byte[] hash = digest.digest(sig.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", hash[i] & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
