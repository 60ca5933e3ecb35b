/*
 * Exercises SettingActivity and the screens it opens: choosing a language and the restart into
 * MainActivity, the display currency, clearing the cache, the about and privacy pages, the
 * sign-out button after signing in, a failing profile query and signing out. The before-method
 * waits for the application's start-up language lookup, and the after-method puts back the JVM
 * default locale that a language pick changes. The helper pick drives SelectLanguageActivity and
 * returns the MainActivity built from its restart intent.
 */
package com.mibenix.probe.account;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.utils.LegalPages;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.AboutUsNewActivity;
import com.mibenix.probe.ui.mine.SelectLanguageActivity;
import com.mibenix.probe.ui.mine.ServiceTermActivity;
import com.mibenix.probe.ui.mine.SettingActivity;
import com.mibenix.probe.utils.DisplayCurrency;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Settings: language, display currency, cache, about, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Taken when JUnit creates the instance for each test method, so it is the locale before that
     * test; restoreLocale sets it back.
     */
    private final Locale before = Locale.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so that the lookup finishes before a test stores its own language
     * choice.
     */
    @Before
    public void startLookupDone() {
        // MyApplication's one-time country lookup may still be storing its language
        Poll.until(() -> I18NUtils.isGeoDone(app));
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /** Picks the language of type on SelectLanguageActivity, confirms, and opens the screen the app restarts at. */
    private MainActivity pick(int type) {
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        LinearLayout list = screen.findViewById(R.id.ll_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row carries its language type as an Integer tag; the loop clicks the row whose
            // tag matches and checks that its tick mark becomes visible.
            if (Integer.valueOf(type).equals(list.getChildAt(i).getTag())) {
                list.getChildAt(i).performClick();
                assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.iv_check).getVisibility());
            }
        }
        // tv_right confirms the choice, which must be stored at once as the language type.
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals(type, I18NUtils.getLanguageType(app));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The restart intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the whole task is replaced
        // rather than one screen added on top.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Building MainActivity from that intent shows the screen as the app would present it
        // after the restart.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void choosingALanguageShowsTheNextScreensInIt() {
        // Type 1 selects simplified Chinese: the configuration locale and the first tab's label
        // both follow it.
        MainActivity main = pick(1);
        assertEquals(Locale.SIMPLIFIED_CHINESE, main.getResources().getConfiguration().locale);
        assertEquals("首页", ((TextView) main.findViewById(R.id.v_tab_zero)).getText().toString());
        // the settings screen names the kept choice, in that language
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings screen built afterwards labels the stored choice in the chosen language.
        assertEquals("简体中文", ((TextView) settings.findViewById(R.id.tv_language)).getText().toString());

        // A second pick switches again; type 8 is checked by the French labels of the first two
        // tabs.
        main = pick(8);
        assertEquals("Accueil", ((TextView) main.findViewById(R.id.v_tab_zero)).getText().toString());
        assertEquals("Trader", ((TextView) main.findViewById(R.id.v_tab_one)).getText().toString());
    }

    @Test
    public void confirmingTheKeptLanguageOnlyCloses() {
        int kept = I18NUtils.getLanguageType(app);
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // Confirming without choosing another language only finishes the screen: no restart intent
        // and the stored type unchanged.
        screen.findViewById(R.id.tv_right).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(kept, I18NUtils.getLanguageType(app));
    }

    @Test
    public void choosingACurrencyRelabelsIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_currency).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        // The last row is picked; row indexes match DisplayCurrency.CURRENCIES, whose first column
        // is the code, so both the stored code and the label must be that entry's code.
        int pick = rows.getCount() - 1;
        shadowOf(rows).performItemClick(pick);
        String code = DisplayCurrency.CURRENCIES[pick][0];
        assertEquals(code, DisplayCurrency.code());
        assertEquals(code, ((TextView) settings.findViewById(R.id.tv_currency_code)).getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        java.io.File junk = new java.io.File(app.getCacheDir(), "junk.bin");
        // A 64 KiB file in the cache directory makes the size shown on opening non-zero.
        java.nio.file.Files.write(junk.toPath(), new byte[64 * 1024]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_hc);
        // The shown text is passed as the failure message, so a failing run reports what was
        // displayed.
        assertTrue(size.getText().toString(), !size.getText().toString().startsWith("0"));
        settings.findViewById(R.id.ll_hc).performClick();
        // The size is cleared only once the dialog's OK is pressed; afterwards the file is gone
        // and the label starts with zero.
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        assertTrue(!junk.exists());
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("0"));
    }

    @Test
    public void aboutOpensWithoutASessionAndShowsThePrivacyPolicy() throws Exception {
        // No sign-in here: the about page and the privacy policy must open without a session.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_about_us).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsNewActivity.class.getName(), about.getComponent().getClassName());
        AboutUsNewActivity screen = Robolectric.buildActivity(AboutUsNewActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) screen.findViewById(R.id.tv_app_name)).getText().toString());
        screen.findViewById(R.id.ll_privacy).performClick();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        ServiceTermActivity page = Robolectric.buildActivity(ServiceTermActivity.class, terms).setup().get();
        assertEquals(app.getString(R.string.privacy_policy), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // the legal site's privacy policy, rendered from its index
        WebView web = page.findViewById(R.id.wv_login);
        // The page renders its HTML through loadDataWithBaseURL after fetching it, so the test
        // polls until the WebView shadow records that call.
        Poll.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Only the privacy section is expected from the index: its heading and the operator's
        // short name are in the page, the terms heading is not.
        assertTrue(html.contains("<h2>Privacy Policy</h2>") && html.contains(LegalPages.OPERATOR_SHORT));
        assertFalse(html.contains("Terms of Service"));
    }

    @Test
    public void signingInWhileSettingsIsOpenShowsSignOutOnReturn() {
        org.robolectric.android.controller.ActivityController<SettingActivity> opened =
                Robolectric.buildActivity(SettingActivity.class).setup();
        View signOut = opened.get().findViewById(R.id.tv_sure);
        // Opened with no session, the sign-out button starts hidden.
        assertEquals(View.GONE, signOut.getVisibility());
        SignedIn.as(app, "settings-return");
        // The same activity instance is taken through pause, stop and restart back to resume, so
        // the button must be updated on return and not only at creation.
        opened.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, signOut.getVisibility());
    }

    @Test
    public void aFailedProfileQueryShowsTheNetworkError() throws Exception {
        SignedIn.as(app, "settings-offline");
        String path = "userUser/getUserUserById/{id}";
        // The screen is built inside the block given to failing with the profile query's path, and
        // the netwrod_error toast is awaited before the block ends.
        failing(path, () -> {
            Robolectric.buildActivity(SettingActivity.class).setup();
            Poll.until(() -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void signingOutEndsTheSession() {
        SignedIn.as(app, "settings-signout");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waiting for the account name makes sure the profile has loaded before signing out.
        Poll.until(() -> ((TextView) settings.findViewById(R.id.tv_name)).getText().toString().equals("settings-signout"));
        settings.findViewById(R.id.tv_sure).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dc_dialog_btn_ok).performClick();
        // After the dialog's OK the application holds no signed-in user and the settings screen is
        // finishing.
        assertNull(MyApplication.getInstance().getSignedInUser());
        assertTrue(settings.isFinishing());
    }
}
