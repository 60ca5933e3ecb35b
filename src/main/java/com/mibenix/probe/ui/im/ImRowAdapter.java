/*
 * A RecyclerView adapter that draws a flat list of Row values into item_im_row views and hides
 * each optional part when its text is empty. Callers replace the whole list with setData and
 * receive row and button taps through the Listener given at construction. Each Row's data field is
 * how the caller tells rows apart in those callbacks.
 */
package com.mibenix.probe.ui.im;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用行表适配器，复用同一份 {@code item_im_row} 布局：
 * 分组标题（可选）+ 头像 + 主标题 + 副标题（可选）+ 两个按钮（可选）。
 * 调用方只需提供一组 {@link Row}，文案为空时隐藏对应控件。
 */
class ImRowAdapter extends RecyclerView.Adapter<ImRowAdapter.Holder> {

    /** 单行数据。{@link #data} 供调用方识别点击。 */
    static class Row {
        String title;       // 主标题
        String sub;         // 副标题（空则隐藏）
        String faceUrl;     // 头像 URL（可空）
        String section;     // 分组标题（空则隐藏）
        String action;      // 主按钮文案（空则隐藏按钮）
        String action2;     // 第二按钮文案（空则隐藏按钮）
        Object data;        // 业务数据，供回调识别
    }

    /** 行与按钮的点击回调。 */
    interface Listener {
        void onRowClick(Row row);  // 行点击
        void onAction(Row row);    // 主按钮点击
        void onAction2(Row row);   // 第二按钮点击
    }

    /**
     * Clicks call it with no null check, so a listener must be supplied.
     */
    private final Listener mListener;
    /**
     * The caller's list object is not kept; setData copies its entries in, though the Row objects
     * themselves are shared.
     */
    private final List<Row> mData = new ArrayList<>();

    ImRowAdapter(Listener listener) { mListener = listener; }

    // ==================== 点击事件（转发给 Listener） ====================

    private void handleRowClick(Row row, View v) { mListener.onRowClick(row); }
    private void handleAction(Row row, View v) { mListener.onAction(row); }
    private void handleAction2(Row row, View v) { mListener.onAction2(row); }

    // ==================== RecyclerView 覆写 ====================

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces every row and redraws the whole list with no diffing; null clears it.
     */
    void setData(List<Row> rows) {
        mData.clear();
        if (rows != null) mData.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Text and visibility are set for every view on every bind because holders are recycled
        // and would otherwise keep a previous row's state.
        final Row row = mData.get(position);
        holder.tvSection.setVisibility(android.text.TextUtils.isEmpty(row.section) ? View.GONE : View.VISIBLE);
        holder.tvSection.setText(row.section);
        holder.tvTitle.setText(row.title);
        holder.tvSub.setVisibility(android.text.TextUtils.isEmpty(row.sub) ? View.GONE : View.VISIBLE);
        holder.tvSub.setText(row.sub);
        // Hands both avatar views, the title and the face URL, which may be null, to
        // ImViews.bindAvatar.
        ImViews.bindAvatar(holder.tvAvatar, holder.ivAvatar, row.title, row.faceUrl);
        holder.tvAction.setVisibility(android.text.TextUtils.isEmpty(row.action) ? View.GONE : View.VISIBLE);
        holder.tvAction.setText(row.action);
        holder.tvAction2.setVisibility(android.text.TextUtils.isEmpty(row.action2) ? View.GONE : View.VISIBLE);
        holder.tvAction2.setText(row.action2);
        // Listeners are replaced on each bind and capture this row, so a recycled holder reports
        // the row it currently shows.
        holder.llRow.setOnClickListener(v -> handleRowClick(row, v));
        holder.tvAction.setOnClickListener(v -> handleAction(row, v));
        holder.tvAction2.setOnClickListener(v -> handleAction2(row, v));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so layout params resolve.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_im_row, parent, false));
    }

    /** 行 View 容器：缓存 item_im_row 的全部子 View。 */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvSection;        // 分组标题
        final View llRow;                // 行可点击区域
        final TextView tvAvatar;         // 头像文字降级
        final android.widget.ImageView ivAvatar; // 头像图
        final TextView tvTitle;          // 主标题
        final TextView tvSub;            // 副标题
        final TextView tvAction;         // 主按钮
        final TextView tvAction2;        // 第二按钮

        /**
         * Looks each child up once per holder so binding never searches the view tree.
         */
        Holder(View itemView) {
            super(itemView);
            tvSection = itemView.findViewById(R.id.tv_section);
            llRow = itemView.findViewById(R.id.ll_row);
            tvAvatar = itemView.findViewById(R.id.tv_avatar);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSub = itemView.findViewById(R.id.tv_sub);
            tvAction = itemView.findViewById(R.id.tv_action);
            tvAction2 = itemView.findViewById(R.id.tv_action2);
        }
    }
}
