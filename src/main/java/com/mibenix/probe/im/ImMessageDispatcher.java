/*
 * Relays OpenIM SDK callbacks to app subscribers on the main thread. registerGlobalListeners
 * installs one message listener and one conversation listener on the SDK. Each callback posts a
 * task to a main-looper Handler, and that task walks the matching subscriber list and calls every
 * subscriber. Screens may add or remove themselves at any time, because each loop iterates a
 * copy-on-write snapshot. Registration happens at most once per process after it succeeds, and a
 * subscriber that throws is logged without stopping delivery to the rest.
 */
package com.mibenix.probe.im;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 全局消息监听入口：在应用层统一注册 OpenIMClient 的消息与会话监听器，
 * 再在主线程分发给各界面的订阅者。
 */
public class ImMessageDispatcher {
    private static final String TAG = "ImMessageDispatcher";
    /**
     * Eagerly created singleton, so all callers share one subscriber registry and one registration
     * flag.
     */
    private static final ImMessageDispatcher sInstance = new ImMessageDispatcher();

    public static ImMessageDispatcher getInstance() {
        return sInstance;
    }

    /**
     * Bound to the main looper, so every subscriber callback runs on the UI thread whichever SDK
     * thread raised the event.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let subscribers be added or removed during a callback, or from another
     * thread, while a posted task iterates a snapshot without ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<MessageSubscriber> mMsgSubs = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ConversationSubscriber> mConvSubs =
            new CopyOnWriteArrayList<>();
    /**
     * Read and written only inside the synchronized registerGlobalListeners, and set only after
     * both SDK listeners are installed, so a failed attempt can be retried.
     */
    private boolean mRegistered;

    private ImMessageDispatcher() {
    }

    public void addMessageSubscriber(MessageSubscriber subscriber) {
        // Null and duplicate subscribers are ignored, so an instance that registers twice still
        // gets one call per event.
        if (subscriber != null && !mMsgSubs.contains(subscriber)) {
            mMsgSubs.add(subscriber);
        }
    }

    /**
     * Removing a subscriber that is not present does nothing.
     */
    public void removeMessageSubscriber(MessageSubscriber subscriber) {
        mMsgSubs.remove(subscriber);
    }

    public void addConversationSubscriber(ConversationSubscriber subscriber) {
        if (subscriber != null && !mConvSubs.contains(subscriber)) {
            mConvSubs.add(subscriber);
        }
    }

    public void removeConversationSubscriber(ConversationSubscriber subscriber) {
        mConvSubs.remove(subscriber);
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public synchronized void registerGlobalListeners() {
        // Later calls after a successful registration return here, so the SDK listeners are
        // installed only once.
        if (mRegistered) {
            return;
        }
        try {
            OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(
                    new OnAdvanceMsgListener() {
                        @Override
                        public void onRecvNewMessage(Message message) {
                            // Posting hands the message to the main thread, and the SDK thread
                            // returns without waiting for subscribers.
                            mMain.post(() -> {
                                for (MessageSubscriber s : mMsgSubs) {
                                    try {
                                        s.onRecvNewMessage(message);
                                    } catch (Throwable t) {
                                        Log.e(TAG, "dispatch msg", t);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onRecvOfflineNewMessage(List<Message> messageList) {
                            // A null batch is dropped before posting; an empty batch posts a task
                            // that does nothing.
                            if (messageList == null) {
                                return;
                            }
                            mMain.post(() -> {
                                // Offline messages go through the same onRecvNewMessage callback
                                // one at a time in list order, so subscribers cannot tell them
                                // from live ones. Each message reaches every subscriber before the
                                // next one is delivered.
                                for (Message message : messageList) {
                                    for (MessageSubscriber s : mMsgSubs) {
                                        try {
                                            s.onRecvNewMessage(message);
                                        } catch (Throwable t) {
                                            Log.e(TAG, "dispatch offline", t);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onRecvMessageRevokedV2(RevokedInfo info) {
                            // Revocations go to onMessageRevoked, and the RevokedInfo is passed on
                            // unchanged.
                            mMain.post(() -> {
                                for (MessageSubscriber s : mMsgSubs) {
                                    try {
                                        s.onMessageRevoked(info);
                                    } catch (Throwable t) {
                                        Log.e(TAG, "dispatch revoke", t);
                                    }
                                }
                            });
                        }
                    });

            OpenIMClient.getInstance().conversationManager.setOnConversationListener(
                    new OnConversationListener() {
                        // Sync start, failure and progress are not forwarded; subscribers hear
                        // only about a finished sync.
                        @Override
                        public void onSyncServerStart(boolean reinstalled) {
                        }

                        @Override
                        public void onSyncServerFinish(boolean reinstalled) {
                            mMain.post(() -> {
                                for (ConversationSubscriber s : mConvSubs) {
                                    try {
                                        s.onSyncFinished();
                                    } catch (Throwable t) {
                                        Log.e(TAG, "dispatch sync", t);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onSyncServerFailed(boolean reinstalled) {
                        }

                        @Override
                        public void onSyncServerProgress(long progress) {
                        }

                        @Override
                        public void onNewConversation(List<ConversationInfo> conversationList) {
                            // New and changed conversations both arrive through
                            // onConversationsUpdated, so a subscriber cannot tell which event
                            // produced the list.
                            dispatchConversations(conversationList);
                        }

                        @Override
                        public void onConversationChanged(List<ConversationInfo> conversationList) {
                            dispatchConversations(conversationList);
                        }

                        // Total unread counts and input status are not forwarded.
                        @Override
                        public void onTotalUnreadMessageCountChanged(int totalUnreadCount) {
                        }

                        @Override
                        public void onConversationUserInputStatusChanged(String conversationID) {
                        }
                    });
            // Reached only if both setter calls returned without throwing.
            mRegistered = true;
        } catch (Throwable t) {
            // On failure mRegistered stays false, so the next call tries again.
            Log.e(TAG, "registerGlobalListeners failed", t);
        }
    }

    /**
     * The same list reference goes to every subscriber, so a change one subscriber makes to it is
     * seen by those after it. A null list is passed through as is.
     */
    private void dispatchConversations(List<ConversationInfo> list) {
        mMain.post(() -> {
            for (ConversationSubscriber s : mConvSubs) {
                try {
                    s.onConversationsUpdated(list);
                } catch (Throwable t) {
                    Log.e(TAG, "dispatch conv", t);
                }
            }
        });
    }

    /**
     * Both methods run on the main thread, because they are only called from tasks posted to
     * mMain.
     */
    public interface MessageSubscriber {
        void onRecvNewMessage(Message message);

        void onMessageRevoked(RevokedInfo info);
    }

    /**
     * Both methods run on the main thread; onSyncFinished fires only on successful server sync.
     */
    public interface ConversationSubscriber {
        void onConversationsUpdated(List<ConversationInfo> list);

        void onSyncFinished();
    }
}
