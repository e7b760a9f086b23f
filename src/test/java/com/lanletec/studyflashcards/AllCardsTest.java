/*
 * Seeds three sets through TestData, deleting one of them along with its card. Each test then
 * opens the all-cards screen from the home drawer and drives its list, search box, tabs, sheets
 * and delete flow, checking both the rendered rows and the database rows behind them. setUp calls
 * reset before any seeding. open() must run before search(), because search() builds its menu on
 * screen and waits on rv. row() reads a card back from the database, so assertions see persisted
 * state rather than what the adapter holds.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Filter;
import android.widget.Spinner;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.AllCardsActivity;
import com.lanletec.studyflashcards.Adapter.SubSetAllCardAdapter;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsImagesModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** All cards screen (AllCardsActivity), reached from the home drawer: its list, search and favourites, and its card actions. */
@RunWith(RobolectricTestRunner.class)
public class AllCardsTest {
    /**
     * Seeded in setUp and matched against database rows by setdetailId; the trash set stays local
     * because only its absence from the screen matters.
     */
    SetsModel animals, fruits;
    SetsDetailsModel cat, dog, apple;
    /**
     * Assigned by open(); search(), rowWithText and shownTerms all work through these two.
     */
    AllCardsActivity screen;
    RecyclerView rv;
    /**
     * Assigned only by search(), so tests use it to submit a query only after a search call.
     */
    SearchView sv;

    @Before
    public void setUp() throws Exception {
        reset();
        animals = TestData.set("Animals", "0");
        fruits = TestData.set("Fruits", "0");
        SetsModel trash = TestData.set("Trash", "0");
        cat = TestData.card(animals, "cat", "feline");
        dog = TestData.card(animals, "dog", "canine");
        apple = TestData.card(fruits, "apple", "red fruit");
        // The junk card is written and then its whole set is removed with deleteSetsCards, so the
        // expected three-term lists show that cards of a deleted set never reach this screen.
        TestData.card(trash, "junk", "gone");
        TestData.db().sets_dao().deleteSetsCards(trash.getSetId());
    }

    void update(SetsDetailsModel c) {
        TestData.db().setsDetails_dao().updateData(c);
    }

    /**
     * Scans all rows from getSubSetsCardsAllWithIgnore(false) for a matching id and returns null
     * once the row is gone, which the delete tests wait on; an ignored card is still found through
     * it.
     */
    SetsDetailsModel row(SetsDetailsModel c) {
        return TestData.db().setsDetails_dao().getSubSetsCardsAllWithIgnore(false).stream().map(SetsDetailsCombine::getSetsDetailsCardModel)
                .filter(m -> m.getSetdetailId().equals(c.getSetdetailId())).findFirst().orElse(null);
    }

    void open() {
        // Caches the list view, which shownTerms, rowWithText and cardAction all read.
        screen = openFromDrawer(home(), R.id.nav_all_cards, AllCardsActivity.class);
        rv = screen.findViewById(R.id.rv_AllSubSetCard);
    }

    void search(String text, int expected) throws InterruptedException {
        // A fresh menu is built on every call, so sv always belongs to the latest menu; submit
        // false only filters, and waitFor blocks until the shown row count equals expected.
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        sv = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        sv.setQuery(text, false);
        waitFor(() -> shownTerms(rv).size() == expected);
    }

    @Test
    public void allCardsOfLiveSetsSearchAndFavourite() throws Exception {
        open();
        // The default order is the reverse of the order the cards were created in setUp.
        assertEquals(Arrays.asList("apple", "dog", "cat"), shownTerms(rv));
        // CAN matches only the definition canine, so the search looks at definitions and ignores
        // case.
        search("CAN", 1);
        assertEquals(Collections.singletonList("dog"), shownTerms(rv));
        rowWithText(rv, "dog").findViewById(R.id.fav_subsets).performClick();
        // The star on the filtered row writes through to the database at once.
        assertTrue(row(dog).isIsfav());
        // Clearing the query brings back all three rows; because a favourite changed, back returns
        // RESULT_OK.
        search("", 3);
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void searchKeySaysNotFoundOnlyWithoutAMatch() throws Exception {
        open();
        search("feline", 1);
        // Submitting a query that has matches must not raise any toast.
        sv.setQuery("feline", true);
        waitFor(() -> shownTerms(rv).size() == 1);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Submitting zzz, which matches nothing, shows Not found and leaves the list empty.
        sv.setQuery("zzz", true);
        waitFor(() -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.emptyList(), shownTerms(rv));
    }

    @Test
    public void backWithoutChangeReturnsNoResultAndMemorizedTabFilters() {
        // Written before the screen opens, so cat is the only card on the memorized tab.
        cat.setIsmemorized(true);
        update(cat);
        open();
        screen.findViewById(R.id.rb_memorized).performClick();
        assertEquals(Collections.singletonList("cat"), shownTerms(rv));
        // Only a tab switch happened, so back yields RESULT_CANCELED rather than RESULT_OK.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void ignoreFromSearchedListActsOnThatCard() throws Exception {
        // dog starts ignored and apple starts as a favourite, both in the database before the
        // screen loads.
        dog.setIgnored(true);
        update(dog);
        apple.setIsfav(true);
        update(apple);
        open();
        search("dog", 1);
        rowWithText(rv, "dog").findViewById(R.id.menu_option).performClick();
        View options = sheet(screen, "SubSetCardsActionBottomSheet");
        // For an ignored card the same mtv_add_ignore action is labelled Remove from ignore and
        // clears the flag.
        assertTrue(texts(options).contains("Remove from ignore"));
        options.findViewById(R.id.mtv_add_ignore).performClick();
        assertFalse(row(dog).isIgnored());
        search("apple", 1);
        cardAction(screen, rv, "apple", R.id.mtv_add_ignore);
        // Ignoring apple also drops its favourite flag.
        assertTrue(row(apple).isIgnored());
        assertFalse(row(apple).isIsfav());
    }

    @Test
    public void deleteCardWithImageAndHeaderCounts() throws Exception {
        // A real file and a SetsImages row tied to cat, so deleting the card must remove both.
        File img = new File(AppConstant.getImageDir(TestData.context()), "cat.jpg");
        assertTrue(img.createNewFile());
        SetsImagesModel im = new SetsImagesModel();
        im.setSetdetailId(cat.getSetdetailId());
        im.setImageName("cat.jpg");
        TestData.db().setsImages_dao().insertData(im);
        open();
        cardAction(screen, rv, "cat", R.id.mtv_remove);
        confirm();
        // Waits for the database row first, then for the list to catch up.
        waitFor(() -> row(cat) == null);
        waitFor(() -> shownTerms(rv).equals(Arrays.asList("apple", "dog")));
        assertFalse(img.exists());
        // The All tab header is rebound with the new count, 3 minus 1.
        assertEquals("All (2)", boundText(screen, R.id.rb_all));
        // A raw query shows the image row went with the card.
        assertEquals(0, TestData.db().query("SELECT * FROM SetsImages", null).getCount());
    }

    @Test
    public void editAndProgressFromAllCards() {
        // A single review whose last argument is false, which the progress sheet counts as Wrong:
        // 1.
        TestData.db().reviews_dao().insertData(new ReviewsModel("r1", dog.getSetdetailId(), System.currentTimeMillis(), false));
        open();
        cardAction(screen, rv, "dog", R.id.mtv_progress);
        assertTrue(texts(sheet(screen, "ProgressBottomSheet")).contains("Wrong: 1"));
        cardAction(screen, rv, "dog", R.id.mtv_edit);
        // The edit screen is not run; the test takes its intent, changes the parcelled card and
        // hands it back as the edit result.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        SetsDetailsCombine card = edit.getParcelableExtra("updateSetsDetail");
        card.getSetsDetailsCardModel().setDefination("loyal canine");
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("isEdit", true).putExtra("subsetCard", card));
        // The row shows the returned definition, so the result is applied to the shown list.
        assertTrue(texts(rowWithText(rv, "dog")).contains("loyal canine"));
    }

    @Test
    public void filterHidesTagsAndSortsList() {
        open();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        View dlg = sheet(screen, "filter");
        // The tags part of the filter dialog is hidden on this screen.
        assertEquals(View.GONE, dlg.findViewById(R.id.tags_layout).getVisibility());
        Spinner sort = dlg.findViewById(R.id.spin_sort_cards);
        sort.setSelection(0);
        // The listener is called directly so the chosen position reaches the dialog immediately.
        sort.getOnItemSelectedListener().onItemSelected(sort, null, 0, 0);
        dlg.findViewById(R.id.iv_save).performClick();
        idle();
        // Save stores the sort name in AppPref and reorders the list alphabetically.
        assertEquals("Alphabetical order", AppPref.getSortCardsBy());
        assertEquals(Arrays.asList("apple", "cat", "dog"), shownTerms(rv));
    }

    @Test
    public void deleteChangesListAndHeaderOnlyOnTheMainThread() {
        open();
        // IO work goes to a TestScheduler, so it runs only when triggered and stays apart from
        // main-thread delivery.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            cardAction(screen, rv, "cat", R.id.mtv_remove);
            confirm();
            // The delete's io work, run here by hand, leaves the shown list alone.
            io.triggerActions();
            // Three rows remain until the main looper runs.
            assertEquals(3, ((SubSetAllCardAdapter) rv.getAdapter()).getList().size());
        } finally {
            // Restored in finally so later tests get the real schedulers even if an assertion
            // fails.
            RxJavaPlugins.reset();
        }
        // Running the main looper delivers the delete, which updates both the list and the header.
        idle();
        assertEquals(Arrays.asList("apple", "dog"), shownTerms(rv));
        assertEquals("All (2)", boundText(screen, R.id.rb_all));
    }

    @Test
    public void searchWorkerLeavesTheShownRowsAlone() throws Exception {
        open();
        SubSetAllCardAdapter adapter = (SubSetAllCardAdapter) rv.getAdapter();
        // performFiltering is the half a device runs on the filter's worker thread (Robolectric's
        // Filter runs both halves at once on the caller's thread).
        Method worker = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        worker.setAccessible(true);
        // Runs only the worker half of the adapter's filter on the test thread.
        worker.invoke(adapter.getFilter(), "feline");
        // The adapter still reports 4 items after the worker half alone, so that half changes
        // nothing the RecyclerView reads.
        assertEquals(4, adapter.getItemCount());
        // A full search then publishes the result.
        search("feline", 1);
        assertEquals(Collections.singletonList("cat"), shownTerms(rv));
    }
}
