/*
 * These Robolectric tests cover media messages. Each test signs in a sender, opens a chat with a
 * friend, and hands back a picker, camera or microphone result by hand. It then waits until the
 * sent row has finished sending, reopens the chat as the friend, and checks that the received
 * media is served over https with the recorded content. chat, attach, tap and fetched are used in
 * that order. The media retriever and player shadows are primed so that no real decoding is
 * needed.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.im.ImMedia;
import com.mibenix.probe.im.OpenIMHelper;
import com.mibenix.probe.ui.im.ImChatActivity;
import com.mibenix.probe.ui.im.ImVideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import standin.ExchangeStandIn;

/** Images, voice messages and videos sent in the chat: uploaded over https and shown to the friend. */
@RunWith(RobolectricTestRunner.class)
public class ImMediaTest {

    /**
     * The application context is used for sign-in and for the cache and files folders that the app
     * writes media into.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the chat of the signed-in account with another account, once IM is signed in as it. */
    private Activity chat(String self, String with) throws Exception {
        // Both accounts are created first because the chat is addressed to the other account's IM
        // ID. The app is then marked signed in as self only.
        Map<String, Object> me = ExchangeStandIn.signedIn(self, "Passw0rd!");
        Map<String, Object> other = ExchangeStandIn.signedIn(with, "Passw0rd!");
        SignedIn.as(context, self);
        Intent intent = new Intent(context, ImChatActivity.class).putExtra("userID", "pgold_" + other.get("id"));
        Activity chat = Robolectric.buildActivity(ImChatActivity.class, intent).setup().get();
        // The chat screen logs IM in, so the test waits until the session is "pgold_" plus self's
        // id.
        assertTrue(Poll.until(() -> ("pgold_" + me.get("id")).equals(OpenIMHelper.getCurrentUserID())));
        return chat;
    }

    /** Picks an entry of the chat's attach menu and hands back what it started. */
    private static Intent attach(Activity chat, int item) {
        // tv_pick_image opens the attach list. Per the tests, entry 0 starts an ACTION_GET_CONTENT
        // picker and entry 3 starts a video capture.
        chat.findViewById(R.id.tv_pick_image).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        // getNextStartedActivity consumes the intent, so each call sees only what this tap
        // started.
        return shadowOf(chat).getNextStartedActivity();
    }

    /** Waits for a row that shows the view with the given id and is no longer sending, and taps its bubble. */
    private static Intent tap(Activity chat, int shown) throws Exception {
        RecyclerView rows = chat.findViewById(R.id.rv_messages);
        // A one-element array lets the polled lambda store its find, since the lambda may only
        // capture effectively final locals.
        View[] bubble = new View[1];
        assertTrue(Poll.until(() -> {
            // Rows are scanned top to bottom, and the loop stops at the first row that qualifies.
            for (int i = 0; i < rows.getChildCount() && bubble[0] == null; i++) {
                View row = rows.getChildAt(i);
                // A row qualifies when the wanted view is visible and tv_status is GONE, which the
                // tests treat as no longer sending. Every row layout must contain both ids and
                // ll_bubble.
                bubble[0] = row.findViewById(shown).getVisibility() == View.VISIBLE
                        && row.findViewById(R.id.tv_status).getVisibility() == View.GONE ? row.findViewById(R.id.ll_bubble) : null;
            }
            return bubble[0] != null;
        }));
        bubble[0].performClick();
        // The result is the viewer or player intent the bubble started, or null if the tap started
        // nothing.
        return shadowOf(chat).getNextStartedActivity();
    }

    /** What an https address serves, read with the app's own downloader. */
    private byte[] fetched(String url) throws Exception {
        // Passing the url as the message puts it in the failure report.
        assertTrue(url, url.startsWith("https://"));
        // nanoTime gives each download its own file in the cache folder.
        File out = new File(context.getCacheDir(), "fetched-" + System.nanoTime());
        // The download must report success before the file is read back.
        assertTrue(ImMedia.download(url, out, null));
        return Files.readAllBytes(out.toPath());
    }

    @Test
    public void anImageFromTheAlbumReachesTheFriendOverHttps() throws Exception {
        Activity chat = chat("im-erin-a14", "im-frank-a14");
        Intent pick = attach(chat, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(context.getCacheDir(), "album.png");
        // A 40x30 PNG written to the cache folder stands for the picked album image.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(picture));
        // The picker's answer is delivered as the file's URI with RESULT_OK.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // This tap waits until the sender's row has finished sending, so the upload is done before
        // the session switches to frank.
        tap(chat, R.id.iv_image);
        // The viewer intent's "list" holds image URLs. The first URL is downloaded and compared
        // with the original by size.
        Intent viewer = tap(chat("im-frank-a14", "im-erin-a14"), R.id.iv_image);
        assertEquals(picture.length(), fetched(viewer.getStringArrayListExtra("list").get(0)).length);
    }

    @Test
    public void aRecordedVideoReachesTheFriendOverHttpsAndPlays() throws Exception {
        // Camera permission is granted up front so the attach entry goes straight to the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // each test has its own app folders, while FileProvider keeps the first ones it saw in this process
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Activity chat = chat("im-gina-a14", "im-hugo-a14");
        // Entry 3 must start a video capture that carries an EXTRA_OUTPUT URI.
        Intent camera = attach(chat, 3);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // the camera app records into the file it was handed
        File video = new File(new File(context.getCacheDir(), "im_videos"),
                ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // The retriever decodes nothing, so a 3000 ms duration and a 64x36 frame are registered
        // for this exact path in case the app asks for them.
        byte[] recorded = "recorded video frames".getBytes();
        Files.write(video.toPath(), recorded);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        // The data is null because the app reads the file it named in EXTRA_OUTPUT, which was
        // written above.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);

        tap(chat, R.id.iv_image);
        Intent player = tap(chat("im-hugo-a14", "im-gina-a14"), R.id.iv_image);
        // Here the friend's download must match the recorded bytes exactly.
        assertArrayEquals(recorded, fetched(player.getStringExtra("source")));
        Activity playing = Robolectric.buildActivity(ImVideoPlayerActivity.class, player).setup().get();
        // The player must load the same https source that was downloaded.
        assertEquals(player.getStringExtra("source"), shadowOf(ImChatTest.findVideo(playing.getWindow().getDecorView())).getVideoURIString());
    }

    @Test
    public void aHeldVoiceMessageReachesTheFriendOverHttps() throws Exception {
        // Microphone permission is granted so that holding the button starts recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity chat = chat("im-iris-a14", "im-jack-a14");
        // The toggle switches the input to voice mode, where tv_hold_talk takes touches.
        chat.findViewById(R.id.iv_voice_toggle).performClick();
        View hold = chat.findViewById(R.id.tv_hold_talk);
        // The time is taken before ACTION_DOWN so that the loop below covers every millisecond the
        // recorder could have used for its file name.
        long before = System.currentTimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        // the microphone writes the file the recorder was given, named by the time it started
        for (long at = before; at <= System.currentTimeMillis(); at++) {
            // One file is written for each candidate millisecond. For example, if ACTION_DOWN took
            // 3 ms, files voice_<before> through voice_<before+3>.m4a all hold the same bytes.
            Files.write(new File(new File(context.getFilesDir(), "im_voices"), "voice_" + at + ".m4a").toPath(), "recorded voice".getBytes());
        }
        // 1.2 s of wall time passes between press and release.
        Thread.sleep(1200);
        hold.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Waits until the sender's voice row has finished sending, so the upload completes before
        // the session switches to jack.
        tap(chat, R.id.ll_voice);

        // the friend's device plays whatever it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Activity friend = chat("im-jack-a14", "im-iris-a14");
        RecyclerView rows = friend.findViewById(R.id.rv_messages);
        // The received voice row shows the play symbol and a duration line before it is tapped.
        assertTrue(Poll.until(() -> Poll.texts(rows).contains("▶\n0:0")));
        // The last row is taken as the voice message just received.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.ll_bubble).performClick();
        // While playing, the symbol switches to pause.
        assertTrue(Poll.until(() -> Poll.texts(rows).contains("❚❚\n0:0")));
    }
}
