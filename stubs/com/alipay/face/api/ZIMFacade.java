/*
 * Stand-in for the face-verification service, a sign-in service that is not rebuilt: it cannot
 * scan a face, so every verification answers that the face could not be verified.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {
    /** The stand-in's answer code: the service is not available. */
    public static final int UNAVAILABLE = 2006;

    private static boolean installed;

    ZIMFacade() {
    }

    public static void install(Context context) {
        installed = context != null;
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        callback.response(new ZIMResponse(UNAVAILABLE, installed
                ? "face verification is not available" : "face verification is not installed"));
    }
}
