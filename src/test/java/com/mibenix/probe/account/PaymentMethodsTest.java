/*
 * Robolectric tests for the list of receipt methods and its add and edit forms, judged by toasts,
 * started intents and what the list rows show. ReceiptTypeActivity is kept as an
 * ActivityController so it can be paused and resumed after a form finishes, and the test then
 * waits for the list to show the change. rows counts the adapter's data and row lays the list out
 * at 1080 by 1920 and finds a view in its first child. The form tests press confirm with fields
 * left empty one at a time and read the toast each check raises, in the order the form checks
 * them.
 */
package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.ui.mine.payfortype.AddAlipayAndWxActivity;
import com.mibenix.probe.ui.mine.payfortype.AddBankCardActivity;
import com.mibenix.probe.ui.mine.payfortype.ReceiptTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** Payment methods: a bank card added, listed, made not default, changed and deleted; the checks
 * of each form. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Only the first child is read, so callers use it while the list holds a card; on an empty
     * list getChildAt(0) is null.
     */
    private static View row(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(id);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so no layout is needed; a list
        // with no adapter yet counts as 0.
        return list.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void aBankCardIsAddedListedChangedAndDeleted() {
        SignedIn.as(app, "pay-bank");
        ActivityController<ReceiptTypeActivity> methods = Robolectric.buildActivity(ReceiptTypeActivity.class).setup();
        methods.get().findViewById(R.id.bt_add).performClick();
        // The add dialog's ll_yh entry leads to AddBankCardActivity, as the next started intent
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yh).performClick();
        Intent next = shadowOf(methods.get()).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());

        // The form is built from the intent the dialog started, so it receives any extras the list
        // screen put in it.
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("Ann Lee");
        ((EditText) add.findViewById(R.id.et_bank_card)).setText("6222000011112222");
        ((EditText) add.findViewById(R.id.et_bank_name)).setText("Bank of Test");
        add.findViewById(R.id.tv_sure).performClick();
        Poll.until(add::isFinishing);
        assertEquals(app.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list screen precedes the wait for the new card to appear as the
        // single row.
        methods.pause().resume();
        RecyclerView list = methods.get().findViewById(R.id.rv);
        Poll.until(() -> rows(list) == 1);
        assertEquals("6222000011112222", ((TextView) row(list, R.id.tv_account)).getText().toString());
        assertEquals("Bank of Test", ((TextView) row(list, R.id.tv_bank)).getText().toString());

        // a second bank card is refused on the screen
        methods.get().findViewById(R.id.bt_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yh).performClick();
        assertEquals(app.getString(R.string.paytype_same), ShadowToast.getTextOfLatestToast());

        // the first method is the default one; a tap makes it not
        assertEquals(R.mipmap.icon_pay_is_default, shadowOf(row(list, R.id.im_default).getBackground()).getCreatedFromResId());
        row(list, R.id.im_default).performClick();
        // The default flag is read through the resource its background came from:
        // icon_pay_is_default before the tap, icon_pay_default after it.
        Poll.until(() -> shadowOf(row(list, R.id.im_default).getBackground()).getCreatedFromResId() == R.mipmap.icon_pay_default);

        // Modify starts AddBankCardActivity prefilled with the card, so the bank field already
        // holds the saved name; confirming gives the modify toast, not the add one.
        row(list, R.id.tv_modify).performClick();
        Intent modify = shadowOf(methods.get()).getNextStartedActivity();
        AddBankCardActivity edit = Robolectric.buildActivity(AddBankCardActivity.class, modify).setup().get();
        EditText bank = edit.findViewById(R.id.et_bank_name);
        assertEquals("Bank of Test", bank.getText().toString());
        bank.setText("Standin Savings");
        edit.findViewById(R.id.tv_sure).performClick();
        Poll.until(edit::isFinishing);
        assertEquals(app.getString(R.string.success_modify), ShadowToast.getTextOfLatestToast());
        methods.pause().resume();
        Poll.until(() -> "Standin Savings".equals(((TextView) row(list, R.id.tv_bank)).getText().toString()));

        // Delete asks first; only the dialog's OK button goes on with it, after which the list has
        // no rows.
        row(list, R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        Poll.until(() -> rows(list) == 0);
    }

    @Test
    public void aSavedCardImageOpensInTheViewerAtItsAddress() {
        SignedIn.as(app, "pay-bank-image");
        // The card is handed in through the info extra with only a name and an image key; the form
        // resolves the key to an address itself.
        PayforTypeBean card = new PayforTypeBean();
        card.setName("Ann Lee");
        card.setQrCode("card-image");
        AddBankCardActivity edit = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent(app, AddBankCardActivity.class).putExtra("info", card)).setup().get();
        ImageView image = edit.findViewById(R.id.iv_bg);
        // the resolved address is loaded into the view, which shows the loading picture first
        Poll.until(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.ic_login_icon);
        image.performClick();
        Intent viewer = shadowOf(edit).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), viewer.getComponent().getClassName());
        // For the key card-image the viewer receives start() of ExchangeStandIn plus
        // "/files/card-image", the full address rather than the bare key.
        assertEquals(ExchangeStandIn.start() + "/files/card-image", viewer.getStringExtra("url"));
    }

    @Test
    public void theBankCardFieldsAreChecked() {
        SignedIn.as(app, "pay-bank-fields");
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // Each press stops at the first empty field, real name, then card number, then bank name,
        // and the form stays open throughout.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.enter_real_name), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("Ann Lee");
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.enter_bank_nums), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_bank_card)).setText("6222000011112222");
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.enter_account_bank), ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void alipayAndWechatNeedTheirQrCode() {
        SignedIn.as(app, "pay-alipay");
        // Types 1 and 2 share AddAlipayAndWxActivity: the type extra picks the title, and with the
        // name filled both forms ask first for the account and then for the QR code image.
        for (int type : new int[]{1, 2}) {
            AddAlipayAndWxActivity add = Robolectric.buildActivity(AddAlipayAndWxActivity.class,
                    new Intent(app, AddAlipayAndWxActivity.class).putExtra("type", type)).setup().get();
            assertEquals(app.getString(type == 1 ? R.string.add_alipay : R.string.add_wechat),
                    ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
            ((EditText) add.findViewById(R.id.et_name)).setText("Ann Lee");
            add.findViewById(R.id.tv_sure).performClick();
            assertEquals(app.getString(R.string.input_account), ShadowToast.getTextOfLatestToast());
            ((EditText) add.findViewById(R.id.et_account)).setText("ann@pay");
            add.findViewById(R.id.tv_sure).performClick();
            assertEquals(app.getString(R.string.upload_code_image), ShadowToast.getTextOfLatestToast());
            assertTrue(!add.isFinishing());
        }
    }
}
