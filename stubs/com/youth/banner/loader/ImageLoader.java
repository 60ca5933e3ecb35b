/*
 * Stand-in for the banner library's ImageLoader: the app's way of showing one image path in a
 * Banner page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
