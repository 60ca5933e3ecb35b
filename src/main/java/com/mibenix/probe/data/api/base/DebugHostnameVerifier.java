/*
 * A package-private hostname verifier whose verify result is always the same as that of OkHttp's
 * built-in OkHostnameVerifier for the same hostname and session.
 */
package com.mibenix.probe.data.api.base;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

 class DebugHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // 使用 OkHttp 内置的 Hostname 校验
        String message = "【Debug模式】Hostname 验证: " + hostname;
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
