/*
 * Tests appeals on an order bought with P2pTradeTest's helpers. photoOnDevice writes a small PNG
 * into the public Pictures folder and grants storage permissions, so tapping im_code can pick and
 * upload it. One test follows the uploaded preview to ViewImageActivity and saves the image into a
 * probe folder. The other marks the order paid through the API, checks that an appeal needs a
 * photo, submits one, reads it back with getAppealOrderList, and closes it from
 * AppealDetailActivity, expecting complain status 1.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.P2pTradeTest.buyFromAd;
import static com.mibenix.probe.fiat.P2pTradeTest.merchantSellingOz;
import static com.mibenix.probe.fiat.P2pTradeTest.myOrder;
import static com.mibenix.probe.fiat.P2pTradeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.customview.dialogs.AppealOrderDialog;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.ui.mine.order.appeal.AddAppealActivity;
import com.mibenix.probe.ui.mine.order.appeal.AppealDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Appeals on a paid order: adding one with its proof photo, then its detail, where it is closed;
 * and viewing (and saving) the uploaded photo. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    /** A photo in the device's Pictures folder, where the gallery picker finds it. */
    static void photoOnDevice() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A solid 40×30 image is enough to give the picker a non-empty PNG file.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "transfer-receipt.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Permissions are granted here, so they are in place before the test taps im_code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void viewingTheUploadedProofAndSavingIt() throws Exception {
        buyFromAd(merchantSellingOz());
        AddAppealActivity add = open(AddAppealActivity.class, myOrder(0));
        photoOnDevice();
        add.findViewById(R.id.im_code).performClick();
        Intent[] view = new Intent[1];
        // The upload finishes asynchronously, so the test clicks iv_bg on each poll until a
        // ViewImageActivity intent is started. The one-slot array carries that intent out of the
        // lambda, which can only capture effectively final locals.
        assertTrue(Poll.until(() -> {
            add.findViewById(R.id.iv_bg).performClick();
            return (view[0] = shadowOf(add).getNextStartedActivity()) != null
                    && ViewImageActivity.class.getName().equals(view[0].getComponent().getClassName());
        }));
        // The preview's url points at the uploaded file on the server, under "/files/".
        assertTrue(view[0].getStringExtra("url").contains("/files/"));

        // The type extra of 1 is added to the recorded intent before the activity is built.
        ViewImageActivity image = Robolectric.buildActivity(ViewImageActivity.class, view[0].putExtra("type", 1)).setup().get();
        // A long press opens a save confirmation, and its ok button starts the download.
        image.findViewById(R.id.im).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        // the picture is fetched from the server and written to the app's picture folder (the
        // gallery insert after it needs a real image decoder, which this host lacks)
        File saved = new File(Environment.getExternalStorageDirectory(), "probe");
        // The save succeeds when the probe folder holds exactly one non-empty file.
        assertTrue(Poll.until(() -> saved.listFiles() != null && saved.listFiles().length == 1 && saved.listFiles()[0].length() > 0));
        assertEquals(image.getString(R.string.start_save_picture), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addingAnAppealWithItsProofThenClosingItFromItsDetail() throws Exception {
        buyFromAd(merchantSellingOz());
        ArrayMap<String, Object> paid = new ArrayMap<>();
        paid.put("id", myOrder(0).getId());
        paid.put("tradeStatus", 1);
        // The order is put into trade status 1 straight through the API, and blockingFirst waits
        // for the response. It is fetched again below so it carries that state.
        ApiBase.getInstance().getAssetsApi().cancelOrderState(paid, "").blockingFirst();
        FiatOrderAllBean.FiatOrder order = myOrder(0);

        AddAppealActivity add = open(AddAppealActivity.class, order);
        // Submitting without a photo is refused with upload_pz_photo.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals(add.getString(R.string.upload_pz_photo), ShadowToast.getTextOfLatestToast());
        photoOnDevice();
        add.findViewById(R.id.im_code).performClick();
        // The confirm is clicked again on each poll until the upload is done and AppealOrderDialog
        // is the latest dialog.
        assertTrue(Poll.until(() -> {
            add.findViewById(R.id.tv_sure).performClick();
            return ShadowDialog.getLatestDialog() instanceof AppealOrderDialog;
        }));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(add::isFinishing));
        assertEquals(add.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());

        AppealAllBean.AppealBean appeal = ApiBase.getInstance().getAssetsApi()
                .getAppealOrderList(1, order.getId(), 1, 20).blockingFirst().getData().getList().get(0);
        // No reason was picked, so the appeal carries the default yizz_wfx reason.
        assertEquals(add.getString(R.string.yizz_wfx), appeal.getReason());
        assertTrue(appeal.getImage().endsWith(".jpg") || appeal.getImage().endsWith(".png"));

        // The detail screen is given the order and the appeal as extras, as the list would pass
        // them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealDetailActivity.class)
                .putExtra("info", order).putExtra("detail", appeal);
        AppealDetailActivity detail = Robolectric.buildActivity(AppealDetailActivity.class, intent).setup().get();
        assertEquals(appeal.getReason(), ((TextView) detail.findViewById(R.id.tv_appeal_reson)).getText().toString());
        detail.findViewById(R.id.tv_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dc_dialog_btn_ok).performClick();
        assertTrue(Poll.until(detail::isFinishing));
        // After the close is confirmed, the appeal read back from the server has complain status
        // 1.
        assertEquals(1, ApiBase.getInstance().getAssetsApi()
                .getAppealOrderList(1, order.getId(), 1, 20).blockingFirst().getData().getList().get(0).getComplainStatus());
    }
}
