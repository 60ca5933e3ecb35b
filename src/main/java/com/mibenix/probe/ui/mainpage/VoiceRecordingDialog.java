/*
 * Shows a tap-to-talk dialog that drives an XfyunVoiceManager and reports the outcome through
 * OnVoiceDialogListener. onCreate inflates the layout, binds views, wires the clicks and builds
 * the manager, in that order. A mic tap moves the state from IDLE or ERROR to LISTENING, which
 * starts a one-second timer, a pulse animation and listening; a second tap moves to PROCESSING and
 * stops all three. Manager callbacks are reposted to a main-looper handler, where they update the
 * transcript and volume bars, show an error, or deliver the final text and dismiss. Every exit
 * path stops the timer and pulse, and dismiss also releases the manager.
 */
package com.mibenix.probe.ui.mainpage;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mibenix.probe.R;
import com.mibenix.probe.utils.XfyunVoiceManager;

import java.util.Locale;

/**
 * Voice recording dialog.
 * Handles speech recognition via XfyunVoiceManager with a timer,
 * pulse animation and volume bars.
 * Usage:
 * <pre>
 * VoiceRecordingDialog dialog = new VoiceRecordingDialog(context);
 * dialog.setOnVoiceDialogListener(new OnVoiceDialogListener() { ... });
 * dialog.show();
 * </pre>
 */
public class VoiceRecordingDialog extends Dialog implements XfyunVoiceManager.OnVoiceResultListener {

    /** Record state for visual display. */
    public enum State { IDLE, LISTENING, PROCESSING, ERROR }

    private OnVoiceDialogListener listener;
    /**
     * Drives onMicClicked: IDLE and ERROR start a recording, LISTENING stops it, and PROCESSING
     * ignores taps.
     */
    private State currentState = State.IDLE;
    private XfyunVoiceManager voiceManager;
    /**
     * Elapsed seconds shown by the timer; reset to zero by each startRecording.
     */
    private int recordingSeconds = 0;
    /**
     * Kept so stopTimer can remove the self-reposting tick; null whenever no timer is running.
     */
    private Runnable timerRunnable;
    /**
     * Bound to the main looper, so timer ticks and reposted manager callbacks all run on the UI
     * thread, where the views may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Views
    private ImageView ivMic;
    private View viewPulse;
    private TextView tvStatus;
    private TextView tvTimer;
    private TextView tvTranscript;
    private LinearLayout llVolumeBars;
    private TextView tvCancel;

    // Pulse animators
    private ObjectAnimator pulseAnimator;
    /**
     * Scale X and scale Y each need their own animator; stopPulseAnimation cancels and nulls both
     * together.
     */
    private ObjectAnimator pulseAnimatorY;

    // Volume bar views for animation
    private View[] volumeBars;

    /**
     * Only applies the TransparentDialog style; the views and the voice manager stay null until
     * onCreate runs.
     */
    public VoiceRecordingDialog(@NonNull Context context) {
        super(context, R.style.TransparentDialog);
    }

    /**
     * Handles error.
     */

    private void handleError(String msg) {
        // The dialog stays open in ERROR, so a later mic tap retries through startRecording; the
        // message itself goes only to the listener.
        setState(State.ERROR);
        stopTimer();
        stopPulseAnimation();
        if (listener != null) {
            listener.onVoiceError(msg);
        }
    }

    /**
     * Handles finish with result.
     */

    private void finishWithResult(String text) {
        stopTimer();
        stopPulseAnimation();
        // Null or blank text sends no callback at all, yet the dialog is still dismissed;
        // non-blank text is passed on trimmed.
        if (listener != null && text != null && !text.trim().isEmpty()) {
            listener.onVoiceResult(text.trim());
        }
        dismiss();
    }

    /**
     * Cancels recording.
     */

    private void cancelRecording() {
        stopTimer();
        stopPulseAnimation();
        // Stops the manager only if it is still listening, so cancelling after stopRecording or an
        // error does not stop it a second time.
        if (voiceManager.isListening()) {
            voiceManager.stopListening();
        }
        if (listener != null) {
            listener.onVoiceCancelled();
        }
        dismiss();
    }

    /**
     * Updates transcript.
     */

    private void updateTranscript(String text) {
        // Guards against a partial result being handled before initViews has bound the view.
        if (tvTranscript != null) {
            tvTranscript.setText(text);
            tvTranscript.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles volume change.
     */

    private void handleVolumeChange(int volume) {
        updateVolumeBars(volume);
    }

    /**
     * Handles mic clicked.
     */

    private void onMicClicked(View v) {
        if (currentState == State.IDLE || currentState == State.ERROR) {
            startRecording();
        } else if (currentState == State.LISTENING) {
            stopRecording();
        }
    }

    /**
     * Initializes views.
     */

    private void initViews() {
        ivMic = findViewById(R.id.iv_mic);
        viewPulse = findViewById(R.id.view_pulse);
        tvStatus = findViewById(R.id.tv_status);
        tvTimer = findViewById(R.id.tv_timer);
        tvTranscript = findViewById(R.id.tv_transcript);
        llVolumeBars = findViewById(R.id.ll_volume_bars);
        tvCancel = findViewById(R.id.tv_cancel);

        // Seven bars; updateVolumeBars gives index 3 the tallest base height and skips any id that
        // finds no view.
        volumeBars = new View[7];
        volumeBars[0] = findViewById(R.id.bar1);
        volumeBars[1] = findViewById(R.id.bar2);
        volumeBars[2] = findViewById(R.id.bar3);
        volumeBars[3] = findViewById(R.id.bar4);
        volumeBars[4] = findViewById(R.id.bar5);
        volumeBars[5] = findViewById(R.id.bar6);
        volumeBars[6] = findViewById(R.id.bar7);

        // Needs every view bound above, since setState writes to them without null checks.
        setState(State.IDLE);
    }

    /**
     * Initializes voice manager.
     */

    private void initVoiceManager() {
        voiceManager = new XfyunVoiceManager();
    }

    /**
     * Handles cancel clicked.
     */

    private void onCancelClicked(View v) {
        cancelRecording();
    }

    /**
     * Sets state.
     */

    private void setState(State state) {
        // Each case sets only the views it cares about: PROCESSING leaves the timer and transcript
        // as LISTENING left them, and ERROR keeps the transcript visible.
        currentState = state;
        switch (state) {
            case IDLE:
                tvStatus.setText("Click to speak");
                tvTimer.setVisibility(View.GONE);
                tvTranscript.setVisibility(View.GONE);
                llVolumeBars.setVisibility(View.GONE);
                ivMic.setImageResource(R.drawable.ic_mic);
                break;
            case LISTENING:
                tvStatus.setText("Listening...");
                tvTimer.setVisibility(View.VISIBLE);
                tvTranscript.setVisibility(View.VISIBLE);
                llVolumeBars.setVisibility(View.VISIBLE);
                ivMic.setImageResource(R.drawable.ic_mic);
                break;
            case PROCESSING:
                tvStatus.setText("Processing...");
                llVolumeBars.setVisibility(View.GONE);
                break;
            case ERROR:
                tvStatus.setText("Error - tap to retry");
                tvTimer.setVisibility(View.GONE);
                llVolumeBars.setVisibility(View.GONE);
                ivMic.setImageResource(R.drawable.ic_mic_off);
                break;
        }
    }

    /**
     * Sets up listeners.
     */

    private void setupListeners() {
        ivMic.setOnClickListener(v -> onMicClicked(v));
        tvCancel.setOnClickListener(v -> onCancelClicked(v));
    }

    /**
     * Starts pulse animation.
     */

    private void startPulseAnimation() {
        // Both animators scale the pulse view from 1.0 to 1.3 over 600 ms and then reverse,
        // endlessly, giving a 1.2-second cycle until stopPulseAnimation cancels them.
        viewPulse.setVisibility(View.VISIBLE);
        pulseAnimator = ObjectAnimator.ofFloat(viewPulse, "scaleX", 1f, 1.3f);
        pulseAnimator.setDuration(600);
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimator.setInterpolator(new android.view.animation.LinearInterpolator());

        pulseAnimatorY = ObjectAnimator.ofFloat(viewPulse, "scaleY", 1f, 1.3f);
        pulseAnimatorY.setDuration(600);
        pulseAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimatorY.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimatorY.setInterpolator(new android.view.animation.LinearInterpolator());

        pulseAnimator.start();
        pulseAnimatorY.start();
    }

    /**
     * Starts recording.
     */

    private void startRecording() {
        setState(State.LISTENING);
        recordingSeconds = 0;
        startTimer();
        startPulseAnimation();
        // Passes this dialog as the OnVoiceResultListener; its callbacks arrive in the four
        // overrides further down.
        voiceManager.startListening(this);
    }

    /**
     * Starts timer.
     */

    private void startTimer() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // The first run is posted with no delay and increments before formatting, so the
                // display reads 00:01 at once; at 75 seconds it shows 01:15.
                recordingSeconds++;
                int min = recordingSeconds / 60;
                int sec = recordingSeconds % 60;
                tvTimer.setText(String.format(Locale.US, "%02d:%02d", min, sec));
                // Reposts itself every second until stopTimer removes it.
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(timerRunnable);
    }

    /**
     * Stops pulse animation.
     */

    private void stopPulseAnimation() {
        // INVISIBLE rather than GONE keeps the pulse view's space in the layout.
        if (viewPulse != null) {
            viewPulse.setVisibility(View.INVISIBLE);
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (pulseAnimatorY != null) {
            pulseAnimatorY.cancel();
            pulseAnimatorY = null;
        }
    }

    /**
     * Stops recording.
     */

    private void stopRecording() {
        setState(State.PROCESSING);
        stopTimer();
        stopPulseAnimation();
        // The dialog then waits in PROCESSING for onFinalResult to close it or onError to flag it.
        voiceManager.stopListening();
    }

    /**
     * Stops timer.
     */

    private void stopTimer() {
        // The null check makes repeated calls from finish, cancel and dismiss do nothing after the
        // first.
        if (timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
            timerRunnable = null;
        }
    }

    /**
     * Updates volume bars.
     */

    private void updateVolumeBars(int volume) {
        for (int i = 0; i < volumeBars.length; i++) {
            View bar = volumeBars[i];
            if (bar == null) continue;

            int baseHeight;
            // Base heights in dp run 8, 12, 16, 20 for indexes 0 to 3 and 16, 12, 8 for 4 to 6,
            // peaking in the middle. Volume adds a fifth of its value: at volume 50, bar 3 becomes
            // 20 + 10 = 30 dp, which density 3 turns into 90 px.
            if (i < 4) {
                baseHeight = 8 + i * 4;
            } else {
                baseHeight = 8 + (6 - i) * 4;
            }
            int height = baseHeight + (int) (volume * 0.2);
            ViewGroup.LayoutParams lp = bar.getLayoutParams();
            lp.height = (int) (height * getContext().getResources().getDisplayMetrics().density);
            bar.setLayoutParams(lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view must be set before initViews, whose findViewById calls search it.
        setContentView(R.layout.dialog_voice_recording);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // A transparent background and wrap-content size let the layout's own shape form the
            // visible dialog.
            getWindow().setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        initViews();
        setupListeners();
        // The manager is created only here, and cancelRecording dereferences it, so the cancel
        // path relies on onCreate having run.
        initVoiceManager();
    }

    @Override
    public void onVolumeChanged(int volume) {
        // All four callbacks repost to the handler instead of acting directly, so whatever thread
        // the manager calls from, views and state change only on the main thread.
        handler.post(() -> handleVolumeChange(volume));
    }

    @Override
    public void onPartialResult(String text) {
        handler.post(() -> updateTranscript(text));
    }

    @Override
    public void onFinalResult(String text) {
        handler.post(() -> finishWithResult(text));
    }

    @Override
    public void onError(String message) {
        handler.post(() -> handleError(message));
    }

    /**
     * Listener callback interface.
     */

    public interface OnVoiceDialogListener {
        void onVoiceResult(String text);

        void onVoiceCancelled();

        void onVoiceError(String message);
    }

    /**
     * Sets the dialog listener.
     */

    public void setOnVoiceDialogListener(OnVoiceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        stopTimer();
        stopPulseAnimation();
        // The null check covers a dismiss before onCreate has built the manager; release runs on
        // every dismissal, including those from finishWithResult and cancelRecording.
        if (voiceManager != null) {
            voiceManager.release();
        }
        super.dismiss();
    }
}
