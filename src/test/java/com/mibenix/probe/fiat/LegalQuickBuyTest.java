/*
 * Drives LegalActivity's quick buy end to end. The BuyLegalItemFragment page is found through
 * nested fragment managers. An empty amount is refused with a toast, then 180 CNY is submitted, a
 * pay method picked in the first dialog and the OrderCheckDialog confirmed. MachResultActivity,
 * started from the intent that leaves, must show the one matched order. merchantSellingOz supplies
 * an ad to match before the buyer account signs in.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.OrderChatTest.rows;
import static com.mibenix.probe.fiat.OrderChatTest.started;
import static com.mibenix.probe.fiat.P2pTradeTest.account;
import static com.mibenix.probe.fiat.P2pTradeTest.merchantSellingOz;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.ui.transaction.legal.BuyLegalItemFragment;
import com.mibenix.probe.ui.transaction.legal.LegalActivity;
import com.mibenix.probe.ui.transaction.legal.MachResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** The older quick-buy page (LegalActivity): an amount is quoted, matched to an ad and ordered. */
@RunWith(RobolectricTestRunner.class)
public class LegalQuickBuyTest {

    /**
     * Depth-first search over each fragment and its child manager; returns the first instance of
     * type at any depth, or null. A branch with no match returns null, so the loop moves on to the
     * next sibling.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void quickBuyIsQuotedMatchedAndShownAsTheMatchResult() throws Exception {
        merchantSellingOz();
        account("legal-buyer");
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
        // Polled because the buy page need not be attached when setup returns.
        assertTrue(Poll.until(() -> find(legal.getSupportFragmentManager(), BuyLegalItemFragment.class) != null));
        android.view.View buy = find(legal.getSupportFragmentManager(), BuyLegalItemFragment.class).getView();
        buy.findViewById(R.id.tv_buy).performClick();
        // Tapping buy with no amount shows the input_purchse_account toast.
        assertEquals(legal.getString(R.string.input_purchse_account), ShadowToast.getTextOfLatestToast());

        ((EditText) buy.findViewById(R.id.et_money)).setText("180");
        buy.findViewById(R.id.tv_buy).performClick();
        // The first dialog offers pay methods; clicking ll_zfb picks one, and the order check
        // dialog replaces it later, hence the poll.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zfb).performClick();
        assertTrue(Poll.until(() -> ShadowDialog.getLatestDialog() instanceof OrderCheckDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        // The intent LegalActivity started carries the match result; it is replayed into
        // MachResultActivity.
        MachResultActivity result = Robolectric.buildActivity(MachResultActivity.class, started(legal)).setup().get();
        RecyclerView list = result.findViewById(R.id.rv);
        assertEquals(1, rows(list).size());
        FiatOrderAllBean.FiatOrder order = (FiatOrderAllBean.FiatOrder) rows(list).get(0);
        // The matched order keeps the typed 180 as its pay sum, and trade status 0, the status an
        // order has before changeOrder moves it to 1 (paid).
        assertEquals(0, new BigDecimal("180").compareTo(order.getPaySum()));
        assertEquals(0, order.getTradeStatus());
    }
}
