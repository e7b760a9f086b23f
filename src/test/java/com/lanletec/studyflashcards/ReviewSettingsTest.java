/*
 * Robolectric tests of the review settings dialog that home opens from its toolbar, and of which
 * review screen home starts for review and practice. Some tests change the dialog's spinners and
 * switches, press save and read the values back from AppPref. Others set the preferred method, tap
 * a set row's review or practice button or the review-all and practice-all buttons, and pass the
 * started intent to started(). That helper checks the target screen and the set the intent
 * carries, then moves on to that screen. Each test starts after reset() with one set, "Alpha",
 * which cards(n, due) fills.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanletec.studyflashcards.Activity.AudioReviewActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.MatchCardsActivity;
import com.lanletec.studyflashcards.Activity.ReviewCardsActivity;
import com.lanletec.studyflashcards.Activity.SelectDefinitionActivity;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Activity.WritingReviewActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ReviewFilterDialogBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReviewSettingsTest {
    /**
     * Parallel to SCREENS: the method name at index i must open the screen at the same index, and
     * the practice modes array in practiceSheetOpensEachMode keeps this order too.
     */
    static final String[] METHODS = {"Basic Review", "Select Definition", "Match Cards", "Writing Review"};
    static final Class<?>[] SCREENS = {ReviewCardsActivity.class, SelectDefinitionActivity.class, MatchCardsActivity.class, WritingReviewActivity.class};
    SetsModel set;

    @Before
    public void setUp() throws Exception {
        reset();
        set = TestData.set("Alpha", "0");
    }

    /**
     * Adds cards term0..term(n-1) with definitions def0..def(n-1). When due is false, each card's
     * due-to-review time is moved three days (3 * 86,400,000 = 259,200,000 ms) past now, so the
     * set has nothing to review.
     */
    private void cards(int n, boolean due) {
        for (int i = 0; i < n; i++) {
            SetsDetailsModel c = TestData.card(set, "term" + i, "def" + i);
            if (!due) TestData.db().setsDetails_dao().updateDueToReview(c.getSetdetailId(), System.currentTimeMillis() + 3 * DateUtils.DAY_IN_MILLIS);
        }
    }

    /**
     * Selects the review-settings item from the toolbar menu as if tapped, runs pending work so
     * the dialog is shown, and returns that dialog's binding, located through its iv_save view.
     */
    private static ReviewFilterDialogBinding reviewSettings(MainActivity m) {
        m.onOptionsItemSelected(((Toolbar) m.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_review_settings));
        idle();
        return binding(dialog(), R.id.iv_save);
    }

    /** The started screen is the expected one and carries the set when one was given. */
    private static Intent started(MainActivity m, Class<?> screen, String setId) {
        // Only peeks, so the intent stays queued for next(m, ...) below.
        Intent i = shadowOf(m).peekNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // The default is chosen to fail when the extra is missing. With a set, true is expected
        // and false is the default. For review-all, false is expected and true is the default.
        assertEquals(setId != null, i.getBooleanExtra("isEdit", setId == null));
        SetsCardsCombine c = i.getParcelableExtra("SetsCombine");
        // A missing SetsCombine extra counts as a null set id, which is what review-all must send.
        assertEquals(setId, c == null ? null : c.getSetsCardModel().getSetId());
        next(m, screen.asSubclass(Activity.class));
        return i;
    }

    @Test
    public void reviewSettingsSaveMethodAndOrder() {
        ReviewFilterDialogBinding d = reviewSettings(home());
        // Position 2 of the method spinner is "Match Cards" and position 3 of the order spinner is
        // "Random order", as the asserts below show.
        d.spinPreferredReviewMethod.setSelection(2);
        d.spinPracticeCardOrder.setSelection(3);
        d.swOnlyReviewFavorites.setChecked(true);
        // Spinner selection changes reach their listeners on a later layout pass, so pending work
        // runs before save is clicked.
        idle();
        d.ivSave.performClick();
        idle();
        assertEquals("Match Cards", AppPref.getReviewSettingsReviewMethod());
        assertEquals("Random order", AppPref.getReviewSettingsPracticeCardOrder());
        assertTrue(AppPref.getReviewSettingsOnlyReviewFavorites());
        // A fresh home and a reopened dialog must show the saved method at the same spinner
        // position.
        assertEquals(2, reviewSettings(home()).spinPreferredReviewMethod.getSelectedItemPosition());
    }

    @Test
    public void revealDefinitionsAndRandomSideExcludeEachOther() {
        ReviewFilterDialogBinding d = reviewSettings(home());
        d.swRevealCardDefinitions.setChecked(true);
        d.swRevealRandomSide.setChecked(true);
        assertFalse(d.swRevealCardDefinitions.isChecked());
        d.ivSave.performClick();
        assertTrue(AppPref.getReviewSettingsRevealRandomSide());
        assertFalse(AppPref.getReviewSettingsRevealCardDefinitions());
    }

    @Test
    public void reviewOpensThePreferredMethodForOneSetAndForAll() {
        // Five due cards, so the set row's review button is there to tap.
        cards(5, true);
        // A new home is built for each method so the preference just written is the one read when
        // review is tapped.
        for (int i = 0; i < METHODS.length; i++) {
            AppPref.setReviewSettingsReviewMethod(METHODS[i]);
            MainActivity m = home();
            setRow(m, "Alpha").reviewCards.performClick();
            Intent one = started(m, SCREENS[i], set.getSetId());
            // Only the per-set review is checked for isNeedReview.
            assertTrue(one.getBooleanExtra("isNeedReview", false));
            m.findViewById(R.id.review_all).performClick();
            started(m, SCREENS[i], null);
        }
    }

    @Test
    public void practiceSheetOpensEachMode() {
        // Cards pushed three days ahead are not due, so the row hides its review button and the
        // practice sheet is the way in.
        cards(5, false);
        MainActivity m = home();
        assertEquals(View.GONE, setRow(m, "Alpha").reviewCards.getVisibility());
        // Same order as SCREENS, so modes[i] must open SCREENS[i].
        int[] modes = {R.id.mtv_basic_review, R.id.mtv_select_definition, R.id.mtv_match_cards, R.id.mtv_writings_review};
        for (int i = 0; i < modes.length; i++) {
            m.findViewById(R.id.practice_all).performClick();
            idle();
            // Each mode is opened twice: once from practice-all with no set, and once from the
            // row's practice button with the set.
            clickInDialog(modes[i]);
            started(m, SCREENS[i], null);
            setRow(m, "Alpha").practiceCards.performClick();
            idle();
            clickInDialog(modes[i]);
            started(m, SCREENS[i], set.getSetId());
        }
        setRow(m, "Alpha").practiceCards.performClick();
        idle();
        // Audio review needs a second tap on btn_start_review before it starts. It is checked only
        // for the set.
        clickInDialog(R.id.mtv_audio_review);
        clickInDialog(R.id.btn_start_review);
        started(m, AudioReviewActivity.class, set.getSetId());
    }

    @Test
    public void practiceOnSetUnderFiveCardsOffersAddCards() {
        // Three cards against a five-card minimum: the alert asks for 5 - 3 = 2 more.
        cards(3, true);
        MainActivity m = home();
        assertEquals(View.VISIBLE, setRow(m, "Alpha").practiceCards.getVisibility());
        setRow(m, "Alpha").practiceCards.performClick();
        idle();
        clickInDialog(R.id.mtv_match_cards);
        assertTrue(((TextView) dialogView(android.R.id.message)).getText().toString().contains("Add 2 more cards"));
        // Confirming starts the set's detail screen with the set attached, so cards can be added
        // there.
        confirm();
        Intent i = shadowOf(m).peekNextStartedActivity();
        assertEquals(set.getSetId(), ((SetsCardsCombine) i.getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        next(m, SubSetCardDetailActivity.class);
    }

    @Test
    public void reviewSettingsOpenWhenHomeIsRecreatedClose() {
        // Built with its own controller instead of home(), because recreate() needs the
        // controller.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(TestData.context(), MainActivity.class)).setup();
        reviewSettings(home.get());
        home.recreate();
        idle();
        // After recreation, no fragment tagged "ReviewFilter" may remain in the new activity.
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag("ReviewFilter"));
    }
}
