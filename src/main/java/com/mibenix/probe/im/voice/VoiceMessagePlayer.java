/*
 * Plays one IM voice message at a time through a single process-wide MediaPlayer, and reports
 * state, progress and natural completion to one listener keyed by message id. toggle opens a
 * source with prepareAsync. onPrepared applies any pending seek and starts, which requests audio
 * focus and begins an 80 ms progress tick on the main looper. Each MediaPlayer callback is ignored
 * unless it comes from the player still held in mPlayer. Switching between earpiece and speaker
 * during playback rebuilds the stream and resumes at the saved position.
 */
package com.mibenix.probe.im.voice;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * IM 语音消息播放单例：
 * 管理 MediaPlayer 生命周期、同时只播一条语音、暂停/继续/拖动、听筒<->扬声器运行期切换。
 * 持有 listener 供气泡显示进度；App 内唯一实例。
 */
public final class VoiceMessagePlayer {

    /**
     * mState only ever holds IDLE, LOADING, PLAYING or PAUSED; ERROR is only reported to the
     * listener, because fail resets to IDLE.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_ERROR = 4;

    private static final String TAG = "ImVoicePlayer";

    public interface Listener {
        /** 状态变化时回调，id 为消息 id */
        void onStateChanged(String id, int state);

        /** 播放进度回调（定时），毫秒 */
        void onProgress(String id, long posMs, long durMs);

        /** 自然播完时回调（供连播） */
        void onCompleted(String id);
    }

    private static final long TICK_MS = 80L;

    private static VoiceMessagePlayer sInstance;

    private final Context mApp;
    private final AudioManager mAudio;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /**
     * Released players are cleared from here first, so their late callbacks fail the identity
     * checks.
     */
    private MediaPlayer mPlayer;
    /**
     * Set only in onPrepared; position, duration, seek and start are all gated on it.
     */
    private boolean mPrepared;
    /**
     * Applied once the next player is prepared; 0 means play from the start.
     */
    private int mPendingSeekMs;
    private String mCurrentId;
    private String mCurrentUrl;
    private boolean mEarpiece;
    private int mState = STATE_IDLE;
    /**
     * Records a granted request, so focus is not requested twice and abandoning is skipped when
     * nothing is held.
     */
    private boolean mFocusHeld;
    private Listener mListener;

    private final AudioManager.OnAudioFocusChangeListener mFocusListener = focusChange -> {
        // 丢焦（含短暂丢焦）时暂停；不自动恢复，由用户决定
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Posted through the main handler rather than pausing inline, so the pause runs on the
            // main looper.
            mMain.post(this::pauseInternal);
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Ends the self-rescheduling loop once there is no player, no current id, or playback
            // is no longer PLAYING.
            if (mPlayer == null || mCurrentId == null || mState != STATE_PLAYING) {
                return;
            }
            if (mListener != null) {
                mListener.onProgress(mCurrentId, getPositionMs(), getDurationMs());
            }
            // At 80 ms this gives about 12.5 progress callbacks per second.
            mMain.postDelayed(this, TICK_MS);
        }
    };

    private VoiceMessagePlayer(Context app) {
        mApp = app;
        mAudio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized VoiceMessagePlayer get(Context context) {
        if (sInstance == null) {
            // Holds the application context, so the singleton does not keep the caller's Activity
            // alive.
            sInstance = new VoiceMessagePlayer(context.getApplicationContext());
        }
        return sInstance;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /** 仅当当前监听者是 listener 时才清空，避免旧气泡解绑误清新气泡 */
    public void clearListener(Listener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    /** listener 是否就是当前的监听者 */
    public boolean isListener(Listener listener) {
        return mListener == listener && listener != null;
    }

    /** 当前是否正在播放（不含加载中、暂停） */
    public boolean isPlayingNow() {
        return mState == STATE_PLAYING;
    }

    public String getCurrentId() {
        return mCurrentId;
    }

    public int getStateFor(String id) {
        // Any other id, including null, reports IDLE.
        return id != null && id.equals(mCurrentId) ? mState : STATE_IDLE;
    }

    public long getDurationMs() {
        // Both getters return 0 before prepare or if the player throws, and clamp negative values
        // to 0.
        if (mPlayer == null || !mPrepared) {
            return 0;
        }
        try {
            return Math.max(0, mPlayer.getDuration());
        } catch (Throwable t) {
            return 0;
        }
    }

    public long getPositionMs() {
        if (mPlayer == null || !mPrepared) {
            return 0;
        }
        try {
            return Math.max(0, mPlayer.getCurrentPosition());
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * 切换某条语音：同 id 播放中=暂停；暂停中=继续；加载中=忽略；其它（含 id 变化）=切到新语音
     * （先彻底停上一条并释放，再按目标听筒/扬声器准备新源）。
     */
    public void toggle(String id, String url) {
        if (id == null || url == null || url.isEmpty()) {
            return;
        }
        // Only the same message with a live player can pause, resume or be ignored. Anything else
        // falls through and reopens the URL from the start.
        if (id.equals(mCurrentId) && mPlayer != null) {
            if (mState == STATE_PLAYING) {
                pauseInternal();
                return;
            }
            if (mState == STATE_PAUSED && mPrepared) {
                startInternal();
                return;
            }
            if (mState == STATE_LOADING) {
                return;
            }
        }
        // 切到新条：先释放旧 MediaPlayer（防止旧流串音/未停），状态回 idle
        String prevId = mCurrentId;
        // The old stream is released before the fields change, so it stops even when the same id
        // is reopened.
        releasePlayer();
        // Only a different previous message is told it is idle; a reopened same id sees LOADING
        // instead.
        if (prevId != null && !prevId.equals(id) && mListener != null) {
            mListener.onStateChanged(prevId, STATE_IDLE);
        }
        mCurrentId = id;
        mCurrentUrl = url;
        mPendingSeekMs = 0;
        // Resetting here keeps the dedupe in setState from swallowing open's switch to LOADING.
        mState = STATE_IDLE;
        open();
    }

    /** 停止当前播放，状态清空（不恢复） */
    public void stop() {
        // Captured first, because resetToIdle clears mCurrentId and changes mState without
        // notifying anyone.
        String id = mCurrentId;
        resetToIdle();
        if (id != null && mListener != null) {
            mListener.onStateChanged(id, STATE_IDLE);
        }
    }

    /** 拖动到 0~1 比例 */
    public void seekToFraction(float fraction) {
        long dur = getDurationMs();
        // Before prepare the duration is 0, so this does nothing. For example, fraction 0.25 of
        // 60000 ms seeks to 15000 ms, and 1.4 is clamped to the end.
        if (dur <= 0) {
            return;
        }
        float f = Math.max(0f, Math.min(1f, fraction));
        seekTo((long) (f * dur));
    }

    public void seekTo(long posMs) {
        // Seeks while loading are dropped, not queued into mPendingSeekMs.
        if (mPlayer == null || !mPrepared || mCurrentId == null) {
            return;
        }
        try {
            mPlayer.seekTo((int) Math.max(0, posMs));
        } catch (Throwable ignore) {
        }
    }

    /** 听筒(true)/扬声器(false) 运行期切换：播放中则重建流（pending seek 续播，不暂停） */
    public void setEarpiece(boolean earpiece) {
        if (mEarpiece == earpiece) {
            return;
        }
        mEarpiece = earpiece;
        if (mAudio != null) {
            try {
                mAudio.setMode(earpiece ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
                mAudio.setSpeakerphoneOn(!earpiece);
            } catch (Throwable ignore) {
            }
        }
        // Only active playback is rebuilt. A paused or loading stream keeps the usage it was
        // opened with; only the audio mode changes.
        if (mCurrentId != null && mPlayer != null && mState == STATE_PLAYING) {
            // Read before releasePlayer, which clears mPrepared and would make getPositionMs
            // return 0.
            int pos = (int) getPositionMs();
            releasePlayer(); // 停止/重置当前流
            mPendingSeekMs = pos;
            mState = STATE_IDLE;
            open(); // 按新 usage 重建，onPrepared 后 seek + start
        }
    }

    private void open() {
        setState(STATE_LOADING);
        MediaPlayer p = new MediaPlayer();
        // Set before listeners are attached, so this player's callbacks pass the identity checks.
        mPlayer = p;
        mPrepared = false;
        try {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(mEarpiece ? AudioAttributes.USAGE_VOICE_COMMUNICATION
                            : AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            p.setAudioAttributes(attrs);
            p.setOnPreparedListener(this::onPrepared);
            p.setOnCompletionListener(this::onCompletion);
            p.setOnErrorListener(this::onError);
            p.setDataSource(mCurrentUrl);
            // The result arrives later in onPrepared or onError; the state stays LOADING until
            // then.
            p.prepareAsync();
        } catch (Throwable t) {
            Log.e(TAG, "open failed id=" + mCurrentId, t);
            fail();
        }
    }

    private void onPrepared(MediaPlayer p) {
        if (p != mPlayer) {
            return;
        }
        mPrepared = true;
        // The pending value is cleared after seeking, so a later open does not reuse it.
        if (mPendingSeekMs > 0) {
            try {
                p.seekTo(mPendingSeekMs);
            } catch (Throwable ignore) {
            }
            mPendingSeekMs = 0;
        }
        startInternal();
    }

    private void onCompletion(MediaPlayer p) {
        if (p != mPlayer) {
            return;
        }
        // Captured before resetToIdle clears it; the listener then gets onCompleted rather than an
        // IDLE change.
        String id = mCurrentId;
        resetToIdle();
        if (mListener != null && id != null) {
            mListener.onCompleted(id);
        }
    }

    private boolean onError(MediaPlayer p, int what, int extra) {
        if (p != mPlayer) {
            return true;
        }
        Log.e(TAG, "playback error id=" + mCurrentId + " what=" + what + " extra=" + extra);
        fail();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }

    private void fail() {
        // The listener sees ERROR, but the session is already cleared, so getStateFor then returns
        // IDLE.
        String id = mCurrentId;
        resetToIdle();
        if (mListener != null && id != null) {
            mListener.onStateChanged(id, STATE_ERROR);
        }
    }

    private void startInternal() {
        if (mPlayer == null || !mPrepared) {
            return;
        }
        try {
            // Playback starts even if focus is denied; mFocusHeld then stays false.
            requestFocus();
            mPlayer.start();
            setState(STATE_PLAYING);
            startTick();
        } catch (Throwable t) {
            Log.e(TAG, "start failed", t);
            fail();
        }
    }

    private void pauseInternal() {
        if (mPlayer == null || !mPrepared || mState != STATE_PLAYING) {
            return;
        }
        try {
            mPlayer.pause();
        } catch (Throwable ignore) {
        }
        stopTick();
        abandonFocus();
        setState(STATE_PAUSED);
    }

    private void setState(int state) {
        // Notifies only on a real change, and only while a message is current.
        if (mState == state) {
            return;
        }
        mState = state;
        if (mListener != null && mCurrentId != null) {
            mListener.onStateChanged(mCurrentId, state);
        }
    }

    private void startTick() {
        // Removing first keeps a single tick loop even when start runs repeatedly.
        mMain.removeCallbacks(mTick);
        mMain.post(mTick);
    }

    private void stopTick() {
        mMain.removeCallbacks(mTick);
    }

    private void requestFocus() {
        if (mAudio == null || mFocusHeld) {
            return;
        }
        int r = mAudio.requestAudioFocus(mFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mFocusHeld = (r == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    private void abandonFocus() {
        if (mAudio == null || !mFocusHeld) {
            return;
        }
        mAudio.abandonAudioFocus(mFocusListener);
        mFocusHeld = false;
    }

    /** 仅释放 MediaPlayer/焦点/tick（保留 mCurrentId/mCurrentUrl，供 setEarpiece 重建） */
    private void releasePlayer() {
        stopTick();
        abandonFocus();
        MediaPlayer p = mPlayer;
        if (p != null) {
            // Cleared before reset and release so that callbacks from this player no longer match.
            mPlayer = null;
            mPrepared = false;
            try {
                p.reset();
            } catch (Throwable ignore) {
            }
            try {
                p.release();
            } catch (Throwable ignore) {
            }
        }
    }

    /** 完全停止并清空会话状态（含 mCurrentId），并恢复音频模式 */
    private void resetToIdle() {
        releasePlayer();
        mCurrentId = null;
        mCurrentUrl = null;
        // Set directly, so no IDLE callback is sent; callers notify as they need.
        mState = STATE_IDLE;
        // With mCurrentId already null, this only restores normal mode and speakerphone, and never
        // reopens a stream.
        if (mEarpiece) {
            setEarpiece(false);
        }
    }
}
