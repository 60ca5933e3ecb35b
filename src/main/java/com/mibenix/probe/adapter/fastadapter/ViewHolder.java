/*
 * Caches the child views of one inflated list row. The holder is stored as the row's tag when it
 * is created, so get can recover it from a recycled view instead of inflating again. getView
 * remembers each findViewById result by id. The setters cast the found view, apply one property
 * and return the holder so calls can be chained.
 */
package com.mibenix.probe.adapter.fastadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder
{
    private SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position)
    {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // attachToRoot is false, so the parent's layout params apply while the list view itself
        // adds the row.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // 设置Tag
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position)
    {
        if (convertView == null)
        {
            return new ViewHolder(context, parent, layoutId, position);
        }
        else
        {
            // A non-null convertView must have come from this class, because its tag is cast to
            // ViewHolder. The cached child views are kept and only the position changes.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    public View getConvertView()
    {
        return mConvertView;
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入views
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        // A null result is stored too but still reads as missing, so an id absent from the layout
        // is searched again on every call.
        if (view == null)
        {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // This is an unchecked cast: asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String content)
    {
        ((TextView) getView(viewId)).setText(content);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawable)
    {
        ((ImageView) getView(viewId)).setImageResource(drawable);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap)
    {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public ViewHolder setImageChange(int viewId, boolean isNetwork, int defaultDraw, int newNewwork)
    {
        ImageView image = (ImageView) getView(viewId);

        // isNetwork true shows newNewwork; otherwise defaultDraw is shown.
        if (isNetwork)
        {
            image.setImageResource(newNewwork);
        }
        else
        {
            image.setImageResource(defaultDraw);
        }

        return this;
    }

    public ViewHolder setBackground(int viewId, int resid)
    {
        getView(viewId).setBackgroundResource(resid);
        return this;
    }

    public ViewHolder setAdapter(int viewId, BaseAdapter adapter)
    {
        // The view must be an AbsListView such as a ListView or GridView.
        AbsListView absListView = (AbsListView) getView(viewId);
        absListView.setAdapter(adapter);
        return this;
    }

    public ViewHolder setVisivility(int viewId, int visivility)
    {
        getView(viewId).setVisibility(visivility);
        return this;
    }

    public ViewHolder setTextSize(int viewId, int size)
    {
        ((TextView) getView(viewId)).setTextSize(size);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor)
    {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    public ViewHolder setClickable(int viewId, boolean clickable)
    {
        getView(viewId).setClickable(clickable);
        return this;
    }

    public ViewHolder setLocalImageAvatar(int viewId, String localImagePath)
    {
        return this;
    }

    public ViewHolder setCircleImageAvatar(int viewId, String url)
    {
        return this;
    }

}
