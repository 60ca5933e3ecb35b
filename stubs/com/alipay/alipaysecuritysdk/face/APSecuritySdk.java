/*
 * Stand-in for the face-verification service's device security kit, which only prepares the
 * device for that service; the stand-in has nothing to prepare.
 */
package com.alipay.alipaysecuritysdk.face;

import android.content.Context;

public final class APSecuritySdk {
    private static final APSecuritySdk INSTANCE = new APSecuritySdk();

    private APSecuritySdk() {
    }

    public static APSecuritySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
