package com.lanletec.studyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.SelectDefinitionActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectDefinitionTest {
    static final int[] ANSWERS = {R.id.btn_answer1, R.id.btn_answer2, R.id.btn_answer3, R.id.btn_answer4};
    SetsModel set;

    @Before
    public void setUp() throws Exception {
        TestData.freshDb();
        SplashActivity.isRated = true;
        set = TestData.set("Verbs", "0");
    }

    private void cards(int n) {
        for (int i = 1; i <= n; i++) TestData.card(set, "term" + i, "def" + i);
    }

    private static List<String> options(Activity a) {
        List<String> l = new ArrayList<>();
        for (int id : ANSWERS) l.add(Flow.text(a.findViewById(id)));
        return l;
    }

    private static View answer(Activity a, String text) {
        for (int id : ANSWERS) if (text.equals(Flow.text(a.findViewById(id)))) return a.findViewById(id);
        throw new AssertionError(text);
    }

    @Test
    public void quizRetriesAWrongAnswerAndReturnsTheSetsCounts() {
        cards(5);
        MainActivity home = Flow.home();
        SelectDefinitionActivity quiz = Flow.start(SelectDefinitionActivity.class, Flow.practice(home, R.id.mtv_select_definition));
        View title = quiz.findViewById(R.id.mtv_question_title);
        for (int n = 0; n < 5; n++) {
            String term = Flow.text(title);
            String right = term.replace("term", "def");
            List<String> opts = options(quiz);
            assertEquals(4, new HashSet<>(opts).size());
            assertTrue(opts.contains(right));
            if (n == 0) {
                opts.remove(right);
                answer(quiz, opts.get(0)).performClick();
                assertTrue(shadowOf((Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
                assertEquals(term, Flow.text(title));
                assertEquals(1, Flow.count("select count(*) from ReviewsSets r join Setdetails d on d.SetdetailId = r.SetdetailId where d.Term = ? and r.ismemorized = 0", term));
            }
            answer(quiz, right).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
        assertEquals("4", Flow.text(Flow.dialog(R.id.mtv_review_correct)));
        assertEquals("1", Flow.text(Flow.dialog(R.id.mtv_review_in_correct)));
        assertEquals(5, Flow.count("select count(*) from ReviewsSets"));
        assertEquals(1, Flow.count("select count(*) from ReviewHistory"));
        Flow.dialog(R.id.btn_done).performClick();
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
        SelectDefinitionActivity quiz = Flow.start(SelectDefinitionActivity.class, Flow.forSet(SelectDefinitionActivity.class, set));
        assertEquals("def5", Flow.text(quiz.findViewById(R.id.mtv_question_title)));
        List<String> opts = options(quiz);
        assertTrue(opts.contains("term5"));
        for (String o : opts) assertTrue(o, o.startsWith("term"));
    }

    @Test
    public void setWithFewerThanFiveCardsGetsTheAddCardsAlertInstead() {
        cards(3);
        MainActivity home = Flow.home();
        assertNull(Flow.practice(home, R.id.mtv_select_definition));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
