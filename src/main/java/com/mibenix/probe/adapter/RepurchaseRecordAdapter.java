/*
 * A ListView adapter for repurchase orders that owns its list, inflates rows when needed and
 * caches their child views in a ViewHolder kept as the row tag. Each row shows the amount with its
 * coin name and a formatted creation time, and the period column is hidden.
 */
package com.mibenix.probe.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RepurchaseOrderEntity;
import com.mibenix.probe.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RepurchaseRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<RepurchaseOrderEntity.OrderEntity> mList;

    public RepurchaseRecordAdapter(Context context) {
        this.mContext = context;
        // Starting with an empty list keeps getCount at zero until setList supplies data.
        mList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    class ViewHolder {
        TextView tvPeriod;
        TextView tvPrice;
        TextView tvTime;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the root layout params from the XML are not
            // applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.purchase_item_record_item, null);
            viewHolder.tvPeriod = convertView.findViewById(R.id.tv_qs);
            viewHolder.tvPrice = convertView.findViewById(R.id.tv_money);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            // The tag lets a reused convertView skip the findViewById lookups on later calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RepurchaseOrderEntity.OrderEntity bean = mList.get(position);
        if (bean != null) {
            viewHolder.tvPrice.setText(bean.getAmount() + " " + bean.getBuybackCoinName());
            viewHolder.tvPeriod.setVisibility(View.GONE);
            viewHolder.tvPrice.setGravity(Gravity.LEFT);
            viewHolder.tvTime.setText(DateUtils.LongToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        return convertView;
    }

    public void setList(List<RepurchaseOrderEntity.OrderEntity> list) {
        // Null or empty input is ignored and the previous list stays. A non-empty list is kept by
        // reference, and no change notification is sent here, so the caller has to call
        // notifyDataSetChanged to refresh the rows.
        if (list != null && list.size() > 0) {
            this.mList = list;
        }
    }
}
