package com.mibenix.probe.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.ContractPayforTypeDialog;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mine.ads.AdsInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The language the app picks and keeps, the event bus, and shared dialogs' checks and countdowns. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /** A phone set to Chinese in the US: MyApplication's one-time country lookup switches the app to English and keeps it. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void countryLookupAtStartPicksTheLanguageAndKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Poll.until(() -> Locale.US.equals(app.getResources().getConfiguration().locale)));

        assertEquals(2, I18NUtils.getLanguageType(app));
        assertTrue(I18NUtils.isGeoDone(app));
        assertEquals("en_US", I18NUtils.getLocaleByType3(app));
        // the next start applies the kept choice rather than the phone's language
        I18NUtils.setLocale(app);
        assertEquals(Locale.US, app.getResources().getConfiguration().locale);
    }

    /** A country chosen on PhoneFrontActivity reaches the sign-in screen beneath it when it returns, and no later screen. */
    @Test
    public void postedValueReachesTheObserverOfItsKeyButNotALaterOne() {
        ActivityController<LoginNewActivity> beneath = Robolectric.buildActivity(LoginNewActivity.class).setup().pause().stop();
        PhoneFrontBean bean = new PhoneFrontBean();
        bean.setCountryCode("44");
        bean.setSourceType(0);

        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY).postValue(bean);
        shadowOf(Looper.getMainLooper()).idle();
        beneath.restart().start().resume();

        assertEquals("+44", ((TextView) beneath.get().findViewById(R.id.tv_phone_front)).getText().toString());
        LoginNewActivity later = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        assertNotEquals("+44", ((TextView) later.findViewById(R.id.tv_phone_front)).getText().toString());
    }

    /** Cancelling an ad asks for the fund password: the dialog refuses an empty one, then takes a typed one and closes. */
    @Test
    public void fundPasswordDialogRefusesEmptyThenAcceptsTheTypedPassword() {
        SignedIn.as(RuntimeEnvironment.getApplication(), "ht-ads@probe.test");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdsInfoActivity.class).putExtra("info", new AdsInfo());
        AdsInfoActivity caller = Robolectric.buildActivity(AdsInfoActivity.class, intent).setup().get();
        caller.findViewById(R.id.rt_cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AssetsInputDialog);

        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(caller.getString(R.string.enter_assets_pw), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_name)).setText("123456");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The pay-for sheet's three-minute countdown stops with the sheet when its close button shuts it. */
    @Test
    public void payforSheetClosedByItsButtonStopsItsCountdown() throws Exception {
        ContractPayforTypeDialog sheet = new ContractPayforTypeDialog(Robolectric.buildActivity(LoginNewActivity.class).setup().get());
        sheet.setData("100", String.valueOf(System.currentTimeMillis()), "CNY");
        sheet.show();
        sheet.findViewById(R.id.im_close).performClick();
        TextView time = sheet.findViewById(R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = time.getText().toString();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, time.getText().toString());
    }
}
