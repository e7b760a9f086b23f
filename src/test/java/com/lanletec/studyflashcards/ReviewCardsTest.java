/*
 * Robolectric tests of the card review screen and of what it writes back. setUp stores one set,
 * Verbs, and sets SplashActivity.isRated to true; cards adds numbered cards to a set. The tests
 * start a review from a set row, the practice menu, Review all or a direct intent and answer with
 * the easy, good and hard buttons. They then check the summary dialog, the ReviewsSets,
 * ReviewHistory and Setdetails tables, and the result sent back to home. Other tests cover going
 * back without answering, favourites-only rounds, shutting down text to speech and the quick edit
 * dialog.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.ReviewCardsActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ReviewCardsTest {
    SetsModel set;

    @Before
    public void setUp() throws Exception {
        reset();
        SplashActivity.isRated = true;
        set = TestData.set("Verbs", "0");
    }

    /**
     * Cards are named after the set plus an index from 1 to n, with definitions "def 1" to "def
     * n", for example Verbs1 to Verbs5; they are returned in insertion order.
     */
    private List<SetsDetailsModel> cards(SetsModel s, int n) {
        List<SetsDetailsModel> l = new ArrayList<>();
        for (int i = 1; i <= n; i++) l.add(TestData.card(s, s.getSetName() + i, "def " + i));
        return l;
    }

    /**
     * The pager adapter's page count is the number of cards in the round.
     */
    private static int pages(ReviewCardsActivity review) {
        return ((ViewPager) review.findViewById(R.id.subsetViewPager)).getAdapter().getCount();
    }

    /**
     * Reads the memorized label of the first home row, a text such as "4/6".
     */
    private static String memorizedOnHome(MainActivity home) {
        return text(setRows(home).get(0).mtvSetMemorizedCount);
    }

    @Test
    public void reviewFromSetRecordsAnswersAndReturnsNewCountsToHome() {
        cards(set, 5);
        // A sixth card due in two days stays out of the round, so five pages appear while the
        // set's totals count six cards.
        SetsDetailsModel later = TestData.card(set, "later", "not due");
        TestData.db().setsDetails_dao().updateDueToReview(later.getSetdetailId(), System.currentTimeMillis() + 2 * DateUtils.DAY_IN_MILLIS);
        MainActivity home = home();
        setRow(home, "Verbs").reviewCards.performClick();
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertEquals(ReviewCardsActivity.class.getName(), launched.getComponent().getClassName());
        ReviewCardsActivity review = start(ReviewCardsActivity.class, launched);
        assertEquals(5, pages(review));
        // Easy and good count as correct and hard as incorrect, giving 4 and 1. Each answer adds a
        // ReviewsSets row, only the hard one is stored with ismemorized 0, and the finished round
        // adds one ReviewHistory row.
        for (int id : new int[]{R.id.mtv_easy, R.id.mtv_good, R.id.mtv_hard, R.id.mtv_easy, R.id.mtv_easy})
            review.findViewById(id).performClick();
        idle();
        assertEquals("4", text(dialogView(R.id.mtv_review_correct)));
        assertEquals("1", text(dialogView(R.id.mtv_review_in_correct)));
        assertEquals(5, count("select count(*) from ReviewsSets"));
        assertEquals(1, count("select count(*) from ReviewsSets where ismemorized = 0"));
        assertEquals(1, count("select count(*) from ReviewHistory"));
        assertEquals(4, count("select count(*) from Setdetails where ismemorized = 1"));

        clickInDialog(R.id.btn_done);
        assertEquals(RESULT_OK, shadowOf(review).getResultCode());
        Intent back = shadowOf(review).getResultIntent();
        assertTrue(back.getBooleanExtra("isEdit", false));
        // The returned counts cover the whole set: 4 memorized and 2 not, namely the hard card and
        // the card not yet due, which home shows as "4/6".
        SetsCardsCombine counts = back.getParcelableExtra("SetsCombine");
        assertEquals(4, counts.getMemorized());
        assertEquals(2, counts.getNotMemorized());
        deliverResult(home, review);
        assertEquals("4/6", memorizedOnHome(home));
    }

    @Test
    public void onlyFirstAnswerPerCardCountsAndRepeatStartsANewRun() {
        cards(set, 5);
        ReviewCardsActivity review = start(ReviewCardsActivity.class, practice(home(), "Verbs", R.id.mtv_basic_review));
        ViewPager pager = review.findViewById(R.id.subsetViewPager);
        // Hard is pressed on the first card; the pager is then moved back and easy is pressed on
        // the same card. That second answer adds no ReviewsSets row, and the summary later still
        // counts the card as incorrect.
        review.findViewById(R.id.mtv_hard).performClick();
        pager.setCurrentItem(0);
        review.findViewById(R.id.mtv_easy).performClick();
        assertEquals(1, count("select count(*) from ReviewsSets"));
        assertEquals(1, count("select count(*) from Setdetails where ismemorized = 1"));
        for (int i = 1; i < 5; i++) review.findViewById(R.id.mtv_easy).performClick();
        idle();
        assertEquals("4", text(dialogView(R.id.mtv_review_correct)));
        assertEquals("1", text(dialogView(R.id.mtv_review_in_correct)));

        // Repeat returns the pager to the first card and starts a new round: five more ReviewsSets
        // rows for 10 in total, and a second history row.
        clickInDialog(R.id.repeat_cards);
        assertEquals(0, pager.getCurrentItem());
        for (int i = 0; i < 5; i++) review.findViewById(R.id.mtv_easy).performClick();
        idle();
        assertEquals("5", text(dialogView(R.id.mtv_review_correct)));
        assertEquals(10, count("select count(*) from ReviewsSets"));
        assertEquals(2, count("select count(*) from ReviewHistory"));
    }

    @Test
    public void backBeforeAnyAnswerLeavesWithoutResult() {
        cards(set, 5);
        ReviewCardsActivity review = start(ReviewCardsActivity.class, practice(home(), "Verbs", R.id.mtv_basic_review));
        // Leaving before any answer finishes with RESULT_CANCELED and writes no history.
        review.onBackPressed();
        assertTrue(review.isFinishing());
        assertEquals(RESULT_CANCELED, shadowOf(review).getResultCode());
        assertEquals(0, count("select count(*) from ReviewHistory"));
    }

    @Test
    public void reviewAllTakesCurrentCategoryAndSkipsIgnoredCardsAndRemovedSets() {
        // Category Lang holds the deleted set Gone and the set Nouns with four cards plus one
        // ignored card; Verbs adds two cards outside Lang. With Lang as the current category,
        // Review all shows only Nouns' four usable cards.
        CategoryModel cat = TestData.category("Lang", "#FF0000");
        SetsModel gone = TestData.set("Gone", cat.getCatId());
        cards(gone, 1);
        TestData.db().sets_dao().deleteSetsCards(gone.getSetId());
        SetsModel own = TestData.set("Nouns", cat.getCatId());
        cards(own, 4);
        SetsDetailsModel ignored = TestData.card(own, "skip", "me");
        TestData.db().setsDetails_dao().SubSetCardsIgnore(ignored.getSetdetailId(), true);
        cards(set, 2);
        AppPref.setCategoryID(cat.getCatId());
        MainActivity home = home();
        home.findViewById(R.id.review_all).performClick();
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertFalse(launched.getBooleanExtra("isEdit", true));
        ReviewCardsActivity review = start(ReviewCardsActivity.class, launched);
        assertEquals(4, pages(review));
        for (int i = 0; i < 4; i++) review.findViewById(R.id.mtv_easy).performClick();
        // The join counts only review rows that belong to Nouns cards, so all four answers landed
        // on that set.
        assertEquals(4, count("select count(*) from ReviewsSets r join Setdetails d on d.SetdetailId = r.SetdetailId where d.SetId = ?", own.getSetId()));
        idle();
        clickInDialog(R.id.btn_done);
        assertFalse(shadowOf(review).getResultIntent().getBooleanExtra("isEdit", true));
        deliverResult(home, review);
        // The first home row then reads "4/4", so the ignored card is not part of that total.
        assertEquals("4/4", memorizedOnHome(home));
    }

    @Test
    public void onlyFavouritesNarrowsTheRoundOnceTwoCardsAreFavourites() {
        List<SetsDetailsModel> c = cards(set, 5);
        // With only favourites turned on, a single favourite still gives all five cards. Once two
        // cards are favourites the round holds just those two, whether it is started for the set
        // or with a bare intent.
        AppPref.setReviewSettingsOnlyReviewFavorites(true);
        TestData.db().setsDetails_dao().SubSetCardsFav(c.get(0).getSetdetailId(), true);
        assertEquals(5, pages(start(ReviewCardsActivity.class, intentForSet(ReviewCardsActivity.class, set))));
        TestData.db().setsDetails_dao().SubSetCardsFav(c.get(1).getSetdetailId(), true);
        assertEquals(2, pages(start(ReviewCardsActivity.class, intentForSet(ReviewCardsActivity.class, set))));
        assertEquals(2, pages(start(ReviewCardsActivity.class, new Intent(TestData.context(), ReviewCardsActivity.class))));
    }

    @Test
    public void leavingTheReviewShutsItsSpeechEngineDown() {
        cards(set, 5);
        // setup runs the whole start lifecycle so the text-to-speech instance is created; destroy
        // must then shut that same instance down.
        ActivityController<ReviewCardsActivity> review = Robolectric.buildActivity(ReviewCardsActivity.class, intentForSet(ReviewCardsActivity.class, set)).setup();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        review.destroy();
        assertTrue(shadowOf(speech).isShutdown());
    }

    @Test
    public void quickEditRefusesBlankTermAndSavesTheCard() {
        cards(set, 5);
        ReviewCardsActivity review = start(ReviewCardsActivity.class, practice(home(), "Verbs", R.id.mtv_basic_review));
        ViewPager pager = review.findViewById(R.id.subsetViewPager);
        // The edit icon of the pager's first child view is pressed; the final check shows that
        // this card carries "def 5".
        pager.getChildAt(0).findViewById(R.id.iv_edit_sets).performClick();
        idle();
        ((EditText) dialogView(R.id.et_term)).setText(" ");
        clickInDialog(R.id.iv_save);
        assertEquals(View.VISIBLE, dialogView(R.id.et_term_error).getVisibility());
        assertEquals(0, count("select count(*) from Setdetails where Term = 'walk'"));
        ((EditText) dialogView(R.id.et_term)).setText("walk");
        clickInDialog(R.id.iv_save);
        assertEquals(1, count("select count(*) from Setdetails where Term = 'walk' and Defination = 'def 5'"));
    }
}
