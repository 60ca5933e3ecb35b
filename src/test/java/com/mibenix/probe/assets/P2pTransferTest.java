/*
 * Drives the C2C transfer form under Robolectric against the users and balances held in
 * ExchangeStandIn. Each test prepares verified accounts through verified and opens the form
 * through openFromAssetList. It then types into the bound views and waits with Wait.until for the
 * asynchronous answers before asserting toasts, balances or record screens. The success test
 * follows the transfer into the record list and its detail, building each activity from the intent
 * the previous screen started. Each test uses its own account names.
 */
package com.mibenix.probe.assets;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityP2pRecordBinding;
import com.mibenix.probe.databinding.ActivityP2pRecordDetailBinding;
import com.mibenix.probe.databinding.FragmentInternalBrtBinding;
import com.mibenix.probe.ui.assetsoperate.internal.P2pTransferActivity;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.P2pRecordActivity;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.P2pRecordDetailActivity;
import com.mibenix.probe.SignedIn;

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

/** Sending coins to another user (C2C), from a coin of the asset list, and its records. */
@RunWith(RobolectricTestRunner.class)
public class P2pTransferTest {

    /**
     * Robolectric's application, used to sign in, build intents and read the string resources that
     * toasts are compared with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A verified account (with an assets password when one is given). */
    private Map<String, Object> verified(String account, String assetPassword) {
        // The lookup below needs an entry for this account in ExchangeStandIn.users; without one,
        // the first put would throw.
        SignedIn.as(app, account);
        Map<String, Object> user = ExchangeStandIn.users.get(account);
        // The puts change the map stored in ExchangeStandIn.users, so later requests for this
        // account see it verified with this real name. The form's receiver name is checked against
        // "Real " plus the account.
        user.put("isVerify", "2");
        user.put("realName", "Real " + account);
        // A null password is stored as null, as for the receivers here, who never confirm a
        // transfer.
        user.put("assetPassword", assetPassword);
        return user;
    }

    /** The C2C form, opened from the USDT row of the asset overview. */
    private FragmentInternalBrtBinding openFromAssetList() throws Exception {
        P2pTransferActivity screen = Robolectric.buildActivity(P2pTransferActivity.class,
                AssetRows.open(app, R.id.tv_p2p)).setup().get();
        // Waits for the form fragment because Wait.binding reads a field of the object it is given
        // and would fail on a null fragment.
        Wait.until("the form", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        FragmentInternalBrtBinding form = Wait.binding(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // The balance shows the starting 1000 USDT with eight decimals once the form's data has
        // arrived; the tests type only after that.
        Wait.until("the balance", () -> form.tvCoin.getText().toString().startsWith("1000.00000000"));
        return form;
    }

    @Test
    public void sendingToAnotherUserMovesTheCoinsAndShowsInTheRecords() throws Exception {
        // The receiver is set up first and the sender last, which leaves the sender signed in.
        // Only the sender gets an assets password, since only the sender confirms.
        Map<String, Object> receiver = verified("a11-p2p-to", null);
        verified("a11-p2p-from", "246800");
        SignedIn.as(app, "a11-p2p-from");
        FragmentInternalBrtBinding form = openFromAssetList();
        // the form looks the receiver up once typing has paused for a second
        Thread.sleep(1200);
        // The receiver is identified by the id on its user map, which is also what the record
        // detail shows.
        form.etId.setText(String.valueOf(receiver.get("id")));
        // The form fills the name field from the lookup, so this value proves the lookup answered.
        Wait.until("the receiver's name", () -> "Real a11-p2p-to".equals(form.etName.getText().toString()));
        form.etNums.setText("50");
        form.tvSure.performClick();
        // Confirming opens a password dialog. Its et_name field takes the assets password, which
        // must match the 246800 set on the sender.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("246800");
        dialog.findViewById(R.id.tv_sure).performClick();
        Wait.until("the transfer", () -> app.getString(R.string.successful_operation).equals(ShadowToast.getTextOfLatestToast()));
        // the sender pays the amount and the 0.1% C2C rate
        assertEquals(0, new BigDecimal("949.95").compareTo(usdt("a11-p2p-from")));
        // The receiver gets the full 50 without the fee: 1000 + 50 = 1050.
        assertEquals(0, new BigDecimal("1050").compareTo(usdt("a11-p2p-to")));

        // The info extra names the coin whose records are listed.
        P2pRecordActivity records = Robolectric.buildActivity(P2pRecordActivity.class,
                new Intent(app, P2pRecordActivity.class).putExtra("info", "USDT")).setup().get();
        ActivityP2pRecordBinding list = Wait.binding(records);
        // Exactly one row is expected, since this sender has made one transfer.
        Wait.until("the record", () -> Wait.rows(list.rv) == 1);
        View row = Wait.row(list.rv, 0);
        assertEquals("50", ((TextView) row.findViewById(R.id.tv_nums)).getText().toString());
        row.performClick();
        ActivityP2pRecordDetailBinding detail = Wait.binding(Robolectric.buildActivity(P2pRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get());
        // The detail signs the amount as outgoing and names the receiver by id.
        assertEquals("-50 USDT", detail.tvNums.getText().toString());
        assertEquals(String.valueOf(receiver.get("id")), detail.tvToUser.getText().toString());
    }

    @Test
    public void sendingRefusesAMissingReceiverOrOneself() throws Exception {
        Map<String, Object> sender = verified("a11-p2p-self", "246800");
        SignedIn.as(app, "a11-p2p-self");
        FragmentInternalBrtBinding form = openFromAssetList();
        // No receiver id has been typed, so the first refusal is for the missing id; no amount is
        // needed to reach it.
        form.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_receipt_id), ShadowToast.getTextOfLatestToast());
        // The sender's own id is refused next, with a different message.
        form.etId.setText(String.valueOf(sender.get("id")));
        form.tvSure.performClick();
        assertEquals(app.getString(R.string.can_not_transfer_zj), ShadowToast.getTextOfLatestToast());
    }

    /** A transfer that the server fails is reported to the sender, not left unanswered. */
    @Test
    public void aFailedTransferShowsTheNetworkError() throws Exception {
        Map<String, Object> receiver = verified("a11-p2p-down-to", null);
        verified("a11-p2p-down-from", "246800");
        SignedIn.as(app, "a11-p2p-down-from");
        FragmentInternalBrtBinding form = openFromAssetList();
        // Uses the same pause before typing the id as the successful transfer.
        Thread.sleep(1200);
        form.etId.setText(String.valueOf(receiver.get("id")));
        Wait.until("the receiver's name", () -> "Real a11-p2p-down-to".equals(form.etName.getText().toString()));
        form.etNums.setText("50");
        form.tvSure.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("246800");
        // Only the final confirm and the wait for the error run inside failing, so the receiver
        // lookup and the form load before it are answered normally.
        failing("exchangeWithdrewtOperatin/withdrewProbe", () -> {
            dialog.findViewById(R.id.tv_sure).performClick();
            Wait.until("the error", () -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    private BigDecimal usdt(String account) {
        // Reads the USDT balance from ExchangeStandIn.balances, keyed by the account's user id. It
        // throws if the account or its balances are missing.
        return ExchangeStandIn.balances.get(ExchangeStandIn.users.get(account).get("id")).get("USDT");
    }
}
