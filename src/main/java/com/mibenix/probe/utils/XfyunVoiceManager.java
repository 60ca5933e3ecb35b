/*
 * Stand-in for the vendor speech-recognition service, which this build does not have. It keeps
 * the manager's calls and state, and every start of listening reports "speech recognition
 * unavailable" through OnVoiceResultListener.onError, so the voice screens fall back as on a
 * recognition failure.
 */
package com.mibenix.probe.utils;

public class XfyunVoiceManager {
    public static final String ERROR_UNAVAILABLE = "Speech recognition unavailable";

    private boolean mListening;

    public interface OnVoiceResultListener {
        void onVolumeChanged(int volume);

        void onPartialResult(String text);

        void onFinalResult(String text);

        void onError(String message);
    }

    public void startListening(OnVoiceResultListener listener) {
        mListening = false;
        if (listener != null) {
            listener.onError(ERROR_UNAVAILABLE);
        }
    }

    public boolean isListening() {
        return mListening;
    }

    public void stopListening() {
        mListening = false;
    }

    public void release() {
        mListening = false;
    }
}
