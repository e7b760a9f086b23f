/*
 * Exercises the Room DAOs directly against a fresh database in each test, with no screens
 * involved. Covered reads include set counts and category lookup, archive and remove flags, card
 * reads filtered by ignored and favourite flags, due-for-review selection and duplicate-term
 * checks. Other tests cover category and tag deletion falling back to id "0", and the progress
 * queries over reviews and review history. Rows are created through TestData and changed with DAO
 * update calls before each read is compared. The two ids helpers reduce card results to sorted id
 * sets so that comparisons ignore row order.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.TestData.card;
import static com.lanletec.studyflashcards.TestData.category;
import static com.lanletec.studyflashcards.TestData.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.lanletec.studyflashcards.DAO.SetsDetails_DAO;
import com.lanletec.studyflashcards.DAO.Sets_DAO;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.ProgressDrawerModel;
import com.lanletec.studyflashcards.model.ProgressModel;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Milliseconds in one day, used to move due times and history stamps whole days away from now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private AppDatabase db;
    private Sets_DAO sets;
    private SetsDetails_DAO cards;

    @Before
    public void setUp() throws Exception {
        // The DAO fields are taken from this test's own database, so each test reads the same
        // instance it writes.
        db = TestData.freshDb();
        sets = db.sets_dao();
        cards = db.setsDetails_dao();
    }

    /**
     * Finds a set's row in getAllSetsCards by set id and returns null when it is absent. Every
     * caller here expects a row, so a missing set fails with a NullPointerException where the row
     * is used.
     */
    private SetsCardsCombine listed(SetsModel s) {
        for (SetsCardsCombine c : sets.getAllSetsCards()) {
            if (c.getSetsCardModel().getSetId().equals(s.getSetId())) return c;
        }
        return null;
    }

    /**
     * A TreeSet makes two reads compare equal whatever order the DAO returns, at the cost of
     * collapsing any duplicate ids.
     */
    private static Set<String> ids(List<SetsDetailsCombine> list) {
        Set<String> out = new TreeSet<>();
        for (SetsDetailsCombine c : list) out.add(c.getSetsDetailsCardModel().getSetdetailId());
        return out;
    }

    /**
     * Builds the expected side in the same form as the helper above so both sides of an
     * assertEquals match in type.
     */
    private static Set<String> ids(SetsDetailsModel... list) {
        Set<String> out = new TreeSet<>();
        for (SetsDetailsModel c : list) out.add(c.getSetdetailId());
        return out;
    }

    /**
     * Of three cards, one is memorized and one ignored, and the ignored card drops out of every
     * count. That gives totalCards 2, split 1 memorized and 1 not, and needReview 2, since the
     * memorized card still counts as due. "#FF0000" comes back as Color.RED. A set under "0"
     * reports "None" and 0 cards even though this database holds no category row for "0".
     */
    @Test
    public void setListCountsNonIgnoredCardsAndShowsCategory() {
        CategoryModel cat = category("Verbs", "#FF0000");
        SetsModel s = set("German", cat.getCatId());
        SetsModel plain = set("Plain", "0");
        SetsDetailsModel known = card(s, "gehen", "go");
        card(s, "sehen", "see");
        SetsDetailsModel ignored = card(s, "haben", "have");
        cards.SubSetCardsMemorized(known.getSetdetailId(), true);
        cards.SubSetCardsIgnore(ignored.getSetdetailId(), true);

        SetsCardsCombine c = listed(s);
        assertEquals(1, c.getMemorized());
        assertEquals(1, c.getNotMemorized());
        assertEquals(2, c.totalCards);
        assertEquals(2, c.getNeedReview());
        assertEquals("Verbs", c.checkCategory());
        assertEquals(Color.RED, c.getColorCode());
        assertEquals("German", c.getSetsCardModel().getSetName());
        assertEquals("None", listed(plain).checkCategory());
        assertEquals(0, listed(plain).totalCards);
        assertEquals(2, sets.getSetsMemorizedCount(s.getSetId()).getTotalSets());
    }

    /**
     * Archived and removed sets both stay in getAllSetsCards with their flags set. Only the
     * archived set's card remains in the all-sets card reads and in the all-sets total of 1.
     * Clearing the archive flag restores it.
     */
    @Test
    public void archivedAndRemovedSetsStayListedButTheirCardsLeaveTheAllSetsReads() {
        SetsModel archived = set("Archived", "0");
        SetsModel removed = set("Removed", "0");
        SetsDetailsModel a = card(archived, "a", "1");
        card(removed, "r", "2");
        sets.SetsCardsArchive(archived.getSetId(), true);
        // deleteSetsCards flags the set as removed instead of deleting its row, as the next
        // asserts show.
        sets.deleteSetsCards(removed.getSetId());

        assertTrue(listed(archived).getSetsCardModel().isArchive());
        assertFalse(listed(archived).getSetsCardModel().isRemoved());
        assertTrue(listed(removed).getSetsCardModel().isRemoved());
        assertFalse(listed(removed).getDisplayArchive());
        assertEquals(ids(a), ids(cards.getSubSetsCardsAllWithIgnore(false)));
        assertEquals(ids(a), ids(cards.getAllNeedReviewSubSetsCards()));
        assertEquals(1, sets.getAllSetsMemorizedCount().getTotalSets());
        sets.SetsCardsArchive(archived.getSetId(), false);
        assertFalse(listed(archived).getSetsCardModel().isArchive());
    }

    /**
     * With one favourite, the favourite-only read still returns all three non-ignored cards. Once
     * two non-ignored favourites exist, it narrows to exactly those two. The WithIgnore reads add
     * the ignored card, and the unfiltered one returns it first. getAllSubSetsCardsForTag returns
     * all four of this set's cards and none from the other set.
     */
    @Test
    public void cardReadsBySetHonourIgnoredAndFavourites() {
        SetsModel s = set("S", "0");
        SetsModel other = set("Other", "0");
        SetsDetailsModel fav1 = card(s, "a", "1");
        SetsDetailsModel fav2 = card(s, "b", "2");
        SetsDetailsModel plain = card(s, "c", "3");
        SetsDetailsModel ignored = card(s, "d", "4");
        card(other, "e", "5");
        cards.SubSetCardsIgnore(ignored.getSetdetailId(), true);
        cards.SubSetCardsFav(fav1.getSetdetailId(), true);
        assertEquals("one favourite does not narrow the review", ids(fav1, fav2, plain), ids(cards.getSubSetsCardsById(s.getSetId(), true)));
        cards.SubSetCardsFav(fav2.getSetdetailId(), true);
        cards.SubSetCardsFav(ignored.getSetdetailId(), true);

        assertEquals(ids(fav1, fav2, plain), ids(cards.getSubSetsCardsById(s.getSetId(), false)));
        assertEquals(ids(fav1, fav2), ids(cards.getSubSetsCardsById(s.getSetId(), true)));
        assertEquals(ids(fav1, fav2, plain, ignored), ids(cards.getSubSetsCardsByIdWithIgnore(s.getSetId(), false)));
        assertEquals(ids(fav1, fav2, ignored), ids(cards.getSubSetsCardsByIdWithIgnore(s.getSetId(), true)));
        assertTrue(cards.getSubSetsCardsByIdWithIgnore(s.getSetId(), false).get(0).getSetsDetailsCardModel().isIgnored());
        assertEquals(4, cards.getAllSubSetsCardsForTag(s.getSetId()).size());
    }

    /**
     * Cards are due as created, so each case here is made undue in a different way: one is pushed
     * two days ahead, one is ignored, and one sits in a removed set. That leaves only due in this
     * set, and due plus dueElsewhere across all sets.
     */
    @Test
    public void dueCardsLeaveOutPostponedIgnoredAndRemovedOnes() {
        SetsModel s = set("S", "0");
        SetsModel second = set("Second", "0");
        SetsModel removed = set("Removed", "0");
        SetsDetailsModel due = card(s, "due", "1");
        SetsDetailsModel late = card(s, "late", "2");
        SetsDetailsModel ignored = card(s, "ignored", "3");
        SetsDetailsModel dueElsewhere = card(second, "x", "4");
        card(removed, "y", "5");
        // Two whole days ahead keeps the card clearly past whatever current time the query
        // compares against.
        cards.updateDueToReview(late.getSetdetailId(), System.currentTimeMillis() + 2 * DAY);
        cards.SubSetCardsIgnore(ignored.getSetdetailId(), true);
        sets.deleteSetsCards(removed.getSetId());

        assertEquals(ids(due), ids(cards.getNeedReviewSubSetsCards(s.getSetId())));
        assertEquals(ids(due, dueElsewhere), ids(cards.getAllNeedReviewSubSetsCards()));
        assertEquals(1, listed(s).getNeedReview());
    }

    /**
     * The term match ignores surrounding spaces in the query (" Apple " counts), does not match a
     * longer term ("Apples" gives 0), and is limited to the given set.
     */
    @Test
    public void termCheckFindsTrimmedDuplicateOnlyInTheSameSet() {
        SetsModel s = set("S", "0");
        SetsModel other = set("Other", "0");
        card(s, "Apple", "Apfel");
        assertEquals(1, cards.SubSetTermCheck(s.getSetId(), " Apple "));
        assertEquals(0, cards.SubSetTermCheck(s.getSetId(), "Apples"));
        assertEquals(0, cards.SubSetTermCheck(other.getSetId(), "Apple"));
    }

    /**
     * deleteCategoryInCards runs before deleteData so the category's sets move to "0" while other
     * categories' sets keep theirs. Tags follow the same two steps: the card's tag id becomes "0"
     * and one tag row remains.
     */
    @Test
    public void deletingCategoryOrTagLeavesItsSetsAndCardsOnNone() {
        // The None row is added here so that the count of 2 after the delete is None plus Nouns.
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        CategoryModel cat = category("Verbs", "#FF0000");
        CategoryModel kept = category("Nouns", "#00FF00");
        SetsModel s = set("S", cat.getCatId());
        SetsModel other = set("Other", kept.getCatId());
        assertEquals("#FF0000", db.category_dao().getAllcategoryColorById(cat.getCatId()));

        db.category_dao().deleteCategoryInCards(cat.getCatId());
        db.category_dao().deleteData(cat);
        assertEquals("0", listed(s).getSetsCardModel().getCategoryId());
        assertEquals("None", listed(s).checkCategory());
        assertEquals(kept.getCatId(), listed(other).getSetsCardModel().getCategoryId());
        assertEquals(2, db.category_dao().getAllcategory().size());
        assertNull(db.category_dao().getAllcategoryColorById(cat.getCatId()));

        TagMasterModel tag = new TagMasterModel("t1", "Hard", "#0000FF");
        db.tag_dao().insertData(tag);
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        // The "0" tag is listed first although it was inserted after Hard.
        assertEquals("0", db.tag_dao().getAlltag().get(0).getTagid());
        SetsDetailsModel c = card(s, "a", "1");
        cards.updateSetCardsTag(c.getSetdetailId(), tag.getTagid());
        assertEquals("Hard", cards.getSubSetsCardsById(s.getSetId(), false).get(0).getTagname());

        db.tag_dao().deleteTagInCards(tag.getTagid());
        db.tag_dao().deleteData(tag);
        assertEquals("0", cards.getAllSubSetsCardsForTag(s.getSetId()).get(0).getTagId());
        assertEquals(1, db.tag_dao().getAlltag().size());
    }

    /**
     * updateData changes the name and colour but keeps the same id, and no second row is created.
     */
    @Test
    public void categoryUpdateRenamesAndKeepsTheId() {
        CategoryModel cat = category("Verbs", "#FF0000");
        cat.setCatname("Adverbs");
        cat.setColor("#00FF00");
        db.category_dao().updateData(cat);
        List<CategoryModel> all = db.category_dao().getAllcategory();
        assertEquals(1, all.size());
        assertEquals(Arrays.asList(cat.getCatId(), "Adverbs", "#00FF00"),
                Arrays.asList(all.get(0).getCatId(), all.get(0).getCatname(), all.get(0).getColor()));
    }

    /**
     * Reviews are r1 wrong a second ago and r2, r3 correct now; history holds two rows stamped now
     * and one 62 days back. The day summary gives 2, 1, 2, matching the two cards created now, the
     * one card reviewed and the two history rows stamped now. Thirty days back gives zeros. For
     * card a the totals are 2 correct, 1 wrong and 3 studied, startedOn is its earliest review and
     * Createdtime is the card's own.
     */
    @Test
    public void progressQueriesCountTodaysWork() {
        long now = System.currentTimeMillis();
        SetsModel s = set("S", "0");
        SetsDetailsModel a = card(s, "a", "1");
        card(s, "b", "2");
        db.reviews_dao().insertData(new ReviewsModel("r1", a.getSetdetailId(), now - 1000, false));
        db.reviews_dao().insertData(new ReviewsModel("r2", a.getSetdetailId(), now, true));
        db.reviews_dao().insertData(new ReviewsModel("r3", a.getSetdetailId(), now, true));
        db.reviewsHistory_dao().insertData(new ReviewsHistoryModel("h1", now));
        db.reviewsHistory_dao().insertData(new ReviewsHistoryModel("h2", now));
        // 62 days is more than two of the longest months, so this row always falls in an earlier
        // month and stays out of this month's progress days, which list today's two-digit day
        // once.
        db.reviewsHistory_dao().insertData(new ReviewsHistoryModel("h3", now - 62 * DAY));

        assertEquals(Arrays.asList(new SimpleDateFormat("dd").format(new Date(now))),
                db.reviewsHistory_dao().getProgressDays(AppConstant.getMonthYear(now)));
        ProgressDrawerModel day = db.reviewsHistory_dao().getProgressHistory(now);
        assertEquals(Arrays.asList(2, 1, 2), Arrays.asList(day.newAdded, day.cardStudied, day.reviewCompleted));
        ProgressDrawerModel empty = db.reviewsHistory_dao().getProgressHistory(now - 30 * DAY);
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(empty.newAdded, empty.cardStudied, empty.reviewCompleted));

        ProgressModel p = db.reviewsHistory_dao().getProgressHistory(a.getSetdetailId());
        assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(p.correct, p.wrong, p.studied));
        assertEquals(now - 1000, p.startedOn);
        assertEquals(a.getCreatedtime(), p.Createdtime);
    }
}
