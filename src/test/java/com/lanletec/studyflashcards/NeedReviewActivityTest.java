/*
 * Robolectric tests of the need-review screen opened from the drawer. setUp stores three sets with
 * one card each. Due's card keeps the due time it was created with, Later's card is pushed three
 * days ahead, and Removed is deleted through deleteSetsCards. The tests open a review from a row
 * or from Review all. They then simulate the review coming back after the due card has been pushed
 * ahead and check that the list reloads empty.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.NeedReviewActivity;
import com.lanletec.studyflashcards.Activity.ReviewCardsActivity;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NeedReviewActivityTest {
    SetsModel due;
    /**
     * Kept so the second test can push this card's due time forward while the screen is open.
     */
    SetsDetailsModel dueCard;

    @Before
    public void setUp() throws Exception {
        reset();
        due = TestData.set("Due", "0");
        dueCard = TestData.card(due, "dog", "Hund");
        SetsModel later = TestData.set("Later", "0");
        later(TestData.card(later, "cat", "Katze"));
        SetsModel removed = TestData.set("Removed", "0");
        TestData.card(removed, "cow", "Kuh");
        TestData.db().sets_dao().deleteSetsCards(removed.getSetId());
    }

    /**
     * Sets the due time to now plus three days, that is 3 × 86,400,000 = 259,200,000 ms ahead,
     * which keeps the card off the due list.
     */
    static void later(SetsDetailsModel card) {
        TestData.db().setsDetails_dao().updateDueToReview(card.getSetdetailId(), System.currentTimeMillis() + 3 * DateUtils.DAY_IN_MILLIS);
    }

    @Test
    public void dueSetListedAndItsRowOpensTheReview() {
        NeedReviewActivity screen = openFromDrawer(home(), R.id.nav_need_review, NeedReviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_needReviewSubSetCard);
        // One row shows that neither the future card nor the card of the deleted set is counted.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.btn_review).performClick();
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReviewCardsActivity.class.getName(), review.getComponent().getClassName());
        // A row's Review button starts a review of that one set with isEdit true; Review all sends
        // isEdit false instead.
        assertTrue(review.getBooleanExtra("isEdit", false));
        assertTrue(review.getBooleanExtra("isNeedReview", false));
        SetsCardsCombine set = review.getParcelableExtra("SetsCombine");
        assertEquals(due.getSetId(), set.getSetsCardModel().getSetId());
    }

    @Test
    public void listReloadsOnReturnAndReviewAllHidesWhenNothingIsDue() {
        NeedReviewActivity screen = openFromDrawer(home(), R.id.nav_need_review, NeedReviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_needReviewSubSetCard);
        screen.findViewById(R.id.btn_review_all).performClick();
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertFalse(review.getBooleanExtra("isEdit", true));
        assertTrue(review.getBooleanExtra("isNeedReview", false));
        // The card is pushed ahead before the result arrives, so an empty list after receiveResult
        // proves the screen reloaded from the database on return.
        later(dueCard);
        shadowOf(screen).receiveResult(review, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_review_all).getVisibility());
        // The screen also sets RESULT_OK for its own caller once a review comes back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
