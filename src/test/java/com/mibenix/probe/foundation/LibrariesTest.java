/*
 * Runs CoinSelectAdapter inside a real RecyclerView, and a WebSocketManager built from
 * WebsocketUtils' setting, checking what these screens take from the BaseQuickAdapter and
 * websocket libraries. The adapter test lays the list out by hand, since rows exist as children
 * only after measure and layout, then reads, taps and replaces them. The socket test subscribes
 * once connected and collects pushed text until the first message arrives. It removes the socket
 * by its key whatever the outcome.
 */
package com.mibenix.probe.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinSelectAdapter;
import com.mibenix.probe.data.model.CoinPopwindowBean;
import com.mibenix.probe.utils.KLineUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs resting on a replacement's real work (BaseQuickAdapter, WebSocketManager). */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    private static CoinPopwindowBean bean(String content, boolean select) {
        CoinPopwindowBean bean = new CoinPopwindowBean();
        bean.setContent(content);
        bean.setSelect(select);
        return bean;
    }

    /** The coin picker's list shows each coin, marks the selected one, reports a tap and takes new data. */
    @Test
    public void coinSelectAdapterShowsItsItemsInARecyclerView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // BTC starts selected and ETH does not, so the two rows' text colours can be compared.
        CoinSelectAdapter adapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3,
                new ArrayList<>(Arrays.asList(bean("BTC", true), bean("ETH", false))));
        int[] tapped = {-1};
        adapter.setOnItemClickListener((a, view, position) -> tapped[0] = position);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A fixed 720 by 1280 measure and layout makes the RecyclerView bind and attach its rows,
        // so getChildAt finds both.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        TextView first = list.getChildAt(0).findViewById(R.id.tv_name);
        TextView second = list.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("BTC", first.getText().toString());
        assertEquals("ETH", second.getText().toString());
        // The selected row is drawn black; the unselected one only has to differ.
        assertEquals(ColorUtils.getColor(activity, R.color.black), first.getCurrentTextColor());
        assertNotEquals(first.getCurrentTextColor(), second.getCurrentTextColor());
        // A click on the second row's view reaches the listener with adapter position 1.
        list.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);

        // setNewData swaps the list. A second measure and layout pass is needed to rebind, after
        // which one child remains.
        adapter.setNewData(new ArrayList<>(Arrays.asList(bean("OZ", false))));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getChildCount());
        assertEquals("OZ", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The market feed as the K-line screens open it: WebsocketUtils' setting, a subscription, a pushed depth. */
    @Test
    public void marketSocketFromWebsocketUtilsReceivesTheSubscribedFeed() throws Exception {
        // The same key names the socket for creation and for removal in the finally block.
        String key = WebsocketUtils.websocketKey("BTC/USDT");
        WebSocketManager manager = WebSocketHandler.initGeneralWebSocket(key, WebsocketUtils.getWebSocketSetting(key));
        List<String> messages = new ArrayList<>();
        manager.addListener(new SimpleListener() {
            @Override
            public void onConnected() {
                // Subscribing from onConnected means the request is sent on an open connection.
                manager.send(KLineUtils.sendWebsockectParams("getOrderBook", "BTC/USDT", "1min"));
            }

            @Override
            public <T> void onMessage(String message, T data) {
                // Each pushed text is recorded; the checks look only at the first.
                messages.add(message);
            }
        });
        manager.start();
        try {
            assertTrue(Poll.until(() -> !messages.isEmpty()));
            // The first push must name the subscribed channel and symbol and carry buy-side depth.
            // The message itself is the failure text.
            assertTrue(messages.get(0), messages.get(0).contains("\"channel\":\"getOrderBook\""));
            assertTrue(messages.get(0).contains("\"symbol\":\"BTC/USDT\""));
            assertTrue(messages.get(0).contains("\"buy\""));
        } finally {
            // Removing the socket in finally means a failed wait does not leave it registered
            // under this key.
            WebSocketHandler.removeWebSocket(key);
        }
    }
}
