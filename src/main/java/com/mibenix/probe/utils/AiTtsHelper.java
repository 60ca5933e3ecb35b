/*
 * Wraps Android TextToSpeech as a one-at-a-time speaker. speak strips Markdown, links, braces and
 * bracketed text from each string and queues it, and processQueue hands one queued string at a
 * time to the engine. Texts queued before the engine finishes its asynchronous start-up wait in
 * pendingTexts, and they begin once handleInitStatus succeeds. The progress listener starts the
 * next text after each utterance and reports onDone only when the queue has emptied. Each
 * utterance switches the engine between Chinese and English, and release shuts the engine down so
 * that init can create a new one.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AiTtsHelper {

    /**
     * Callbacks are forwarded from the engine's progress listener, so they may run off the main
     * thread.
     */
    public interface OnSpeakListener {
        void onStart();
        void onDone();
        void onError(String error);
    }

    private static final String TAG = "AiTtsHelper";

    private TextToSpeech tts;
    private boolean isInitialized = false;
    private Locale currentLocale = Locale.CHINESE;
    private OnSpeakListener listener;
    /**
     * A concurrent queue is used because it is filled by speak and drained from engine callbacks,
     * which run on a different thread.
     */
    private ConcurrentLinkedQueue<String> pendingTexts = new ConcurrentLinkedQueue<>();

    public void init(Context context) {
        // A second init while an engine exists is ignored; only after release, which nulls tts,
        // does init build a new engine.
        if (tts != null) {
            return;
        }

        // The application context keeps the long-lived engine from holding on to the caller's
        // Activity.
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            handleInitStatus(status);
        });
    }

    private void handleInitStatus(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The requested locale falls back to the device default when its voice data is missing
            // or unsupported.
            int result = tts.setLanguage(currentLocale);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // 回退到默认语言
                tts.setLanguage(Locale.getDefault());
            }

            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onDone(String utteranceId) {
                    // The queue is checked before processQueue removes the next item, so onDone
                    // fires only after the last queued text has finished.
                    boolean finished = pendingTexts.isEmpty();
                    processQueue();
                    if (finished && listener != null) {
                        listener.onDone();
                    }
                }

                @Override
                public void onError(String utteranceId) {
                    if (listener != null) {
                        listener.onError("TTS error");
                    }
                    // An error does not stall the queue; the next pending text is still tried.
                    processQueue();
                }
            });

            isInitialized = true;
            // Starts any text that was queued while the engine was still initialising.
            processQueue();
        } else {
            Log.e(TAG, "TTS initialization failed with status: " + status);
            if (listener != null) {
                listener.onError("TTS initialization failed");
            }
        }
    }

    public void setOnSpeakListener(OnSpeakListener listener) {
        this.listener = listener;
    }

    public void setLanguage(Locale locale) {
        // The locale is stored even before initialisation so that handleInitStatus applies it once
        // the engine is ready.
        this.currentLocale = locale;
        if (tts != null && isInitialized) {
            int result = tts.setLanguage(locale);
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                String msg = "Language " + locale + " not supported";
                Log.w(TAG, msg);
            }
        }
    }

    public void speak(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }

        String cleanText = cleanTextForSpeech(text);
        if (cleanText.isEmpty()) {
            return;
        }

        pendingTexts.add(cleanText);
        processQueue();
    }

    private void processQueue() {
        if (!isInitialized || tts == null || pendingTexts.isEmpty()) {
            return;
        }

        // Speech uses QUEUE_FLUSH, so starting a new text now would cut off the current one; the
        // next text is picked up from onDone or onError instead.
        if (isSpeaking()) {
            return;
        }

        String text = pendingTexts.poll();
        if (text != null) {
            speakInternal(text);
        }
    }

    private void speakInternal(String text) {
        if (tts == null || !isInitialized) {
            return;
        }

        // 检测语言并设置
        Locale locale = detectLanguage(text);
        // Example: with currentLocale CHINESE and the text "Price is rising", detectLanguage
        // returns ENGLISH, so the engine switches before speaking and currentLocale becomes
        // ENGLISH.
        if (!locale.equals(currentLocale)) {
            setLanguage(locale);
        }

        // A fresh ID is given to each utterance so the engine reports progress for it; the
        // listener itself does not compare IDs.
        String utteranceId = UUID.randomUUID().toString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle params = new Bundle();
            params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId);
        } else {
            // Before Lollipop the utterance ID travels in the params map rather than as a separate
            // argument.
            HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        }
    }

    public void stop() {
        // Clearing the queue first keeps onDone and onError from starting another queued text
        // after the engine stops.
        pendingTexts.clear();
        if (tts != null) {
            tts.stop();
        }
    }

    public void release() {
        pendingTexts.clear();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        // With tts null and isInitialized false, speak only queues text until init runs again.
        isInitialized = false;
    }

    public boolean isSpeaking() {
        return tts != null && tts.isSpeaking();
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Bold markers are removed before single-star italics so that "**BTC** price" becomes "BTC
     * price" rather than leaving stray stars; leftover symbols become spaces, which are then
     * collapsed.
     */
    private String cleanTextForSpeech(String text) {
        if (text == null) return "";

        // 移除 Markdown 格式符号
        String cleaned = text
            // Bold: **text** -> text
            .replaceAll("\\*\\*(.+?)\\*\\*", "$1")
            // Italic: *text* -> text
            .replaceAll("\\*(.+?)\\*", "$1")
            // Bold: __text__ -> text
            .replaceAll("__(.+?)__", "$1")
            // Italic: _text_ -> text
            .replaceAll("_(.+?)_", "$1")
            // Code block: ```code``` -> 移除
            .replaceAll("```[\\s\\S]*?```", "")
            // Code inline: `text` -> text
            .replaceAll("`(.+?)`", "$1")
            // Headers: # ## ### -> 移除
            .replaceAll("#+\\s*", "")
            // URL: 移除
            .replaceAll("https?://[^\\s]+", "")
            .replaceAll("www\\.[^\\s]+", "")
            // JSON blocks: {...} -> 移除
            .replaceAll("\\{[^}]*\\}", "")
            // Brackets: [...] -> 移除
            .replaceAll("\\[[^]]*\\]", "")
            // 符号 | - = + _ # * > < -> 替换为空格
            .replaceAll("[\\|\\-\\=\\+\\_\\#\\*\\>\\<]", " ")
            // 多空格合并
            .replaceAll("\\s+", " ")
            .trim();

        return cleaned;
    }

    private Locale detectLanguage(String text) {
        if (text == null) return Locale.CHINESE;

        // Only letters are counted, and CJK ideographs count as letters, so digits, punctuation
        // and emoji do not affect the ratio.
        int chineseCount = 0;
        int totalLetterCount = 0;
        for (char c : text.toCharArray()) {
            if (Character.isLetter(c)) {
                totalLetterCount++;
                if (isChinese(c)) {
                    chineseCount++;
                }
            }
        }

        // 只根据文字字符（中文 vs 英文）判断语言，忽略标点/数字/emoji
        // 中文字符占全部文字字符的 30% 以上则判定为中文
        if (totalLetterCount > 0 && (float) chineseCount / totalLetterCount > 0.3f) {
            return Locale.CHINESE;
        }
        return Locale.ENGLISH;
    }

    private boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
            || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT;
    }
}
