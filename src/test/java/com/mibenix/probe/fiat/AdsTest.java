/*
 * Drives creating and managing P2P advertisements, reusing P2pTradeTest's helpers for accounts,
 * settling pending work, laying out lists, the OZ balance and password entry. createAds waits
 * until the form has a price. fill types the price, total amount and both limits, then checks that
 * the total shows price × amount. The tests check that a created ad appears in
 * MyAdvertiseActivity, the order of the field checks, how the max limit is shown in coins, that a
 * sell ad needs coins in the fiat account, and that cancelling a sell ad from its info returns its
 * 5 OZ.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.P2pTradeTest.account;
import static com.mibenix.probe.fiat.P2pTradeTest.enterAssetsPassword;
import static com.mibenix.probe.fiat.P2pTradeTest.fiatOz;
import static com.mibenix.probe.fiat.P2pTradeTest.fundOz;
import static com.mibenix.probe.fiat.P2pTradeTest.layout;
import static com.mibenix.probe.fiat.P2pTradeTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.mine.ads.AdsInfoActivity;
import com.mibenix.probe.ui.mine.ads.CreateAdsActivity;
import com.mibenix.probe.ui.mine.ads.MyAdvertiseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Advertisements: creating one (and its checks), seeing it in my ads, cancelling it from its info. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Opens CreateAdsActivity once its coin and price have loaded, ready for typing. */
    static CreateAdsActivity createAds() throws Exception {
        CreateAdsActivity create = Robolectric.buildActivity(CreateAdsActivity.class).setup().get();
        EditText price = create.findViewById(R.id.et_price);
        // A non-empty price shows that the form's coin and price have loaded. settle() then runs
        // before the caller starts typing.
        assertTrue(Poll.until(() -> price.getText().length() > 0));
        settle();
        return create;
    }

    static void fill(CreateAdsActivity create, String price, String amount, String min, String max) throws Exception {
        ((EditText) create.findViewById(R.id.et_price)).setText(price);
        ((EditText) create.findViewById(R.id.et_all_money)).setText(amount);
        ((EditText) create.findViewById(R.id.et_max_money)).setText(max);
        ((EditText) create.findViewById(R.id.et_min_money)).setText(min);
        TextView total = create.findViewById(R.id.tv_all_money);
        // For example, "7.5" × "100" is 750.0, which stripTrailingZeros and toPlainString turn
        // into "750".
        String expected = new BigDecimal(price).multiply(new BigDecimal(amount)).stripTrailingZeros().toPlainString();
        // Poll's result is not checked here; the assertEquals below fails with both texts if the
        // total never matched.
        Poll.until(() -> total.getText().toString().equals(expected));
        assertEquals(expected, total.getText().toString());
    }

    @Test
    public void createdAdAppearsInMyAds() throws Exception {
        String advertiser = account("advertiser");
        CreateAdsActivity create = createAds();
        TextView payType = create.findViewById(R.id.tv_pay_type);
        // The default pay type is the advertiser's Alipay entry, labelled with the account name.
        assertTrue(Poll.until(() -> ("Alipay(alipay-" + advertiser + ")").equals(payType.getText().toString())));
        fill(create, "7.5", "100", "100", "500");
        create.findViewById(R.id.rt_create).performClick();
        // The create button opens a confirmation dialog, and only its ok button submits.
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        assertTrue(Poll.until(create::isFinishing));
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());

        MyAdvertiseActivity mine = Robolectric.buildActivity(MyAdvertiseActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv);
        // The account has exactly one ad. layout is needed first, because
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        layout(list);
        TextView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state);
        assertEquals(mine.getString(R.string.ads_status), state.getText().toString());
    }

    @Test
    public void adFieldsAreCheckedBeforeSubmitting() throws Exception {
        account("advertiser");
        CreateAdsActivity create = createAds();
        ((EditText) create.findViewById(R.id.et_price)).setText("");
        create.findViewById(R.id.rt_create).performClick();
        assertEquals(create.getString(R.string.ads_input_price), ShadowToast.getTextOfLatestToast());

        // A minimum of 500 above a maximum of 100 gives ads_max_min.
        fill(create, "7.5", "100", "500", "100");
        create.findViewById(R.id.rt_create).performClick();
        assertEquals(create.getString(R.string.ads_max_min), ShadowToast.getTextOfLatestToast());

        // At 7.5 × 10 the total is 75, below the max limit of 100, which gives ads_max_all.
        fill(create, "7.5", "10", "10", "100");
        create.findViewById(R.id.rt_create).performClick();
        assertEquals(create.getString(R.string.ads_max_all), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void limitsAreShownInCoinsAtThePriceAndAsNoughtWithoutOne() throws Exception {
        account("advertiser");
        CreateAdsActivity create = createAds();
        // The max limit is shown in coins: 720 / 7.2 = 100, and after the price changes, 720 / 3.6
        // = 200.
        fill(create, "7.2", "100", "72", "720");
        TextView max = create.findViewById(R.id.tv_max_money);
        ((EditText) create.findViewById(R.id.et_price)).setText("3.6");
        assertTrue(Poll.until(() -> max.getText().toString().equals("200")));
        ((EditText) create.findViewById(R.id.et_price)).setText("");
        ((EditText) create.findViewById(R.id.et_max_money)).setText("100");
        settle();
        // Without a price, the limit shows "0.00" instead of a converted amount.
        assertEquals("0.00", max.getText().toString());
        // the max limit is converted again once there is a price
        ((EditText) create.findViewById(R.id.et_price)).setText("7.2");
        settle();
        ((EditText) create.findViewById(R.id.et_max_money)).setText("720");
        // With the price back at 7.2, retyping 720 converts again to 100.
        assertTrue(Poll.until(() -> max.getText().toString().equals("100")));
    }

    @Test
    public void sellAdNeedsTheCoinsInTheFiatAccount() throws Exception {
        account("advertiser");
        CreateAdsActivity create = createAds();
        // tv_2 switches the form to selling; the fiat account of a new advertiser holds 0.
        create.findViewById(R.id.tv_2).performClick();
        TextView balance = create.findViewById(R.id.tv_balance);
        assertTrue(Poll.until(() -> balance.getText().toString().equals("0")));
        settle();
        fill(create, "7.5", "100", "100", "500");
        create.findViewById(R.id.rt_create).performClick();
        assertEquals(create.getString(R.string.avalible_not_enought), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingASellAdFromItsInfoGivesTheCoinsBack() throws Exception {
        // merchantSellingOz ties the 5 OZ up in the ad, so the fiat OZ balance reads 0 until the
        // ad is cancelled.
        P2pTradeTest.merchantSellingOz();
        assertEquals(0, BigDecimal.ZERO.compareTo(fiatOz()));
        MyAdvertiseActivity mine = Robolectric.buildActivity(MyAdvertiseActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        layout(list);
        // Tapping the row starts AdsInfoActivity; Robolectric only records the intent, which the
        // test builds from.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();

        AdsInfoActivity info = Robolectric.buildActivity(AdsInfoActivity.class, intent).setup().get();
        assertEquals("5 OZ", ((TextView) info.findViewById(R.id.tv_release)).getText().toString());
        info.findViewById(R.id.rt_cancel).performClick();
        // Cancelling asks for the assets password, entered with the "set" value.
        enterAssetsPassword("set");
        assertTrue(Poll.until(info::isFinishing));
        assertEquals(info.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        // The 5 OZ from the ad are back in the fiat account.
        assertEquals(0, new BigDecimal("5").compareTo(fiatOz()));
    }
}
