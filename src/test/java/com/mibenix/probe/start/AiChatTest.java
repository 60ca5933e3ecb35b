package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.ui.mainpage.AiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The AI chat: a sent message shows as the user's bubble and the polled answer follows it, and
 * both are there again when the chat reopens, counted on the member card. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {

    @Test
    public void sentMessageGetsThePolledAnswer() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "ai-chat");
        Activity activity = Robolectric.buildActivity(AiActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<ChatMessageInfo> list = ((BaseQuickAdapter<ChatMessageInfo, ?>) rv.getAdapter()).getData();
        ((EditText) activity.findViewById(R.id.re_message)).setText("price of OZ?");
        activity.findViewById(R.id.iv_send).performClick();
        assertTrue(Poll.until(() -> !list.isEmpty() && !list.get(list.size() - 1).isUserMessage
                && "Received: price of OZ?".equals(list.get(list.size() - 1).rawContent)));
        assertEquals("price of OZ?", list.get(list.size() - 2).message);
        assertTrue(activity.findViewById(R.id.iv_send).isEnabled());

        // the chat is there again when the screen reopens
        Activity reopened = Robolectric.buildActivity(AiActivity.class).setup().get();
        RecyclerView again = reopened.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<ChatMessageInfo> history = ((BaseQuickAdapter<ChatMessageInfo, ?>) again.getAdapter()).getData();
        assertTrue(Poll.until(() -> history.size() >= 2 && "price of OZ?".equals(history.get(history.size() - 2).message)
                && !history.get(history.size() - 1).isUserMessage));
        // and the member card counts it against the day's free chats
        assertTrue(Poll.until(() -> "1/20".equals(((TextView) reopened.findViewById(R.id.tv_today_quota)).getText().toString())));
    }
}
