/*
 * Plays the match game, where a term and then a definition, or the reverse, are tapped to form a
 * pair, using five cards term1..term5 against def1..def5. Each tap pair is followed by
 * idleFor(500) so that the game's delay before judging or removing a pair has passed. Results are
 * read from the item counts of the two lists and from the ReviewsSets and ReviewHistory tables;
 * wrong() counts one term's misses.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MatchCardsActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchCardsTest {
    SetsModel set;
    MatchCardsActivity game;
    RecyclerView terms, defs;

    @Before
    public void setUp() throws Exception {
        reset();
        // isRated is a static flag, so it is set before each test rather than left as another test
        // had it.
        SplashActivity.isRated = true;
        set = TestData.set("Verbs", "0");
        for (int i = 1; i <= 5; i++) TestData.card(set, "term" + i, "def" + i);
    }

    private void open(android.content.Intent launch) {
        game = start(MatchCardsActivity.class, launch);
        terms = game.findViewById(R.id.rv_term_match_cards);
        defs = game.findViewById(R.id.rv_definition_match_cards);
    }

    /**
     * The order matters: on a miss, the card picked first is the one scored wrong.
     */
    private void pair(String first, RecyclerView firstList, String second, RecyclerView secondList) {
        rowWithText(firstList, first).performClick();
        rowWithText(secondList, second).performClick();
        idleFor(500);
    }

    /**
     * A miss is stored as a ReviewsSets row with ismemorized = 0 for the card picked first.
     */
    private static long wrong(String term) {
        return count("select count(*) from ReviewsSets r join Setdetails d on d.SetdetailId = r.SetdetailId where d.Term = ? and r.ismemorized = 0", term);
    }

    @Test
    public void matchedPairsVanishAndAMismatchCountsAgainstTheFirstPick() {
        open(practice(home(), "Verbs", R.id.mtv_match_cards));
        // term1 against def2 is a miss charged to term1; no pair is removed, so defs still has 5
        // rows.
        pair("term1", terms, "def2", defs);
        assertEquals(1, wrong("term1"));
        assertEquals(5, defs.getAdapter().getItemCount());
        // term1 stays selected after the miss, so tapping def1 alone completes the pair and both
        // lists drop to 4.
        rowWithText(defs, "def1").performClick();
        idleFor(500);
        assertEquals(4, terms.getAdapter().getItemCount());
        assertEquals(4, defs.getAdapter().getItemCount());
        for (int i = 2; i <= 5; i++) pair("term" + i, terms, "def" + i, defs);
        // After all five pairs, the card missed first stays scored wrong: 4 correct, 1 incorrect,
        // one ReviewsSets row per card and one ReviewHistory row for the round.
        assertEquals("4", text(dialogView(R.id.mtv_review_correct)));
        assertEquals("1", text(dialogView(R.id.mtv_review_in_correct)));
        assertEquals(5, count("select count(*) from ReviewsSets"));
        assertEquals(1, count("select count(*) from ReviewHistory"));
        clickInDialog(R.id.btn_done);
        // Done returns those same counts in the SetsCombine extra.
        SetsCardsCombine counts = shadowOf(game).getResultIntent().getParcelableExtra("SetsCombine");
        assertEquals(4, counts.getMemorized());
        assertEquals(1, counts.getNotMemorized());
    }

    @Test
    public void definitionPickedFirstIsTheOneMarkedWrongAndStaysSelected() {
        open(intentForSet(MatchCardsActivity.class, set));
        // When the definition is picked first, the miss is charged to def3's card, term3, and not
        // to term4.
        pair("def3", defs, "term4", terms);
        assertEquals(1, wrong("term3"));
        assertEquals(0, wrong("term4"));
        // def3 is still selected, so tapping term3 completes its pair, yet a match after a miss
        // stores no memorized row.
        rowWithText(terms, "term3").performClick();
        idleFor(500);
        assertEquals(4, terms.getAdapter().getItemCount());
        assertEquals(0, count("select count(*) from ReviewsSets where ismemorized = 1"));
    }

    @Test
    public void aTapDuringTheMatchDelayIsNotJudgedAndTheMatchIsRecorded() {
        open(intentForSet(MatchCardsActivity.class, set));
        rowWithText(terms, "term1").performClick();
        rowWithText(defs, "def1").performClick();
        // term2 is tapped while term1 and def1 wait out the delay; it is not judged as a miss, and
        // the term1 pair is still stored as memorized.
        rowWithText(terms, "term2").performClick();
        idleFor(500);
        assertEquals(1, count("select count(*) from ReviewsSets r join Setdetails d on d.SetdetailId = r.SetdetailId where d.Term = 'term1' and r.ismemorized = 1"));
        assertEquals(0, wrong("term2"));
    }

    @Test
    public void tappingAMatchedCardAgainDuringTheDelayRemovesThePairOnce() {
        open(intentForSet(MatchCardsActivity.class, set));
        rowWithText(terms, "term1").performClick();
        rowWithText(defs, "def1").performClick();
        // Tapping term1 again during the delay removes the pair only once: 4 rows remain in each
        // list, not 3.
        rowWithText(terms, "term1").performClick();
        idleFor(500);
        assertEquals(4, terms.getAdapter().getItemCount());
        assertEquals(4, defs.getAdapter().getItemCount());
    }

    @Test
    public void onlyFavouritesNarrowsAMatchOfAllSets() {
        // Only-favourites is on, and an intent without a set matches across all sets; the first
        // two cards become favourites, so the game shows just 2 terms.
        AppPref.setReviewSettingsOnlyReviewFavorites(true);
        for (SetsDetailsCombine c : TestData.db().setsDetails_dao().getSubSetsCardsById(set.getSetId(), false).subList(0, 2))
            TestData.db().setsDetails_dao().SubSetCardsFav(c.getSetsDetailsCardModel().getSetdetailId(), true);
        open(new android.content.Intent(TestData.context(), MatchCardsActivity.class));
        assertEquals(2, terms.getAdapter().getItemCount());
    }
}
