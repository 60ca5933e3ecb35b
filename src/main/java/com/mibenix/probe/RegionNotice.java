/*
 * Shows a non-cancelable notice when a country lookup reports "CN". Registered as activity
 * lifecycle callbacks, it counts started activities. Each time the count rises from zero, it runs
 * the lookup on a background thread and posts the result to the main thread. The dialog goes on
 * the currently resumed activity. If none is available, the pending flag holds the request until
 * the next resume. When every activity stops, the dialog is dismissed and the request dropped, and
 * a dialog whose owner is destroyed is shown again.
 */
package com.mibenix.probe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class RegionNotice implements Application.ActivityLifecycleCallbacks {

    private static final String COUNTRY = "CN";

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Number of started activities. A change from 0 to 1 means the app came to the foreground.
     */
    private int started = 0;
    /**
     * The activity between resume and pause, or null. It is the only place the dialog can be
     * attached.
     */
    private Activity resumed;
    private AlertDialog showing;
    /**
     * True while the notice is wanted but not on screen.
     */
    private boolean pending = false;

    public static void install(Application app) {
        app.registerActivityLifecycleCallbacks(new RegionNotice());
    }

    @Override public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value. The first start sees 0 and runs the lookup,
        // while a second activity starting sees 1 and does not.
        if (started++ == 0) check();
    }

    @Override public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative if a stop arrives without a matching
        // start.
        if (started > 0) started--;
        // When nothing is visible, the dialog and any pending request are dropped. The next return
        // to the foreground runs a fresh lookup.
        if (started == 0) dismiss();
    }

    @Override public void onActivityResumed(Activity activity) {
        resumed = activity;
        if (pending) show();
    }

    @Override public void onActivityPaused(Activity activity) {
        // Cleared only when the paused activity is the tracked one, so a pause from another
        // activity leaves the current target in place.
        if (resumed == activity) resumed = null;
    }

    @Override public void onActivityDestroyed(Activity activity) {
        // The dialog died with its owner, for example on recreation. The notice is marked pending
        // and show is posted, so it reappears once an activity is resumed.
        if (showing != null && showing.getOwnerActivity() == activity) {
            showing = null;
            pending = true;
            main.post(this::show);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    private void check() {
        new Thread(this::detectCountry, "region-notice").start();
    }

    private void dismiss() {
        if (showing != null) {
            try { showing.dismiss(); } catch (Exception ignored) {}
            showing = null;
        }
        pending = false;
    }

    private void detectCountry() {
        String countryCode = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(MyApplication.getInstance().getBaseUrl() + "/cdn-cgi/trace").openConnection();
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(4000);
            // Caches are turned off so each lookup asks the network rather than reusing an earlier
            // reply.
            conn.setUseCaches(false);
            try (BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.startsWith("loc=")) { countryCode = line.substring(4).trim(); break; }
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception ignored) {
            // offline / lookup failed: the country read so far (if any) is still checked
        }
        // A null code never equals "CN". On a match the work moves to the main thread, where the
        // fields and dialogs are touched.
        if (COUNTRY.equals(countryCode)) {
            main.post(this::scheduleShow);
        }
    }

    private void scheduleShow() {
        // pending is set first, so if show finds no usable activity, the next onActivityResumed
        // retries.
        pending = true;
        show();
    }

    private void show() {
        final Activity activity = resumed;
        // Returns without clearing pending, so the request waits for a live, resumed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Prevents a second copy while one is already on screen.
        if (showing != null && showing.isShowing()) return;
        pending = false;
        // Applies the saved locale to this activity so the strings below come out in the chosen
        // language.
        try { I18NUtils.setLocale(activity); } catch (Exception ignored) {}
        String body = activity.getString(R.string.region_body) + "\n\n" + activity.getString(R.string.region_confirm);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.region_title)
                .setMessage(body)
                .setCancelable(false)
                .setNegativeButton(R.string.region_leave, (dlg, w) -> {
                    showing = null;
                    // Closes this activity and the ones below it in the task that share its
                    // affinity.
                    activity.finishAffinity();
                })
                .setPositiveButton(R.string.region_ok, (dlg, w) -> showing = null)
                .create();
        // Setting the owner lets onActivityDestroyed tell which dialog belonged to the destroyed
        // activity.
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        showing = dialog;
        // If show throws, the request is put back as pending and tried again on the next resume.
        try { dialog.show(); } catch (Exception e) { showing = null; pending = true; }
    }
}
