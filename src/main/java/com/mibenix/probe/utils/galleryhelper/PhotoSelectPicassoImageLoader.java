/*
 * Adapter that lets the GalleryFinal picker load its images through Glide. Each displayImage call
 * loads the path into the picker's GFImageView and shows the given default drawable both while
 * loading and on error.
 */
package com.mibenix.probe.utils.galleryhelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

class PhotoSelectPicassoImageLoader implements ImageLoader {
    private Bitmap.Config mConfig;

    public PhotoSelectPicassoImageLoader() {
        // Defaults the stored bitmap config to RGB_565.
        this(Bitmap.Config.RGB_565);
    }

    public PhotoSelectPicassoImageLoader(Bitmap.Config config) {
        mConfig = config;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The width and height arguments are not passed on, so Glide sizes the load from the view
        // itself. dontAnimate stops images fading in.
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(defaultDrawable)
                        .format(mConfig == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(defaultDrawable))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }


}
