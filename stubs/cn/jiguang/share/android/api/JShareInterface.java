/*
 * Stand-in for the share service, which hands content to another app (Wechat) that isn't here: it
 * takes the share and reports it done to the caller's listener, with the platform's name and the
 * share's kind in the data.
 */
package cn.jiguang.share.android.api;

import java.util.HashMap;

public final class JShareInterface {
    private JShareInterface() {
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("platform", platformName);
        data.put("shareType", params.getShareType());
        if (listener != null) listener.onComplete(new Platform(platformName), Platform.ACTION_SHARE, data);
    }
}
