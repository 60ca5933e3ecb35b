/*
 * Robolectric tests for the invitation page and the screens it opens, judged by view text, toasts,
 * the clipboard and started intents. Each test signs in user keys with SignedIn.as and opens
 * InvitationReturnActivity through open, which returns the page's binding and leaves the activity
 * in a one-element array for calls that need the Activity itself. Signing in a second key switches
 * the account, so one test can bind as the guest and then reopen the page as the host to see the
 * count. The decoded helper turns the shown QR bitmap back into text with ZXing so it can be
 * compared with the expected link.
 */
package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityInvitationReturnBinding;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;
import com.mibenix.probe.ui.mine.invitation.InvitationRecordActivity;
import com.mibenix.probe.ui.mine.invitation.InviteRecordFragment;
import com.mibenix.probe.ui.mine.invitation.ScanQrCodeActivity;
import com.mibenix.probe.ui.mine.invitation.SharePostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invitation page: the own code, link and QR code, binding an inviter, the invited count. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The array is an out parameter: the binding is returned while holder[0] receives the
     * activity, needed for onClickView, receiveResult and getNextStartedActivity.
     */
    private ActivityInvitationReturnBinding open(InvitationReturnActivity[] holder) {
        holder[0] = Robolectric.buildActivity(InvitationReturnActivity.class).setup().get();
        return Poll.binding(holder[0]);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with the width as stride, into one array, wraps
     * them as a luminance source and returns the QR text; if ZXing finds no code it throws and the
     * test fails.
     */
    static String decoded(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    @Test
    public void aGuestBindsItsInviterWhoSeesItCounted() throws Exception {
        // The guest is signed in last, so the page opened next shows the guest's code and link.
        UserBean host = SignedIn.as(app, "inv-host");
        UserBean guest = SignedIn.as(app, "inv-guest");
        InvitationReturnActivity[] screen = new InvitationReturnActivity[1];
        ActivityInvitationReturnBinding page = open(screen);
        assertEquals(guest.getInviteCode(), page.tvCode.getText().toString());
        assertEquals(Rurl.INVITATION_LINK + guest.getInviteCode(), page.tvShareLink.getText().toString());
        // the QR code reads as the link with the user's code and id
        assertEquals(Rurl.INVITATION_LINK + guest.getInviteCode() + "&inviter_id=" + guest.getId(),
                decoded(((BitmapDrawable) page.imInvaeteCode.getDrawable()).getBitmap()));

        // Entering the host's code and committing binds the host as inviter; afterwards the host's
        // id shows, the code field is disabled and the commit button is gone.
        page.etRecommentCode.setText(host.getInviteCode());
        page.tvCommitInvitation.performClick();
        Poll.until(() -> page.tvRecomenId.getText().toString().equals(String.valueOf(host.getId())));
        assertTrue(!page.etRecommentCode.isEnabled());
        assertEquals(View.GONE, page.tvCommitInvitation.getVisibility());

        // Signing in the host again and reopening the page shows an invited count of 1, the guest
        // bound above.
        SignedIn.as(app, "inv-host");
        ActivityInvitationReturnBinding hostPage = open(screen);
        Poll.until(() -> hostPage.tvInvateNums.getText().toString().equals("1"));

        // the invitation records list the invited user
        InvitationRecordActivity records = Robolectric.buildActivity(InvitationRecordActivity.class).setup().get();
        // The check returns false until the list has a BaseQuickAdapter holding exactly one item;
        // only then is the list laid out at 1080 by 1920 so its first child exists and its uid can
        // be read.
        Poll.until(() -> {
            RecyclerView list = records.findViewById(R.id.rv);
            if (list == null || !(list.getAdapter() instanceof BaseQuickAdapter)
                    || ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() != 1) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.getChildAt(0);
            return row != null && ((TextView) row.findViewById(R.id.tv_uid)).getText().toString().equals(String.valueOf(guest.getId()));
        });
    }

    @Test
    public void anEmptyOwnOrUnknownCodeBindsNothing() {
        UserBean user = SignedIn.as(app, "inv-self");
        InvitationReturnActivity[] screen = new InvitationReturnActivity[1];
        ActivityInvitationReturnBinding page = open(screen);
        // An empty field is refused at once with the input toast, so it is read directly; the
        // own-code and unknown-code refusals below are waited for instead.
        page.tvCommitInvitation.performClick();
        assertEquals(app.getString(R.string.input_invitation_code), ShadowToast.getTextOfLatestToast());

        page.etRecommentCode.setText(user.getInviteCode());
        page.tvCommitInvitation.performClick();
        // This refusal is matched as a literal text, not a string resource.
        Poll.until(() -> "own invitation code".equals(ShadowToast.getTextOfLatestToast()));
        page.etRecommentCode.setText("NO-SUCH-CODE");
        page.tvCommitInvitation.performClick();
        Poll.until(() -> app.getString(R.string.invitacode_not_exist).equals(ShadowToast.getTextOfLatestToast()));
        // None of the refusals locks the form: the field stays enabled and the commit button
        // visible.
        assertTrue(page.etRecommentCode.isEnabled());
        assertEquals(View.VISIBLE, page.tvCommitInvitation.getVisibility());
    }

    @Test
    public void theCodeIsCopiedAndThePosterAndRecordsOpen() {
        UserBean user = SignedIn.as(app, "inv-share");
        InvitationReturnActivity[] screen = new InvitationReturnActivity[1];
        ActivityInvitationReturnBinding page = open(screen);
        // onClickView is called directly with a number; the asserts tie 0 to the code reaching the
        // clipboard, 8 to SharePostActivity starting and 3 to InvitationRecordActivity starting.
        screen[0].onClickView(page.tvCode, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.getInviteCode(), clipboard.getText().toString());

        screen[0].onClickView(page.tvCode, 8);
        Intent poster = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(SharePostActivity.class.getName(), poster.getComponent().getClassName());
        // The poster screen gets the full QR link, inviter_id included, in its code extra.
        assertEquals(Rurl.INVITATION_LINK + user.getInviteCode() + "&inviter_id=" + user.getId(), poster.getStringExtra("code"));
        SharePostActivity posterScreen = Robolectric.buildActivity(SharePostActivity.class, poster).setup().get();
        // Saving before a poster is picked only asks for a choice.
        posterScreen.findViewById(R.id.rt_save).performClick();
        assertEquals(app.getString(R.string.select_poster_share), ShadowToast.getTextOfLatestToast());
        // the posters are the backgrounds the server's configuration names; one is chosen and saved
        RecyclerView posters = posterScreen.findViewById(R.id.rv);
        Poll.until(() -> posters.getAdapter().getItemCount() == 2);
        // The first of the two posters is picked, and storage permission granted, before saving
        // again.
        CommissionTest.row(posters, 0).performClick();
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        posterScreen.findViewById(R.id.rt_save).performClick();
        // the poster is composed from the chosen background and the QR code, then saved
        Poll.until(() -> ShadowToast.showedToast(app.getString(R.string.find_albulum_pic)));
        // showedToast searches every toast shown, so the start-of-save toast is found although the
        // album toast came after it.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.start_save_picture)));

        screen[0].onClickView(page.tvCode, 3);
        assertEquals(InvitationRecordActivity.class.getName(), shadowOf(screen[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeFillsTheInviterField() {
        SignedIn.as(app, "inv-scan");
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.CAMERA);
        InvitationReturnActivity[] screen = new InvitationReturnActivity[1];
        ActivityInvitationReturnBinding page = open(screen);
        // Tapping the QR icon with camera permission granted starts ScanQrCodeActivity.
        page.imQr.performClick();
        Intent scan = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(ScanQrCodeActivity.class.getName(), scan.getComponent().getClassName());
        // the camera stand-in never reads a code, so the scanner stays open
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class, scan).setup().get();
        Poll.settle();
        assertTrue(!scanner.isFinishing());

        // The scan's outcome is handed back by hand as an OK activity result with result_type 1
        // and the code in result_string; the page then fills the inviter field with that code.
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", "INV77");
        shadowOf(screen[0]).receiveResult(scan, android.app.Activity.RESULT_OK, result);
        assertEquals("INV77", page.etRecommentCode.getText().toString());
    }

    @Test
    public void aFailedRefreshOfTheInvitationRecordsStopsAndShowsTheNetworkError() throws Exception {
        SignedIn.as(app, "inv-records-down");
        InvitationRecordActivity records = Robolectric.buildActivity(InvitationRecordActivity.class).setup().get();
        // The record list lives in a fragment added after setup, so the test waits for one to
        // appear and takes the first.
        Poll.until(() -> !records.getSupportFragmentManager().getFragments().isEmpty());
        InviteRecordFragment list = (InviteRecordFragment) records.getSupportFragmentManager().getFragments().get(0);
        // The shared check gets the records endpoint path, the fragment's refresh layout and the
        // fragment itself.
        com.mibenix.probe.Poll.aFailedRefreshEnds("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount",
                list.getView().findViewById(R.id.refresh_layout), list);
    }
}
