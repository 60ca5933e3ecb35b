/*
 * Finds the next position that may auto-play in a list of per-message playable flags, scanning
 * forward from a given index, with no Android dependency.
 */
package com.mibenix.probe.im.voice;

import java.util.List;

/**
 * 语音连播链的纯函数（无 Android 依赖，便于 JUnit）：给定"哪些位置的消息是可自动播放的语音",
 * 从 fromIndex 之后找下一条可连播的语音位置。
 */
public final class VoiceChain {

    private VoiceChain() {
    }

    /**
     * @param playable 与时间线一一对应：该位置是否可连播
     * @param fromIndex 起始位置（不含），一般为刚播完那条的下标；从 fromIndex+1 往后找
     * @return 下一条可连播语音的下标；没有返回 -1
     */
    public static int findNext(List<Boolean> playable, int fromIndex) {
        if (playable == null) {
            return -1;
        }
        // Clamped so a fromIndex of -1 or lower scans from position 0.
        int from = Math.max(0, fromIndex + 1);
        for (int i = from; i < playable.size(); i++) {
            // Null entries count as not playable.
            if (Boolean.TRUE.equals(playable.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
