/*
 * Stand-in for the video player library's player: a frame holding a VideoView that plays the
 * address given to setUp when startVideo is called, over a thumbnail shown until then. One player
 * plays at a time; the stand-in has no full-screen mode, so backPress never takes a back press.
 */
package com.zhangqie.zqvideolibrary;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class ZQVideoPlayer extends FrameLayout {
    private static ZQVideoPlayer current;

    public final VideoView videoView;
    public final ImageView thumbImageView;
    protected String url;

    public ZQVideoPlayer(Context context) {
        this(context, null);
    }

    public ZQVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the address to play; screen and objects (title and the like) are kept by subclasses. */
    public void setUp(String url, int screen, Object... objects) {
        if (current == this) releaseAllVideos();
        this.url = url;
        thumbImageView.setVisibility(View.VISIBLE);
    }

    public void startVideo() {
        if (url == null) return;
        if (current != null && current != this) releaseAllVideos();
        current = this;
        thumbImageView.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.videoView.stopPlayback();
            current.thumbImageView.setVisibility(View.VISIBLE);
            current = null;
        }
    }

    public static boolean backPress() {
        return false;
    }
}
