/*
 * Shows one group's profile screen. The group ID comes from the launching intent. Once the IM
 * session is confirmed logged in, the group info and the member list are fetched separately from
 * the IM SDK and drawn on the UI thread. Members become ImRowAdapter rows whose data field holds
 * the GroupMembersInfo, so tapping a row can open a one-to-one chat. Inviting runs a user search
 * and then an invite call, after which the members are reloaded; quitting asks for confirmation
 * and finishes with RESULT_OK on success.
 */
package com.mibenix.probe.ui.im;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.im.ImProxyResp;
import com.mibenix.probe.databinding.ActivityImGroupInfoBinding;
import com.mibenix.probe.im.ImConfig;
import com.mibenix.probe.im.ImUtils;
import com.mibenix.probe.im.OpenIMHelper;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群资料。
 *
 * <p>展示群 ID、群名、群公告与成员列表；可邀请成员、退出群聊，点成员可与之私聊。
 */
public class ImGroupInfoActivity extends BaseNoModelWhiteActivity<ActivityImGroupInfoBinding>
        implements ImRowAdapter.Listener {

    /**
     * Intent extra key carrying the group ID; it is also reused as the clipboard label when the ID
     * is copied.
     */
    public static final String EXTRA_GROUP_ID = "groupID";

    private static final String TAG = "ImGroupInfoActivity";
    /** 单次拉取的成员数上限。 */
    private static final int MEMBER_PAGE = 200;

    /**
     * Set once in initView from the intent and read by every later SDK call; it may be null or
     * empty, and initData closes the screen before any call uses it in that case.
     */
    private String mGroupID;
    private ImRowAdapter mAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_im_group_info;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        mGroupID = getIntent().getStringExtra(EXTRA_GROUP_ID);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.im_group_info));

        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClick(v));

        mAdapter = new ImRowAdapter(this);
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvList.setAdapter(mAdapter);

        dataBinding.tvGroupId.setText(getString(R.string.im_group_id, mGroupID));
        dataBinding.tvGroupId.setOnClickListener(v -> copyGroupId(v));
        dataBinding.tvInvite.setOnClickListener(v -> onInviteClick(v));
        dataBinding.tvQuit.setOnClickListener(v -> onQuitClick(v));
    }

    @Override
    protected void initData() {
        // Without a group ID there is nothing to query, so the screen closes before login is even
        // attempted.
        if (TextUtils.isEmpty(mGroupID)) { finish(); return; }
        // Both loads wait for ensureLogin because the SDK calls need an active IM session; on
        // failure only a toast appears and the page stays unfilled.
        OpenIMHelper.ensureLogin(new OpenIMHelper.OnImCallback<String>() {
            @Override public void onSuccess(String d) {
                if (isFinishing()) return;
                loadGroup();
                loadMembers();
            }
            @Override public void onError(int c, String s) {
                // Every async callback checks isFinishing first so a closing screen is not updated
                // or toasted.
                if (isFinishing()) return;
                SZToastUtils.showToast(getString(R.string.im_connect_failed));
            }
        });
    }

    // ==================== 数据加载 ====================

    private void loadGroup() {
        // Queries one group by wrapping the ID in a one-element list, so only the first returned
        // entry is ever shown.
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override public void onSuccess(List<GroupInfo> data) {
                // The result is posted to the UI thread before any view is touched.
                runOnUiThread(() -> showGroupInfo(data));
            }

            @Override public void onError(int code, String err) {
                // Failures are only logged; the name and notice views keep whatever they showed
                // before.
                Log.e(TAG, "getGroupsInfo " + code + " " + err);
            }

            private void showGroupInfo(List<GroupInfo> groups) {
                if (isFinishing() || groups == null || groups.isEmpty()) return;
                GroupInfo g = groups.get(0);
                if (g == null) return;
                // A null member count shows as 0, e.g. a group named Team with no count reads
                // "Team (0)".
                int count = g.getMemberCount() == null ? 0 : g.getMemberCount();
                dataBinding.tvGroupName.setText(g.getGroupName() + " (" + count + ")");
                String notice = g.getNotification();
                // The notice view is hidden when the notification is null or empty, so no blank
                // line is left.
                dataBinding.tvGroupNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
                dataBinding.tvGroupNotice.setText(notice);
            }
        }, Collections.singletonList(mGroupID));
    }

    private void loadMembers() {
        // Only one request is made, with MEMBER_PAGE as the limit; no later page is ever
        // requested.
        OpenIMClient.getInstance().groupManager.getGroupMemberList(new OnBase<List<GroupMembersInfo>>() {
            @Override public void onSuccess(List<GroupMembersInfo> data) {
                runOnUiThread(() -> showMembers(data));
            }

            @Override public void onError(int code, String err) {
                Log.e(TAG, "getGroupMemberList " + code + " " + err);
            }

            // Builds a fresh row list each time, so reloading after an invite replaces the rows
            // rather than appending to them.
            private void showMembers(List<GroupMembersInfo> members) {
                if (isFinishing()) return;
                List<ImRowAdapter.Row> rows = new ArrayList<>();
                if (members != null) {
                    for (GroupMembersInfo m : members) {
                        // Null entries are skipped, and because the section check looks at rows
                        // added so far, the next non-null member still gets the header.
                        if (m == null) continue;
                        ImRowAdapter.Row row = new ImRowAdapter.Row();
                        // Only the first row added carries the section title, so the members
                        // heading appears once above the list.
                        if (rows.isEmpty()) row.section = getString(R.string.im_group_members);
                        row.title = ImUtils.displayName(m.getNickname(), m.getUserID());
                        String role = "";
                        // Role level 100 gets the owner label and 60 the admin label; any other
                        // level gets no label and no separator.
                        if (m.getRoleLevel() == 100) role = getString(R.string.im_group_owner);
                        else if (m.getRoleLevel() == 60) role = getString(R.string.im_group_admin);
                        // Example: an admin reads "UID " plus the ID as formatted by
                        // ImConfig.toDisplayUid, then "  ·  " and the admin label; a plain member
                        // has only "UID " and the ID.
                        row.sub = "UID " + ImConfig.toDisplayUid(m.getUserID())
                                + (role.isEmpty() ? "" : "  ·  " + role);
                        row.faceUrl = m.getFaceURL();
                        // Keeps the raw member on the row so onRowClick can recover the user ID.
                        row.data = m;
                        rows.add(row);
                    }
                }
                // A null member list still reaches here and clears the adapter.
                mAdapter.setData(rows);
            }
        }, mGroupID, 0, 0, MEMBER_PAGE);
    }

    // ==================== 交互 ====================

    @Override
    public void onRowClick(ImRowAdapter.Row row) {
        // Only member rows carry GroupMembersInfo; any other row is ignored.
        if (!(row.data instanceof GroupMembersInfo)) return;
        String uid = ((GroupMembersInfo) row.data).getUserID();
        // Tapping your own entry does nothing, so no chat with the current user is opened.
        if (TextUtils.equals(uid, OpenIMHelper.getCurrentUserID())) return;
        ImChatActivity.startSingle(this, uid, row.title);
    }

    /**
     * Member rows never set action or action2, so both buttons stay hidden and these callbacks
     * stay empty.
     */
    @Override public void onAction(ImRowAdapter.Row row) { /* 成员无操作按钮 */ }
    @Override public void onAction2(ImRowAdapter.Row row) { /* 成员无操作按钮 */ }

    // ==================== 点击回调 ====================

    private void onBackClick(View v) {
        finish();
    }

    private void copyGroupId(View v) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The group ID goes to the clipboard as plain text labelled with EXTRA_GROUP_ID.
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText(EXTRA_GROUP_ID, mGroupID));
        SZToastUtils.showToast(getString(R.string.copied));
    }

    private void onInviteClick(View v) {
        invite();
    }

    private void onQuitClick(View v) {
        confirmQuit();
    }

    // ==================== 业务方法 ====================

    private void invite() {
        // Whatever is entered is passed on as a search keyword, not used directly as a user ID.
        ImViews.showInput(this, getString(R.string.im_group_invite),
                getString(R.string.im_input_uid_hint), true, uid -> searchAndInvite(uid));
    }

    /**
     * Two chained calls: searchUser resolves the keyword, and only an existing match with a
     * non-null target ID is then invited.
     */
    private void searchAndInvite(String keyword) {
        OpenIMHelper.searchUser(keyword, new OpenIMHelper.OnImCallback<ImProxyResp.SearchData>() {
            @Override public void onSuccess(ImProxyResp.SearchData u) {
                if (isFinishing()) return;
                // A null result, a user that doesn't exist or a missing target ID all end with the
                // not-found toast and no invite.
                if (u == null || !u.exists || u.targetUserID == null) {
                    SZToastUtils.showToast(getString(R.string.im_user_not_found));
                    return;
                }
                OpenIMHelper.inviteToGroup(mGroupID, Collections.singletonList(u.targetUserID),
                        new OpenIMHelper.OnImCallback<ImProxyResp.GroupInviteData>() {
                            @Override public void onSuccess(ImProxyResp.GroupInviteData data) {
                                if (isFinishing()) return;
                                SZToastUtils.showToast(getString(R.string.im_invite_sent));
                                loadMembers();           // 成员列表刷新
                            }
                            @Override public void onError(int code, String msg) {
                                toastError(msg);
                            }
                        });
            }

            @Override public void onError(int code, String msg) {
                toastError(msg);
            }
        });
    }

    /**
     * Nothing happens to the group until the positive button is pressed; cancel only closes the
     * dialog.
     */
    private void confirmQuit() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.im_group_quit_confirm)
                .setNegativeButton(R.string.im_cancel, null)
                .setPositiveButton(R.string.im_confirm, this::quitGroup)
                .show();
    }

    /**
     * The signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference; the dialog and button index are unused.
     */
    private void quitGroup(DialogInterface d, int w) {
        OpenIMClient.getInstance().groupManager.quitGroup(new OnBase<String>() {
            @Override public void onSuccess(String data) {
                // Success sets RESULT_OK before finishing so the launching screen can tell the
                // group was left; failure keeps this screen open and shows a toast.
                runOnUiThread(() -> finishWithSuccess());
            }

            @Override public void onError(int code, String err) {
                Log.e(TAG, "quitGroup " + code + " " + err);
                runOnUiThread(() -> showQuitFailed());
            }

            private void finishWithSuccess() {
                setResult(RESULT_OK);
                finish();
            }

            private void showQuitFailed() {
                SZToastUtils.showToast(getString(R.string.im_group_quit_failed));
            }
        }, mGroupID);
    }

    /**
     * Shows the server message when there is one, otherwise the generic operation-failed text.
     */
    private void toastError(String msg) {
        SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.im_operation_failed) : msg);
    }
}
