/*
 * Drives the ROA and supers machine screens end to end against the users and balances maps of
 * ExchangeStandIn. verified() signs an account in with an asset password, buy() opens a list
 * screen and taps a row's buy button, and confirm() types the password and submits the sheet.
 * Tests then read balances straight from ExchangeStandIn and check what the home, records, rank
 * and output screens show. The signed-in account is global app state, so the invitation test calls
 * verified() again each time it changes who acts.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.ui.roa.RoaBalanceActivity;
import com.mibenix.probe.ui.roa.RoaCalActivity;
import com.mibenix.probe.ui.roa.RoaListActivity;
import com.mibenix.probe.ui.roa.RoaMainActivity;
import com.mibenix.probe.ui.roa.RoaRankActivity;
import com.mibenix.probe.ui.suppers.SuperRankActivity;
import com.mibenix.probe.ui.suppers.SupersListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import standin.ExchangeStandIn;

/** The ROA and supers mining programmes: buying a machine from the list, and what it gives. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammesTest {

    /**
     * The Robolectric application, shared by the screens built here and by the tests' preference
     * and string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A verified account with an asset password, signed in as the app stores it. */
    private Map<String, Object> verified(String account) {
        // The account is signed in with ExchangeStandIn first, so that the users.get call below
        // finds its map.
        ExchangeStandIn.signedIn(account, "Passw0rd!");
        Map<String, Object> user = ExchangeStandIn.users.get(account);
        // isVerify is set to "2" as it stands, and the asset password must match the "246810" that
        // every test here passes to confirm().
        user.put("isVerify", "2");
        user.put("assetPassword", "246810");
        // Stores the session on the app side once the account exists, so the screens built next
        // act as this user.
        SignedIn.as(context, account);
        // MainActivity saves this key itself (HomeTest checks that it does), but no MainActivity
        // is started here, so the key is put in place directly.
        PrefUtils.putString(context, "public_key", ExchangeStandIn.publicKey());
        return user;
    }

    /** Taps "buy" on a row of a machine list and returns the buy sheet once it knows the balance. */
    private Dialog buy(Class<? extends Activity> screen, int row) throws Exception {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // A child count above row means that row has been laid out, so row 1 needs at least two
        // machines on screen.
        assertTrue(Poll.until(() -> rv.getChildCount() > row));
        rv.getChildAt(row).findViewById(R.id.rt_buy).performClick();
        // The sheet is taken as the latest dialog, so no other dialog may open between the click
        // and this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Waiting until the available balance text is filled means the sheet has its balance
        // before any test confirms it.
        assertTrue(Poll.until(() -> ((TextView) sheet.findViewById(R.id.tv_available)).length() > 0));
        return sheet;
    }

    /**
     * The result of confirming arrives asynchronously, so callers poll afterwards for a toast, a
     * closed sheet or a changed balance.
     */
    private static void confirm(Dialog sheet, String password) throws Exception {
        ((EditText) sheet.findViewById(R.id.re_ps)).setText(password);
        sheet.findViewById(R.id.rt_sure).performClick();
    }

    @Test
    public void aRoaMachineBoughtWithTheAssetPasswordAddsItsPower() throws Exception {
        Map<String, Object> user = verified("roa-buyer-a14");
        // Row 1 costs 100 USDT. The account holds 1000 USDT (the supers test finds that amount
        // untouched), so 900 remains.
        confirm(buy(RoaListActivity.class, 1), "246810");
        assertTrue(Poll.until(() -> context.getString(R.string.roa_buy_sc).equals(ShadowToast.getTextOfLatestToast())));
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 900 and 900.00 would not be equal.
        assertEquals(0, new BigDecimal("900").compareTo(ExchangeStandIn.balances.get(user.get("id")).get("USDT")));

        Activity home = Robolectric.buildActivity(RoaMainActivity.class).setup().get();
        // The bought machine's 100 power appears as the total on the ROA home screen.
        assertTrue(Poll.until(() -> "100".contentEquals(((TextView) home.findViewById(R.id.tv_all_power)).getText())));
        Activity records = Robolectric.buildActivity(RoaCalActivity.class).setup().get();
        assertTrue(Poll.until(() -> Poll.texts(records.findViewById(R.id.rv)).contains("100")));
        Activity rank = Robolectric.buildActivity(RoaRankActivity.class).setup().get();
        // The rank shows users as "PID " followed by their id, so the whole window is searched for
        // that text.
        assertTrue(Poll.until(() -> Poll.texts(rank.getWindow().getDecorView()).contains("PID " + user.get("id"))));
    }

    @Test
    public void swipingThePowerRecordsToAnotherKindShowsThatKind() throws Exception {
        verified("roa-swiper-a37");
        confirm(buy(RoaListActivity.class, 1), "246810");
        // A closed sheet marks the purchase as done before the records are read.
        assertTrue(Poll.until(() -> sheetClosed()));
        Activity records = Robolectric.buildActivity(RoaCalActivity.class).setup().get();
        assertTrue(Poll.until(() -> Poll.texts(records.findViewById(R.id.rv)).contains("100")));
        // a swipe to the direct-power page: this user invited no one, so it has no record there
        ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.vp)).setCurrentItem(2);
        // The 100 record from the first page must no longer be found once page 2 is current.
        assertTrue(Poll.until(() -> !Poll.texts(records.findViewById(R.id.rv)).contains("100")));
    }

    @Test
    public void theBuySheetRefusesAShortBalanceAndAnEmptyPassword() throws Exception {
        Map<String, Object> user = verified("roa-short-a14");
        // 50 USDT is below the 100 the row costs, so confirming must stop at the balance check.
        ExchangeStandIn.balances.get(user.get("id")).put("USDT", new BigDecimal("50"));
        Dialog sheet = buy(RoaListActivity.class, 1);
        confirm(sheet, "246810");
        // The toast is compared right after the click, with no polling, so this refusal has to
        // appear during the click itself.
        assertEquals(context.getString(R.string.avalible_not_enought), ShadowToast.getTextOfLatestToast());
        // Topping up to 5000 passes the balance check, and a fresh buy() reopens the sheet so the
        // new balance is read.
        ExchangeStandIn.balances.get(user.get("id")).put("USDT", new BigDecimal("5000"));
        sheet = buy(RoaListActivity.class, 1);
        // With enough balance, the empty password is now the only reason for a refusal.
        confirm(sheet, "");
        assertEquals(context.getString(R.string.enter_yout_pw), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSupersMachineIsPaidInOzAndShowsInTheDaysRank() throws Exception {
        Map<String, Object> user = verified("supers-buyer-a14");
        // The account is given 600 OZ. After confirming, 100 OZ remains, so row 2 of the supers
        // list takes 500 OZ and the 1000 USDT stays untouched.
        ExchangeStandIn.balances.get(user.get("id")).put("OZ", new BigDecimal("600"));
        Dialog sheet = buy(SupersListActivity.class, 2);
        assertEquals("600 OZ", ((TextView) sheet.findViewById(R.id.tv_available)).getText().toString());
        confirm(sheet, "246810");
        assertTrue(Poll.until(() -> sheetClosed()));
        assertEquals(0, new BigDecimal("100").compareTo(ExchangeStandIn.balances.get(user.get("id")).get("OZ")));
        assertEquals(0, new BigDecimal("1000").compareTo(ExchangeStandIn.balances.get(user.get("id")).get("USDT")));
        Activity rank = Robolectric.buildActivity(SuperRankActivity.class).setup().get();
        // The day's rank shows 600 as its top figure, with this user's id in the address field.
        assertTrue(Poll.until(() -> "600".contentEquals(((TextView) rank.findViewById(R.id.tv_big_nums)).getText())));
        assertEquals(String.valueOf(user.get("id")), ((TextView) rank.findViewById(R.id.tv_big_address)).getText().toString());
    }

    /** The signed-in user binds the invitation code of inviter, as on the invitation page. */
    private static void invitedBy(Map<String, Object> inviter) throws Exception {
        // A one-element array lets the callback lambda record the answer, because captured locals
        // must be effectively final.
        boolean[] bound = new boolean[1];
        HttpsUtils.userAcceptInvite("1", (String) inviter.get("inviteCode"), result -> bound[0] = true);
        // Waits until the binding has answered, so that the next verified() call does not switch
        // accounts mid-request.
        assertTrue(Poll.until(() -> bound[0]));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void invitedUsersMachinesGivePowerAndThePowerMinesOverTime() throws Exception {
        // Builds the chain host, then direct, then team. Each verified() switches the signed-in
        // account, and invitedBy binds whoever is signed in at that moment.
        Map<String, Object> host = verified("roa-host-a20");
        Map<String, Object> direct = verified("roa-direct-a20");
        invitedBy(host);
        verified("roa-team-a20");
        invitedBy(direct);
        // Team, still signed in, buys row 2 for 600. Then direct signs back in and buys row 1 for
        // 100.
        confirm(buy(RoaListActivity.class, 2), "246810");
        assertTrue(Poll.until(() -> sheetClosed()));
        verified("roa-direct-a20");
        confirm(buy(RoaListActivity.class, 1), "246810");
        assertTrue(Poll.until(() -> sheetClosed()));

        // Host bought nothing itself, so its base power is 0 and all of its power comes from the
        // two invitees.
        verified("roa-host-a20");
        Activity home = Robolectric.buildActivity(RoaMainActivity.class).setup().get();
        // a tenth of the invited user's 100, a twentieth of the 600 that user's invitee bought
        assertTrue(Poll.until(() -> "40".equals(text(home, R.id.tv_all_power))));
        assertEquals("0", text(home, R.id.tv_base_power));
        // 10 is the direct share and 30 the team share, which together make the 40 total.
        assertEquals("10", text(home, R.id.tv_zt_power));
        assertEquals("30", text(home, R.id.tv_tea_power));
        // Only direct bound the host's code, so the count is 1 even though team's purchase adds
        // power.
        assertEquals("1", text(home, R.id.tv_invate));
        // Only the sign of the mined ROA and the fee is checked, because their amounts are not
        // fixed by the test.
        assertTrue(new BigDecimal(text(home, R.id.tv_roa)).signum() > 0 && new BigDecimal(text(home, R.id.tv_fee)).signum() > 0);
        Activity output = Robolectric.buildActivity(RoaBalanceActivity.class).setup().get();
        // The output screen's list must hold exactly two entries once it has loaded.
        assertTrue(Poll.until(() -> ((RecyclerView) output.findViewById(R.id.rv)).getAdapter().getItemCount() == 2));
    }

    /**
     * Relies on the buy sheet being the latest dialog; a dialog opened after it would be checked
     * instead.
     */
    private static boolean sheetClosed() {
        return !ShadowDialog.getLatestDialog().isShowing();
    }
}
