/*
 * Stand-in for the share service's Wechat chat platform.
 */
package cn.jiguang.share.wechat;

public final class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
