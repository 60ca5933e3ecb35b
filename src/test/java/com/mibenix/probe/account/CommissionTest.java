package com.mibenix.probe.account;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityRebateExtractBinding;
import com.mibenix.probe.ui.mine.invitation.CommissionFlowActivity;
import com.mibenix.probe.ui.mine.invitation.ExtractRecordFragment;
import com.mibenix.probe.ui.mine.invitation.InvitationAmountActivity;
import com.mibenix.probe.ui.mine.invitation.RebateExtractActivity;
import com.mibenix.probe.ui.mine.invitation.RebateRecordFragment;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.ExchangeStandIn;

/** Commissions: an invited user earns its inviter one, which is extracted to the coin account,
 * listed in the rebate and extraction records and in the commission flow. */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest {

    /**
     * All tests sign in and open screens on this same application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** An inviter whose code the invited user binds, as on the invitation page; signed in afterwards. */
    private UserBean inviterOf(String inviter, String invited) {
        // The host is signed in first only to learn its invite code from the returned user.
        UserBean host = SignedIn.as(app, inviter);
        // The guest must be the signed-in session when the accept-invite call goes out.
        SignedIn.as(app, invited);
        boolean[] bound = new boolean[1];
        HttpsUtils.userAcceptInvite("1", host.getInviteCode(), result -> bound[0] = true);
        // until gives up after about five seconds without throwing, so a reply that never comes
        // shows up in a later assertion.
        Poll.until(() -> bound[0]);
        // The host is signed in again, so every screen opened afterwards shows the host's
        // commissions.
        SignedIn.as(app, inviter);
        // the coin list MainActivity loads at the start
        HttpsUtils.newCoinConfigList(1, USDTSelectUtils::coinCofigList);
        // Waiting until DAO is known ensures that screens reading coin info find the commission's
        // coin.
        Poll.until(() -> USDTSelectUtils.getCoinInfo("DAO") != null);
        return host;
    }

    /** A row of list as laid out on a screen, or null while the list holds none. */
    static View row(RecyclerView list, int row) {
        // RecyclerView creates its row views only during layout, so a 1080 by 1920 pass is forced
        // first. Without it, getChildAt would return null for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row);
    }

    static String rowText(RecyclerView list, int row, int id) {
        // A missing row or view gives an empty string rather than an exception, so Poll.until
        // conditions keep polling while a list is still empty.
        View view = row(list, row) == null ? null : row(list, row).findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** RebateExtractActivity asked for DAO, once the inviter's 10 DAO show. */
    private RebateExtractActivity openDaoExtraction() {
        RebateExtractActivity screen = Robolectric.buildActivity(RebateExtractActivity.class,
                new Intent(app, RebateExtractActivity.class).putExtra("coinName", "DAO")).setup().get();
        // 10 DAO is the host's whole commission, so once it shows, the amount checks below have a
        // limit to test against.
        Poll.until(() -> Poll.<ActivityRebateExtractBinding>binding(screen).tvLegalCoin.getText().toString().equals("10 DAO"));
        return screen;
    }

    @Test
    public void theCommissionIsExtractedToTheCoinAccount() {
        UserBean host = inviterOf("cm-extract-host", "cm-extract-guest");
        RebateExtractActivity screen = openDaoExtraction();
        ActivityRebateExtractBinding page = Poll.binding(screen);

        // Each pair is an entered amount and the toast it must give. Empty and 0 ask for an
        // amount, 0.5 is below the minimum of 1, and 11 exceeds the 10 available.
        String[][] refused = {{"", app.getString(R.string.enter_quality)}, {"0", app.getString(R.string.enter_quality)},
                {"0.5", app.getString(R.string.lest_nums_1, "1")}, {"11", app.getString(R.string.can_exceed_nums)}};
        for (String[] amount : refused) {
            page.etNums.setText(amount[0]);
            page.tvSure.performClick();
            // These refusals need no backend, so the toast is checked straight after the click
            // without polling.
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }
        page.tvAll.performClick();
        // The all button fills in the whole available 10.
        assertEquals("10", page.etNums.getText().toString());
        page.etNums.setText("4");
        page.tvSure.performClick();
        Poll.until(screen::isFinishing);
        assertEquals(app.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        // compareTo ignores scale, so a stored 4.00 still equals 4. The host's DAO coin balance
        // holds exactly the 4 extracted.
        assertEquals(0, new BigDecimal("4").compareTo(ExchangeStandIn.balances.get(host.getId()).get("DAO")));
    }

    @Test
    public void aFailedExtractionShowsTheNetworkError() throws Exception {
        inviterOf("cm-extract-down-host", "cm-extract-down-guest");
        RebateExtractActivity screen = openDaoExtraction();
        ActivityRebateExtractBinding page = Poll.binding(screen);
        String path = "preissuiingBrokerageAccount/transBrokerageAccount";
        // failing restores the transfer path's route in a finally block, even if the wait inside
        // throws.
        failing(path, () -> {
            page.etNums.setText("4");
            page.tvSure.performClick();
            Poll.until(() -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void aFailedRecordLoadOfTheExtractionShowsTheNetworkError() throws Exception {
        inviterOf("cm-records-down-host", "cm-records-down-guest");
        failing("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount", () -> {
            // Opened with no intent, so the screen still loads its records on the failing path.
            Robolectric.buildActivity(RebateExtractActivity.class).setup();
            Poll.until(() -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void withNoCoinAskedForTheOfferedOneIsExtractedAndALonePointIsRefused() {
        inviterOf("cm-default-host", "cm-default-guest");
        RebateExtractActivity screen = Robolectric.buildActivity(RebateExtractActivity.class).setup().get();
        ActivityRebateExtractBinding page = Poll.binding(screen);
        Poll.until(() -> page.tvLegalCoin.getText().toString().equals("10 DAO"));
        page.etNums.setText(".");
        page.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRebateAndExtractionRecordsListTheMovements() {
        inviterOf("cm-records-host", "cm-records-guest");
        RebateExtractActivity extract = Robolectric.buildActivity(RebateExtractActivity.class,
                new Intent(app, RebateExtractActivity.class).putExtra("coinName", "DAO")).setup().get();
        ActivityRebateExtractBinding page = Poll.binding(extract);
        Poll.until(() -> page.tvLegalCoin.getText().length() > 0);
        // Extracting 3 of the 10 gives the extraction record list a row to show.
        page.etNums.setText("3");
        page.tvSure.performClick();
        Poll.until(extract::isFinishing);

        // The record is built the way the invitation page would pass it. activeCount 7 is what the
        // screen shows as available, separate from the total of 10.
        InvitateRecordBean.InvitateRecord record = new InvitateRecordBean.InvitateRecord();
        record.setCoinName("DAO");
        record.setTotal(new BigDecimal("10"));
        record.setActiveCount(new BigDecimal("7"));
        InvitationAmountActivity screen = Robolectric.buildActivity(InvitationAmountActivity.class,
                new Intent(app, InvitationAmountActivity.class).putExtra("info", record)).setup().get();
        assertEquals("7 DAO", ((TextView) screen.findViewById(R.id.tv_valible)).getText().toString());
        RecyclerView[] lists = new RecyclerView[2];
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // RebateRecordFragment's list goes in slot 0 and ExtractRecordFragment's in slot 1.
            lists[fragment instanceof RebateRecordFragment ? 0 : fragment instanceof ExtractRecordFragment ? 1 : 0] =
                    fragment.getView().findViewById(R.id.rv);
        }
        // The rebate list's first row carries the 10 commission, and the extraction list's first
        // row carries the 3 just extracted, marked as moved to the coin account.
        Poll.until(() -> rowText(lists[0], 0, R.id.tv_money).equals("10"));
        Poll.until(() -> rowText(lists[1], 0, R.id.tv_nums).equals("3"));
        assertEquals(app.getString(R.string.to_coin_account), rowText(lists[1], 0, R.id.tv_fx));
    }

    @Test
    public void aFailedRefreshOfTheExtractionRecordsStopsAndShowsTheNetworkError() throws Exception {
        // Only the refresh failure is checked here, so no invite is set up and the record carries
        // just the coin name.
        SignedIn.as(app, "cm-out-down");
        InvitateRecordBean.InvitateRecord record = new InvitateRecordBean.InvitateRecord();
        record.setCoinName("DAO");
        InvitationAmountActivity screen = Robolectric.buildActivity(InvitationAmountActivity.class,
                new Intent(app, InvitationAmountActivity.class).putExtra("info", record)).setup().get();
        ExtractRecordFragment records = (ExtractRecordFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ExtractRecordFragment).findFirst().get();
        // The fragment itself is the refresh listener handed to aFailedRefreshEnds, together with
        // its own refresh layout.
        com.mibenix.probe.Poll.aFailedRefreshEnds("preissuiingBrokerageOutLog/getPagePreissuiingBrokerageOutLog",
                records.getView().findViewById(R.id.refresh_layout), records);
    }

    @Test
    public void theCommissionFlowShowsEachInvitedUsersCommission() {
        inviterOf("cm-flow-host", "cm-flow-guest");
        CommissionFlowActivity screen = Robolectric.buildActivity(CommissionFlowActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // The guest account is shown masked: cm-flow-guest appears as asterisks and its last three
        // characters, ***est.
        Poll.until(() -> rowText(list, 0, R.id.tv_mobile).equals("***est"));
        assertEquals("10.00", rowText(list, 0, R.id.tv_nums));
        assertEquals("DAO", rowText(list, 0, R.id.tv_coin_name));
        // the coin tiles: the commission's coin first, the others the app names at nought
        Poll.until(() -> "DAO".equals(((TextView) screen.findViewById(R.id.tv_coin_name_1)).getText().toString()));
        // startsWith accepts whatever decimals the tile shows after 10.
        assertTrue(((TextView) screen.findViewById(R.id.tv_coin_num_1)).getText().toString().startsWith("10"));
        assertEquals("EURC", ((TextView) screen.findViewById(R.id.tv_coin_name_2)).getText().toString());
    }

    @Test
    public void eachCoinTileListsTheCommissionsInItsCoin() {
        inviterOf("cm-tiles-host", "cm-tiles-guest");
        CommissionFlowActivity screen = Robolectric.buildActivity(CommissionFlowActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        Poll.until(() -> "DAO".equals(((TextView) screen.findViewById(R.id.tv_coin_name_1)).getText().toString()));
        Poll.until(() -> rowText(list, 0, R.id.tv_coin_name).equals("DAO"));
        // the fourth tile, USDT, has none; the second, DAO, has the invited user's
        screen.findViewById(R.id.ll_c_4).performClick();
        // After the USDT tile is clicked, the list holds no row, so rowText gives an empty string.
        Poll.until(() -> rowText(list, 0, R.id.tv_coin_name).isEmpty());
        screen.findViewById(R.id.ll_c_2).performClick();
        Poll.until(() -> rowText(list, 0, R.id.tv_coin_name).equals("DAO"));
    }

    @Test
    public void aFailedRefreshOfTheCommissionFlowStopsAndShowsTheNetworkError() throws Exception {
        inviterOf("cm-flow-down-host", "cm-flow-down-guest");
        CommissionFlowActivity screen = Robolectric.buildActivity(CommissionFlowActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Waiting for the first load means the server error hits the pull-to-refresh, not the
        // screen's opening load.
        Poll.until(() -> rowText(list, 0, R.id.tv_coin_name).equals("DAO"));
        com.mibenix.probe.Poll.aFailedRefreshEnds("preissuiingBrokerageLog/getPagePreissuiingBrokerageLog",
                screen.findViewById(R.id.refresh_layout), screen);
    }
}
