/*
 * These Robolectric tests drive the IM screens against ExchangeStandIn accounts. An account is
 * signed in there, the app is marked signed in with SignedIn.as, and a screen that logs IM in is
 * opened; Poll.until then waits for the asynchronous replies. The conversations helper must run
 * before any screen that needs an IM session for that user. The menu helper depends on the "+"
 * menu opening a list dialog that is followed by an input dialog. findVideo is also used by
 * ImMediaTest.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.im.OpenIMHelper;
import com.mibenix.probe.ui.im.ImChatActivity;
import com.mibenix.probe.ui.im.ImContactsActivity;
import com.mibenix.probe.ui.im.ImGroupInfoActivity;
import com.mibenix.probe.ui.im.ImVideoPlayerActivity;
import com.mibenix.probe.ui.im.ImConversationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Map;

import standin.ExchangeStandIn;

/** Chat through the IM stand-in: the app signs in to IM through its proxy, then works with it. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    /** Opens the conversation list as the app's chat tab does, signed in to IM as the app user. */
    private static FragmentActivity conversations(String account) throws Exception {
        // The returned user map's "id" is used below to build the IM user ID, which is "pgold_"
        // followed by that id.
        Map<String, Object> user = ExchangeStandIn.signedIn(account, "Passw0rd!");
        SignedIn.as(RuntimeEnvironment.getApplication(), account);
        // A bare FragmentActivity hosts the list in android.R.id.content, and commitNow attaches
        // it synchronously so it is running before polling starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ImConversationListFragment.newInstance(false)).commitNow();
        // The check covers the user ID as well as the logged-in flag, because one test calls this
        // for two accounts in turn. The flag alone would already be true from the first session.
        assertTrue(Poll.until(() -> OpenIMHelper.isIMLoggedIn() && ("pgold_" + user.get("id")).equals(OpenIMHelper.getCurrentUserID())));
        return host;
    }

    /** Picks an item of the "+" menu and answers its input dialog. */
    private static void menu(FragmentActivity host, int item, String input) {
        host.findViewById(R.id.tv_menu).performClick();
        // The first dialog is the menu list, and clicking the item opens a second dialog, so the
        // latest dialog is looked up again on the next line.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup container = (ViewGroup) dialog.findViewById(android.R.id.custom);
        // The custom view may wrap the field in nested layouts. This descends through first
        // children until the first child is an EditText, so the field must lead each level.
        while (!(container.getChildAt(0) instanceof EditText)) {
            container = (ViewGroup) container.getChildAt(0);
        }
        ((EditText) container.getChildAt(0)).setText(input);
        // The positive button submits whatever the dialog asks for.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aFriendRequestSentFromTheMenuIsAcceptedInTheContacts() throws Exception {
        // Both accounts are created before the request, so bob's numeric id exists to be typed
        // into the menu.
        Map<String, Object> bob = ExchangeStandIn.signedIn("im-bob2-a14", "Passw0rd!");
        Map<String, Object> carol = ExchangeStandIn.signedIn("im-carol-a14", "Passw0rd!");
        // Menu item 0 is the friend request, and its input is the receiving account's id.
        menu(conversations("im-carol-a14"), 0, String.valueOf(bob.get("id")));
        // The request is sent asynchronously, so the test waits for the confirmation toast rather
        // than reading it at once.
        assertTrue(Poll.until(() -> RuntimeEnvironment.getApplication().getString(R.string.im_friend_request_sent)
                .equals(ShadowToast.getTextOfLatestToast())));

        // The IM session is switched to bob before the contacts screen opens, so that screen loads
        // bob's pending requests.
        conversations("im-bob2-a14");
        Activity contacts = Robolectric.buildActivity(ImContactsActivity.class).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.rv_list);
        // The pending request row names its sender as "UID " plus carol's id.
        assertTrue(Poll.until(() -> Poll.texts(rows).contains("UID " + carol.get("id"))));
        // tv_action on the first row is the accept action; this assumes the request is the first
        // row.
        rows.getChildAt(0).findViewById(R.id.tv_action).performClick();
        String friends = contacts.getString(R.string.im_friends);
        // Acceptance counts as done when the friends header appears as its own line and no accept
        // label is left anywhere in the list.
        assertTrue(Poll.until(() -> Poll.texts(rows).contains(friends + "\n") && !Poll.texts(rows).contains(contacts.getString(R.string.im_accept))));
    }

    @Test
    public void tappingAContactsNameOpensTheChatWithIt() throws Exception {
        // erin's session is opened only so that the contacts screen has an IM user to load for.
        conversations("im-erin-a18");
        Activity contacts = Robolectric.buildActivity(ImContactsActivity.class).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.rv_list);
        String friends = contacts.getString(R.string.im_friends);
        // The list must begin with the friends section header, so row 0 is a friend row.
        assertTrue(Poll.until(() -> Poll.texts(rows).startsWith(friends + "\n")));
        View name = rows.getChildAt(0).findViewById(R.id.tv_title);
        // The title TextView itself may not take clicks, so the code climbs parents until it
        // reaches a clickable view or the list itself.
        while (!name.isClickable() && name != rows) {
            name = (View) name.getParent();
        }
        name.performClick();
        Intent chat = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens titled with the same name the row shows.
        assertEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString(), chat.getStringExtra("title"));
    }

    @Test
    public void aGroupCreatedFromTheMenuOpensItsChatAndShowsInItsInfo() throws Exception {
        FragmentActivity host = conversations("im-dave-a14");
        // Menu item 1 creates a group, named here "Dave club".
        menu(host, 1, "Dave club");
        // Creation finishes asynchronously. peekNextStartedActivity waits without consuming the
        // intent, which is then taken on the next line.
        assertTrue(Poll.until(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        // The info screen is opened from the groupID extra that the chat intent carries.
        Intent info = new Intent(host, ImGroupInfoActivity.class).putExtra("groupID", chat.getStringExtra("groupID"));
        Activity group = Robolectric.buildActivity(ImGroupInfoActivity.class, info).setup().get();
        // The header shows the name followed by the member count in parentheses, here (1) for the
        // single member.
        assertTrue(Poll.until(() -> "Dave club (1)".contentEquals(((TextView) group.findViewById(R.id.tv_group_name)).getText())));
    }

    @Test
    public void theVideoPlayerStartsWhenPreparedAndClosesWithTheErrorOnFailure() {
        // The source is never loaded, because the prepared and error callbacks are fired by hand
        // through the shadow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImVideoPlayerActivity.class)
                .putExtra("source", "https://media.invalid/clip.mp4").putExtra("error", "cannot play");
        ImVideoPlayerActivity player = Robolectric.buildActivity(ImVideoPlayerActivity.class, intent).setup().get();
        // The VideoView is found by walking the whole decor view, so no view id is needed.
        VideoView video = findVideo(player.getWindow().getDecorView());
        ShadowVideoView shadow = shadowOf(video);
        // Firing onPrepared with a null player checks that the activity starts playback from its
        // prepared listener.
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // An error callback with what=1 and extra=0 must show the "error" extra as a toast and
        // finish the activity.
        shadow.getOnErrorListener().onError(null, 1, 0);
        assertEquals("cannot play", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    /**
     * Depth-first search in child order. It returns the first VideoView met, the view itself if it
     * is one, or null when the tree has none.
     */
    static VideoView findVideo(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = findVideo(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTextSentInTheChatShowsThereAndInTheConversationList() throws Exception {
        // The app is marked signed in as alice before bob is created, because the chat is opened
        // directly here rather than through conversations.
        Map<String, Object> alice = ExchangeStandIn.signedIn("im-alice-a14", "Passw0rd!");
        SignedIn.as(RuntimeEnvironment.getApplication(), "im-alice-a14");
        Map<String, Object> bob = ExchangeStandIn.signedIn("im-bob-a14", "Passw0rd!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImChatActivity.class)
                .putExtra("userID", "pgold_" + bob.get("id")).putExtra("title", "Bob");
        // The chat screen itself logs IM in, and the next line waits until the session belongs to
        // alice.
        Activity chat = Robolectric.buildActivity(ImChatActivity.class, intent).setup().get();
        assertTrue(Poll.until(() -> ("pgold_" + alice.get("id")).equals(OpenIMHelper.getCurrentUserID())));
        ((EditText) chat.findViewById(R.id.et_input)).setText("hello bob");
        // tv_send sends the text typed into et_input.
        chat.findViewById(R.id.tv_send).performClick();

        // A separate host with the conversation list checks that the latest-message preview shows
        // the sent text.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ImConversationListFragment.newInstance(false)).commitNow();
        assertTrue(Poll.until(() -> Poll.texts(host.findViewById(R.id.rv_list)).contains("hello bob")));
        // the chat's first page of history replaces its list, so the text is read back from a fresh open
        Activity again = Robolectric.buildActivity(ImChatActivity.class, intent).setup().get();
        // The reopened chat uses the same intent, so its history is that of the same alice–bob
        // conversation.
        assertTrue(Poll.until(() -> Poll.texts(again.findViewById(R.id.rv_messages)).contains("hello bob")));
    }
}
