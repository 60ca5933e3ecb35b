/*
 * Static helpers: one fills an avatar slot in which a letter label sits with an image, and one
 * shows a single-line input dialog that passes back only non-blank text. Neither keeps state, and
 * the private constructor blocks instances.
 */
package com.mibenix.probe.ui.im;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mibenix.probe.R;

final class ImViews {
    private ImViews() {}

    static void bindAvatar(TextView text, ImageView image, String name, String avatarUrl) {
        // The letter is always set, even when an image will also show: an empty name gives "#",
        // otherwise the first character upper-cased, e.g. "alice" gives "A".
        text.setText(TextUtils.isEmpty(name) ? "#" : name.substring(0, 1).toUpperCase());
        // Only values starting with "http" (so "https" too) are loaded; anything else hides the
        // image.
        if (!TextUtils.isEmpty(avatarUrl) && avatarUrl.startsWith("http")) {
            image.setVisibility(View.VISIBLE);
            Glide.with(image.getContext()).load(avatarUrl).apply(RequestOptions.circleCropTransform()).into(image);
        } else {
            // Clearing the Glide request stops an earlier load on a reused view from later filling
            // this slot with a stale avatar.
            Glide.with(image.getContext()).clear(image);
            image.setImageDrawable(null);
            image.setVisibility(View.GONE);
        }
    }

    static void showInput(Context context, String title, String hint, boolean number, OnInput callback) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(number ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        FrameLayout container = new FrameLayout(context);
        // 20 dp in pixels, e.g. density 3.0 gives 60 px sides and a 30 px top.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(editText);
        new AlertDialog.Builder(context).setTitle(title).setView(container)
                .setNegativeButton(R.string.im_cancel, null)
                .setPositiveButton(R.string.im_confirm, (d, w) -> {
                    String value = editText.getText().toString().trim();
                    // Blank input is dropped, so the callback never receives an empty string; the
                    // dialog closes either way.
                    if (!TextUtils.isEmpty(value)) callback.onInput(value);
                }).show();
    }

    interface OnInput { void onInput(String value); }
}
