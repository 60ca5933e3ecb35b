/*
 * Prepares the app's chat with one fixed support account. ensureConversation asks the SDK
 * conversation manager for the conversation with that user ID and hands it to the caller.
 * ensureFriend sends a friend request to the same ID through OpenIMHelper. A process-wide flag
 * limits that request to once until reset clears the flag.
 */
package com.mibenix.probe.im;

import com.mibenix.probe.data.model.im.ImProxyResp;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 客服会话准备：获取与客服的单聊会话，并申请添加客服好友。
 */
public final class ImSupport {
    private static final String TAG = "ImSupport";
    /**
     * Becomes true on the first ensureFriend call, before the request's outcome is known, so a
     * failed request is not retried until reset.
     */
    private static final AtomicBoolean sFriendTried = new AtomicBoolean(false);

    private ImSupport() {
    }

    public interface OnConversation {
        void onReady(ConversationInfo info);
    }

    /**
     * 获取与客服的会话，回调取到的 ConversationInfo。
     */
    public static void ensureConversation(OnConversation cb) {
        try {
            // cb is called only on success with non-null data; on an error or an SDK exception the
            // caller gets no callback.
            OpenIMClient.getInstance().conversationManager.getOneConversation(
                new OnBase<ConversationInfo>() {
                    @Override
                    public void onError(int code, String error) {
                        String detail = "ensureConversation " + code + " " + error;
                    }

                    @Override
                    public void onSuccess(ConversationInfo data) {
                        if (cb != null && data != null) {
                            cb.onReady(data);
                        }
                    }
                },
                "pgold_proai_smile",
                1
            );
        } catch (Throwable t) {
            // SDK 异常忽略
        }
    }

    /**
     * 每进程一次申请添加客服好友；失败时忽略。
     */
    public static void ensureFriend() {
        // compareAndSet checks and sets in one atomic step, so concurrent callers cannot both send
        // the request.
        if (!sFriendTried.compareAndSet(false, true)) {
            return;
        }
        OpenIMHelper.addFriend("pgold_proai_smile", "",
            new OpenIMHelper.OnImCallback<ImProxyResp.FriendAddData>() {
                @Override
                public void onError(int code, String error) {
                    String detail = "ensureFriend failed: " + error;
                }

                @Override
                public void onSuccess(ImProxyResp.FriendAddData data) {
                }
            });
    }

    /**
     * 复位，使下一次调用重新申请一次好友。
     */
    public static void reset() {
        // Clearing the flag lets the next ensureFriend call send the request again.
        sFriendTried.set(false);
    }
}
