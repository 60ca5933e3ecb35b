/*
 * Feeds a grid of coin chips. Selected coins are drawn white and bold on the select shape, and the
 * rest in the main colour on the default shape. Each chip's root is sized at inflate time to a
 * quarter of the window width left after 150dp. The holder stored in the view tag lets recycled
 * views skip inflation and view lookups.
 */
package com.mibenix.probe.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DisclosureCoinsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference: setList stores the caller's list itself, so later changes to that list
     * show up here.
     */
    private List<CoinBasicBean.CoinBean> mList;

    public DisclosureCoinsAdapter(Context context){
        this.mContext = context;
        this.mList = new ArrayList<>();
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        if(view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.disclosure_coins_item,null);
            viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_content);
            viewHolder.rootView = (LinearLayout) view.findViewById(R.id.ll_rootview);
            LinearLayout.LayoutParams rootLayoutParams = (LinearLayout.LayoutParams)viewHolder.rootView.getLayoutParams();
            // Example: if the window is 1080 px wide and dp2px returns 450, each chip gets (1080 −
            // 450) / 4 = 157 px. This runs only for newly inflated views; recycled views keep
            // their width.
            rootLayoutParams.width = (DensityUtils.getWindowWidth(mContext) - DensityUtils.dp2px(mContext,150))/4;
            viewHolder.rootView.setLayoutParams(rootLayoutParams);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        CoinBasicBean.CoinBean item = mList.get(i);
        if(item != null){
            viewHolder.tvContent.setText(item.getCoinName());
            // Both branches set colour, background and typeface, so a recycled chip never keeps
            // the previous coin's styling.
            if(item.isSelect()) {
                viewHolder.tvContent.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                viewHolder.tvContent.setBackgroundResource(R.drawable.disclosure_coins_select_shape);
                viewHolder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                viewHolder.tvContent.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
                viewHolder.tvContent.setBackgroundResource(R.drawable.disclosure_coins_defaut_shape);
                viewHolder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        return view;
    }

    class ViewHolder{
        LinearLayout rootView;
        TextView tvContent;
    }

    /**
     * A null or empty list is ignored and the old list stays. Nothing here notifies the grid to
     * redraw.
     */
    public void setList(List<CoinBasicBean.CoinBean> list){
        if(list != null && list.size() > 0){
            this.mList = list;
        }

    }

}
