/*
 * Shows the signed-in user's IM conversation list and a plus menu for adding a friend, creating or
 * joining a group, and opening contacts. When the page becomes visible or resumes, connect()
 * checks app login, then asks OpenIMHelper.ensureLogin for an IM session, and on success
 * loadConversations reads every local conversation into the adapter and merges in the support
 * conversation. The dispatcher and connection-state subscriptions registered in initData and
 * removed in onDestroy push later changes, which merge into the adapter only once mLoaded is set.
 * SDK callbacks reach the UI through post(), which re-checks gone() at run time.
 */
package com.mibenix.probe.ui.im;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.im.ImProxyResp;
import com.mibenix.probe.databinding.FragmentImConversationsBinding;
import com.mibenix.probe.im.ImConfig;
import com.mibenix.probe.im.ImMessageDispatcher;
import com.mibenix.probe.im.ImReadMarks;
import com.mibenix.probe.im.ImSupport;
import com.mibenix.probe.im.OpenIMHelper;
import com.mibenix.probe.ui.agents.AgentsRouter;
import com.mibenix.probe.ui.agents.ProAgentRouter;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.Collections;
import java.util.List;

/**
 * 会话列表页。
 * 新增操作（加好友、建群、加群、通讯录）通过"加号菜单"呈现。
 */
public class ImConversationListFragment extends BaseNoModelFragment<FragmentImConversationsBinding>
        implements ImConversationAdapter.Listener,
        ImMessageDispatcher.ConversationSubscriber,
        OpenIMHelper.OnConnStateListener {

    private static final String TAG = "ImConversationList";
    private static final String ARG_SHOW_BACK = "show_back";
    private ImConversationAdapter mAdapter;
    /**
     * Set to true only after the first full conversation list arrives. Until then incremental
     * updates are dropped, the connecting banner is shown, and a failed connect replaces the list
     * with the failure empty view.
     */
    private boolean mLoaded = false;

    /** showBack 为 true 时显示返回按钮。 */
    public static ImConversationListFragment newInstance(boolean showBack) {
        ImConversationListFragment f = new ImConversationListFragment();
        Bundle args = new Bundle();
        // The flag is stored in the arguments rather than a field, so initView reads it from there
        // even after the fragment is recreated.
        args.putBoolean(ARG_SHOW_BACK, showBack);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_im_conversations;
    }

    @Override
    protected void initView() {
        // Missing arguments count as false, so the back button is hidden by default.
        boolean showBack = getArguments() != null
                && getArguments().getBoolean(ARG_SHOW_BACK, false);
        dataBinding.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);

        dataBinding.ivBack.setOnClickListener(v -> onBackClicked(v));
        dataBinding.tvMenu.setOnClickListener(v -> onMenuClicked(v));
        dataBinding.tvState.setOnClickListener(v -> onStateClicked(v));
        dataBinding.llAgentsEntry.setOnClickListener(v -> onAgentsClicked(v));
        dataBinding.llProagentEntry.setOnClickListener(v -> onProAgentClicked(v));


        // The adapter is created here with this fragment as its listener. connect() and every
        // callback dereference mAdapter, so they depend on initView having run first.
        mAdapter = new ImConversationAdapter(this);
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvList.setAdapter(mAdapter);
    }

    private void onAgentsClicked(View v) {
        AgentsRouter.open(getContext());
    }

    private void onProAgentClicked(View v) {
        ProAgentRouter.open(getContext());
    }

    @Override
    protected void initData() {
        // These registrations are undone in onDestroy. Without that, the dispatcher and helper
        // would keep calling into a destroyed fragment.
        ImMessageDispatcher.getInstance().addConversationSubscriber(this);
        OpenIMHelper.addConnStateListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, when dataBinding is still null. In that case
        // onResume performs the connect later.
        if (isVisibleToUser && dataBinding != null) {
            connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reconnects only while the fragment is marked user-visible, so a hidden pager
        // page does not log in or load.
        if (getUserVisibleHint()) {
            connect();
        }
    }

    // ================= 顶部按钮 =================

    private void onBackClicked(View v) {
        if (getActivity() != null) getActivity().finish();
    }

    private void onStateClicked(View v) {
        connect();
    }

    // ================= 加号菜单 =================

    private void onMenuClicked(View v) {
        showMenu();
    }

    private void showMenu() {
        if (getContext() == null) return;
        // Without an IM session the menu is not shown. The tap instead retries the connection, and
        // the user can press again after it succeeds.
        if (!OpenIMHelper.isIMLoggedIn()) {
            connect();
            return;
        }
        String[] items = new String[]{
                getString(R.string.im_add_friend),
                getString(R.string.im_create_group),
                getString(R.string.im_join_group),
                getString(R.string.im_contacts)
        };
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> onMenuItemChosen(dialog, which))
                .show();
    }

    private void onMenuItemChosen(DialogInterface dialog, int which) {
        // The cases follow the order of the items array built in showMenu. Index 3, and any
        // unexpected index, opens the contacts screen.
        switch (which) {
            case 0: addFriend(); break;
            case 1: createGroup(); break;
            case 2: joinGroup(); break;
            case 3:
            default:
                startActivity(new Intent(getContext(), ImContactsActivity.class));
                break;
        }
    }

    // ================= 搜索 / 加好友 =================

    private void addFriend() {
        ImViews.showInput(getContext(),
                getString(R.string.im_add_friend),
                getString(R.string.im_input_uid_hint),
                true,
                uid -> searchAndAddFriend(uid));
    }

    // 搜索用户，命中后直接发送好友申请。
    private void searchAndAddFriend(String keyword) {
        OpenIMHelper.searchUser(keyword, new OpenIMHelper.OnImCallback<ImProxyResp.SearchData>() {
            @Override
            public void onSuccess(ImProxyResp.SearchData data) {
                if (gone()) return;
                // A null response, exists false, or a missing target ID are all reported the same
                // way, as user not found.
                if (data == null || !data.exists || data.targetUserID == null) {
                    SZToastUtils.showToast(getString(R.string.im_user_not_found));
                    return;
                }
                // The match is checked against the current IM user ID so the user cannot send a
                // friend request to themselves.
                if (data.targetUserID.equals(OpenIMHelper.getCurrentUserID())) {
                    SZToastUtils.showToast(getString(R.string.im_cannot_add_self));
                    return;
                }
                // The request goes out with the target ID taken from the search result, not with
                // the raw keyword the user typed.
                OpenIMHelper.addFriend(data.targetUserID, "", new OpenIMHelper.OnImCallback<ImProxyResp.FriendAddData>() {
                    @Override
                    public void onSuccess(ImProxyResp.FriendAddData reply) {
                        if (gone()) return;
                        SZToastUtils.showToast(getString(R.string.im_friend_request_sent));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toastError(msg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                toastError(msg);
            }
        });
    }

    // ================= 群操作 =================

    private void joinGroup() {
        ImViews.showInput(getContext(),
                getString(R.string.im_join_group),
                getString(R.string.im_input_group_id_hint),
                true,
                groupId -> joinGroupById(groupId));
    }

    private void joinGroupById(String groupId) {
        OpenIMHelper.applyJoinGroup(groupId, new OpenIMHelper.OnImCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (gone()) return;
                SZToastUtils.showToast(getString(R.string.im_join_request_sent));
            }

            @Override
            public void onError(int code, String msg) {
                toastError(msg);
            }
        });
    }

    private void createGroup() {
        ImViews.showInput(getContext(),
                getString(R.string.im_create_group),
                getString(R.string.im_input_group_name_hint),
                false,
                name -> createGroupNamed(name));
    }

    private void createGroupNamed(String name) {
        OpenIMHelper.createGroup(name, "", null, new OpenIMHelper.OnImCallback<ImProxyResp.GroupCreateData>() {
            @Override
            public void onSuccess(ImProxyResp.GroupCreateData gd) {
                // A missing group ID ends silently with no navigation. If the server omits the
                // group name, the name the user typed is shown instead, for example "Team" when
                // groupName is null.
                if (gone() || gd == null || gd.groupID == null) return;
                ImChatActivity.startGroup(getContext(), gd.groupID,
                        gd.groupName != null ? gd.groupName : name);
            }

            @Override
            public void onError(int code, String msg) {
                toastError(msg);
            }
        });
    }

    // ================= 会话列表 =================

    /** 确保 IM 已登录，成功后读取本地会话。 */
    private void connect() {
        if (gone()) return;
        // With no app-level login the list is cleared, and the empty text becomes a tap target
        // that opens the login screen. No IM login is attempted.
        if (!MyApplication.getInstance().isLogin()) {
            mAdapter.setData(null);
            showEmpty(R.string.im_login_required, v -> onLoginClicked(v));
            return;
        }
        if (!mLoaded) {
            // The connecting banner appears only before the first load, so later reconnects keep
            // the existing list without showing it.
            showState(getString(R.string.im_connecting));
        }
        OpenIMHelper.ensureLogin(new OpenIMHelper.OnImCallback<String>() {
            @Override
            public void onSuccess(String uid) {
                if (gone()) return;
                hideState();
                loadConversations();
            }

            @Override
            public void onError(int code, String msg) {
                if (gone()) return;
                Log.e(TAG, "IM login failed " + code + " " + msg);
                onLoadFailed();
            }
        });
    }

    private void loadConversations() {
        OpenIMClient.getInstance().conversationManager.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onSuccess(final List<ConversationInfo> list) {
                // The SDK may call back on another thread. post moves the work to the UI thread
                // and drops it if the fragment is gone by then.
                post(() -> {
                    mLoaded = true;
                    // The full list is passed to ImReadMarks.gc before display, so the read marks
                    // are compared against the whole current set of conversations.
                    ImReadMarks.gc(list);
                    mAdapter.setData(list);
                    refreshEmpty();
                    // Runs after every full load, so a support conversation missing from a freshly
                    // loaded list is merged back in. If that empty list had shown the
                    // no-conversation text, the merge hides it.
                    ensureSupportConversation();
                });
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "getAllConversationList " + code + " " + msg);
                post(() -> onLoadFailed());
            }
        });
    }

    private void onLoadFailed() {
        showState(getString(R.string.im_connect_failed_retry));
        // Once a list has loaded it stays visible after a failed login or load, with only the
        // retry banner shown. Before that, the failure empty view replaces the list.
        if (!mLoaded) {
            showEmpty(R.string.im_connect_failed, null);
        }
    }

    private void ensureSupportConversation() {
        ImSupport.ensureFriend();
        // The callback may arrive off the UI thread, so the merge is routed through post.
        ImSupport.ensureConversation(info -> postMergeConversation(info));
    }

    private void postMergeConversation(ConversationInfo info) {
        post(() -> mergeConversation(info));
    }

    private void mergeConversation(ConversationInfo info) {
        mAdapter.merge(Collections.singletonList(info));
        refreshEmpty();
    }

    /**
     * This check must run after every change to the adapter, because the list and the empty text
     * are mutually exclusive views.
     */
    private void refreshEmpty() {
        if (mAdapter.size() == 0) {
            showEmpty(R.string.im_no_conversation, null);
        } else {
            dataBinding.tvEmpty.setVisibility(View.GONE);
            dataBinding.rvList.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty(int textRes, View.OnClickListener listener) {
        dataBinding.rvList.setVisibility(View.GONE);
        dataBinding.tvEmpty.setVisibility(View.VISIBLE);
        dataBinding.tvEmpty.setText(textRes);
        // A null listener clears any earlier login click handler, so the no-conversation or
        // failure text is not tappable.
        dataBinding.tvEmpty.setOnClickListener(listener);
    }

    private void showState(String text) {
        dataBinding.tvState.setVisibility(View.VISIBLE);
        dataBinding.tvState.setText(text);
    }

    private void hideState() {
        dataBinding.tvState.setVisibility(View.GONE);
    }

    private void onLoginClicked(View v) {
        startActivity(new Intent(getContext(), LoginNewActivity.class));
    }

    /** fragment 已 detach/finishing/binding 已置空，回调里都应直接 return。 */
    private boolean gone() {
        // Covers the binding being released, the fragment being detached, and the host activity
        // finishing. Every async path checks it before touching views or resources.
        return dataBinding == null || !isAdded()
                || getActivity() == null || getActivity().isFinishing();
    }

    // ================= IM 回调 =================

    @Override
    public void onConversationsUpdated(List<ConversationInfo> list) {
        // Updates before the first full load are ignored, because loadConversations replaces the
        // whole adapter contents when it finishes.
        if (gone() || !mLoaded) return;
        mAdapter.merge(list);
        refreshEmpty();
    }

    @Override
    public void onClick(ConversationInfo conv) {
        if (getContext() == null) return;
        // 标记已读并刷新该条，再进入会话
        ImReadMarks.markRead(conv);
        // The row is redrawn after the read mark is set, so the list already shows it as read when
        // the user comes back.
        mAdapter.refresh(conv.getConversationID());
        ImChatActivity.start(getContext(), conv);
    }

    @Override
    public void onLongClick(ConversationInfo conv) {
        // Support-bot conversations return before any dialog, so a long press on them does
        // nothing.
        if (ImConfig.isSupportBot(conv.getUserID())) return;     // 客服会话不可删除
        if (getContext() == null) return;
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.im_delete_conversation_confirm)
                .setNegativeButton(R.string.im_cancel, null)
                .setPositiveButton(R.string.im_confirm, (dialog, which) -> deleteConversation(conv, dialog, which))
                .show();
    }

    private void deleteConversation(ConversationInfo conv, DialogInterface dialog, int which) {
        // The conversation and all its messages are deleted in the SDK first.
        OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                // The row is removed from the adapter only after the SDK reports success. On error
                // it is only logged, and the row stays.
                post(() -> removeConversation(conv));
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "deleteConversation " + code + " " + msg);
            }
        }, conv.getConversationID());
    }

    private void removeConversation(ConversationInfo conv) {
        mAdapter.remove(conv.getConversationID());
        refreshEmpty();
    }

    @Override
    public void onSyncFinished() {
        // 同步完成后，仍处于 IM 登录状态时重新读取会话列表。
        if (gone() || !OpenIMHelper.isIMLoggedIn()) return;
        loadConversations();
    }

    @Override
    public void onConnected() {
        if (gone()) return;
        // Reconnecting clears the banner whether it showed connecting or a failure.
        hideState();
    }

    @Override
    public void onDisconnected(String reason) {
        if (gone()) return;
        // Tapping the retry banner calls connect() through onStateClicked.
        showState(getString(R.string.im_connect_failed_retry));
    }

    @Override
    public void onKicked() {
        if (gone()) return;
        // The kicked message stays until a later connection or login success hides the banner.
        showState(getString(R.string.im_kicked));
    }

    // ================= 工具 =================

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, so no listener callback arrives during
        // teardown.
        ImMessageDispatcher.getInstance().removeConversationSubscriber(this);
        OpenIMHelper.removeConnStateListener(this);
        super.onDestroy();
    }

    private void toastError(String msg) {
        if (gone()) return;
        // A null or empty SDK message falls back to the generic operation-failed text.
        SZToastUtils.showToast(msg == null || msg.isEmpty() ? getString(R.string.im_operation_failed) : msg);
    }

    private void post(Runnable r) {
        // With no activity there is no UI thread to post to, so the runnable is dropped.
        if (getActivity() == null) return;
        // Liveness is checked again when the runnable runs, since the fragment may detach between
        // posting and execution.
        getActivity().runOnUiThread(() -> runIfAlive(r));
    }

    private void runIfAlive(Runnable r) {
        if (gone()) return;
        r.run();
    }
}
