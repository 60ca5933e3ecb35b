/*
 * Drives the AAPL perpetual's screens against ExchangeStandIn and checks the balances, rows and
 * texts each action leads to. These are FutureNewActivity with its ThenPerpsFragment, the order
 * history, the assets page, the leverage dialog and the calculator. Tests set up an account with
 * Accounts, open the trading page with openPerp, and often place a long with longOrdered. They
 * then poll the adapters' live data lists until replies land. Row views come from row, which lays
 * a list out so its first view holder exists, and fragments come from find, pageList and list.
 * answered keeps a test from acting while an earlier reply could still overwrite the screen.
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.OkHttpClientBuiderUtils;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.ui.assets.FutureAssetFragment;
import com.mibenix.probe.ui.future.FutureActivity;
import com.mibenix.probe.ui.future.FutureCalOneFragment;
import com.mibenix.probe.ui.future.FutureCalculateActivity;
import com.mibenix.probe.ui.future.FutureFourItemFragment;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.ui.future.FutureOneItemFragment;
import com.mibenix.probe.ui.future.FutureOrderActivity;
import com.mibenix.probe.ui.future.FutureSixItemFragment;
import com.mibenix.probe.ui.future.FutureThreeItemFragment;
import com.mibenix.probe.ui.future.FutureTwoItemFragment;
import com.mibenix.probe.ui.future.ThenPerpsFragment;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.utils.StockMetaCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/** Perpetual futures on FutureNewActivity: a leveraged long opened on the AAPL stock perpetual shows as a position. */
@RunWith(RobolectricTestRunner.class)
public class FuturesTest {

    /**
     * Returns the first fragment of the type that has a view and is marked visible to the user, so
     * among pager pages it picks the one on screen. It returns null until such a fragment exists,
     * and the polls rely on that.
     */
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getUserVisibleHint()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void longOpenedAtTheMarkIsClosedAtMarketAndListedInAllOrders() throws Exception {
        // Funds come before verification. openPerp then waits for the full 1000 to show as
        // available.
        Accounts.holds("perp-trader", "USDC", "1000");
        Accounts.verified("perp-trader");
        ThenPerpsFragment perps = openPerp("1000");
        // back on the perpetuals tab the page reloads its markets (new rows in the pair picker) and lists; an order then
        // must still refresh the lists shown
        perps.getView().findViewById(R.id.ll_switch_coin).performClick();
        // The adapter's data list is held, not copied, so the poll below sees it change when the
        // page reloads its markets.
        List<?> pairs = ((BaseQuickAdapter<?, ?>) ((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.s_rv)).getAdapter()).getData();
        Object shown = pairs.get(0);
        // Switching to futures and back to perpetuals makes the page reload. The poll waits for a
        // new first pair and no running call before ordering, so a late market reply cannot
        // overwrite the lists afterwards.
        perps.getActivity().findViewById(R.id.tv_future).performClick();
        perps.getActivity().findViewById(R.id.tv_perps).performClick();
        assertTrue(Poll.until(() -> !pairs.isEmpty() && pairs.get(0) != shown && answered()));
        ((EditText) perps.getView().findViewById(R.id.et_nums)).setText("200");
        ((EditText) perps.getView().findViewById(R.id.re_all_nums)).setText("5");
        perps.getView().findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> perps.getString(R.string.commit_success).equals(ShadowToast.getTextOfLatestToast())));
        // 200 x 5 at the default leverage of 10 holds 100 USDC
        assertTrue(Poll.until(() -> "900".equals(((TextView) perps.getView().findViewById(R.id.tv_available)).getText().toString())));
        RecyclerView list = list(perps, FutureOneItemFragment.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Poll.until(() -> rows.getData().size() == 1));
        // The one position is the long of 5. compareTo treats 5 and 5.00 as equal, where equals
        // would not.
        FutureOneBean position = (FutureOneBean) rows.getData().get(0);
        assertEquals("LONG", position.getSide());
        assertEquals(0, new BigDecimal("5").compareTo(position.getQuantity()));

        // Closing all 5 at market at the mark of 200 returns the 100 USDC margin with no gain or
        // loss, so the balance read straight from the API is 1000 again.
        row(list).findViewById(R.id.tv_market).performClick();
        Dialog close = ShadowDialog.getLatestDialog();
        ((EditText) close.findViewById(R.id.re_nums)).setText("5");
        close.findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> rows.getData().isEmpty()));
        AssetsEntity usdc = ApiBase.getInstance().getStockProApi()
                .futureBalanceInfo("USDC", MyApplication.getInstance().getSignedInUser().getId()).blockingFirst().getData();
        assertEquals(0, new BigDecimal("1000").compareTo(usdc.getAvailable()));

        // all orders: the opening and the closing order in the history, the position among the closed ones
        perps.getView().findViewById(R.id.tv_all).performClick();
        // tv_all only starts FutureOrderActivity, so the test builds that activity from the
        // recorded intent.
        Intent orders = shadowOf(perps.getActivity()).getNextStartedActivity();
        FutureOrderActivity all = Robolectric.buildActivity(FutureOrderActivity.class, orders).setup().get();
        // FutureFourItemFragment lists the order history (the opening and the closing order) and
        // FutureThreeItemFragment the closed positions. pageRows is 0 until a page has a view, so
        // the poll waits for both.
        assertTrue(Poll.until(() -> pageRows(all, FutureFourItemFragment.class) == 2 && pageRows(all, FutureThreeItemFragment.class) == 1));
    }

    private static int pageRows(FutureOrderActivity activity, Class<? extends Fragment> page) {
        return pageData(activity, page).size();
    }

    /**
     * Gives an empty list rather than null while the page has no view, so callers can poll on its
     * size.
     */
    private static List<?> pageData(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> page) {
        RecyclerView list = pageList(activity, page);
        return list == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Unlike find, this accepts any instance with a view, visible or not, so pages can be read
     * without switching tabs.
     */
    private static RecyclerView pageList(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    @Test
    public void aLimitCloseBelowTheMarkFillsAtItsPriceAndBooksTheLoss() throws Exception {
        // A long of 5 at 200 from 1000 USDC leaves 900 available and 100 held as margin.
        ThenPerpsFragment perps = longOrdered("perp-loser", "1000", "200", "5");
        RecyclerView list = list(perps, FutureOneItemFragment.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Poll.until(() -> rows.getData().size() == 1));
        // the stand-in takes the other side of a limit close at 190, 10 below the mark of 200
        row(list).findViewById(R.id.tv_limit).performClick();
        Dialog close = ShadowDialog.getLatestDialog();
        ((EditText) close.findViewById(R.id.re_limit)).setText("190");
        ((EditText) close.findViewById(R.id.re_nums)).setText("5");
        close.findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> rows.getData().isEmpty()));
        AssetsEntity usdc = ApiBase.getInstance().getStockProApi()
                .futureBalanceInfo("USDC", MyApplication.getInstance().getSignedInUser().getId()).blockingFirst().getData();
        // Closing 5 at 190 loses 5 x 10 = 50, so 1000 becomes 950 once the margin is returned.
        assertEquals(0, new BigDecimal("950").compareTo(usdc.getAvailable()));

        perps.getView().findViewById(R.id.tv_all).performClick();
        FutureOrderActivity all = Robolectric.buildActivity(FutureOrderActivity.class,
                shadowOf(perps.getActivity()).getNextStartedActivity()).setup().get();
        assertTrue(Poll.until(() -> pageRows(all, FutureThreeItemFragment.class) == 1 && pageRows(all, FutureSixItemFragment.class) == 1));
        assertEquals(0, new BigDecimal("-50").compareTo(((FutureOneBean) pageData(all, FutureThreeItemFragment.class).get(0)).getRealizedPnl()));
        // the position history row shows the closed position's size with its collateral
        assertEquals("5 USDC", ((TextView) row(pageList(all, FutureThreeItemFragment.class)).findViewById(R.id.tv_quelity)).getText().toString());
        // The ledger page books that same -50 as a REALIZED_PNL entry in USDC.
        FutureOneBean booked = (FutureOneBean) pageData(all, FutureSixItemFragment.class).get(0);
        assertEquals(0, new BigDecimal("-50").compareTo(booked.amount));
        assertEquals("REALIZED_PNL", booked.type);
        assertEquals("USDC", booked.coinName);
    }

    /** The position's own dialog (a tap on its row) closes only the quantity typed into it. */
    @Test
    public void aMarketCloseFromThePositionDialogClosesTheQuantityEntered() throws Exception {
        ThenPerpsFragment perps = longOrdered("perp-partial", "1000", "200", "5");
        RecyclerView list = list(perps, FutureOneItemFragment.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Poll.until(() -> rows.getData().size() == 1));
        // A tap on the row itself, not on one of its buttons, opens the position dialog with its
        // own quantity field.
        row(list).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        ((EditText) info.findViewById(R.id.et_num)).setText("2");
        info.findViewById(R.id.rt_market).performClick();
        assertTrue(Poll.until(() -> !info.isShowing()));
        // 2 of the 5 held at 200 with a leverage of 10 give back 40 of the 100 USDC of margin
        AssetsEntity usdc = ApiBase.getInstance().getStockProApi()
                .futureBalanceInfo("USDC", MyApplication.getInstance().getSignedInUser().getId()).blockingFirst().getData();
        // The other 3 stay open and keep 60 of the margin held.
        assertEquals(0, new BigDecimal("940").compareTo(usdc.getAvailable()));
    }

    @Test
    public void theFuturesAccountShowsTheMarginHeldAndItsTotal() throws Exception {
        ThenPerpsFragment perps = longOrdered("perp-account", "1000", "200", "5");
        assertTrue(Poll.until(() -> "900".equals(((TextView) perps.getView().findViewById(R.id.tv_available)).getText().toString())));
        // the mine tab's futures entry
        AssestMainActivity assets = Robolectric.buildActivity(AssestMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssestMainActivity.class).putExtra("info", "future")).setup().get();
        // The assets page opened with info future lists one USDC row. Its total reads 1000 while
        // 900 is available and 100 frozen.
        assertTrue(Poll.until(() -> pageData(assets, FutureAssetFragment.class).size() == 1
                && "1000".equals(((TextView) assets.findViewById(R.id.tv_all_oz)).getText().toString())));
        AssetsEntity usdc = (AssetsEntity) pageData(assets, FutureAssetFragment.class).get(0);
        assertEquals("USDC", usdc.getCoinName());
        assertEquals(0, new BigDecimal("900").compareTo(usdc.getAvailable()));
        assertEquals(0, new BigDecimal("100").compareTo(usdc.getFreeze()));
    }

    @Test
    public void theFundingRateTurnsNegativeWhenShortsOutweighLongs() throws Exception {
        Accounts.holds("perp-short", "USDC", "2000");
        Accounts.verified("perp-short");
        // 2000 USDC covers the short of 100 at 190, whose margin at leverage 10 is 1900.
        ThenPerpsFragment perps = openPerp("2000");
        String before = ((TextView) perps.getView().findViewById(R.id.tv_low)).getText().toString();
        // With no shorts yet, the rate is a positive percentage. The message argument shows the
        // text if it is not.
        assertTrue(before, before.matches("0\\.\\d+%"));
        // a short of 100 at 190 (at or below the mark, so it fills) holds 1900; its funding per interval is 19000 x the rate shown in percent
        ((EditText) perps.getView().findViewById(R.id.et_nums)).setText("190");
        ((EditText) perps.getView().findViewById(R.id.re_all_nums)).setText("100");
        // With rate r shown in percent, 19000 x r / 100 equals 190 x r. For example, 0.01% gives
        // 1.9 USDC/8h.
        BigDecimal funding = new BigDecimal("190").multiply(new BigDecimal(before.replace("%", "")));
        // the leverage buttons (one up, one down: 10 again) recompute the estimates at once
        perps.getView().findViewById(R.id.tv_add).performClick();
        perps.getView().findViewById(R.id.tv_sub).performClick();
        // The expected figure uses stripTrailingZeros and toPlainString, so the screen must show
        // it without trailing zeros or an exponent.
        assertEquals(funding.stripTrailingZeros().toPlainString() + " USDC/8h",
                ((TextView) perps.getView().findViewById(R.id.tv_right)).getText().toString());
        // rt_close opens the short, and 2000 less its 1900 margin leaves 100 available.
        perps.getView().findViewById(R.id.rt_close).performClick();
        assertTrue(Poll.until(() -> "100".equals(((TextView) perps.getView().findViewById(R.id.tv_available)).getText().toString())));
        // A freshly opened screen reads the rate again. With this short outweighing the longs, the
        // rate must now be negative.
        String after = ((TextView) openPerp("100").getView().findViewById(R.id.tv_low)).getText().toString();
        assertTrue(after, after.matches("-0\\.\\d+%"));
    }

    @Test
    public void theStockPerpetualsCarryTheirNamesOnTheAssetCardAndThePairPicker() throws Exception {
        Accounts.verified("perp-reader");
        // the stock catalogue, as the home page's market board loads it
        StockMetaCache.load(null);
        // The poll waits for AAPL's catalogue entry before the screen opens, so the asset card can
        // use it.
        assertTrue(Poll.until(() -> StockMetaCache.get("AAPL") != null));
        // The account holds nothing, so the screen counts as ready when it shows 0 available.
        ThenPerpsFragment perps = openPerp("0");
        assertTrue(Poll.until(() -> perps.getView().findViewById(R.id.ll_asset_intro).getVisibility() == View.VISIBLE));
        assertEquals("Apple  ·  AAPL", ((TextView) perps.getView().findViewById(R.id.tv_asset_name)).getText().toString());
        assertTrue(((TextView) perps.getView().findViewById(R.id.tv_asset_desc)).getText().toString().startsWith("AAPL/USDC perpetual, marked at"));
        perps.getView().findViewById(R.id.ll_switch_coin).performClick();
        RecyclerView pairs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.s_rv);
        List<?> shown = ((BaseQuickAdapter<?, ?>) pairs.getAdapter()).getData();
        assertTrue(Poll.until(() -> !shown.isEmpty()));
        // Unspecified measure specs and a tall layout give rows further down the list view holders
        // before the loop reads them.
        pairs.measure(0, 0);
        pairs.layout(0, 0, 1000, 4000);
        for (int i = 0; i < shown.size(); i++) {
            View row = pairs.findViewHolderForAdapterPosition(i).itemView;
            // The row named with the ticker and its pair must show the company name as its symbol.
            // The test ends at the first such row and fails after the loop if none matches.
            if ("AAPL · AAPL/USDC".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                assertEquals("Apple", ((TextView) row.findViewById(R.id.tv_symbol)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no row names the AAPL perpetual");
    }

    @Test
    public void theLeverageChosenIsKeptForTheUser() throws Exception {
        Accounts.verified("perp-leverage");
        // the app's start loads the perpetuals that the futures screen picks from
        Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity loads the perpetual list that FutureActivity picks its pair from.
        // The poll waits until that list is non-empty.
        assertTrue(Poll.until(() -> !MyApplication.getInstance().getFutureBeanList().isEmpty()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FutureActivity.class).putExtra("info", "S-AAPL/USDC");
        FutureActivity futures = Robolectric.buildActivity(FutureActivity.class, intent).setup().get();
        TextView leverage = futures.findViewById(R.id.tv_bs);
        // The label starts at the default 10X. answered ensures no pending reply can reset it
        // while the dialog is used.
        assertTrue(Poll.until(() -> "10X".equals(leverage.getText().toString()) && answered()));
        leverage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each tv_add raises the leverage by one, so two clicks take 10 to 12, and tv_sure applies
        // it.
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(() -> "12X".equals(leverage.getText().toString()) && answered()));
        // A second FutureActivity for the same pair also shows 12X, so the choice outlives the
        // first screen.
        FutureActivity again = Robolectric.buildActivity(FutureActivity.class, intent).setup().get();
        assertTrue(Poll.until(() -> "12X".equals(((TextView) again.findViewById(R.id.tv_bs)).getText().toString())));
    }

    @Test
    public void orderWithoutPriceIsRefused() throws Exception {
        Accounts.verified("perp-empty");
        ThenPerpsFragment perps = openPerp("0");
        ((EditText) perps.getView().findViewById(R.id.et_nums)).setText("");
        perps.getView().findViewById(R.id.rt_sure).performClick();
        // The toast is read straight after the click, so the empty price is refused without
        // waiting for any reply.
        assertEquals(perps.getString(R.string.ads_input_price), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderWithALoneDecimalPointAsPriceIsRefused() throws Exception {
        Accounts.verified("perp-point");
        ThenPerpsFragment perps = openPerp("0");
        ((EditText) perps.getView().findViewById(R.id.et_nums)).setText(".");
        perps.getView().findViewById(R.id.rt_sure).performClick();
        // A lone decimal point passes the empty check but is not a number, so the price_legal text
        // is shown instead.
        assertEquals(perps.getString(R.string.price_legal), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCalculatorOpensForThePairAndComputesMarginAndProfit() throws Exception {
        Accounts.verified("perp-calc");
        ThenPerpsFragment perps = openPerp("0");
        perps.getView().findViewById(R.id.rr_cal).performClick();
        // rr_cal starts FutureCalculateActivity. Building it from that intent carries the pair
        // over as the trading screen passed it.
        Intent intent = shadowOf(perps.getActivity()).getNextStartedActivity();
        FutureCalculateActivity calculator = Robolectric.buildActivity(FutureCalculateActivity.class, intent).setup().get();
        assertEquals(((TextView) perps.getView().findViewById(R.id.tv_coin_symbol)).getText().toString(),
                ((TextView) calculator.findViewById(R.id.tv_symbol)).getText().toString());
        View page = find(calculator.getSupportFragmentManager(), FutureCalOneFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_open)).setText("100");
        ((EditText) page.findViewById(R.id.et_close)).setText("110");
        ((EditText) page.findViewById(R.id.et_nums)).setText("2");
        page.findViewById(R.id.rt_cal).performClick();
        // 2 at 100 is worth 200, at the default leverage of 10 a margin of 20; closing at 110 gains 20, 100 % of it
        assertEquals("20", ((TextView) page.findViewById(R.id.tv_init)).getText().toString());
        assertEquals("20", ((TextView) page.findViewById(R.id.tv_pnl)).getText().toString());
        assertEquals("100%", ((TextView) page.findViewById(R.id.tv_hbl)).getText().toString());
    }

    @Test
    public void theCalculatorGivesAZeroReturnForAZeroAmount() throws Exception {
        // Opened straight from a symbol extra, with no trading screen or account behind it.
        FutureCalculateActivity calculator = Robolectric.buildActivity(FutureCalculateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FutureCalculateActivity.class).putExtra("symbol", "AAPL/USDC")).setup().get();
        View page = find(calculator.getSupportFragmentManager(), FutureCalOneFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_open)).setText("100");
        ((EditText) page.findViewById(R.id.et_close)).setText("110");
        ((EditText) page.findViewById(R.id.et_nums)).setText("0");
        page.findViewById(R.id.rt_cal).performClick();
        // With quantity 0 the margin derived from it is also 0, and the return must still read 0%.
        assertEquals("0%", ((TextView) page.findViewById(R.id.tv_hbl)).getText().toString());
    }

    /** A new verified user holding usdc USDC, on the AAPL perpetual's screen, who has just ordered a long of quantity at price. */
    private static ThenPerpsFragment longOrdered(String user, String usdc, String price, String quantity) throws InterruptedException {
        // Funds go in before verification, and the screen opens only then, so openPerp can wait
        // for the full balance.
        Accounts.holds(user, "USDC", usdc);
        Accounts.verified(user);
        ThenPerpsFragment perps = openPerp(usdc);
        ((EditText) perps.getView().findViewById(R.id.et_nums)).setText(price);
        ((EditText) perps.getView().findViewById(R.id.re_all_nums)).setText(quantity);
        // The order is only submitted here; each caller polls for its effects.
        perps.getView().findViewById(R.id.rt_sure).performClick();
        return perps;
    }

    /** Opens the AAPL perpetual's trading screen and waits for the USDC balance to show and its lists' first replies. */
    private static ThenPerpsFragment openPerp(String available) throws InterruptedException {
        // The intent names the pair as S-AAPL/USDC, with pos 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FutureNewActivity.class)
                .putExtra("info", "S-AAPL/USDC").putExtra("pos", 0);
        FutureNewActivity activity = Robolectric.buildActivity(FutureNewActivity.class, intent).setup().get();
        ThenPerpsFragment[] perps = new ThenPerpsFragment[1];
        // The fragment is looked up again on each poll because it may not exist yet. The screen is
        // ready when it shows the expected balance, its open-orders page exists and no request is
        // running.
        assertTrue(Poll.until(() -> (perps[0] = find(activity.getSupportFragmentManager(), ThenPerpsFragment.class)) != null
                && available.equals(((TextView) perps[0].getView().findViewById(R.id.tv_available)).getText().toString())
                && list(perps[0], FutureTwoItemFragment.class) != null && answered()));
        return perps[0];
    }

    /** No request of the app is waiting for its reply: the screens apply replies as they come, so one that lands after a later one overwrites it. */
    private static boolean answered() {
        // Counts only calls running on the shared OkHttp client's dispatcher; calls still queued
        // there are not part of this count.
        return OkHttpClientBuiderUtils.getSharedOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    /**
     * Searches ThenPerpsFragment's child fragments for the page and returns its rv list, or null
     * before the page is added.
     */
    private static <T extends Fragment> RecyclerView list(ThenPerpsFragment perps, Class<T> page) {
        for (Fragment f : perps.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    private static View row(RecyclerView list) {
        // Unspecified specs and a 1000 by 4000 layout give the first row a view holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void limitOrderAwayFromTheMarkRestsUntilCancelled() throws Exception {
        // A long of 2 at 150 is 50 below the mark of 200. It does not fill, so it rests among the
        // open orders and no position appears.
        ThenPerpsFragment perps = longOrdered("perp-rester", "500", "150", "2");
        RecyclerView list = list(perps, FutureTwoItemFragment.class);
        BaseQuickAdapter<?, ?> open = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Poll.until(() -> open.getData().size() == 1));
        assertTrue(((BaseQuickAdapter<?, ?>) list(perps, FutureOneItemFragment.class).getAdapter()).getData().isEmpty());

        row(list).findViewById(R.id.rt_cancel).performClick();
        // Confirms the cancel in the dialog that rt_cancel opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        // the list may empty on a refresh before the cancel's own reply shows its toast
        assertTrue(Poll.until(() -> open.getData().isEmpty()
                && perps.getString(R.string.revoked).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aShortsTakeProfitBelowItsEntryShowsAGain() throws Exception {
        Accounts.holds("perp-short-tp", "USDC", "500");
        Accounts.verified("perp-short-tp");
        ThenPerpsFragment perps = openPerp("500");
        ((EditText) perps.getView().findViewById(R.id.et_nums)).setText("190");
        ((EditText) perps.getView().findViewById(R.id.re_all_nums)).setText("1");
        // rt_close places a short of 1 at 190.
        perps.getView().findViewById(R.id.rt_close).performClick();
        RecyclerView list = list(perps, FutureOneItemFragment.class);
        BaseQuickAdapter<?, ?> held = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Poll.until(() -> held.getData().size() == 1));

        row(list).findViewById(R.id.tv_edit).performClick();
        Dialog tpSl = ShadowDialog.getLatestDialog();
        // The take-profit is set 10 below the entry read from the dialog. Whatever the fill price,
        // a short of 1 should therefore gain 10.
        BigDecimal entry = new BigDecimal(((TextView) tpSl.findViewById(R.id.tv_enter_price)).getText().toString());
        ((EditText) tpSl.findViewById(R.id.re_profile)).setText(entry.subtract(BigDecimal.TEN).toPlainString());
        // The gain is read from the dialog now and only asserted after the position has been
        // closed below.
        String gain = ((TextView) tpSl.findViewById(R.id.tv_profile)).getText().toString();
        // closed again, so that no short is left to weigh on the funding rate
        row(list).findViewById(R.id.tv_market).performClick();
        Dialog close = ShadowDialog.getLatestDialog();
        ((EditText) close.findViewById(R.id.re_nums)).setText("1");
        close.findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> held.getData().isEmpty()));
        assertEquals("10", gain);
    }

    @Test
    public void takeProfitAndStopLossAreSetOnAPosition() throws Exception {
        ThenPerpsFragment perps = longOrdered("perp-tpsl", "500", "200", "1");
        RecyclerView list = list(perps, FutureOneItemFragment.class);
        BaseQuickAdapter<?, ?> held = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Poll.until(() -> held.getData().size() == 1));

        row(list).findViewById(R.id.tv_edit).performClick();
        Dialog tpSl = ShadowDialog.getLatestDialog();
        ((EditText) tpSl.findViewById(R.id.re_profile)).setText("260");
        ((EditText) tpSl.findViewById(R.id.re_loss)).setText("180");
        tpSl.findViewById(R.id.tv_sure).performClick();
        // The poll rereads the first row until a refresh brings a take-profit. Both levels are
        // then compared with compareTo, so scale does not matter.
        assertTrue(Poll.until(() -> ((FutureOneBean) held.getData().get(0)).takeProfit != null));
        assertEquals(0, new BigDecimal("260").compareTo(((FutureOneBean) held.getData().get(0)).takeProfit));
        assertEquals(0, new BigDecimal("180").compareTo(((FutureOneBean) held.getData().get(0)).stopLoss));
    }
}
