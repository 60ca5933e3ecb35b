/*
 * Stand-in for the face-verification service's callback.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
