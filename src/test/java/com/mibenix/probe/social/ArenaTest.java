/*
 * Exercises the arena screens: the create buttons, house rounds, rank card and royale entry on
 * ArenaActivity, and ArenaMatchActivity for a match once it is made. made signs in, drains intents
 * already started, taps a create button, picks the first symbol and LONG in the sheet, and returns
 * the intent the arena then starts. create builds the match page from that intent and waits until
 * the account name appears. Most checks wait through Poll.until because the screens fill in after
 * loading, and many views are located by text, content description or child position through
 * raceRows and find.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.prosocial.ArenaActivity;
import com.mibenix.probe.ui.prosocial.ArenaMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The arena: a match made with a pick on the arena page, its page, cancelling and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {

    /**
     * The application context, used for signing in and for resolving the strings compared with the
     * screens' text.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps a create button of the arena page, picks the first symbol LONG and opens the match. */
    private Activity create(String account, int button) throws Exception {
        // The match page is built from the intent the arena recorded, since Robolectric does not
        // launch started activities by itself.
        Activity page = Robolectric.buildActivity(ArenaMatchActivity.class, made(account, button)).setup().get();
        // cancel and share ignore taps until the match has loaded and shows its host
        assertTrue(Poll.until(() -> Poll.texts(page.getWindow().getDecorView()).contains(account)));
        return page;
    }

    /** The intent of the match page that the arena opens once a create button's pick is sent. */
    private Intent made(String account, int button) throws Exception {
        SignedIn.as(context, account);
        Activity arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
        // screens started earlier (a cancelled match returns to the arena) are not this one's
        while (shadowOf(arena).getNextStartedActivity() != null) {
        }
        // The create buttons may appear only after the arena loads, so the test waits for the view
        // before tapping it.
        assertTrue(Poll.until(() -> arena.findViewById(button) != null));
        arena.findViewById(button).performClick();
        // The create button opens a sheet. Its first symbol row, the LONG choice and the
        // call-to-action button are then tapped in that order.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.ll_symbols)).getChildAt(0).performClick();
        sheet.findViewById(R.id.tv_long).performClick();
        sheet.findViewById(R.id.btn_cta).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // that follows takes that same intent.
        assertTrue(Poll.until(() -> shadowOf(arena).peekNextStartedActivity() != null));
        Intent match = shadowOf(arena).getNextStartedActivity();
        assertEquals(ArenaMatchActivity.class.getName(), match.getComponent().getClassName());
        return match;
    }

    @Test
    public void aDuelWithTheAiStartsAtOnceAgainstTheBot() throws Exception {
        Activity match = create("arena-ai-a14", R.id.btn_ai);
        // In a duel with the AI, the opponent's name "Arena AI" appears on the match page once it
        // loads.
        assertTrue(Poll.until(() -> Poll.texts(match.getWindow().getDecorView()).contains("Arena AI")));
    }

    @Test
    public void anOpenDuelIsCancelledAndAMatchIsShared() throws Exception {
        Activity match = create("arena-duel-a14", R.id.btn_duel);
        View cancel = match.findViewById(R.id.btn_cancel);
        // Cancel is tapped only once it is both visible and on screen. The test then waits for the
        // page to finish.
        assertTrue(Poll.until(() -> cancel.getVisibility() == View.VISIBLE && cancel.isShown()));
        cancel.performClick();
        assertTrue(Poll.until(match::isFinishing));

        // The same account opens a second duel after the cancel, so the share check runs on a
        // fresh match.
        Activity again = create("arena-duel-a14", R.id.btn_duel);
        again.findViewById(R.id.im_right).performClick();
        // The copy-link entry is found by its text, and its parent is clicked, so the tap goes to
        // the row that holds the label.
        View copy = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.arena_x_copy_link));
        ((View) copy.getParent()).performClick();
        // The expected toast is the share-reward string formatted with "1".
        String reward = context.getString(R.string.arena_share_reward, "1");
        assertTrue(Poll.until(() -> reward.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSquadShowsItsSeatsOnItsPage() throws Exception {
        // The squad uses made directly, without create's wait for the account name. It waits
        // instead until the second column shows the AI-fill seat text.
        Activity squad = Robolectric.buildActivity(ArenaMatchActivity.class, made("arena-squad-a26", R.id.btn_squad)).setup().get();
        String seat = context.getString(R.string.arena_ai_fill);
        assertTrue(Poll.until(() -> squad.findViewById(R.id.col_b) != null
                && Poll.texts(squad.findViewById(R.id.col_b)).contains(seat)));
    }

    @Test
    public void theRankCardOpensTheLadderWhoseTabsSwitch() throws Exception {
        SignedIn.as(context, "arena-ladder-a26");
        Activity arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
        // card_me must be shown on screen, not merely present in the hierarchy, before it is
        // tapped.
        assertTrue(Poll.until(() -> arena.findViewById(R.id.card_me) != null && arena.findViewById(R.id.card_me).isShown()));
        arena.findViewById(R.id.card_me).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tab_ai).performClick();
        // Selecting the AI tab shows the AI note, and selecting the real tab hides it, so the tabs
        // change both their selection and the content shown.
        assertTrue(sheet.findViewById(R.id.tab_ai).isSelected() && sheet.findViewById(R.id.tv_ai_note).isShown());
        sheet.findViewById(R.id.tab_real).performClick();
        assertTrue(sheet.findViewById(R.id.tab_real).isSelected() && !sheet.findViewById(R.id.tv_ai_note).isShown());
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theHouseRoundsTakeAPickPerMode() throws Exception {
        // The h3000dp qualifier gives a very tall screen, so the rounds further down the list are
        // laid out as children and can be reached without scrolling.
        SignedIn.as(context, "arena-rounds-a14");
        Activity arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
        String mine = context.getString(R.string.arena_my_pick);
        // blitz: up
        assertTrue(Poll.until(() -> arena.findViewById(R.id.btn_up) != null));
        arena.findViewById(R.id.btn_up).performClick();
        // A pick is shown as tv_up's content description ending with the my-pick string.
        assertTrue(Poll.until(() -> ((TextView) arena.findViewById(R.id.tv_up)).getContentDescription().toString().endsWith(mine)));
        // race: the second market
        raceRows(arena).getChildAt(1).performClick();
        // The second race row's tv_right gets the my-pick description. String.valueOf turns a null
        // description into "null", so an unset description fails the comparison instead of
        // throwing.
        assertTrue(Poll.until(() -> mine.equals(String.valueOf(raceRows(arena).getChildAt(1).findViewById(R.id.tv_right).getContentDescription()))));
        // AI duel: back the second trader
        arena.findViewById(R.id.col_b).findViewById(R.id.btn_back).performClick();
        // Backing the second trader raises its count, so that button's text ends with 1.
        assertTrue(Poll.until(() -> ((TextView) arena.findViewById(R.id.col_b).findViewById(R.id.btn_back)).getText().toString().endsWith("1")));
        // a pick is taken once
        arena.findViewById(R.id.col_a).findViewById(R.id.btn_back).performClick();
        String once = context.getString(R.string.arena_x_err_already_picked);
        // A second pick in the same AI duel is refused with the already-picked toast.
        assertTrue(Poll.until(() -> once.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aRoyaleJoinedFromTheArenaShowsItsRanking() throws Exception {
        SignedIn.as(context, "arena-royale-a18");
        Activity arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
        assertTrue(Poll.until(() -> arena.findViewById(R.id.btn_go) != null));
        arena.findViewById(R.id.btn_go).performClick();
        // btn_go starts ArenaMatchActivity for the royale, and the test builds it from the
        // recorded intent.
        Intent open = shadowOf(arena).getNextStartedActivity();
        assertEquals(ArenaMatchActivity.class.getName(), open.getComponent().getClassName());
        Activity royale = Robolectric.buildActivity(ArenaMatchActivity.class, open).setup().get();
        TextView join = royale.findViewById(R.id.tv_accept);
        // contentEquals compares the text as a CharSequence, so styled text still matches the join
        // string.
        assertTrue(Poll.until(() -> context.getString(R.string.arena_royale_join).contentEquals(join.getText())));
        royale.findViewById(R.id.btn_accept).performClick();
        assertTrue(Poll.until(() -> ShadowDialog.getLatestDialog() != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.ll_symbols)).getChildAt(0).performClick();
        sheet.findViewById(R.id.tv_long).performClick();
        sheet.findViewById(R.id.btn_cta).performClick();
        // After the pick the ranking rows fill in. The first row must hold rank 1, the account's
        // name and the label marking the current user.
        assertTrue(Poll.until(() -> royale.findViewById(R.id.ll_rows) != null
                && ((ViewGroup) royale.findViewById(R.id.ll_rows)).getChildCount() > 0));
        View first = ((ViewGroup) royale.findViewById(R.id.ll_rows)).getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("arena-royale-a18", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(context.getString(R.string.arena_you), ((TextView) first.findViewById(R.id.tv_sub)).getText().toString());
    }

    /**
     * Searches only the children rv_list currently has laid out, and returns the first ll_rows
     * with more than one row. It returns null when none of them has one.
     */
    private static ViewGroup raceRows(Activity arena) {
        RecyclerView list = arena.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup rows = list.getChildAt(i).findViewById(R.id.ll_rows);
            if (rows != null && rows.getChildCount() > 1) {
                return rows;
            }
        }
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first TextView whose text equals the given string, or null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
