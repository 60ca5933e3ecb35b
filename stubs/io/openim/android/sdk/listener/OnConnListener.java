/*
 * Stand-in for the OpenIM SDK's connection listener.
 */
package io.openim.android.sdk.listener;

public interface OnConnListener {
    void onConnectFailed(int code, String error);

    void onConnecting();

    void onConnectSuccess();

    void onKickedOffline();

    void onUserTokenExpired();

    void onUserTokenInvalid(String reason);
}
