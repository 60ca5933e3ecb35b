/*
 * Static helpers that load images into ImageViews through Glide, varying by source (network URL,
 * plain string or drawable resource id), by shape (circle, rounded corners or none) and by
 * fallback drawables. Most URL loads go through createGlideUrl, so those requests carry the same
 * fixed header. Each method builds one request chain and hands it to into(), so the image loads
 * asynchronously and the method returns at once. Only the circle variants ignore a null ImageView
 * and catch exceptions; the other methods let failures propagate to the caller.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lzj.gallery.xbanner.XBannerUtils;
import com.mibenix.probe.R;

public class GlideUtils {

    /**
     * Wraps the URL in a GlideUrl so the fixed header below is sent with the request.
     */
    private static GlideUrl createGlideUrl(final String url) {
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("source", "walletDAO")
                .build());
    }

    /**
     * Passes a null or empty URL through as is, so Glide shows its fallback drawables.
     */
    private static Object createGlideModel(final String url) {
        return TextUtils.isEmpty(url) ? url : createGlideUrl(url);
    }

    public static void diaplayImageByImageLoad() {

    }

    /**
     * 圆形头像显示
     */
    public static void displayCircle(Context mContext, ImageView imageView, String iconUrl, boolean isCache) {
        // A null target ends the call quietly instead of failing inside into().
        if (imageView == null) {
            return;
        }
        try {
            // isCache controls both caches together: true allows memory caching and stores the
            // cropped result on disk, while false skips both, so every call fetches again.
            // thumbnail(0.5f) shows a half-size version first, and the login icon covers both
            // loading and error.
            Glide.with(mContext)
                    .load(createGlideModel(iconUrl))
                    .skipMemoryCache(!isCache)
                    .diskCacheStrategy(isCache ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_login_icon)
                    .placeholder(R.mipmap.ic_login_icon)
                    .thumbnail(0.5f)
                    .priority(Priority.HIGH)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same circle crop for a drawable resource id, but with no placeholder, so the view keeps its
     * old content until the image or the error drawable arrives.
     */
    public static void displayCircle2(Context mContext, ImageView imageView, int iconId, boolean isCache) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(mContext)
                    .load(iconId)
                    .skipMemoryCache(!isCache)
                    .diskCacheStrategy(isCache ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.aurora_headicon_default)
                    .thumbnail(0.5f)
                    .priority(Priority.HIGH)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like displayCircle, but the caller chooses the drawable used for both placeholder and error.
     */
    public static void displayCircle(Context mContext, ImageView imageView, String iconUrl, int defaultIcon,boolean isCache) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(mContext)
                    .load(createGlideModel(iconUrl))
                    .skipMemoryCache(!isCache)
                    .diskCacheStrategy(isCache ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(defaultIcon)
                    .placeholder(defaultIcon)
                    .thumbnail(0.5f)
                    .priority(Priority.HIGH)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resource-id variant with a caller-chosen error drawable; like displayCircle2, it sets no
     * placeholder.
     */
    public static void displayCircle2(Context mContext, ImageView imageView, int iconId, int defId,boolean isCache) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(mContext)
                    .load(iconId)
                    .skipMemoryCache(!isCache)
                    .diskCacheStrategy(isCache ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(defId)
                    .thumbnail(0.5f)
                    .priority(Priority.HIGH)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plain load with no transformation; AUTOMATIC lets Glide choose what to keep on disk, and
     * dontAnimate swaps out the placeholder without a crossfade.
     */
    public static void glideVisobleImages(Context context, final ImageView imageView, String viewUrl){

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_login_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // The application context ties the request to the app's lifecycle rather than to an
        // Activity's, so the request is not cleared when a screen stops.
        Glide.with(context.getApplicationContext())
                .load(createGlideModel(viewUrl))
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads the int argument as an animated GIF resource. Both callbacks return false, so Glide
     * still handles failures and delivers the drawable to the ImageView.
     */
    public static void glideVisobleImagesAsGIF(Context context, final ImageView imageView, int viewUrl){
        Glide.with(context)
                .asGif()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResouce) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResouce) {
                        // Rewinds to frame one and limits playback to a single loop before
                        // stopping.
                        resource.startFromFirstFrame();
                        resource.setLoopCount(1);
                        resource.stop();
                        return false;
                    }
                })
                .load(viewUrl)
                .into(imageView);
    }
    /**
     * Same as glideVisobleImages, but with a caller-supplied placeholder.
     */
    public static void glideVisobleImagesByDefault(Context context, final ImageView imageView, String viewUrl, int defaultImg){

        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context.getApplicationContext())
                .load(createGlideModel(viewUrl))
                .apply(options)
                .into(imageView);
    }

    /**
     * redius is in dp and is turned into pixels with XBannerUtils.dp2px before RoundedCorners is
     * built, so the corners match across screen densities.
     */
    public static void glideVisobleImagesByRedius(Context context, final ImageView imageView, String viewUrl, int redius){
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCorners(
                        XBannerUtils.dp2px(context, redius)
                )))
                .placeholder(R.mipmap.ic_login_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .load(createGlideModel(viewUrl))
                .centerCrop()
                .apply(options)
                .into(imageView);
    }

    /**
     * Unlike glideVisobleImagesByRedius, this loads the raw string rather than createGlideUrl, so
     * no header is added; it also uses fitCenter and a caller-chosen placeholder.
     */
    public static void glideVisobleImagesByRedius2(Context context, final ImageView imageView, String viewUrl,int defaultImg, int redius){
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new FitCenter(),
                new RoundedCorners(
                        XBannerUtils.dp2px(context, redius)
                )))
                .placeholder(defaultImg)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .load(viewUrl)
                .fitCenter()
                .apply(options)
                .into(imageView);
    }

    /**
     * Resource-id version of glideVisobleImagesByRedius, with the same placeholder and centerCrop.
     */
    public static void glideVisobleImagesByRedius3(Context context, final ImageView imageView, int viewUrl, int redius){
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCorners(
                        XBannerUtils.dp2px(context, redius)
                )))
                .placeholder(R.mipmap.ic_login_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .load(viewUrl)
                .centerCrop()
                .apply(options)
                .into(imageView);
    }
}
