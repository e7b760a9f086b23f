/*
 * Robolectric tests of the select-definition quiz, which shows a term and four answer buttons, one
 * holding that term's definition. Cards are made as termN/defN, so the right answer is found by
 * swapping the prefix. The tests check a wrong answer and its retry, the counts written to
 * ReviewsSets and ReviewHistory, and the result intent. They also cover the reveal-definitions
 * switch, the five-card minimum and a favourites-only round smaller than the minimum. Each test
 * starts after reset(), with SplashActivity.isRated set true and a set named "Verbs".
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.lanletec.studyflashcards.Activity.SelectDefinitionActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectDefinitionTest {
    /**
     * Button ids in screen order; options() and answer() both scan them in this order.
     */
    static final int[] ANSWERS = {R.id.btn_answer1, R.id.btn_answer2, R.id.btn_answer3, R.id.btn_answer4};
    SetsModel set;

    @Before
    public void setUp() throws Exception {
        reset();
        SplashActivity.isRated = true;
        set = TestData.set("Verbs", "0");
    }

    /**
     * One-based: cards(5) makes term1..term5 with def1..def5.
     */
    private void cards(int n) {
        for (int i = 1; i <= n; i++) TestData.card(set, "term" + i, "def" + i);
    }

    private static List<String> options(Activity a) {
        List<String> l = new ArrayList<>();
        for (int id : ANSWERS) l.add(text(a.findViewById(id)));
        return l;
    }

    /**
     * Fails the test with the missing text as the message when no button shows it.
     */
    private static View answer(Activity a, String text) {
        for (int id : ANSWERS) if (text.equals(text(a.findViewById(id)))) return a.findViewById(id);
        throw new AssertionError(text);
    }

    @Test
    public void quizRetriesAWrongAnswerAndReturnsTheSetsCounts() {
        cards(5);
        // Starts the quiz from the intent that home's practice sheet produces for "Verbs".
        SelectDefinitionActivity quiz = start(SelectDefinitionActivity.class, practice(home(), "Verbs", R.id.mtv_select_definition));
        View title = quiz.findViewById(R.id.mtv_question_title);
        for (int n = 0; n < 5; n++) {
            String term = text(title);
            // term3 gives def3; the quiz is expected to offer exactly this text.
            String right = term.replace("term", "def");
            List<String> opts = options(quiz);
            // Four distinct texts, so no option appears twice.
            assertEquals(4, new HashSet<>(opts).size());
            assertTrue(opts.contains(right));
            // Only the first question is answered wrong first. The term must stay on screen and
            // one not-memorized ReviewsSets row must exist for it before the right answer is
            // given.
            if (n == 0) {
                opts.remove(right);
                answer(quiz, opts.get(0)).performClick();
                assertTrue(shadowOf((Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
                assertEquals(term, text(title));
                assertEquals(1, count("select count(*) from ReviewsSets r join Setdetails d on d.SetdetailId = r.SetdetailId where d.Term = ? and r.ismemorized = 0", term));
            }
            answer(quiz, right).performClick();
            // Advances the clock 800 ms before the next question's title is read.
            idleFor(800);
        }
        // Five cards, with the first missed once: 4 counted correct and 1 incorrect. The retry
        // adds no sixth ReviewsSets row, and the round writes one ReviewHistory row.
        assertEquals("4", text(dialogView(R.id.mtv_review_correct)));
        assertEquals("1", text(dialogView(R.id.mtv_review_in_correct)));
        assertEquals(5, count("select count(*) from ReviewsSets"));
        assertEquals(1, count("select count(*) from ReviewHistory"));
        clickInDialog(R.id.btn_done);
        // The result sent back to the caller carries isEdit and the same 4/1 split as memorized
        // and not-memorized counts.
        Intent back = shadowOf(quiz).getResultIntent();
        SetsCardsCombine counts = back.getParcelableExtra("SetsCombine");
        assertTrue(back.getBooleanExtra("isEdit", false));
        assertEquals(4, counts.getMemorized());
        assertEquals(1, counts.getNotMemorized());
    }

    @Test
    public void revealDefinitionsAsksWithTheDefinitionAndOffersTerms() {
        cards(5);
        AppPref.setReviewSettingsRevealCardDefinitions(true);
        SelectDefinitionActivity quiz = start(SelectDefinitionActivity.class, intentForSet(SelectDefinitionActivity.class, set));
        // With definitions revealed, the first question shows def5, the last card added. Every
        // option is then a term.
        assertEquals("def5", text(quiz.findViewById(R.id.mtv_question_title)));
        List<String> opts = options(quiz);
        assertTrue(opts.contains("term5"));
        for (String o : opts) assertTrue(o, o.startsWith("term"));
    }

    @Test
    public void setWithFewerThanFiveCardsGetsTheAddCardsAlertInstead() {
        cards(3);
        // With three cards the practice helper gets no intent back, and the add-cards alert is
        // showing instead.
        assertNull(practice(home(), "Verbs", R.id.mtv_select_definition));
        assertTrue(dialog().isShowing());
    }

    @Test
    public void onlyTwoFavouritesGiveARoundOfTwoWithoutCrashing() {
        cards(5);
        AppPref.setReviewSettingsOnlyReviewFavorites(true);
        // Marks the cards at list positions 1 and 2 as favourites, so the favourites-only round
        // has two questions, fewer than the five-card minimum.
        for (int i = 1; i <= 2; i++) TestData.db().setsDetails_dao().SubSetCardsFav(TestData.db().setsDetails_dao().getSubSetsCardsById(set.getSetId(), false).get(i).getSetsDetailsCardModel().getSetdetailId(), true);
        SelectDefinitionActivity quiz = start(SelectDefinitionActivity.class, intentForSet(SelectDefinitionActivity.class, set));
        for (int n = 0; n < 2; n++) {
            answer(quiz, text(quiz.findViewById(R.id.mtv_question_title)).replace("term", "def")).performClick();
            idleFor(800);
        }
        assertEquals("2", text(dialogView(R.id.mtv_review_correct)));
    }
}
