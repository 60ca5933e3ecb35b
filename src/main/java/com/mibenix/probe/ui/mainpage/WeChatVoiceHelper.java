/*
 * Implements press-and-hold voice input that records audio to a file while streaming speech
 * recognition through XfyunVoiceManager. The host passes touch events to onTouchEvent along with
 * the raw Y where the press began. DOWN starts a MediaRecorder, starts listening, covers the
 * activity with an overlay and starts a one-second ticker; moving up past a threshold toggles
 * slide-to-cancel. UP cancels, rejects a short press, delivers the transcript, or waits in
 * UPLOADING for a final result, an error or a five-second timeout. Callbacks are reposted to a
 * main-looper handler, and the State field gates every step.
 */
package com.mibenix.probe.ui.mainpage;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mibenix.probe.R;
import com.mibenix.probe.utils.XfyunVoiceManager;

import java.io.File;

/**
 * WeChat-like press-and-hold voice interaction helper. Features: press-and-hold to record,
 * full-screen overlay on the activity's decor view, slide-up to cancel, min 400ms / max 60s,
 * countdown display in last 10s, release-to-finish and streaming STT.
 * Usage:
 * <pre>
 * WeChatVoiceHelper helper = new WeChatVoiceHelper(this);
 * helper.setListener(new OnVoiceEventListener() { ... });
 * btnVoice.setOnTouchListener((v, event) -> helper.onTouchEvent(event, startY));
 * </pre>
 */
public class WeChatVoiceHelper implements XfyunVoiceManager.OnVoiceResultListener {

    private static final String TAG = "WeChatVoiceHelper";

    /** Minimum recording duration in milliseconds. */
    private static final int MIN_RECORD_MS = 400;
    /** Maximum recording duration in seconds. */
    private static final int MAX_RECORD_SEC = 60;
    /** Start countdown display when this many seconds remaining. */
    private static final int COUNTDOWN_START = 10;
    /** Slide-up cancel threshold in dp. */
    private static final int CANCEL_DISTANCE_DP = 80;

    /** Voice record state. */
    public enum State {
        IDLE,           // Not recording
        RECORDING,      // Recording, finger on button
        SLIDE_CANCEL,   // Finger moved up beyond cancel threshold
        CANCELLED,
        UPLOADING,      // Stopped, waiting for STT result
        SENT
    }

    /**
     * Listener callback interface.
     */

    public interface OnVoiceEventListener {
        void onVoiceResult(String text, String filePath, int duration);

        void onVoiceError(String message);

        void onVoiceCancelled();
    }

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Every touch handler and callback checks this first; only IDLE accepts a new press, so a
     * press during UPLOADING is refused.
     */
    private State mState = State.IDLE;
    private OnVoiceEventListener mListener;

    // Recording state
    private long mRecordStartTime;
    /**
     * Seconds counted by the ticker for the 60-second limit and the countdown; the durations
     * passed to the listener come from mRecordStartTime instead.
     */
    private int mRecordingSeconds;
    /**
     * Path of the file being recorded; handed to the listener with each result and cleared by
     * deleteCurrentFile, or by destroy once it has been handed over.
     */
    private String mCurrentFilePath;
    /** Recorded length in seconds reported when a result arrives during UPLOADING. */
    private int mUploadDurationSec;
    /** Pending upload timeout, removed before a new one is posted. */
    private Runnable mUploadTimeout;

    // iFlytek voice
    private XfyunVoiceManager mVoiceManager;
    /**
     * Latest partial or final text; reset to empty on each press, and an empty value is what sends
     * handleUp into UPLOADING.
     */
    private String mTranscript = "";

    // MediaRecorder
    private MediaRecorder mMediaRecorder;

    // Overlay added to the activity's decor view
    private WindowManager mWindowManager;
    private View mOverlayView;
    /**
     * Guards showOverlay and hideOverlay so the view is added once and removed once.
     */
    private boolean mOverlayShowing = false;

    // Overlay views
    private View[] mOverlayBars;
    private TextView mTvHint;

    private TextView mTvCountdown;
    private ImageView mIvMic;
    // Countdown
    private Runnable mCountdownRunnable;
    // UI references from external voice bar
    private TextView mTvVoiceBar;
    // Cancel threshold in pixels
    private float mCancelThresholdPx;

    /**
     * Creates new instance.
     */

    public WeChatVoiceHelper(Activity activity) {
        this.mActivity = activity;
        // 80 dp in pixels: at density 2.75 the finger must rise 220 px above the start point to
        // enter SLIDE_CANCEL.
        mCancelThresholdPx = CANCEL_DISTANCE_DP * activity.getResources().getDisplayMetrics().density;
        // A single manager is reused for every press.
        mVoiceManager = new XfyunVoiceManager();
        mWindowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
    }

    /**
     * Handles upload timeout.
     */

    private void handleUploadTimeout(int durationSec) {
        // Runs five seconds after an UP that had no transcript; if a final result or an error has
        // already moved the state on, it does nothing.
        if (mState == State.UPLOADING) {
            mState = State.IDLE;
            // The toast fires only if no text at all has arrived by now; any partial text is sent.
            if (mTranscript.isEmpty()) {
                Toast.makeText(mActivity, R.string.voice_stt_empty,
                        Toast.LENGTH_SHORT).show();
            }
            if (mListener != null) {
                mListener.onVoiceResult(mTranscript, mCurrentFilePath, durationSec);
            }
        }
    }

    /**
     * Handles stt error.
     */

    private void handleSttError(String msg) {
        Log.e(TAG, "STT error: " + msg);
        // Errors outside UPLOADING are only logged; during UPLOADING the file path is still
        // delivered, with empty text.
        if (mState == State.UPLOADING) {
            mState = State.IDLE;
            Toast.makeText(mActivity, R.string.voice_stt_failed,
                    Toast.LENGTH_SHORT).show();
            // Duration is the recorded length captured when the finger lifted.
            if (mListener != null) {
                mListener.onVoiceResult("", mCurrentFilePath, mUploadDurationSec);
            }
        }
    }

    /**
     * Cancels all.
     */

    private void cancelAll() {
        // Does what stopAll does but also deletes the file, and stops listening only if the
        // manager still is listening.
        stopCountdown();
        hideOverlay();
        stopMediaRecorder();
        if (mVoiceManager.isListening()) {
            mVoiceManager.stopListening();
        }
        deleteCurrentFile();
    }

    /**
     * Deletes current file.
     */

    private void deleteCurrentFile() {
        if (mCurrentFilePath != null) {
            // The boolean from delete is ignored; the path is cleared either way.
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    /**
     * Handles final transcript.
     */

    private void handleFinalTranscript(String text) {
        mTranscript = text;
        // Outside UPLOADING the text is only stored, and handleUp reads it when the finger lifts.
        if (mState == State.UPLOADING) {
            mState = State.IDLE;
            if (mListener != null) {
                mListener.onVoiceResult(mTranscript, mCurrentFilePath, mUploadDurationSec);
            }
        }
    }

    /**
     * Handles partial transcript.
     */

    private void handlePartialTranscript(String text) {
        mTranscript = text;
    }

    /**
     * Handles cancel.
     *
     * @return true if handled
     */

    private boolean handleCancel() {
        cancelAll();
        mState = State.IDLE;
        resetVoiceBar();
        return true;
    }

    /**
     * Handles down.
     *
     * @return true if handled
     */

    private boolean handleDown() {
        // Refuses a press while a recording, cancel or upload is in progress, returning false to
        // the caller.
        if (mState != State.IDLE) return false;

        mTranscript = "";
        mRecordStartTime = System.currentTimeMillis();
        mRecordingSeconds = 0;

        startMediaRecorder();
        if (mMediaRecorder == null) {
            deleteCurrentFile();
            if (mListener != null) mListener.onVoiceError(mActivity.getString(R.string.im_voice_record_failed));
            return false;
        }
        mVoiceManager.startListening(this);
        showOverlay();
        if (mTvVoiceBar != null) mTvVoiceBar.setText(R.string.voice_release_to_send);
        mState = State.RECORDING;

        // Comes after the state change because its runnable stops at once unless the state is
        // RECORDING or SLIDE_CANCEL.
        startCountdown();
        return true;
    }

    /**
     * Handles move.
     *
     * @return true if handled
     */

    private boolean handleMove(float currentY, float startY) {
        // Screen Y grows downward, so a positive delta means the finger moved up. At density 3
        // (threshold 240 px), a start of 1800 and a current Y of 1500 give 300 and enter
        // SLIDE_CANCEL; sliding back to 1600 gives 200 and returns to RECORDING.
        float deltaY = startY - currentY;
        if (mState == State.RECORDING && deltaY > mCancelThresholdPx) {
            mState = State.SLIDE_CANCEL;
            updateOverlayCancel(true);
            if (mTvVoiceBar != null) {
                mTvVoiceBar.setText(R.string.voice_slide_cancel);
                mTvVoiceBar.setTextColor(0xFFFF6B6B);
            }
        } else if (mState == State.SLIDE_CANCEL && deltaY <= mCancelThresholdPx) {
            mState = State.RECORDING;
            updateOverlayCancel(false);
            if (mTvVoiceBar != null) {
                mTvVoiceBar.setText(R.string.voice_release_to_send);
                mTvVoiceBar.setTextColor(mActivity.getResources()
                        .getColor(R.color.color_33333));
            }
        }
        // Always consumes the move, even when the state changes in neither direction.
        return true;
    }

    /**
     * Handles up.
     *
     * @return true if handled
     */

    private boolean handleUp() {
        // Lifting inside the cancel zone discards the file and reports onVoiceCancelled.
        if (mState == State.SLIDE_CANCEL) {
            cancelAll();
            mState = State.IDLE;
            resetVoiceBar();
            if (mListener != null) mListener.onVoiceCancelled();
            return true;
        }

        if (mState == State.RECORDING) {
            long duration = System.currentTimeMillis() - mRecordStartTime;
            stopAll();

            // Under 400 ms only a toast is shown: the file is deleted and no listener callback
            // fires.
            if (duration < MIN_RECORD_MS) {
                Toast.makeText(mActivity, R.string.voice_too_short,
                        Toast.LENGTH_SHORT).show();
                deleteCurrentFile();
                mState = State.IDLE;
                resetVoiceBar();
                return true;
            }

            // Whole seconds, at least one: 500 ms gives 1 and 2999 ms gives 2.
            int recordSec = Math.max(1, (int) (duration / 1000));

            // Text already in hand, partial or final, is sent at once; otherwise the state waits
            // for handleFinalTranscript, handleSttError or the timeout, and whichever runs first
            // while UPLOADING acts.
            if (!mTranscript.isEmpty()) {
                mState = State.IDLE;
                resetVoiceBar();
                if (mListener != null) {
                    mListener.onVoiceResult(mTranscript, mCurrentFilePath, recordSec);
                }
            } else {
                // 语音转文本中，文件已保存，等待 STT 回调完成发送
                mState = State.UPLOADING;
                resetVoiceBar();
                // recordSec is captured now, so the timeout reports the recorded length rather
                // than the time spent waiting.
                mUploadDurationSec = recordSec;
                mHandler.removeCallbacks(mUploadTimeout);
                mUploadTimeout = () -> handleUploadTimeout(recordSec);
                mHandler.postDelayed(mUploadTimeout, 5000);
            }
            return true;
        }

        // Any other state except UPLOADING is forced back to IDLE.
        if (mState != State.UPLOADING) mState = State.IDLE;
        resetVoiceBar();
        return true;
    }

    /**
     * Hides overlay.
     */

    private void hideOverlay() {
        // Removes the overlay from the decor view, cast to FrameLayout in the same way showOverlay
        // added it.
        if (!mOverlayShowing || mOverlayView == null) return;
        ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mOverlayView);
        mOverlayView = null;
        mOverlayShowing = false;
    }

    /**
     * Handles overlay volume.
     */

    private void handleOverlayVolume(int volume) {
        updateOverlayVolume(volume);
    }

    /**
     * Resets voice bar.
     */

    private void resetVoiceBar() {
        if (mTvVoiceBar != null) {
            mTvVoiceBar.setText(R.string.voice_hold_to_talk);
            mTvVoiceBar.setTextColor(mActivity.getResources()
                    .getColor(R.color.color_33333));
        }
    }

    /**
     * Shows overlay.
     */

    private void showOverlay() {
        if (mOverlayShowing) return;

        // Inflated with no parent and then added full-screen to the decor view below, so it covers
        // the whole activity while recording.
        mOverlayView = LayoutInflater.from(mActivity).inflate(R.layout.popup_recording_overlay, null);

        // Five bars; updateOverlayVolume treats index 2 as the centre.
        mOverlayBars = new View[]{
                mOverlayView.findViewById(R.id.overlay_bar1),
                mOverlayView.findViewById(R.id.overlay_bar2),
                mOverlayView.findViewById(R.id.overlay_bar3),
                mOverlayView.findViewById(R.id.overlay_bar4),
                mOverlayView.findViewById(R.id.overlay_bar5)
        };

        mTvHint = mOverlayView.findViewById(R.id.tv_overlay_hint);
        mTvCountdown = mOverlayView.findViewById(R.id.tv_overlay_countdown);
        mIvMic = mOverlayView.findViewById(R.id.iv_overlay_mic);

        ((FrameLayout) mActivity.getWindow().getDecorView()).addView(mOverlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mOverlayShowing = true;
    }

    /**
     * Starts countdown.
     */

    private void startCountdown() {
        mRecordingSeconds = 0;
        mCountdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops ticking once the press has ended or been cancelled, even if a queued run
                // was not removed.
                if (mState != State.RECORDING && mState != State.SLIDE_CANCEL) return;
                mRecordingSeconds++;
                int remaining = MAX_RECORD_SEC - mRecordingSeconds;
                // At 60 ticks the recording ends as if the finger had lifted: from SLIDE_CANCEL it
                // cancels, from RECORDING it sends.
                if (remaining <= 0) {
                    handleUp();
                    return;
                }
                // With 10 or fewer seconds left, the number replaces the mic icon and the volume
                // bars; tick 50 shows 10 in amber, and tick 55 shows 5 in red.
                if (remaining <= COUNTDOWN_START && mTvCountdown != null) {
                    mTvCountdown.setVisibility(View.VISIBLE);
                    mTvCountdown.setText(String.valueOf(remaining));
                    // 最后5秒变红色警告
                    int color = remaining <= 5 ? 0xFFFF4444 : 0xFFFFB020;
                    mTvCountdown.setTextColor(color);
                    if (mIvMic != null) mIvMic.setVisibility(View.GONE);
                    // 隐藏音量条
                    View volContainer = mOverlayView != null ? mOverlayView.findViewById(R.id.ll_overlay_volume) : null;
                    if (volContainer != null) volContainer.setVisibility(View.GONE);
                }
                mHandler.postDelayed(this, 1000);
            }
        };
        // The first tick comes after a full second, so mRecordingSeconds counts whole seconds
        // held.
        mHandler.postDelayed(mCountdownRunnable, 1000);
    }

    /**
     * Starts media recorder.
     */

    private void startMediaRecorder() {
        try {
            // Each recording gets a new file, named by the current time in milliseconds, under the
            // app's private files directory.
            File recDir = new File(mActivity.getFilesDir(), "proai_voices");
            if (!recDir.exists()) recDir.mkdirs();
            File file = new File(recDir, "voice_" + System.currentTimeMillis() + ".m4a");
            mCurrentFilePath = file.getAbsolutePath();

            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 16 kHz mono AAC in an MPEG-4 container, matching the .m4a name.
            mMediaRecorder.setAudioSamplingRate(16000);
            mMediaRecorder.setAudioChannels(1);
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            Log.e(TAG, "MediaRecorder start failed", e);
            if (mMediaRecorder != null) mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Stops all.
     */

    private void stopAll() {
        stopCountdown();
        hideOverlay();
        stopMediaRecorder();
        // Unlike cancelAll, stops listening unconditionally and keeps the file so it can be
        // delivered.
        mVoiceManager.stopListening();
    }

    /**
     * Stops countdown.
     */

    private void stopCountdown() {
        if (mCountdownRunnable != null) {
            mHandler.removeCallbacks(mCountdownRunnable);
            mCountdownRunnable = null;
        }
    }

    /**
     * Stops media recorder.
     */

    private void stopMediaRecorder() {
        if (mMediaRecorder != null) {
            try {
                // stop can throw, for example when too little audio was captured; the exception is
                // only logged so that release still runs.
                mMediaRecorder.stop();
            } catch (Exception e) {
                Log.e(TAG, "MediaRecorder stop failed", e);
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Updates overlay cancel.
     */

    private void updateOverlayCancel(boolean isCancelArea) {
        if (mTvHint == null) return;
        if (isCancelArea) {
            mTvHint.setText(R.string.voice_slide_cancel);
            mTvHint.setTextColor(0xFFFF6B6B);
        } else {
            mTvHint.setText(R.string.voice_slide_hint);
            mTvHint.setTextColor(0xFFFFFFFF);
        }
    }

    /**
     * Updates overlay volume.
     */

    private void updateOverlayVolume(int volume) {
        if (mOverlayBars == null || !mOverlayShowing) return;
        float density = mActivity.getResources().getDisplayMetrics().density;
        // Volume becomes a fraction of 100; distanceFromCenter is 0 for bar 2, 0.2 for bars 1 and 3, and 0.4
        // for bars 0 and 4, shrinking the outer bars.
        float normalized = volume / 100f;
        for (int i = 0; i < mOverlayBars.length; i++) {
            View bar = mOverlayBars[i];
            if (bar == null) continue;
            float distanceFromCenter = Math.abs(i - 2) * 0.2f;
            float randomBase = (float) Math.random() * 0.6f + 0.7f;
            // Height in dp is 6 plus 16 times that fraction, the centre factor and a random factor
            // between 0.7 and 1.3; volume 50 on bar 2 with a factor of 1.0 gives 8 + 6 = 14 dp,
            // and silence gives 6 dp.
            float height = 16 * normalized * (1f - distanceFromCenter) * randomBase + 6;
            ViewGroup.LayoutParams lp = bar.getLayoutParams();
            lp.height = (int) (height * density);
            bar.setLayoutParams(lp);
        }
    }

    /**
     * Releases resources.
     */

    public void destroy() {
        // cancelAll deletes an unsent file, and clearing the handler drops queued callbacks and
        // the upload timeout, so no listener call follows destroy.
        // In IDLE the file has already been delivered or deleted, so it is kept.
        if (mState == State.IDLE) mCurrentFilePath = null;
        cancelAll();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onError(String message) {
        // Callbacks are reposted so that state checks and view updates happen on the main thread,
        // in order with touch handling.
        mHandler.post(() -> handleSttError(message));
    }

    @Override
    public void onFinalResult(String text) {
        mHandler.post(() -> handleFinalTranscript(text));
    }

    @Override
    public void onPartialResult(String text) {
        mHandler.post(() -> handlePartialTranscript(text));
    }

    /**
     * Handles touch event.
     *
     * @param event  touch event
     * @param startY raw Y where the touch started
     * @return true if handled
     */

    public boolean onTouchEvent(MotionEvent event, float startY) {
        // Uses the masked action so pointer-index bits don't hide DOWN, MOVE, UP or CANCEL; other
        // actions, such as a second pointer, return false.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return handleDown();

            case MotionEvent.ACTION_MOVE:
                return handleMove(event.getRawY(), startY);

            case MotionEvent.ACTION_UP:
                return handleUp();

            case MotionEvent.ACTION_CANCEL:
                // A gesture cancelled by the system is torn down like a slide cancel but sends no
                // onVoiceCancelled.
                return handleCancel();

            default:
                return false;
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        mHandler.post(() -> handleOverlayVolume(volume));
    }

    /**
     * Sets the listener.
     */

    public void setListener(OnVoiceEventListener listener) {
        this.mListener = listener;
    }

    /**
     * Sets the voice bar view.
     */

    public void setVoiceBarView(TextView tvVoiceBar) {
        // Optional; when set, its text and colour follow the press through hold-to-talk,
        // release-to-send and slide-cancel.
        this.mTvVoiceBar = tvVoiceBar;
    }
}
