/*
 * Switches voice playback between earpiece and loudspeaker from the proximity sensor, unless a
 * wired, Bluetooth or USB headset output is present. setActive registers the listener. Each
 * reading is compared with half the sensor's maximum range, and a route change is pushed to the
 * VoiceMessagePlayer singleton. While on the earpiece, a proximity screen-off wake lock is held
 * where supported. Deactivating always falls back to the speaker.
 */
package com.mibenix.probe.im.voice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.PowerManager;

/**
 * IM 语音听筒/扬声器**自动**切换（非手动点击）：
 * - 有线/蓝牙/USB 耳机接入时不按距离切换；
 * - 否则用近距离传感器：贴近(遮挡) → 听筒；离开 → 扬声器。
 *
 * 听筒时持有 PROXIMITY_SCREEN_OFF_WAKE_LOCK（设备支持时）。由 setActive 注册/注销传感器。
 */
public class VoiceProximityRouter implements SensorEventListener {

    private static final String TAG = "VoiceProximity";

    private final Context mApp;
    private final SensorManager mSensorManager;
    private final Sensor mProximity;
    private PowerManager.WakeLock mWakeLock;
    private boolean mEarpiece;
    private boolean mRegistered;

    public VoiceProximityRouter(Context context) {
        mApp = context.getApplicationContext();
        mSensorManager = (SensorManager) mApp.getSystemService(Context.SENSOR_SERVICE);
        // Null when the device has no proximity sensor, which makes setActive a no-op.
        mProximity = (mSensorManager == null) ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        PowerManager pm = (PowerManager) mApp.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            try {
                if (pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                    mWakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "progold:im_voice_proximity");
                    // Not reference-counted, so a single release frees it however many acquires
                    // came before.
                    mWakeLock.setReferenceCounted(false);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public void setActive(boolean active) {
        if (mProximity == null || mSensorManager == null) {
            return;
        }
        // mRegistered keeps register and unregister paired; repeated calls with the same value do
        // nothing.
        if (active && !mRegistered) {
            mSensorManager.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL);
            mRegistered = true;
        } else if (!active && mRegistered) {
            mSensorManager.unregisterListener(this);
            mRegistered = false;
            // Returns to the speaker and drops the wake lock when listening stops.
            toEarpiece(false);
        }
    }

    public void release() {
        setActive(false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Checked on every reading, so connecting a headset freezes the current route rather than
        // resetting it.
        if (headsetConnected()) {
            return; // 耳机接入时不按距离切换听筒
        }
        float[] v = event.values;
        // Near means below half the maximum range, but never below 1. A range of 5 gives a
        // threshold of 2.5; a range of 1 gives 1, not 0.5, so a reading of 0 counts as near.
        boolean near = v.length > 0 && v[0] < Math.max(1f, mProximity.getMaximumRange() * 0.5f);
        toEarpiece(near);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void toEarpiece(boolean earpiece) {
        // Skips repeated readings, so the player rebuilds only on an actual flip.
        if (mEarpiece == earpiece) {
            return;
        }
        mEarpiece = earpiece;
        VoiceMessagePlayer.get(mApp).setEarpiece(earpiece);
        // 听筒时持有近距离熄屏锁，扬声器时释放
        try {
            if (mWakeLock != null) {
                if (earpiece && !mWakeLock.isHeld()) {
                    // The 600000 ms (ten minute) timeout lets the lock lapse on its own if release
                    // is never reached.
                    mWakeLock.acquire(10 * 60 * 1000L);
                } else if (!earpiece && mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
            }
        } catch (Throwable ignore) {
        }
    }

    private boolean headsetConnected() {
        AudioManager am = (AudioManager) mApp.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        try {
            // Any listed headset-type output counts. An exception reports no headset, which leaves
            // proximity switching on.
            AudioDeviceInfo[] devices = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo d : devices) {
                int t = d.getType();
                if (t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || t == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || t == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || t == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || t == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }
}
