/*
 * Joins a parameter map into key=value pairs separated by & and RSA-encrypts the result with the
 * public_key stored in preferences, returning the ciphertext string.
 */
package com.mibenix.probe.utils;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.probe.MyApplication;

public class RequestParamsUtils {
    public static String createRequestParam(ArrayMap<String, Object> mMap) {
        if (null == mMap || mMap.isEmpty()) {
            return "";
        }
        String params = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : mMap.keySet()) {
            stringBuilder.append(key + "=" + mMap.get(key));
            stringBuilder.append("&");
        }
        try {
            // substring drops the trailing &, so {a=1, b=2} becomes a=1&b=2; if encryption throws,
            // params stays empty and that is returned.
            params = RSAUtil.encrypt(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1), PrefUtils.getString(MyApplication.getInstance(), "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
