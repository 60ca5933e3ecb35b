/*
 * Stand-in for the OpenIM SDK's result callback.
 */
package io.openim.android.sdk.listener;

public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
