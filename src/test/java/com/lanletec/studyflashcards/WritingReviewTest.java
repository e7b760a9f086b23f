/*
 * Runs the writing review: the screen shows a card's definition, the user types the term and
 * submits, and a miss reveals the term and turns btn_show into "Set as correct". setUp starts a
 * fresh database with set Verbs. Tests reach the screen through home's practice sheet, through a
 * set intent, or through a plain intent that covers all sets. They then read the end dialog, the
 * table counts and the returned set counts. The last test checks that destroying the screen shuts
 * down its TextToSpeech.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Activity.WritingReviewActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WritingReviewTest {
    SetsModel set;
    WritingReviewActivity w;

    @Before
    public void setUp() throws Exception {
        reset();
        SplashActivity.isRated = true;
        set = TestData.set("Verbs", "0");
    }

    /**
     * Idles first so the card after the last answer is on screen; text() returns the first
     * TextView inside the definition view.
     */
    private String shownDefinition() {
        idle();
        return text(w.findViewById(R.id.mcv_write_definition));
    }

    private void submit(String typed) {
        ((EditText) w.findViewById(R.id.et_term)).setText(typed);
        w.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * The label of btn_show tells whether the last answer was taken as a miss.
     */
    private String show() {
        return text(w.findViewById(R.id.btn_show));
    }

    @Test
    public void typedTermsAreCheckedAndAMissCanBeSetAsCorrect() {
        // Definitions def1..def5 pair with terms Word1..Word5, so the expected term comes from the
        // shown definition in whatever order cards appear: "def3" gives "Word3".
        for (int i = 1; i <= 5; i++) TestData.card(set, "Word" + i, "def" + i);
        w = start(WritingReviewActivity.class, practice(home(), "Verbs", R.id.mtv_writings_review));
        for (int n = 0; n < 5; n++) {
            String term = shownDefinition().replace("def", "Word");
            // The second and third cards are missed. For the second, "Set as correct" is pressed;
            // the third is passed with Next. That leaves 3 typed + 1 set = 4 correct and 1
            // incorrect.
            if (n == 1 || n == 2) {
                submit("nope");
                assertEquals("Set as correct", show());
                assertEquals(term, text(w.findViewById(R.id.mtv_write_term)));
                assertEquals(View.VISIBLE, w.findViewById(R.id.mtv_write_term).getVisibility());
                w.findViewById(n == 1 ? R.id.btn_show : R.id.btn_next).performClick();
            } else {
                // Surrounding spaces and lower case still count as correct, e.g. "  word1 ".
                submit("  " + term.toLowerCase() + " ");
                assertEquals(View.VISIBLE, w.findViewById(R.id.btn_next).getVisibility());
                w.findViewById(R.id.btn_next).performClick();
            }
        }
        idle();
        assertEquals("4", text(dialogView(R.id.mtv_review_correct)));
        assertEquals("1", text(dialogView(R.id.mtv_review_in_correct)));
        // One ReviewsSets row per answered card, one ReviewHistory row, and the four correct cards
        // marked memorized.
        assertEquals(5, count("select count(*) from ReviewsSets"));
        assertEquals(1, count("select count(*) from ReviewHistory"));
        assertEquals(4, count("select count(*) from Setdetails where ismemorized = 1"));
        clickInDialog(R.id.btn_done);
        // The result handed back to home carries the same 4/1 split.
        SetsCardsCombine counts = shadowOf(w).getResultIntent().getParcelableExtra("SetsCombine");
        assertEquals(4, counts.getMemorized());
        assertEquals(1, counts.getNotMemorized());
    }

    @Test
    public void oneWordOfTheTermCountsOnlyWithTheSingleWordSetting() {
        // Map.of has no fixed order, so each expected term is looked up from the definition shown.
        Map<String, String> terms = Map.of("fruit a", "red apple", "fruit b", "green pear");
        terms.forEach((d, t) -> TestData.card(set, t, d));
        w = start(WritingReviewActivity.class, intentForSet(WritingReviewActivity.class, set));
        // Only the second word ("apple" or "pear") is typed; with the setting off it is a miss.
        submit(terms.get(shownDefinition()).split(" ")[1]);
        assertEquals("Set as correct", show());
        w.findViewById(R.id.btn_next).performClick();
        // Turning the setting on mid-review applies to the next answer, which is then accepted and
        // its card stored as memorized.
        AppPref.setWritingReviewSingleWordCorrect(true);
        String term = terms.get(shownDefinition());
        submit(term.split(" ")[1]);
        assertNotEquals("Set as correct", show());
        assertEquals(1, count("select count(*) from Setdetails where Term = ? and ismemorized = 1", term));
    }

    @Test
    public void onlyFavouritesNarrowsAWritingReviewOfAllSets() {
        for (int i = 1; i <= 5; i++) {
            SetsDetailsModel c = TestData.card(set, "Word" + i, "def" + i);
            // Only the first two cards become favourites.
            if (i <= 2) TestData.db().setsDetails_dao().SubSetCardsFav(c.getSetdetailId(), true);
        }
        AppPref.setReviewSettingsOnlyReviewFavorites(true);
        // An intent with no set extras reviews all sets.
        w = start(WritingReviewActivity.class, new Intent(TestData.context(), WritingReviewActivity.class));
        for (int n = 0; n < 2; n++) {
            submit("nope");
            w.findViewById(R.id.btn_next).performClick();
        }
        idle();
        // The end dialog shows after two misses with 2 incorrect, so only the two favourites were
        // asked.
        assertEquals("2", text(dialogView(R.id.mtv_review_in_correct)));
    }

    @Test
    public void leavingTheWritingReviewShutsItsSpeechEngineDown() {
        TestData.card(set, "Word", "def");
        ActivityController<WritingReviewActivity> review = Robolectric.buildActivity(WritingReviewActivity.class, intentForSet(WritingReviewActivity.class, set)).setup();
        // The last TextToSpeech created is the one the screen made during setup.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        review.destroy();
        assertTrue(shadowOf(speech).isShutdown());
    }
}
