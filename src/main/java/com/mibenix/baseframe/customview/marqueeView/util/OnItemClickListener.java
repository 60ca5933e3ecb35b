/*
 * Told which item of a marquee was tapped: the view that shows it, its data and its position.
 */
package com.mibenix.baseframe.customview.marqueeView.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V mView, E object, int position);
}
