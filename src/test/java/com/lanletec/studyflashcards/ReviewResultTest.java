/*
 * Robolectric tests of the review result screen. setUp stores Verbs with five cards. review
 * answers a basic review with the given buttons, opens View result from the summary dialog and
 * starts the captured intent. shown collects the visible card texts from the result list, which
 * the correct and wrong tabs filter. The h1000dp qualifier gives a tall screen, so the list lays
 * out more rows at once.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.ReviewCardsActivity;
import com.lanletec.studyflashcards.Activity.ReviewResultActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ReviewResultTest {
    SetsModel set;

    @Before
    public void setUp() throws Exception {
        reset();
        SplashActivity.isRated = true;
        set = TestData.set("Verbs", "0");
        for (int i = 1; i <= 5; i++) TestData.card(set, "term" + i, "def" + i);
    }

    /** Answers the five cards of a basic review with the given buttons and opens "View result". */
    private ReviewResultActivity review(int... buttons) {
        ReviewCardsActivity review = start(ReviewCardsActivity.class, intentForSet(ReviewCardsActivity.class, set));
        for (int id : buttons) review.findViewById(id).performClick();
        idle();
        clickInDialog(R.id.btn_view_result);
        Intent toResult = shadowOf(review).getNextStartedActivity();
        assertTrue(toResult.getBooleanExtra("isEdit", false));
        return start(ReviewResultActivity.class, toResult);
    }

    /**
     * Only rows attached to the RecyclerView are read, and rows whose card view is not visible are
     * skipped, so the list reflects the selected tab.
     */
    private static List<String> shown(ReviewResultActivity r) {
        idle();
        RecyclerView rv = r.findViewById(R.id.rv_SubSetCard);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View card = rv.getChildAt(i).findViewById(R.id.mcv_subsets);
            if (card.getVisibility() == View.VISIBLE) l.add(text(card));
        }
        return l;
    }

    @Test
    public void tabsSplitTheRoundIntoCorrectAndWrongCards() {
        // The first card answered is term5, the newest, so hard lands on term5 and the correct tab
        // lists the other four, newest first.
        ReviewResultActivity r = review(R.id.mtv_hard, R.id.mtv_easy, R.id.mtv_easy, R.id.mtv_good, R.id.mtv_easy);
        assertTrue(((RadioButton) r.findViewById(R.id.rb_correct)).isChecked());
        assertEquals(List.of("term4", "term3", "term2", "term1"), shown(r));
        r.findViewById(R.id.rb_wrong).performClick();
        assertEquals(List.of("term5"), shown(r));
    }

    @Test
    public void roundWithNothingRightOpensOnTheWrongTab() {
        int h = R.id.mtv_hard;
        // With no correct answer the screen opens on the wrong tab, which lists all five cards.
        ReviewResultActivity r = review(h, h, h, h, h);
        assertTrue(((RadioButton) r.findViewById(R.id.rb_wrong)).isChecked());
        assertEquals(5, shown(r).size());
    }
}
