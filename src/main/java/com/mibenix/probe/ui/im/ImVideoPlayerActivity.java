/*
 * Full-screen video player built in code: a black FrameLayout holding a VideoView, a centred
 * spinner and a close button. The source string plays as a local file if such a file exists,
 * otherwise it is parsed as a URI. Playback starts once the media is prepared, seeking to a saved
 * position that is captured in onPause and kept in the instance state, so it survives pausing and
 * recreation. A playback error hides the spinner, toasts the caller's message if one was given,
 * and closes the player.
 */
package com.mibenix.probe.ui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;

/**
 * In-chat video player for a local file or a URI.
 */
public class ImVideoPlayerActivity extends Activity {

    /** Extra: path to a local file, otherwise parsed as a URI. */
    private static final String EXTRA_SOURCE = "source";
    /** Extra: message toasted when the video cannot be played. Optional. */
    private static final String EXTRA_ERROR = "error";
    /**
     * Bundle key for the resume position, in VideoView milliseconds.
     */
    private static final String STATE_POSITION = "position";

    private VideoView mVideo;
    private ProgressBar mLoading;
    /** Where to seek back to after a configuration change or pause round-trip. */
    private int mResumeAt;

    /**
     * error may be null, in which case a failure closes the player without a toast.
     */
    public static void start(Context ctx, String source, String error) {
        ctx.startActivity(new Intent(ctx, ImVideoPlayerActivity.class)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_ERROR, error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String source = getIntent().getStringExtra(EXTRA_SOURCE);
        final String error = getIntent().getStringExtra(EXTRA_ERROR);
        // With no source there is nothing to play; the activity closes and mVideo stays null,
        // which onPause and onDestroy check for.
        if (TextUtils.isEmpty(source)) { finish(); return; }

        if (savedInstanceState != null) {
            // Defaults to 0, which means play from the start.
            mResumeAt = savedInstanceState.getInt(STATE_POSITION, 0);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        mVideo = new VideoView(this);
        FrameLayout.LayoutParams videoLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        root.addView(mVideo, videoLp);

        mLoading = new ProgressBar(this);
        root.addView(mLoading, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        // Close button overlay (top-left).
        float density = getResources().getDisplayMetrics().density;
        TextView close = new TextView(this);
        close.setText("✕");
        close.setTextColor(0xFFFFFFFF);
        close.setTextSize(20);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(this::onCloseClick);
        // A 48 dp square touch target converted with display density; at density 3.0 it is 144 px,
        // with a 24 px top margin and a 12 px left margin.
        FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams((int) (48 * density), (int) (48 * density),
                Gravity.TOP | Gravity.START);
        closeLp.topMargin = (int) (8 * density);
        closeLp.leftMargin = (int) (4 * density);
        root.addView(close, closeLp);
        setContentView(root);

        MediaController mc = new MediaController(this);
        // Anchoring to the video places the playback controls over it.
        mc.setAnchorView(mVideo);
        mVideo.setMediaController(mc);
        mVideo.setOnPreparedListener(this::onPrepared);
        // The lambda captures the error hint so onError can show it.
        mVideo.setOnErrorListener((mp, what, extra) -> onError(error, mp, what, extra));

        File f = new File(source);
        // A string that isn't an existing file path, such as an http URL or a content URI, falls
        // through to Uri.parse.
        if (f.exists()) {
            mVideo.setVideoPath(f.getAbsolutePath());
        } else {
            mVideo.setVideoURI(Uri.parse(source));
        }
    }

    @Override
    protected void onPause() {
        if (mVideo != null) {
            // Records the position before pausing, once the media is prepared (getDuration is -1
            // until then); onPrepared seeks back to it.
            if (mVideo.getDuration() > 0) mResumeAt = mVideo.getCurrentPosition();
            mVideo.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player when the activity is destroyed.
        if (mVideo != null) mVideo.stopPlayback();
        super.onDestroy();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onPrepared(MediaPlayer mp) {
        mLoading.setVisibility(View.GONE);
        // A position of 0 skips the seek and starts from the beginning.
        if (mResumeAt > 0) mVideo.seekTo(mResumeAt);
        mVideo.start();
    }

    private boolean onError(String error, MediaPlayer mp, int what, int extra) {
        mLoading.setVisibility(View.GONE);
        // Show the optional error hint, then close the player; returning true marks the error as handled.
        if (!TextUtils.isEmpty(error)) Toast.makeText(ImVideoPlayerActivity.this, error, Toast.LENGTH_SHORT).show();
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last position captured in onPause rather than reading the player again.
        outState.putInt(STATE_POSITION, mResumeAt);
    }
}
