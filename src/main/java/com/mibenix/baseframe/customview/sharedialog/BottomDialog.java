/*
 * A dialog at the bottom of the screen that offers the items of a menu resource (icon over title)
 * in a row or a column under a title; tapping an item hands it to the OnItemClickListener.
 */
package com.mibenix.baseframe.customview.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a plain Dialog whose content is built in code. The fluent methods return this, so title,
 * orientation and inflateMenu can be chained before show.
 */
public class BottomDialog {

    public interface OnItemClickListener {
        void click(Item item);
    }

    /**
     * Namespace of the android: attributes that readMenu reads from each item.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context context;
    private final Dialog dialog;
    private final TextView titleView;
    private final LinearLayout itemsLayout;

    public BottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        // Has to come before setContentView, because Dialog only accepts window features before
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        itemsLayout = new LinearLayout(context);
        // The top padding separates the row of items from the title.
        itemsLayout.setPadding(0, padding, 0, 0);
        root.addView(itemsLayout);
        dialog.setContentView(root);
        // The window is set up after setContentView: it sits at the bottom of the screen, full
        // width and as tall as its content, with the white root as its only visible background.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, plus 0.5 gives 32 after the
        // cast.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public BottomDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    public BottomDialog orientation(int orientation) {
        // Expects LinearLayout.HORIZONTAL or VERTICAL; until this is called, the items lay out in
        // a row.
        itemsLayout.setOrientation(orientation);
        return this;
    }

    /**
     * Each call appends cells for the menu's items, so two calls show the items of both menus.
     */
    public BottomDialog inflateMenu(int menuRes, OnItemClickListener listener) {
        for (Item item : readMenu(menuRes)) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(dp(12), dp(8), dp(12), dp(8));
            // An item without an icon shows only its title.
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.getIcon());
                cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            }
            TextView text = new TextView(context);
            text.setText(item.getTitle());
            text.setTextColor(Color.DKGRAY);
            text.setGravity(Gravity.CENTER);
            cell.addView(text);
            // The listener gets the parsed Item; the dialog stays open unless the listener
            // dismisses it.
            cell.setOnClickListener(v -> listener.click(item));
            itemsLayout.addView(cell);
        }
        return this;
    }

    /** The <item> entries of a menu resource with their id, title and icon. */
    private List<Item> readMenu(int menuRes) {
        List<Item> items = new ArrayList<>();
        // try-with-resources closes the parser however the loop ends.
        try (XmlResourceParser parser = context.getResources().getXml(menuRes)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Every <item> start tag counts, at any depth in the file, in document order.
                if (event != XmlPullParser.START_TAG || !"item".equals(parser.getName())) {
                    continue;
                }
                // An item without an id gets 0.
                int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                int titleRes = parser.getAttributeResourceValue(ANDROID_NS, "title", 0);
                // A title given as a string resource is resolved; a literal title is used as
                // written, and a missing title is null.
                String title = titleRes != 0 ? context.getString(titleRes)
                        : parser.getAttributeValue(ANDROID_NS, "title");
                int iconRes = parser.getAttributeResourceValue(ANDROID_NS, "icon", 0);
                Drawable icon = iconRes != 0 ? ContextCompat.getDrawable(context, iconRes) : null;
                items.add(new Item(id, title, icon));
            }
        } catch (Exception e) {
            // Any failure while parsing or looking up resources becomes an
            // IllegalArgumentException that names the resource id and keeps the cause.
            throw new IllegalArgumentException("unreadable menu resource " + menuRes, e);
        }
        return items;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
