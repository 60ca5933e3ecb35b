/*
 * Encrypts a string with an RSA public key given as Base64-encoded X.509 bytes, using PKCS#1 v1.5
 * padding, and returns the ciphertext as Base64.
 */
package com.mibenix.baseframe.utils;

import android.text.TextUtils;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    public static String encrypt(String content, String publicKey) throws Exception {
        // An empty or null key is rejected here, before KeyFactory is reached.
        if (TextUtils.isEmpty(publicKey)) {
            throw new IllegalArgumentException("RSA public key is empty, cannot encrypt");
        }
        byte[] keyBytes = Base64Util.decode(publicKey);
        RSAPublicKey rsaPublicKey = (RSAPublicKey)KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // The text is encoded as UTF-8. With this padding, a 2048-bit key accepts at most 256 - 11
        // = 245 bytes, and longer input makes doFinal throw.
        byte[] resultBytes = cipher.doFinal(content.getBytes("UTF-8"));
        return Base64Util.encode(resultBytes);
    }
}
