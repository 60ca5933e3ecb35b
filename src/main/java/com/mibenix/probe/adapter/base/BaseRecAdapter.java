/*
 * RecyclerView adapter base over a list of items: a subclass builds its holder in onCreateHolder,
 * usually from getViewByRes, and fills it in onHolder. context is the RecyclerView's, set when the
 * first holder is made.
 */
package com.mibenix.probe.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {
    protected List<T> list;
    protected Context context;
    private ViewGroup mParent;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    public abstract K onCreateHolder();

    public abstract void onHolder(K holder, T item, int position);

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mParent = parent;
        context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** Inflates a layout for a holder, laid out against the RecyclerView. */
    public View getViewByRes(int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, mParent, false);
    }
}
