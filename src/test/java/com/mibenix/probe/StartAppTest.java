package com.mibenix.probe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: opens an Activity (the launcher WelcomeActivity unless
 * -Dstart.activity names another, with -Dstart.extras "key=value,key:int=1,key:bool=true", signed
 * in as the stand-in account -Dstart.account if given),
 * follows the screens the app itself starts from it (-Dstart.hops, default 2), prints what each
 * screen shows and writes a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void startShowsTheLauncherAndFollowsItsRouting() throws Exception {
        warmUpNativeGraphics();
        String name = System.getProperty("start.activity", "com.mibenix.probe.ui.login.WelcomeActivity");
        if (System.getProperty("start.account") != null) {
            SignedIn.as(RuntimeEnvironment.getApplication(), System.getProperty("start.account"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("start.extras", "");
        for (String kv : extras.split(",")) {
            if (kv.isEmpty()) continue;
            String[] p = kv.split("=", 2);
            String[] k = p[0].split(":");
            String type = k.length > 1 ? k[1] : "string";
            if (type.equals("int")) intent.putExtra(k[0], Integer.parseInt(p[1]));
            else if (type.equals("long")) intent.putExtra(k[0], Long.parseLong(p[1]));
            else if (type.equals("bool")) intent.putExtra(k[0], Boolean.parseBoolean(p[1]));
            else intent.putExtra(k[0], p[1]);
        }
        int hops = Integer.getInteger("start.hops", 2);
        Activity activity = show(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get());
        for (int i = 0; i < hops; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
        assertNotNull(activity.getWindow().getDecorView());
    }

    /**
     * The native graphics runtime sets itself up on its first use, which is not safe on several
     * threads at once: Glide's decoders (BitmapFactory, Paint) would otherwise be first and abort
     * or hang the JVM. Its first use is made here, on the main thread, before any screen opens.
     */
    private static void warmUpNativeGraphics() {
        new android.graphics.Paint();
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        pixel.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4)); // sets up the runtime's NIO buffer classes
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        pixel.compress(Bitmap.CompressFormat.PNG, 100, png);
        android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
    }

    /**
     * Lets the screen's replies, pushes and pictures arrive: for 2 s of the main looper's clock (a
     * price push is handed on within 1 s) no call of the app's client and no Glide load has run (at most 30 s).
     */
    private static void awaitData(View root) throws InterruptedException {
        okhttp3.Dispatcher calls = com.mibenix.probe.data.api.base.OkHttpClientBuiderUtils.getSharedOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            quiet = calls.runningCallsCount() == 0 && !loading(root) ? quiet + 1 : 0;
        }
    }

    private static boolean loading(View v) {
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) request).isRunning()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (loading(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static Activity show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        awaitData(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== screen " + activity.getClass().getName() + "\n");
        dump(root, out);
        System.out.print(out);
        File dir = new File(System.getProperty("screenshot.dir", "target/screens"));
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File png = new File(dir, activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream fos = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
        return activity;
    }

    private static void dump(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? safeName(v) : null;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ").append(v.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), out);
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }
}
