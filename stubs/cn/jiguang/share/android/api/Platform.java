/*
 * Stand-in for the share service's platform (a share target such as Wechat), named by its Name.
 */
package cn.jiguang.share.android.api;

public class Platform {
    /** The action a listener hears about when a share ends. */
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
