/*
 * A seek bar over 0..max that reports its progress as an int and a float: while it moves
 * (onProgressChanged), when the finger lifts (getProgressOnActionUp) and after every change
 * (getProgressOnFinally). setProgressNotListener moves it without telling the listener.
 */
package com.mibenix.baseframe.customview.reposeekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class BubbleSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private OnProgressChangedListener listener;
    /**
     * True only while setProgressNotListener runs; it mutes onProgressChanged and
     * getProgressOnFinally for that one change.
     */
    private boolean silent;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar's own SeekBar listener turns each change into calls on the
        // OnProgressChangedListener.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null && !silent) {
                    // The float argument is the same int widened, so both arguments carry the same
                    // whole number. onProgressChanged and getProgressOnFinally always fire
                    // together, in that order.
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reads the progress at the moment the finger lifts; the silent flag does not
                // affect this callback.
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** Rounds to the nearest step and tells the listener. */
    public void setProgress(float progress) {
        // Math.round turns 2.5 into 3 and 2.4 into 2 before the int setProgress of SeekBar is
        // called.
        setProgress(Math.round(progress));
    }

    public void setProgressNotListener(float progress) {
        // Works because the change callback runs inside the setProgress call. The finally block
        // clears the flag even if setProgress throws, so later changes are reported again.
        silent = true;
        try {
            setProgress(Math.round(progress));
        } finally {
            silent = false;
        }
    }
}
