/*
 * Builds one contacts list of pending friend requests, friends and joined groups from the OpenIM
 * SDK, and rebuilds it each time the screen resumes. onResume first makes sure the IM login is up,
 * then load starts three separate SDK queries. Each result is stored in its own field on the UI
 * thread and then calls render, which rebuilds every row from all three fields, so the list fills
 * in as the answers arrive in any order. Tapping a row opens a chat, and the two row actions
 * accept or refuse a request and then call load again.
 */
package com.mibenix.probe.ui.im;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityImContactsBinding;
import com.mibenix.probe.im.ImConfig;
import com.mibenix.probe.im.ImUtils;
import com.mibenix.probe.im.OpenIMHelper;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ImContactsActivity extends BaseNoModelWhiteActivity<ActivityImContactsBinding>
    implements ImRowAdapter.Listener {

  private static final String TAG = "ImContactsActivity";

  private ImRowAdapter mAdapter;
  /**
   * Each list starts empty so that render can run before its query answers. The fields are only
   * ever replaced, on the UI thread, and never changed in place.
   */
  private List<FriendApplicationInfo> mApplications = new ArrayList<>();
  private List<UserInfo> mFriends = new ArrayList<>();
  private List<GroupInfo> mGroups = new ArrayList<>();

  @Override
  protected int onCreate() {
    return R.layout.activity_im_contacts;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    setStatusBarView(R.id.view_status_bar);
    dataBinding.toolbarView.tvTitle.setText(getString(R.string.im_contacts));
    dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClicked(v));
    // The adapter reports row taps and both action buttons back to this activity through its
    // Listener.
    mAdapter = new ImRowAdapter(this);
    dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
    dataBinding.rvList.setAdapter(mAdapter);
  }

  private void onBackClicked(View v) {
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, not only on first creation, so coming back from a chat reloads
    // all three lists. The isFinishing checks drop the result when the activity is closing by the
    // time the login answers.
    OpenIMHelper.ensureLogin(new OpenIMHelper.OnImCallback<String>() {
      @Override
      public void onSuccess(String data) {
        if (!isFinishing()) {
          load();
        }
      }

      @Override
      public void onError(int code, String errMsg) {
        if (isFinishing()) return;
        SZToastUtils.showToast(getString(R.string.im_connect_failed));
      }
    });
  }

  private void load() {
    // The three requests are not chained: whichever answers first renders while the other two
    // still hold their previous or empty lists. A failed query only logs, so its section keeps
    // what it showed before.
    OpenIMClient.getInstance().friendshipManager.getRecvFriendApplicationList(new OnBase<List<FriendApplicationInfo>>() {
      @Override
      public void onError(int code, String error) {
        Log.e(TAG, "friendApplications " + code + " " + error);
      }

      @Override
      public void onSuccess(List<FriendApplicationInfo> data) {
        List<FriendApplicationInfo> pending = new ArrayList<>();
        if (null != data) {
          for (FriendApplicationInfo item : data) {
            // Only non-null applications whose handle result is 0 are kept. The filtering runs on
            // the callback thread, and only the finished list is handed to the UI thread.
            if (null != item && 0 == item.getHandleResult()) {
              pending.add(item);
            }
          }
        }
        runOnUiThread(() -> {
          mApplications = pending;
          render();
        });
      }
    });
    OpenIMClient.getInstance().friendshipManager.getFriendList(new OnBase<List<UserInfo>>() {
      @Override
      public void onError(int code, String error) {
        Log.e(TAG, "friendList " + code + " " + error);
      }

      @Override
      public void onSuccess(List<UserInfo> data) {
        runOnUiThread(() -> {
          // A null result becomes an empty list, so render's loops never iterate over null.
          mFriends = null == data ? new ArrayList<>() : data;
          render();
        });
      }
    });
    OpenIMClient.getInstance().groupManager.getJoinedGroupList(new OnBase<List<GroupInfo>>() {
      @Override
      public void onError(int code, String error) {
        Log.e(TAG, "groupList " + code + " " + error);
      }

      @Override
      public void onSuccess(List<GroupInfo> data) {
        runOnUiThread(() -> {
          mGroups = null == data ? new ArrayList<>() : data;
          render();
        });
      }
    });
  }

  private void render() {
    if (isFinishing()) {
      return;
    }
    // Every call builds all rows from scratch. The section header text is set only on the first
    // row of each of the three groups, which the newSection flag tracks.
    List<ImRowAdapter.Row> rows = new ArrayList<>();
    boolean newSection = true;
    for (FriendApplicationInfo item : mApplications) {
      ImRowAdapter.Row row = new ImRowAdapter.Row();
      if (newSection) {
        row.section = getString(R.string.im_new_friends);
      }
      row.title = ImUtils.displayName(item.getFromNickname(), item.getFromUserID());
      // Shows the request message, or "UID " plus the sender's display UID when the message is
      // null or empty.
      row.sub = null == item.getReqMsg() || item.getReqMsg().isEmpty()
          ? "UID " + ImConfig.toDisplayUid(item.getFromUserID())
          : item.getReqMsg();
      row.faceUrl = item.getFromFaceURL();
      row.action = getString(R.string.im_accept);
      row.action2 = getString(R.string.im_reject);
      row.data = item;
      rows.add(row);
      newSection = false;
    }
    newSection = true;
    // withSupportBot always puts the support bot first, so it always opens the friends section.
    for (UserInfo item : withSupportBot(mFriends)) {
      if (null == item) {
        continue;
      }
      ImRowAdapter.Row row = new ImRowAdapter.Row();
      if (newSection) {
        row.section = getString(R.string.im_friends);
      }
      // The support bot's row always uses the fixed support name and description, ignoring its
      // nickname and remark.
      if (ImConfig.isSupportBot(item.getUserID())) {
        row.title = ImUtils.supportName();
        row.sub = ImUtils.supportDesc();
      } else {
        String remark = item.getRemark();
        // A non-empty remark wins; otherwise displayName works from the nickname and the user ID.
        row.title = null == remark || remark.isEmpty()
            ? ImUtils.displayName(item.getNickname(), item.getUserID())
            : remark;
        row.sub = "UID " + ImConfig.toDisplayUid(item.getUserID());
      }
      row.faceUrl = item.getFaceURL();
      row.data = item;
      rows.add(row);
      newSection = false;
    }
    newSection = true;
    for (GroupInfo item : mGroups) {
      if (null == item) {
        continue;
      }
      ImRowAdapter.Row row = new ImRowAdapter.Row();
      if (newSection) {
        row.section = getString(R.string.im_groups);
      }
      row.title = item.getGroupName();
      // A null member count is shown as 0.
      row.sub = getString(R.string.im_group_member_count,
          null == item.getMemberCount() ? 0 : item.getMemberCount());
      row.faceUrl = item.getFaceURL();
      row.data = item;
      rows.add(row);
      newSection = false;
    }
    mAdapter.setData(rows);
    boolean empty = rows.isEmpty();
    dataBinding.rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
    dataBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    if (empty) {
      dataBinding.tvEmpty.setText(R.string.im_no_contacts);
    }
  }

  /** Puts the support bot first, adding a placeholder entry when it is not among the friends. */
  private List<UserInfo> withSupportBot(List<UserInfo> source) {
    // Scans the list once and drops nulls. The entry that isSupportBot matches is set apart, and
    // if several match the last one wins. Example: [A, bot, B] becomes [bot, A, B], and [A, B]
    // becomes [new bot, A, B].
    List<UserInfo> rest = new ArrayList<>();
    UserInfo bot = null;
    for (UserInfo item : source) {
      if (null == item) {
        continue;
      }
      if (ImConfig.isSupportBot(item.getUserID())) {
        bot = item;
      } else {
        rest.add(item);
      }
    }
    if (null == bot) {
      // The created entry carries only an ID and a nickname, so its face URL stays unset.
      bot = new UserInfo();
      bot.setUserID("pgold_proai_smile");
      bot.setNickname(ImUtils.supportName());
    }
    rest.add(0, bot);
    return rest;
  }

  @Override
  public void onRowClick(ImRowAdapter.Row row) {
    // Application rows hold a FriendApplicationInfo and match neither check, so tapping them does
    // nothing; their two buttons go through onAction and onAction2 instead.
    Object target = row.data;
    if (target instanceof UserInfo) {
      ImChatActivity.startSingle(this, ((UserInfo) target).getUserID(), row.title);
    } else if (target instanceof GroupInfo) {
      ImChatActivity.startGroup(this, ((GroupInfo) target).getGroupID(), row.title);
    }
  }

  @Override
  public void onAction(ImRowAdapter.Row row) {
    handleApplication(row, true);
  }

  @Override
  public void onAction2(ImRowAdapter.Row row) {
    handleApplication(row, false);
  }

  private void handleApplication(ImRowAdapter.Row row, boolean accept) {
    // Rows that do not hold an application are ignored. Both outcomes switch to the UI thread:
    // success reloads all three lists, and failure shows a toast.
    if (!(row.data instanceof FriendApplicationInfo)) {
      return;
    }
    String from = ((FriendApplicationInfo) row.data).getFromUserID();
    OnBase<String> callback = new OnBase<String>() {
      @Override
      public void onError(int code, String error) {
        Log.e(TAG, "handleApplication " + code + " " + error);
        runOnUiThread(() -> showFailureToast());
      }

      @Override
      public void onSuccess(String data) {
        runOnUiThread(() -> reloadContacts());
      }

      private void showFailureToast() {
        SZToastUtils.showToast(getString(R.string.im_operation_failed));
      }

      private void reloadContacts() {
        if (!isFinishing()) load();
      }
    };
    // Both calls pass the sender's user ID and an empty handling message.
    if (accept) {
      OpenIMClient.getInstance().friendshipManager.acceptFriendApplication(callback, from, "");
    } else {
      OpenIMClient.getInstance().friendshipManager.refuseFriendApplication(callback, from, "");
    }
  }
}
