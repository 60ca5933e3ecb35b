/*
 * Tests the USDT yield screen that the asset list's yield button opens. open signs in and waits
 * for the 1000 USDT summary and the products page. buyFirstProduct waits for two products, checks
 * that the first is at 6% and taps its buy button, then returns the dialog that opens. The tests
 * buy 100, check the locked and free amounts and the new position, check refusals outside the 10
 * to 10000 range or for a lone point, upgrade a position to 90 days, and read an inviter's
 * referral page after its invitee has bought. Each open call replaces the screen field that page
 * and the waits read.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityInvitationReturnBinding;
import com.mibenix.probe.databinding.ActivityYeildMainBinding;
import com.mibenix.probe.databinding.FragmentYeildOneBinding;
import com.mibenix.probe.databinding.FragmentYeildThreeBinding;
import com.mibenix.probe.ui.assets.yield.YeildMainActivity;
import com.mibenix.probe.ui.assets.yield.YeildOneFragment;
import com.mibenix.probe.ui.assets.yield.YeildThreeFragment;
import com.mibenix.probe.ui.assets.yield.YeildTwoFragment;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Yield products of a coin (the asset list's yield button): buying one locks its principal. */
@RunWith(RobolectricTestRunner.class)
public class YieldTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; page, the waits and the tests all read it, so open must run first.
     */
    private YeildMainActivity screen;

    /**
     * Returns the first attached fragment of the given type, or null while none is attached yet.
     * The waits treat null as not ready.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Opens the yield page of USDT for account, a new one holding 1000 USDT. */
    private void open(String account) throws Exception {
        SignedIn.as(app, account);
        // AssetRows.open supplies the intent that the tv_yeild button of the asset row would fire.
        screen = Robolectric.buildActivity(YeildMainActivity.class, AssetRows.open(app, R.id.tv_yeild)).setup().get();
        ActivityYeildMainBinding view = Wait.binding(screen);
        // Both must hold: the balance text, which assumes a new account with 1000 USDT, and the
        // YeildOneFragment page.
        Wait.until("the summary", () -> "1000 USDT".equals(view.tvBalance.getText().toString()) && page(YeildOneFragment.class) != null);
    }

    /** Opens the products of USDT and taps "buy" on the first (30 days). */
    private Dialog buyFirstProduct(String account) throws Exception {
        open(account);
        FragmentYeildOneBinding products = Wait.binding(page(YeildOneFragment.class));
        // Row 0 is the product this helper buys; its tv_apr must read "6%".
        Wait.until("the products", () -> Wait.rows(products.rv) == 2);
        assertEquals("6%", ((TextView) Wait.row(products.rv, 0).findViewById(R.id.tv_apr)).getText().toString());
        Wait.row(products.rv, 0).findViewById(R.id.rt_buy).performClick();
        // The dialog is taken straight after the click, with no wait, so it must already be the
        // latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void buyingAProductLocksThePrincipalAsAPosition() throws Exception {
        Dialog dialog = buyFirstProduct("a11-yield");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("100");
        dialog.findViewById(R.id.tv_sure).performClick();
        ActivityYeildMainBinding view = Wait.binding(screen);
        // Buying 100 from 1000 leaves 100 locked and 1000 − 100 = 900 free.
        Wait.until("the locked principal", () -> "100 USDT".equals(view.tvLock.getText().toString()));
        assertEquals("900 USDT", view.tvBalance.getText().toString());
        assertEquals(app.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        // The positions page is read through FragmentYeildOneBinding, the same binding type as the
        // products page.
        FragmentYeildOneBinding held = Wait.binding(page(YeildTwoFragment.class));
        Wait.until("the position", () -> Wait.rows(held.rv) == 1);
    }

    @Test
    public void buyingRefusesAnAmountOutsideTheProductsRange() throws Exception {
        Dialog dialog = buyFirstProduct("a11-yield-refused");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("5");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The limits come in as format arguments: 5 is below the minimum of 10. The same dialog is
        // reused for the next try, since a refusal leaves it open.
        assertEquals(app.getString(R.string.quelity_less_than, "10"), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_num)).setText("20000");
        dialog.findViewById(R.id.tv_sure).performClick();
        // 20000 is above the maximum of 10000.
        assertEquals(app.getString(R.string.higt_than_qulity, "10000"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingRefusesAMalformedAmount() throws Exception {
        Dialog dialog = buyFirstProduct("a11-yield-malformed");
        ((EditText) dialog.findViewById(R.id.et_num)).setText(".");
        dialog.findViewById(R.id.tv_sure).performClick();
        // As on the withdrawal form, a lone "." gets the enter_quality prompt.
        assertEquals(app.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPositionIsUpgradedToTheLongestProductShown() throws Exception {
        Dialog dialog = buyFirstProduct("a11-yield-upgrade");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("100");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The position only appears after the purchase is done, so the test waits for the lock
        // first.
        Wait.until("the locked principal", () -> "100 USDT".equals(((ActivityYeildMainBinding) Wait.binding(screen)).tvLock.getText().toString()));
        FragmentYeildOneBinding held = Wait.binding(page(YeildTwoFragment.class));
        Wait.until("the position", () -> Wait.rows(held.rv) == 1);
        Wait.row(held.rv, 0).findViewById(R.id.rt_upgrade).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        TextView target = upgrade.findViewById(R.id.tv_period_right);
        // The upgrade dialog preselects the longest product, so its period text starts with "90 "
        // followed by the unit.
        Wait.until("the longest product", () -> target.getText().toString().startsWith("90 "));
        // upgrading without opening the period picker takes the product shown
        upgrade.findViewById(R.id.rt_upgrade).performClick();
        // the pages are rebuilt once the upgrade is done
        Wait.until("the upgraded position", () -> {
            FragmentYeildOneBinding now = Wait.binding(page(YeildTwoFragment.class));
            // now != held requires a rebuilt page. Without it, the old binding, which still shows
            // one row, could end the wait before the upgrade lands.
            return now != held && Wait.rows(now.rv) == 1
                    && "90".equals(((TextView) Wait.row(now.rv, 0).findViewById(R.id.tv_day)).getText().toString());
        });
    }

    @Test
    public void theReferralTabShowsWhatTheUsersInvitedPutIntoYield() throws Exception {
        // The host signs in first to get its id and invite code as a UserBean, before the guest
        // takes over the session.
        UserBean host = SignedIn.as(app, "a27-yield-host");
        // the guest binds the host's code on its invitation page, then buys 100 USDT of a product
        SignedIn.as(app, "a27-yield-guest");
        ActivityInvitationReturnBinding invitation = Wait.binding(Robolectric.buildActivity(InvitationReturnActivity.class).setup().get());
        invitation.etRecommentCode.setText(host.getInviteCode());
        invitation.tvCommitInvitation.performClick();
        // The binding is done once the invitation page shows the host's id as the recommender.
        Wait.until("the bound inviter", () -> String.valueOf(host.getId()).equals(invitation.tvRecomenId.getText().toString()));
        // buyFirstProduct signs the guest in again through open before buying.
        Dialog dialog = buyFirstProduct("a27-yield-guest");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("100");
        dialog.findViewById(R.id.tv_sure).performClick();
        Wait.until("the locked principal", () -> "100 USDT".equals(((ActivityYeildMainBinding) Wait.binding(screen)).tvLock.getText().toString()));

        // Reopening as the host replaces screen, so page now reads the host's fragments.
        open("a27-yield-host");
        FragmentYeildThreeBinding referral = Wait.binding(page(YeildThreeFragment.class));
        // the host earns 1% of what its invitees put in, and ranks by it
        Wait.until("the referral earnings", () -> "+1 USDT".equals(referral.tvRef.getText().toString()));
        assertEquals("100", referral.tvTotal.getText().toString());
        assertEquals(Rurl.INVITATION_LINK + host.getInviteCode(), referral.tvLink.getText().toString());
        // Every ranking row is scanned for the host's id with volume 100, so the test does not
        // depend on the host's rank.
        boolean ranked = false;
        for (int i = 0; i < Wait.rows(referral.rv); i++) {
            ranked |= String.valueOf(host.getId()).equals(((TextView) Wait.row(referral.rv, i).findViewById(R.id.tv_comu)).getText().toString())
                    && "100".equals(((TextView) Wait.row(referral.rv, i).findViewById(R.id.tv_volume)).getText().toString());
        }
        assertEquals(true, ranked);
    }
}
