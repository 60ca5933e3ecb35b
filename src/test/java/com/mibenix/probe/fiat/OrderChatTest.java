/*
 * Tests the order chat between a buyer and a merchant, and holds helpers the other fiat tests
 * import. started() waits for and returns the next intent a screen launched, rows() reads a
 * BaseQuickAdapter's data, and chatFromOrder() opens ChatActivity through the payment screen of
 * the signed-in user's first order. Each test makes a merchant and a buyer's order on its ad,
 * sends from the buyer's chat, then signs in as the merchant to check the message list, a reply or
 * the P2P counters.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.P2pTradeTest.buyFromAd;
import static com.mibenix.probe.fiat.P2pTradeTest.layout;
import static com.mibenix.probe.fiat.P2pTradeTest.merchantSellingOz;
import static com.mibenix.probe.fiat.P2pTradeTest.myOrder;
import static com.mibenix.probe.fiat.P2pTradeTest.open;
import static com.mibenix.probe.fiat.P2pTradeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.data.model.P2pMessageBean;
import com.mibenix.probe.ui.mine.order.fiatorder.ChatActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.MessagesListActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The order chat: a message reaches the other side, its message list and its P2P profile. */
@RunWith(RobolectricTestRunner.class)
public class OrderChatTest {

    /** Waits for the screen to start another one, and hands back its intent. */
    static Intent started(Activity screen) throws InterruptedException {
        // A one-element array lets the lambda store the intent it polls for, since a captured
        // local cannot be assigned inside a lambda.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found is kept; the
        // assertion fails if none arrives within the poll.
        assertTrue(Poll.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        return next[0];
    }

    static List<?> rows(RecyclerView list) {
        // The cast requires the list's adapter to be a BaseQuickAdapter; any other adapter throws
        // ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Opens the order's chat from its payment screen, as the buyer does. */
    static ChatActivity chatFromOrder() throws Exception {
        // myOrder(0) is the first order listed for the signed-in user, which after buyFromAd is
        // the buyer's new order.
        FiatOrderPaymentActivity payment = open(FiatOrderPaymentActivity.class, myOrder(0));
        payment.findViewById(R.id.rl_chat).performClick();
        return Robolectric.buildActivity(ChatActivity.class, started(payment)).setup().get();
    }

    /** Sends a text; the server echoes each message. */
    static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.re_message)).setText(text);
        // Nothing is awaited here: callers poll the message list for the echoed row.
        chat.findViewById(R.id.rt_send).performClick();
    }

    @Test
    public void chatMessageReachesTheSellerAndHisMessageList() throws Exception {
        String merchant = merchantSellingOz();
        buyFromAd(merchant);
        ChatActivity chat = chatFromOrder();
        send(chat, "paid by alipay");
        RecyclerView messages = chat.findViewById(R.id.rv);
        // The sent text shows once the server's echo arrives.
        assertTrue(Poll.until(() -> rows(messages).size() == 1));
        assertEquals("paid by alipay", ((ChatMessageInfo) rows(messages).get(0)).message);
        chat.finish();

        signIn(merchant);
        // Opens the merchant's message list with "type" 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesListActivity.class).putExtra("type", 0);
        MessagesListActivity list = Robolectric.buildActivity(MessagesListActivity.class, intent).setup().get();
        RecyclerView conversations = list.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> rows(conversations).size() == 1));
        P2pMessageBean unseen = (P2pMessageBean) rows(conversations).get(0);
        // One unseen message, since the merchant has not opened the chat yet.
        assertEquals(1, unseen.unseen_count);
        assertEquals("paid by alipay", unseen.messages.get(0).message);

        // Laid out so row 0 has a view holder to click.
        layout(conversations);
        conversations.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, started(list)).setup().get();
        RecyclerView history = reply.findViewById(R.id.rv);
        // the chat connects as it opens: the history arrives before the seller sends anything
        assertTrue(Poll.until(() -> rows(history).size() == 1));
        send(reply, "received");
        // The echo of "received" makes two rows, kept in the order sent: the buyer's message
        // first, the reply second.
        assertTrue(Poll.until(() -> rows(history).size() == 2));
        assertEquals("paid by alipay", ((ChatMessageInfo) rows(history).get(0)).message);
        assertEquals("received", ((ChatMessageInfo) rows(history).get(1)).message);
    }

    /** A buyer orders from a merchant's ad and says hello in the order's chat; the merchant then signs in. */
    private static void helloFromABuyerToTheSignedInMerchant() throws Exception {
        String merchant = merchantSellingOz();
        buyFromAd(merchant);
        ChatActivity chat = chatFromOrder();
        send(chat, "hello");
        // Waits for the echo so the message has reached the server before the merchant signs in.
        assertTrue(Poll.until(() -> rows(chat.findViewById(R.id.rv)).size() == 1));
        chat.finish();
        signIn(merchant);
    }

    @Test
    public void refreshingTheMessageListWhileItLoadsShowsEachConversationOnce() throws Exception {
        helloFromABuyerToTheSignedInMerchant();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesListActivity.class).putExtra("type", 0);
        MessagesListActivity list = Robolectric.buildActivity(MessagesListActivity.class, intent).setup().get();
        // two pulls in a row, the first still loading when the second starts
        list.onRefresh();
        list.onRefresh();
        RecyclerView conversations = list.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> rows(conversations).size() > 0));
        // The 300 ms sleep and idle let a late second answer land before the rows are counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(conversations).size());
    }

    @Test
    public void p2pProfileCountsTheSellersOpenOrdersAndUnreadMessages() throws Exception {
        helloFromABuyerToTheSignedInMerchant();
        // P2pMainActivity is opened with "p" 2; the open-order and unread counters are then read
        // from its views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2pMainActivity.class).putExtra("p", 2);
        P2pMainActivity main = Robolectric.buildActivity(P2pMainActivity.class, intent).setup().get();
        TextView inOrder = main.findViewById(R.id.tv_inorder);
        TextView unread = main.findViewById(R.id.tv_count);
        // Both counters must read "1" together: the one open order from buyFromAd and the one
        // "hello".
        assertTrue(Poll.until(() -> "1".equals(inOrder.getText().toString()) && "1".equals(unread.getText().toString())));
    }
}
