/*
 * Keeps the conversation list for a RecyclerView in sorted order. setData replaces the whole list
 * and merge updates or appends items by conversation ID; both then re-sort and redraw everything.
 * refresh redraws one row in place without re-sorting, and remove drops a row. Each bound row
 * shows a name, an avatar, a preview, a time and an unread badge, and passes clicks and long
 * clicks to the Listener.
 */
package com.mibenix.probe.ui.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.im.ImConfig;
import com.mibenix.probe.im.ImReadMarks;
import com.mibenix.probe.im.ImUtils;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ImConversationAdapter extends RecyclerView.Adapter<ImConversationAdapter.Holder> {

  interface Listener {
    void onClick(ConversationInfo item);

    void onLongClick(ConversationInfo item);
  }

  /**
   * The adapter owns this list; setData and merge copy items into it rather than keeping the
   * caller's list.
   */
  private final List<ConversationInfo> mData = new ArrayList<>();
  private final Listener mListener;

  ImConversationAdapter(Listener listener) {
    mListener = listener;
  }

  void setData(List<ConversationInfo> data) {
    mData.clear();
    if (null != data) {
      mData.addAll(data);
    }
    sortAndNotify();
  }

  /**
   * Items with a null ID are skipped. An incoming item replaces the first entry with the same ID
   * in place, and unmatched items are appended; sortAndNotify then moves each one into position.
   * The lookup is linear for every incoming item.
   */
  void merge(List<ConversationInfo> data) {
    if (null == data) {
      return;
    }
    for (ConversationInfo item : data) {
      if (null == item || null == item.getConversationID()) {
        continue;
      }
      boolean replaced = false;
      for (int i = 0; i < mData.size(); i++) {
        if (item.getConversationID().equals(mData.get(i).getConversationID())) {
          mData.set(i, item);
          replaced = true;
          break;
        }
      }
      if (!replaced) {
        mData.add(item);
      }
    }
    sortAndNotify();
  }

  /**
   * Only the matching row is redrawn, and the order is left as it is even if that conversation's
   * time changed.
   */
  void refresh(String conversationId) {
    if (null == conversationId) {
      return;
    }
    for (int i = 0; i < mData.size(); i++) {
      if (conversationId.equals(mData.get(i).getConversationID())) {
        notifyItemChanged(i);
        break;
      }
    }
  }

  /**
   * Only the first match is removed, and then the whole list is redrawn.
   */
  void remove(String conversationId) {
    for (int i = 0; i < mData.size(); i++) {
      if (conversationId.equals(mData.get(i).getConversationID())) {
        mData.remove(i);
        notifyDataSetChanged();
        break;
      }
    }
  }

  int size() {
    return mData.size();
  }

  /** Orders support bot first, then pinned, then by latest message or draft time, newest first. */
  private void sortAndNotify() {
    // Example: a bot conversation at time 10, pinned P at time 5 and unpinned U at time 50 sort as
    // bot, P, U. Two unpinned items at times 30 and 50 sort with 50 first.
    Collections.sort(mData, (left, right) -> {
      boolean leftPet = ImConfig.isSupportBot(left.getUserID());
      boolean rightPet = ImConfig.isSupportBot(right.getUserID());
      if (leftPet != rightPet) {
        return leftPet ? -1 : 1;
      }
      boolean pinned = left.isPinned();
      if (pinned != right.isPinned()) {
        return pinned ? -1 : 1;
      }
      // The later of the last message time and the draft time decides, so a fresh draft moves a
      // conversation up just as a new message would.
      long leftTime = Math.max(left.getLatestMsgSendTime(), left.getDraftTextTime());
      long rightTime = Math.max(right.getLatestMsgSendTime(), right.getDraftTextTime());
      return Long.compare(rightTime, leftTime);
    });
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_im_conversation, parent, false);
    return new Holder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    ConversationInfo item = mData.get(position);
    boolean support = ImConfig.isSupportBot(item.getUserID());
    String title = support ? ImUtils.supportName() : item.getShowName();
    if (null == title || title.isEmpty()) {
      // With no title, displayName gets the user ID for a one-to-one chat, or the group ID when
      // the user ID is null or empty.
      title = ImUtils.displayName(null, null == item.getUserID() || item.getUserID().isEmpty()
          ? item.getGroupID() : item.getUserID());
    }
    holder.tvName.setText(title);
    ImViews.bindAvatar(holder.tvAvatar, holder.ivAvatar, title, item.getFaceURL());

    String preview = ImUtils.conversationPreview(holder.itemView.getContext(), item);
    // The support chat shows its description whenever the computed preview is empty.
    if (support && preview.isEmpty()) {
      preview = ImUtils.supportDesc();
    }
    holder.tvPreview.setText(preview);
    holder.tvTime.setText(ImUtils.formatTime(item.getLatestMsgSendTime()));

    // The badge text is capped at "99+" for counts above 99. A count of zero or less hides the
    // badge.
    int unread = ImReadMarks.display(item);
    if (unread > 0) {
      holder.tvUnread.setVisibility(View.VISIBLE);
      holder.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    } else {
      holder.tvUnread.setVisibility(View.GONE);
    }

    // The listeners are set again on every bind, so a recycled view reports the item it now shows.
    holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    holder.itemView.setOnLongClickListener(v -> onItemLongClick(item, v));
  }

  private void onItemClick(ConversationInfo item, View v) {
    mListener.onClick(item);
  }

  private boolean onItemLongClick(ConversationInfo item, View v) {
    mListener.onLongClick(item);
    return true;
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  static class Holder extends RecyclerView.ViewHolder {
    final TextView tvAvatar;
    final ImageView ivAvatar;
    final TextView tvName;
    final TextView tvTime;
    final TextView tvPreview;
    final TextView tvUnread;

    Holder(View view) {
      super(view);
      tvAvatar = view.findViewById(R.id.tv_avatar);
      ivAvatar = view.findViewById(R.id.iv_avatar);
      tvName = view.findViewById(R.id.tv_name);
      tvTime = view.findViewById(R.id.tv_time);
      tvPreview = view.findViewById(R.id.tv_preview);
      tvUnread = view.findViewById(R.id.tv_unread);
    }
  }
}
