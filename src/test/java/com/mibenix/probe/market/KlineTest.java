package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.github.tifezh.kchartlib.kchart.draw.Status;
import com.google.gson.Gson;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.ui.market.ktransation.KlineActivity;
import com.mibenix.probe.ui.market.ktransation.KlineFullscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

/** The K-line screen fed by the stand-in's WebSocket: order book, trades and candles of OZ/USDT, its periods, indicators and full screen. */
@RunWith(RobolectricTestRunner.class)
public class KlineTest {

    @Test
    public void showsDepthTradesAndCandlesFromTheFeedPerPeriod() throws Exception {
        Accounts.order("kline-maker", true, "OZ/USDT", "1900", "0.3");
        Accounts.holds("kline-taker", "OZ", "1");
        Accounts.order("kline-taker", false, "OZ/USDT", "1900", "0.1");

        MarketBean market = new Gson().fromJson("{\"symbol\":\"OZ/USDT\",\"financeSymbol\":\"OZ/USDT\"}", MarketBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KlineActivity.class)
                .putExtra("info", market).putExtra("list", new ArrayList<>(Collections.singletonList(market)));
        KlineActivity activity = Robolectric.buildActivity(KlineActivity.class, intent).setup().get();

        BaseQuickAdapter<?, ?> bids = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.b_rv)).getAdapter();
        BaseQuickAdapter<?, ?> trades = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.b_commission)).getAdapter();
        // the chart gets its adapter with the first candles, which may arrive after setup
        KLineChartView chart = activity.findViewById(R.id.k_line_chart_view);
        assertTrue(Poll.until(() -> !bids.getData().isEmpty() && !trades.getData().isEmpty()
                && chart.getAdapter() != null && chart.getAdapter().getCount() > 0));
        KLineChartAdapter candles = chart.getAdapter();
        SellOrBuyBean bid = (SellOrBuyBean) bids.getData().get(0);
        assertEquals(0, new BigDecimal("1900").compareTo(bid.getPrice()));
        assertEquals(0, new BigDecimal("0.2").compareTo(bid.getVolume()));
        assertEquals(0, new BigDecimal("1900").compareTo(((CommissionCurrentBean) trades.getData().get(0)).getPrice()));
        assertEquals(1900f, candles.getItem(candles.getCount() - 1).Close, 0.001f);

        // the 1m period asks the feed for minute candles, drawn as minute lines (dataType 3)
        ((TabLayout) activity.findViewById(R.id.tb_type)).getTabAt(1).select();
        assertTrue(Poll.until(() -> candles.getItem(candles.getCount() - 1).dataType == 3));
        LinearLayout indicators = activity.findViewById(R.id.ll_indicators);
        indicators.getChildAt(2).performClick();
        indicators.getChildAt(6).performClick();
        assertEquals(Status.BOLL, chart.getMainDrawType());
        assertEquals(2, chart.getChildDrawPosition());

        activity.findViewById(R.id.ll_full_screen).performClick();
        Intent full = Poll.until(() -> shadowOf(activity).peekNextStartedActivity() != null) ? shadowOf(activity).getNextStartedActivity() : null;
        assertEquals(KlineFullscreenActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("OZ/USDT", ((MarketBean) full.getSerializableExtra("info")).getSymbol());
    }
}
