/*
 * One entry of a BottomDialog menu: its menu id, title and icon.
 */
package com.mibenix.baseframe.customview.sharedialog;

import android.graphics.drawable.Drawable;

public class Item {
    private final int id;
    private final String title;
    private final Drawable icon;

    public Item(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    String getTitle() {
        return title;
    }

    Drawable getIcon() {
        return icon;
    }
}
