/*
 * Plain RecyclerView holder that only passes the item view to its superclass.
 */
package com.mibenix.probe.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder{
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
