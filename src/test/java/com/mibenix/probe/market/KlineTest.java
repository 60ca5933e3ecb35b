/*
 * Drives KlineActivity under Robolectric against live network replies, running the main looper
 * through Poll.until until asynchronous data lands on screen. Each K-line test builds the activity
 * from an Intent that carries a MarketBean parsed from JSON under "info" and a one-item list of it
 * under "list". The depth test first places crossing orders through Accounts so that the book, the
 * trade list and the last candle have rows to show. The document test uploads a file through
 * AddTokenActivity, reads it back on the token's K-line page, deletes it from the upload screen
 * and then asks the API directly to confirm the deletion.
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.github.tifezh.kchartlib.kchart.draw.Status;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.data.model.TokenFileEntity;
import com.mibenix.probe.databinding.ActivityAddTokenBinding;
import com.mibenix.probe.databinding.ActivityKlineBinding;
import com.mibenix.probe.databinding.KlineBottonItemBinding;
import com.mibenix.probe.ui.market.ktransation.KlineActivity;
import com.mibenix.probe.ui.market.ktransation.KlineFullscreenActivity;
import com.mibenix.probe.ui.tokens.AddTokenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.RequestBody;

/** The K-line screen fed by the stand-in's WebSocket: order book, trades and candles of OZ/USDT, its periods, indicators and
 * full screen; and the documents uploaded for a token, listed on its K-line page until deleted. */
@RunWith(RobolectricTestRunner.class)
public class KlineTest {

    @Test
    public void showsDepthTradesAndCandlesFromTheFeedPerPeriod() throws Exception {
        // The maker bids 0.3 OZ at 1900; the taker's sell of 0.1 at 1900 matches part of it,
        // leaving 0.3 - 0.1 = 0.2 on the bid that is asserted below and a trade at 1900.
        Accounts.order("kline-maker", true, "OZ/USDT", "1900", "0.3");
        // The taker needs OZ in its balance before it can place the sell order.
        Accounts.holds("kline-taker", "OZ", "1");
        Accounts.order("kline-taker", false, "OZ/USDT", "1900", "0.1");

        // Only the symbol fields are set; Gson leaves every other field of the bean at its
        // default.
        MarketBean market = new Gson().fromJson("{\"symbol\":\"OZ/USDT\",\"financeSymbol\":\"OZ/USDT\"}", MarketBean.class);
        // The list is wrapped in an ArrayList so that the extra is Serializable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KlineActivity.class)
                .putExtra("info", market).putExtra("list", new ArrayList<>(Collections.singletonList(market)));
        KlineActivity activity = Robolectric.buildActivity(KlineActivity.class, intent).setup().get();

        // Both adapters are read straight after setup, so the poll below assumes they are attached
        // by then; only the chart's adapter is checked for null.
        BaseQuickAdapter<?, ?> bids = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.b_rv)).getAdapter();
        BaseQuickAdapter<?, ?> trades = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.b_commission)).getAdapter();
        // the chart gets its adapter with the first candles, which may arrive after setup
        KLineChartView chart = activity.findViewById(R.id.k_line_chart_view);
        assertTrue(Poll.until(() -> !bids.getData().isEmpty() && !trades.getData().isEmpty()
                && chart.getAdapter() != null && chart.getAdapter().getCount() > 0));
        KLineChartAdapter candles = chart.getAdapter();
        // The first bid row is the 1900 level that the taker's sell partly filled.
        SellOrBuyBean bid = (SellOrBuyBean) bids.getData().get(0);
        // compareTo ignores scale, so "1900" and "1900.00" both pass, where equals would not.
        assertEquals(0, new BigDecimal("1900").compareTo(bid.getPrice()));
        assertEquals(0, new BigDecimal("0.2").compareTo(bid.getVolume()));
        assertEquals(0, new BigDecimal("1900").compareTo(((CommissionCurrentBean) trades.getData().get(0)).getPrice()));
        // The newest candle is the last item, and it closes at the trade price.
        assertEquals(1900f, candles.getItem(candles.getCount() - 1).Close, 0.001f);

        // the 1m period asks the feed for minute candles, drawn as minute lines (dataType 3)
        ((TabLayout) activity.findViewById(R.id.tb_type)).getTabAt(1).select();
        // Minute candles come back through the feed, so the test polls rather than asserting right
        // after the tab click.
        assertTrue(Poll.until(() -> candles.getItem(candles.getCount() - 1).dataType == 3));
        LinearLayout indicators = activity.findViewById(R.id.ll_indicators);
        // The assertions below show that clicking the third and then the seventh child of the
        // indicator row picks BOLL for the main chart and position 2 for the child chart.
        indicators.getChildAt(2).performClick();
        indicators.getChildAt(6).performClick();
        assertEquals(Status.BOLL, chart.getMainDrawType());
        assertEquals(2, chart.getChildDrawPosition());

        activity.findViewById(R.id.ll_full_screen).performClick();
        // If no activity start is recorded within the poll limit, full stays null and the next
        // line fails with a NullPointerException instead of an assertion message.
        Intent full = Poll.until(() -> shadowOf(activity).peekNextStartedActivity() != null) ? shadowOf(activity).getNextStartedActivity() : null;
        assertEquals(KlineFullscreenActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen page gets the same MarketBean through its own "info" extra.
        assertEquals("OZ/USDT", ((MarketBean) full.getSerializableExtra("info")).getSymbol());
    }

    @Test
    public void aFeedListenerAddedAgainAfterItsRemovalIsRegistered() throws Exception {
        MarketBean market = new Gson().fromJson("{\"symbol\":\"OZ/USDT\",\"financeSymbol\":\"OZ/USDT\"}", MarketBean.class);
        Robolectric.buildActivity(KlineActivity.class, new Intent(RuntimeEnvironment.getApplication(), KlineActivity.class)
                .putExtra("info", market).putExtra("list", new ArrayList<>(Collections.singletonList(market)))).setup();
        // The socket under this key exists only once the activity has connected, so listeners are
        // added only after it appears.
        assertTrue(Poll.until(() -> com.zhangke.websocket.WebSocketHandler.getWebSocket(com.mibenix.probe.utils.WebsocketUtils.websocketKey("OZ/USDT")) != null));
        com.mibenix.probe.utils.EnhancedWebSocketHelper feeds = com.mibenix.probe.utils.EnhancedWebSocketHelper.getInstance();
        // An empty listener is enough here, since the test checks registration and not the
        // messages delivered.
        com.zhangke.websocket.SocketListener listener = new com.zhangke.websocket.SimpleListener() {
        };
        assertTrue(feeds.safeAddListener("OZ/USDT", listener));
        feeds.safeRemoveListener("OZ/USDT", listener);
        // The same instance, added again after it has been removed, must be accepted a second
        // time.
        assertTrue(feeds.safeAddListener("OZ/USDT", listener));
    }

    @Test
    public void aSuspendedPairStaysSuspendedThroughThe24hFeed() throws Exception {
        // The assertions below expect this combination of markStatus, isOpen and isStart to show
        // the pair as suspended.
        MarketBean market = new Gson().fromJson("{\"symbol\":\"ETH/USDT\",\"financeSymbol\":\"ETH/USDT\",\"markStatus\":15,\"isOpen\":\"1\",\"isStart\":1}", MarketBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KlineActivity.class)
                .putExtra("info", market).putExtra("list", new ArrayList<>(Collections.singletonList(market)));
        KlineActivity activity = Robolectric.buildActivity(KlineActivity.class, intent).setup().get();
        TextView high = activity.findViewById(R.id.tv_high);
        // the high of the day comes only with the feed's 24h rows
        assertTrue(Poll.until(() -> high.getText().length() > 0));
        TextView buy = activity.findViewById(R.id.tv_buy);
        // These checks run after the 24h rows have arrived, so they show that the feed update
        // leaves the suspended state on the buy button.
        assertFalse(buy.isEnabled());
        assertEquals(activity.getString(R.string.suspension), buy.getText().toString());
    }

    @Test
    public void documentsUploadedForATokenAreListedOnItsKlineUntilDeleted() throws Exception {
        // Signing in as the owner ties both the upload and the later deletion to one account.
        SignedIn.as(RuntimeEnvironment.getApplication(), "kline-doc-owner");
        // With storage permissions granted, the upload click goes straight to the file picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddTokenActivity screen = Robolectric.buildActivity(AddTokenActivity.class).setup().get();
        // Binding the content view's first child gives typed access to the screen's views.
        ActivityAddTokenBinding token = DataBindingUtil.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The location picker fills in asynchronously; the K-line page later shows this same
        // country for the document.
        assertTrue(Poll.until(() -> "China".equals(token.npLocation.getText().toString())));
        // The token code is also the "coin" parameter of the direct API check at the end.
        token.etToken.setText("DOCQ");
        token.ivUpload.performClick();
        File pdf = new File(screen.getFilesDir(), "whitepaper.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Hands the file's Uri back as the picker's result, just as a chosen file would be
        // returned.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertTrue(Poll.until(() -> token.rv.getAdapter().getItemCount() == 1));

        // the K-line page of the token lists it, with the country it was uploaded for
        MarketBean market = new Gson().fromJson("{\"symbol\":\"DOCQ/OZ\",\"financeSymbol\":\"DOCQ/OZ\"}", MarketBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KlineActivity.class)
                .putExtra("info", market).putExtra("list", new ArrayList<>(Collections.singletonList(market)));
        KlineActivity kline = Robolectric.buildActivity(KlineActivity.class, intent).setup().get();
        KlineBottonItemBinding documents = ((ActivityKlineBinding) DataBindingUtil.bind(((ViewGroup) kline.findViewById(android.R.id.content)).getChildAt(0))).llKlineBottom;
        // The document list's adapter may be attached only once the list arrives, hence the null
        // check inside the poll.
        assertTrue(Poll.until(() -> documents.rv.getAdapter() != null && documents.rv.getAdapter().getItemCount() == 1));
        assertEquals("China", documents.tvFileInfo.getText().toString());
        // The stored whitePaper path ends with the uploaded file's name.
        assertTrue(((TokenFileEntity) ((BaseQuickAdapter<?, ?>) documents.rv.getAdapter()).getData().get(0)).whitePaper.endsWith("/whitepaper.pdf"));

        // its owner deletes it: no longer listed
        token.rv.measure(0, 0);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        token.rv.layout(0, 0, 1000, 1000);
        token.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // Deletion waits for the confirmation dialog's OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        assertTrue(Poll.until(() -> token.rv.getAdapter().getItemCount() == 0));
        // Builds the same coin and language parameters the app sends, so the direct query sees
        // what the K-line page would see.
        RequestBody asked = new RequestBodyBuilder().addParam("coin", "DOCQ")
                .addParam("language", I18NUtils.getLocaleByType3(RuntimeEnvironment.getApplication())).build();
        // blockingFirst waits for the reply; an empty list shows that the server dropped the
        // document, not just the screen.
        assertTrue(ApiBase.getInstance().getStockProApi().resourceList(asked).blockingFirst().getData().isEmpty());
    }
}
