/*
 * Generic ListView-style adapter. getView fetches a ViewHolder that either reuses a recycled row
 * or inflates the fixed layout. It hands that holder to the subclass's convert with the item and
 * position, then returns the holder's root view.
 */
package com.mibenix.probe.adapter.fastadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class FastAdapter<T> extends BaseAdapter
{
    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private int layoutId;

    public FastAdapter(Context context, List<T> mDatas, int layoutId)
    {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount()
    {

        // The list must not be null, since the count comes straight from it.
        return mDatas.size();
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setData(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public T getItem(int position)
    {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder = ViewHolder.get(mContext, convertView,
                parent, layoutId, position);
        convert(viewHolder, getItem(position),position);
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder helper, T item, int position);
}
