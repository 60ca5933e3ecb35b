/*
 * Records microphone audio to an AAC .m4a file under the app's files directory and reports
 * progress to one RecordCallback through a main-looper handler. startRecording requests transient
 * audio focus, prepares and starts the MediaRecorder, then schedules two runnables that repost
 * themselves: an amplitude poll every 100 ms that fills mAmpSamples, and a one-second countdown.
 * The mRecording flag is the switch they all share. stopRecording, cancelRecording, release and
 * abortRecording clear it first, and the runnables stop reposting once it is false. Each exit path
 * releases the recorder and abandons focus before it notifies the callback.
 */
package com.mibenix.probe.im.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 录音管理器。
 *
 * <p>统一管理 MediaRecorder 录音的完整生命周期，包括启动、停止、取消、
 * 资源释放，以及录音过程中的震幅采样和倒计时回调。</p>
 *
 * <p>设计要点：</p>
 * <ul>
 *   <li>音频源使用 {@code MediaRecorder.AudioSource.MIC} 对应
 *       {@code Manifest.permission.RECORD_AUDIO} 权限</li>
 *   <li>采集前请求 {@code AUDIOFOCUS_GAIN_TRANSIENT}，失去音频焦点时自动停止录音</li>
 *   <li>震幅采样、倒计时及 MediaRecorder 回调均通过主线程 handler 执行</li>
 *   <li>使用 {@link WeakReference} 持有 {@link Context} 防止泄漏</li>
 * </ul>
 *
 * <p>线程安全：{@link #startRecording} / {@link #stopRecording} / {@link #cancelRecording}
 * 必须在主线程（UI 线程）调用；内部震幅采样通过 {@link Handler} 在主线程执行。</p>
 *
 * @see RecordCallback
 */
public class VoiceRecordManager {

    private static final String TAG = "ImVoiceRecord";

    // ==================== 常量定义 ====================

    /** 录音最大时长 ( 秒 */
    private static final int MAX_RECORD_SECONDS = 60;

    /** 剩余多少秒时触发警告 */
    private static final int WARNING_THRESHOLD = 10;

    /** 震幅采样轮询间隔 ( 毫秒 */
    private static final long AMPLITUDE_POLL_INTERVAL_MS = 100L;

    /** 倒计时回调间隔 ( 毫秒 */
    private static final long COUNTDOWN_INTERVAL_MS = 1000L;

    /** MediaRecorder 震幅最大值，用于归一化 */
    private static final float MAX_AMPLITUDE = 32767.0F;

    /** 上滑取消触发阈值 ( dp */
    private static final float UP_SWIPE_CANCEL_THRESHOLD_DP = 60f;

    /** 左滑取消触发阈值 ( dp */
    private static final float SWIPE_CANCEL_THRESHOLD_DP = 80f;

    /** .m4a 文件存放子目录 */
    private static final String DIR = "im_voices";

    /** 错误码: 录音启动失败 */
    public static final int ERR_START = 1;
    /** 错误码: MediaRecorder 运行时错误 */
    public static final int ERR_RECORDER = 2;
    /** 错误码: 录音文件无数据 */
    public static final int ERR_NO_DATA = 3;
    /** 错误码: 存储空间不足或无法创建文件 */
    public static final int ERR_STORAGE = 4;

    // ==================== 回调接口 ====================

    /**
     * 录音过程回调接口。所有回调均在主线程执行。
     */
    public interface RecordCallback {

        /**
         * 录音已成功启动。
         * 在此回调中更新 UI 状态 ( 例如开始显示波形动画
         */
        void onRecordingStarted();

        /**
         * 录音已停止，文件可用。
         *
         * @param filePath      m4a 文件的绝对路径
         * @param durationSeconds 录音实际时长 ( 秒 ，最小值为 1
         */
        void onRecordingStopped(String filePath, int durationSeconds);

        /**
         * 录音已取消 ( 上滑取消或左滑取消
         *
         * <p>调用前录音文件已被删除，无需调用方处理文件清理。</p>
         */
        void onRecordingCancelled();

        /**
         * 录音过程中发生错误。
         *
         * <p>回调前已释放 MediaRecorder 和 AudioFocus。</p>
         *
         * @param errorCode 错误码，见 {@link #ERR_START}、{@link #ERR_RECORDER}、
         *                  {@link #ERR_NO_DATA}、{@link #ERR_STORAGE}
         */
        void onError(int errorCode);

        /**
         * 震幅变化回调。由 100ms 定时轮询触发，在主线程执行。
         *
         * @param normalizedAmplitude 归一化震幅 [0.0, 1.0]，代表当前音量大小
         */
        void onAmplitude(float normalizedAmplitude);

        /**
         * 倒计时剩余回调。每秒触发一次。
         *
         * @param remainingSeconds 剩余可录秒数
         * @param warning          剩余 ≤ 10s 时 true，调用方可以据此改变 UI 颜色
         */
        void onCountdown(int remainingSeconds, boolean warning);
    }

    // ==================== 成员变量 ====================

    private final WeakReference<Context> mContextRef;
    /**
     * Bound to the main looper, so recorder listeners and both runnables run their work on the UI
     * thread, in order with the public calls.
     */
    private final Handler mMainHandler;
    /**
     * Can be null; requestAudioFocus and abandonAudioFocus both check for that before use.
     */
    private final AudioManager mAudioManager;

    private MediaRecorder mRecorder;
    private String mRecordFilePath;
    /**
     * Wall-clock time taken only after start() succeeds; stopRecording and getRecordingDurationMs
     * measure from it.
     */
    private long mRecordStartTime;
    /**
     * Counts countdown ticks. It is reset to 0 on each successful start and is independent of
     * mRecordStartTime.
     */
    private int mElapsedSeconds;
    /**
     * volatile, so isRecording called from another thread sees the latest write.
     */
    private volatile boolean mRecording;
    /**
     * True only when the focus request was granted, so focus is never abandoned when it was not
     * held.
     */
    private boolean mAudioFocusHeld;

    /** 采样到的震幅历史，用于显示录音过程中的波形预览 */
    private final ArrayList<Integer> mAmpSamples = new ArrayList<>();

    /**
     * Replaced on each accepted startRecording and cleared by release. Every notification checks
     * it for null.
     */
    private RecordCallback mRecordCallback;

    // ==================== Runnable ====================

    /** 震幅轮询 Runnable：每 {@link #AMPLITUDE_POLL_INTERVAL_MS} 触发一次 */
    private final Runnable mAmplitudePollRunnable = new Runnable() {
        @Override
        public void run() {
            // Exits without reposting once recording has ended or the recorder is gone.
            if (!mRecording || mRecorder == null) return;
            try {
                // getMaxAmplitude reports the peak since the previous call, so each sample covers
                // roughly the last 100 ms.
                int maxAmp = mRecorder.getMaxAmplitude();
                mAmpSamples.add(maxAmp);
                // For example, 16384 / 32767 gives about 0.5. Math.min caps the result at 1.
                float normalized = Math.min(maxAmp / MAX_AMPLITUDE, 1f);
                if (mRecordCallback != null) {
                    mRecordCallback.onAmplitude(normalized);
                }
            } catch (Exception e) {
                // MediaRecorder getMaxAmplitude 可能在状态转换时抛异常，忽略
            }
            // Reposts only while still recording, because the onAmplitude callback above may
            // itself have stopped or cancelled the recording.
            if (mRecording) {
                mMainHandler.postDelayed(this, AMPLITUDE_POLL_INTERVAL_MS);
            }
        }
    };

    /** 倒计时 Runnable：每秒执行一次 */
    private final Runnable mCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) return;
            // Trace: after the 50th tick, remaining = 60 - 50 = 10, so warning becomes true. After
            // the 60th tick, remaining is 0.
            mElapsedSeconds++;
            int remaining = MAX_RECORD_SECONDS - mElapsedSeconds;
            boolean warning = remaining <= WARNING_THRESHOLD;

            if (mRecordCallback != null) {
                mRecordCallback.onCountdown(remaining, warning);
            }

            // onCountdown(0, true) is delivered first, then the recording is stopped with its file
            // kept.
            if (remaining <= 0) {
                stopRecording();
            } else if (mRecording) {
                mMainHandler.postDelayed(this, COUNTDOWN_INTERVAL_MS);
            }
        }
    };

    /** 音频焦点变化监听 */
    private final AudioManager.OnAudioFocusChangeListener mFocusListener =
            focusChange -> {
                // Delegates to handleAudioFocusChange. The same listener instance must be passed
                // to abandonAudioFocus.
                handleAudioFocusChange(focusChange);
            };

    // ==================== 构造方法 ====================

    /**
     * 构造录音管理器实例。
     *
     * @param context 应用 Context，内部会取 {@link Context#getApplicationContext()} 弱引用
     */
    public VoiceRecordManager(Context context) {
        // Only the application context is kept, and only weakly. The caller's context is still
        // used directly for the audio service below.
        mContextRef = new WeakReference<>(context.getApplicationContext());
        mMainHandler = new Handler(Looper.getMainLooper());
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // ==================== 公开 API ====================

    /**
     * 开始录音。
     *
     * <p>请求音频焦点 → 创建 im_voices 目录 → 启动 MediaRecorder →
     * 启动震幅轮询和倒计时 → 触发 {@link RecordCallback#onRecordingStarted()}。</p>
     *
     * <p>若录音已在进行中则忽略本次调用。调用前需确保已获得
     * {@code Manifest.permission.RECORD_AUDIO} 权限。</p>
     *
     * @param callback 录音回调，接收震幅、倒计时、错误等事件
     */
    public void startRecording(RecordCallback callback) {
        // A call made while recording returns here without replacing the current callback.
        if (mRecording) return;
        // The callback is set before the context check, so an ERR_START from that check reaches
        // the new callback. The samples are cleared even if the start then fails.
        mRecordCallback = callback;
        mAmpSamples.clear();

        Context ctx = mContextRef.get();
        if (ctx == null) {
            notifyError(ERR_START);
            return;
        }

        // 请求音频焦点
        requestAudioFocus();

        // 创建输出目录
        File dir = new File(ctx.getFilesDir(), DIR);
        // Focus was already requested above, so this failure path gives it back before reporting
        // ERR_STORAGE.
        if (!dir.exists() && !dir.mkdirs()) {
            releaseAudioResources();
            notifyError(ERR_STORAGE);
            return;
        }

        // 生成输出文件路径
        String fileName = "voice_" + System.currentTimeMillis() + ".m4a";
        // The file name carries the current millisecond timestamp. The path is kept so that stop,
        // cancel or a failed start can find the file.
        mRecordFilePath = new File(dir, fileName).getAbsolutePath();

        try {
            // 初始化 MediaRecorder
            mRecorder = new MediaRecorder();
            // MediaRecorder requires this order: audio source, then output format, then encoder
            // and its parameters, then prepare.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 16 kHz mono AAC at 64 kbps.
            mRecorder.setAudioSamplingRate(16000);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioEncodingBitRate(64000);
            // 60 × 1000 = 60,000 ms. Reaching it raises the info event that onMediaRecorderInfo
            // turns into stopRecording. Whichever of that event and the countdown comes first
            // stops the recording; the later call returns at its mRecording guard.
            mRecorder.setMaxDuration(MAX_RECORD_SECONDS * 1000);
            mRecorder.setOutputFile(mRecordFilePath);

            // 注册全局错误/信息监听
            mRecorder.setOnErrorListener(this::onMediaRecorderError);
            mRecorder.setOnInfoListener(this::onMediaRecorderInfo);

            // An IOException or RuntimeException from any setter, prepare or start lands in the
            // catch below.
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to start recording", e);
            // Cleanup order: recorder, then focus, then the partial file, then the error.
            // mRecording is still false here, so no runnable was posted.
            releaseRecorder();
            releaseAudioResources();
            deleteFile(mRecordFilePath);
            notifyError(ERR_START);
            return;
        }

        // 启动计时和震幅采样
        mRecordStartTime = System.currentTimeMillis();
        mElapsedSeconds = 0;
        mRecording = true;
        mMainHandler.postDelayed(mAmplitudePollRunnable, AMPLITUDE_POLL_INTERVAL_MS);
        mMainHandler.postDelayed(mCountdownRunnable, COUNTDOWN_INTERVAL_MS);

        if (mRecordCallback != null) {
            mRecordCallback.onRecordingStarted();
        }
    }

    /**
     * 停止录音并释放资源。
     *
     * <p>安全地停止 MediaRecorder，记录实际录音时长并回调
     * {@link RecordCallback#onRecordingStopped(String, int)}。
     * 若 MediaRecorder 停止失败，删除录音文件并回调 {@link RecordCallback#onError(int)}
     * ({@link #ERR_NO_DATA})。</p>
     *
     * <p>若录音未在进行中则忽略本次调用。</p>
     */
    public void stopRecording() {
        // Returning early makes repeated stops harmless, for example when the countdown and the
        // max-duration event both fire.
        if (!mRecording) return;
        int durationSeconds = 0;
        // The flag is cleared and the runnables are removed before stop(), so no poll reaches a
        // recorder that is stopping.
        mRecording = false;
        mMainHandler.removeCallbacks(mAmplitudePollRunnable);
        mMainHandler.removeCallbacks(mCountdownRunnable);

        String path = mRecordFilePath;
        try {
            if (mRecorder != null) {
                mRecorder.stop();
            }
            // Integer division floors the duration: 2,900 ms gives 2, and 400 ms gives 0, which is
            // raised to 1.
            long elapsed = System.currentTimeMillis() - mRecordStartTime;
            durationSeconds = Math.max(1, (int) (elapsed / 1000));
        } catch (RuntimeException e) {
            Log.e(TAG, "MediaRecorder.stop() failed", e);
            deleteFile(path);
            path = null;
        }
        // Resources are released in both outcomes, before any callback runs.
        releaseRecorder();
        releaseAudioResources();

        // Exactly one of onRecordingStopped or onError(ERR_NO_DATA) fires, chosen by whether path
        // survived.
        if (path != null && mRecordCallback != null) {
            mRecordCallback.onRecordingStopped(path, durationSeconds);
        } else if (path == null && mRecordCallback != null) {
            mRecordCallback.onError(ERR_NO_DATA);
        }
    }

    /**
     * 取消录音并清理资源。
     *
     * <p>停止 MediaRecorder、删除已录制的残缺文件、释放音频焦点，
     * 然后触发 {@link RecordCallback#onRecordingCancelled()}。</p>
     *
     * <p>若录音未在进行中则忽略本次调用。</p>
     */
    public void cancelRecording() {
        if (!mRecording) return;
        mRecording = false;
        mMainHandler.removeCallbacks(mAmplitudePollRunnable);
        mMainHandler.removeCallbacks(mCountdownRunnable);

        // A stop() failure is ignored here because the file is deleted afterwards anyway.
        try {
            if (mRecorder != null) {
                mRecorder.stop();
            }
        } catch (RuntimeException ignored) {
            // cancel 场景: stop 可能抛异常 ( 例如录音时间太短 ，直接释放即可
        }
        releaseRecorder();
        releaseAudioResources();
        deleteFile(mRecordFilePath);
        // The path is cleared after deletion so the cancelled file is not referenced again.
        mRecordFilePath = null;

        if (mRecordCallback != null) {
            mRecordCallback.onRecordingCancelled();
        }
    }

    /**
     * @return 当前录音是否正在进行中
     */
    public boolean isRecording() {
        return mRecording;
    }

    /**
     * @return 当前录音已录制的时长 ( 毫秒 ，未在录音时返回 0
     */
    public long getRecordingDurationMs() {
        // Returns 0 when not recording. Otherwise it is wall-clock time since start, not the
        // countdown tick count.
        if (!mRecording) return 0L;
        return System.currentTimeMillis() - mRecordStartTime;
    }

    /**
     * 返回最近一次录音过程中采集到的震幅历史采样值。
     *
     * <p>每次开始录音时清空。</p>
     *
     * @return 震幅采样值列表的副本 ( 原始 MediaRecorder 震幅值
     */
    public List<Integer> getLastAmplitudeSamples() {
        // Returns a copy, so the caller's list is unaffected by the clear at the next start and
        // cannot change the internal list.
        return new ArrayList<>(mAmpSamples);
    }

    /**
     * 释放所有资源。Activity 销毁时必须调用。
     *
     * <p>停止 MediaRecorder（如有）、释放音频焦点、清空回调引用。</p>
     */
    public void release() {
        // The recorder is stopped only if a recording is active. No callback fires, and the file
        // is neither reported nor deleted.
        if (mRecording) {
            mRecording = false;
            mMainHandler.removeCallbacks(mAmplitudePollRunnable);
            mMainHandler.removeCallbacks(mCountdownRunnable);
            try {
                if (mRecorder != null) {
                    mRecorder.stop();
                }
            } catch (RuntimeException ignored) {
            }
        }
        // Both helpers check their own state, so calling release again does nothing further.
        releaseRecorder();
        releaseAudioResources();
        // With the callback dropped, any stop or abort already posted to the handler notifies
        // nobody.
        mRecordCallback = null;
    }

    /**
     * 清理指定天数前的旧录音文件。
     *
     * <p>删除 {@code im_voices} 目录下最后修改时间早于 {@code maxAgeDays} 天的文件。</p>
     *
     * @param context    应用 Context
     * @param maxAgeDays 保留天数; 例如传 7 表示删除 7 天前的录音
     * @return 成功删除的文件数
     */
    public static int cleanOldRecordings(Context context, int maxAgeDays) {
        File dir = getVoiceDir(context);
        File[] files = dir.listFiles();
        if (files == null) return 0;

        // The long cast keeps the product from overflowing int: 7 days gives 604,800,000 ms, and
        // 25 days (2,160,000,000) would exceed Integer.MAX_VALUE.
        long cutoff = System.currentTimeMillis()
                - (long) maxAgeDays * 24 * 60 * 60 * 1000;
        int deleted = 0;
        for (File file : files) {
            // A file is counted only when it is older than the cutoff and delete() returns true.
            if (file.lastModified() < cutoff && file.delete()) {
                deleted++;
            }
        }
        return deleted;
    }

    // ==================== 工具方法 ====================

    /**
     * 判断上滑是否触发"取消录音"。
     *
     * <p>此方法用于在 ACTION_MOVE 事件中实时判断当前手指位置，
     * 调用方根据返回值决定是否改变 UI 提示 ( 例如从"松手发送"
     * 切换为"松手取消"</p>
     *
     * @param dragDistance 当前手指向上滑动的距离 ( 像素
     * @param density      屏幕密度 ( {@link android.content.res.Resources#getDisplayMetrics()
     *                     DisplayMetrics#density} ，用于 dp→px 转换
     * @return 是否应触发取消录音
     */
    public static boolean isUpSwipeCancel(float dragDistance, float density) {
        // The comparison is strict. Example: at density 3 the threshold is 180 px, so 180 px does
        // not cancel but 181 does.
        return dragDistance > UP_SWIPE_CANCEL_THRESHOLD_DP * density;
    }

    /**
     * 判断左滑是否触发"取消录音"。
     *
     * @param dragDistance 当前手指向左滑动的距离 ( 像素
     * @param density      屏幕密度
     * @return 是否应触发取消录音
     * @see #isUpSwipeCancel(float, float)
     */
    public static boolean isLeftSwipeCancel(float dragDistance, float density) {
        // Same rule at 80 dp: at density 2, a drag over 160 px cancels.
        return dragDistance > SWIPE_CANCEL_THRESHOLD_DP * density;
    }

    // ==================== 内部方法 ====================

    private void requestAudioFocus() {
        if (mAudioManager == null) return;
        // Asks for transient exclusive focus on the music stream. The result is read only to
        // decide whether focus must later be abandoned.
        int result = mAudioManager.requestAudioFocus(
                mFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        );
        mAudioFocusHeld = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    /**
     * Currently only abandons focus. Every cleanup path goes through this method.
     */
    private void releaseAudioResources() {
        abandonAudioFocus();
    }

    /**
     * 处理音频焦点变化。
     *
     * <p>统一处理所有 AUDIOFOCUS_LOSS_TRANSIENT 场景 ( 包括来电 、
     * 闹钟 ）和 LOSS 场景 ( 其他应用获取独占焦点 ) 。录音正在进行中时，
     * 统一走 {@link #stopRecording()} 以保证文件可用。</p>
     */
    private void handleAudioFocusChange(int focusChange) {
        // Only LOSS and LOSS_TRANSIENT are handled, and other focus changes are ignored. Stopping
        // rather than cancelling keeps the file and reports onRecordingStopped.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (mRecording) {
                stopRecording();
            }
        }
    }

    private void abandonAudioFocus() {
        // Skipped when focus was never granted. The flag is reset so a second call does nothing.
        if (mAudioManager != null && mAudioFocusHeld) {
            mAudioManager.abandonAudioFocus(mFocusListener);
            mAudioFocusHeld = false;
        }
    }

    /**
     * Logs the code and then forwards it, if a callback is set.
     */
    private void notifyError(int errorCode) {
        Log.e(TAG, "Error: " + errorCode);
        if (mRecordCallback != null) {
            mRecordCallback.onError(errorCode);
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            try {
                // reset and release are each wrapped separately, so a failing reset still lets
                // release run. mRecorder is then nulled so later calls skip it.
                mRecorder.reset();
            } catch (RuntimeException ignored) {
            }
            try {
                mRecorder.release();
            } catch (RuntimeException ignored) {
            }
            mRecorder = null;
        }
    }

    /**
     * MediaRecorder 全局错误监听。
     *
     * <p>任何 MediaRecorder 错误都会在主线程触发
     * {@link #abortRecording()}。</p>
     */
    private void onMediaRecorderError(MediaRecorder mr, int what, int extra) {
        Log.e(TAG, "MediaRecorder error: what=" + what + " extra=" + extra);
        // Abort is posted to the main handler rather than run in the listener, so it runs in order
        // with the runnables and public calls.
        mMainHandler.post(this::abortRecording);
    }

    /** MEDIA_INFO_MAX_DURATION_REACHED（800）时在主线程停止录音 */
    private void onMediaRecorderInfo(MediaRecorder mr, int what, int extra) {
        // Only the max-duration event acts. It is posted as a normal stop, so the file is kept and
        // reported.
        if (what == 800 /* MEDIA_INFO_MAX_DURATION_REACHED */) {
            mMainHandler.post(this::stopRecording);
        }
    }

    /**
     * 中止当前录音：清理资源并触发 {@link RecordCallback#onError(int)}
     * ({@link #ERR_RECORDER})。不删除录音文件。
     */
    private void abortRecording() {
        // Poll and countdown runnables still queued are removed, so they cannot run alongside a
        // later recording. The recorded file is kept.
        mRecording = false;
        mMainHandler.removeCallbacks(mAmplitudePollRunnable);
        mMainHandler.removeCallbacks(mCountdownRunnable);
        releaseRecorder();
        releaseAudioResources();
        notifyError(ERR_RECORDER);
    }

    /**
     * Null paths, missing files and delete failures are all ignored without reporting.
     */
    private static void deleteFile(String path) {
        if (path == null) return;
        try {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取录音文件存放目录。
     *
     * @param context 应用 Context
     * @return {@code files/im_voices/} 目录 File 对象 ( 不存在时自动创建
     */
    public static File getVoiceDir(Context context) {
        // The mkdirs result is ignored here, so the returned directory may still not exist.
        // listFiles then yields null and cleanOldRecordings returns 0.
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
