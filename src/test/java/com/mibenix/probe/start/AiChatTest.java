/*
 * Exercises AiActivity by reading its BaseQuickAdapter's data list directly. One test sends a
 * message, polls until the answer follows it, then reopens the screen to find the same pair and
 * the day's quota counter. Another test adds a trade-confirmation card by hand and advances the
 * main looper past its expiry. The last test calls AiResponseParser.parse on two JSON replies.
 * confirmButton forces a layout so the card's button can be read from its view holder.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.data.model.ai.AiParsedResponse;
import com.mibenix.probe.data.model.ai.AiResponseType;
import com.mibenix.probe.data.model.ai.TradingConfirmationData;
import com.mibenix.probe.ui.mainpage.AiActivity;
import com.mibenix.probe.utils.AiResponseParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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
        // getData returns the adapter's own list, so the polls below see messages as the screen
        // appends them.
        @SuppressWarnings("unchecked")
        List<ChatMessageInfo> list = ((BaseQuickAdapter<ChatMessageInfo, ?>) rv.getAdapter()).getData();
        ((EditText) activity.findViewById(R.id.re_message)).setText("price of OZ?");
        activity.findViewById(R.id.iv_send).performClick();
        // The reply echoes the text with the prefix "Received: ". It must be the last item and
        // must not be marked as the user's.
        assertTrue(Poll.until(() -> !list.isEmpty() && !list.get(list.size() - 1).isUserMessage
                && "Received: price of OZ?".equals(list.get(list.size() - 1).rawContent)));
        // The user's bubble sits right before the answer, at size minus two.
        assertEquals("price of OZ?", list.get(list.size() - 2).message);
        // The send button is enabled again once the answer is in.
        assertTrue(activity.findViewById(R.id.iv_send).isEnabled());

        // the chat is there again when the screen reopens
        Activity reopened = Robolectric.buildActivity(AiActivity.class).setup().get();
        RecyclerView again = reopened.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<ChatMessageInfo> history = ((BaseQuickAdapter<ChatMessageInfo, ?>) again.getAdapter()).getData();
        // History loads asynchronously, so size and order are polled: the sent message is second
        // to last and the answer is last.
        assertTrue(Poll.until(() -> history.size() >= 2 && "price of OZ?".equals(history.get(history.size() - 2).message)
                && !history.get(history.size() - 1).isUserMessage));
        // and the member card counts it against the day's free chats
        assertTrue(Poll.until(() -> "1/20".equals(((TextView) reopened.findViewById(R.id.tv_today_quota)).getText().toString())));
    }

    @Test
    public void expiredTradeCardStaysClosedWhenTheListRefreshes() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "ai-card");
        Activity activity = Robolectric.buildActivity(AiActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ChatMessageInfo, ?> adapter = (BaseQuickAdapter<ChatMessageInfo, ?>) rv.getAdapter();
        // an AI reply carrying a trade to confirm within 2 s, as addAiResponse adds it
        AiParsedResponse parsed = AiResponseParser.parse("{\"type\":\"trading_confirmation\",\"data\":"
                + "{\"confirmation_id\":\"c1\",\"symbol\":\"OZ/USDT\",\"side\":\"buy\",\"quantity\":1,\"price\":2,\"expires_in\":2}}");
        // The card is built by hand and added straight to the adapter data, with no request sent.
        ChatMessageInfo card = new ChatMessageInfo();
        card.responseType = parsed.type;
        card.parsedData = parsed.data;
        card.message = parsed.getMessage();
        adapter.getData().add(card);
        adapter.notifyDataSetChanged();
        // Within its 2 s the confirm button is live.
        assertTrue(confirmButton(rv, adapter).isEnabled());

        // Advancing the main looper by 3 s of virtual time passes the 2 s expiry without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(confirmButton(rv, adapter).isEnabled());
        // a refresh rebinds the card: it stays expired
        adapter.notifyDataSetChanged();
        // Runs the rebind that the data change posted, before the button is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirmButton(rv, adapter).isEnabled());
    }

    @Test
    public void cardsAreReadWithABraceInTheirTextAndTheTimeBesideTheirData() {
        // a brace in the card's text does not end the JSON early
        AiParsedResponse card = AiResponseParser.parse("{\"type\":\"market_card\",\"message\":\"OZ :}\","
                + "\"data\":{\"symbol\":\"OZ/USDT\"}}");
        // The type is still found despite the "}" inside the message string.
        assertEquals(AiResponseType.MARKET_CARD, card.type);
        assertEquals("OZ :}", card.getMessage());
        // the time to confirm may come beside data rather than in it
        AiParsedResponse trade = AiResponseParser.parse("{\"type\":\"trading_confirmation\",\"confirmation_id\":\"c2\","
                + "\"expires_in\":30,\"data\":{\"symbol\":\"OZ/USDT\",\"side\":\"buy\",\"quantity\":1,\"price\":2}}");
        // The 30 given beside data still lands in the TradingConfirmationData.
        assertEquals(30, ((TradingConfirmationData) trade.data).expires_in);
    }

    /**
     * Measures and lays out the list at a fixed 1000 by 4000 pixels, so a view holder is bound for
     * the last position now rather than on a later frame.
     */
    private static View confirmButton(RecyclerView rv, BaseQuickAdapter<ChatMessageInfo, ?> adapter) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        // The last position is the card the test added.
        return rv.findViewHolderForAdapterPosition(adapter.getData().size() - 1).itemView.findViewById(R.id.btn_confirm);
    }
}
