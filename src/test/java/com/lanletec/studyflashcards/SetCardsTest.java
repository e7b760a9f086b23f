/*
 * Robolectric tests of the set detail screen reached from home, using set "Animals" and the shared
 * fields screen and rv. Cards are seeded through card() before open(), since the screen reads them
 * when it opens. The tests cover list order, the memorized tabs and their counts, and speech on
 * tap. They also cover favourite and ignore clearing each other, delete with its image rows and
 * files, the progress sheet and the filter sheet's sort, tag, grid and display switches. The last
 * tests check that delete updates the list only on the main thread and that recreation closes
 * sheets and shuts down the old speech engine.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanletec.studyflashcards.Activity.AddSubSetCardActivity;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Adapter.SubSetCardAdapter;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ActivityAddSubSetCardBinding;
import com.lanletec.studyflashcards.databinding.ItemSubsetsBinding;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsImagesModel;
import com.lanletec.studyflashcards.model.SetsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Set detail screen (SubSetCardDetailActivity), reached from the home list. */
@RunWith(RobolectricTestRunner.class)
public class SetCardsTest {
    SetsModel set;
    SubSetCardDetailActivity screen;
    RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        reset();
        set = TestData.set("Animals", "0");
    }

    /**
     * The card is created first, then its memorized, favourite and ignored flags are written back
     * with updateData. The returned model keeps the id that row() looks up.
     */
    SetsDetailsModel card(String term, boolean memorized, boolean fav, boolean ignored) {
        SetsDetailsModel c = TestData.card(set, term, term + " def");
        c.setIsmemorized(memorized);
        c.setIsfav(fav);
        c.setIgnored(ignored);
        TestData.db().setsDetails_dao().updateData(c);
        return c;
    }

    /**
     * Must run after all cards are seeded, because the list and header counts come from the data
     * present at open.
     */
    void open() {
        screen = openSetFromHome("Animals");
        rv = screen.findViewById(R.id.rv_SubSetCard);
    }

    /**
     * Reads the card's current stored state by id, or null once it has been deleted. waitFor in
     * the delete test relies on that null.
     */
    SetsDetailsModel row(SetsDetailsModel c) {
        return TestData.db().setsDetails_dao().getAllSubSetsCardsForTag(set.getSetId()).stream()
                .filter(m -> m.getSetdetailId().equals(c.getSetdetailId())).findFirst().orElse(null);
    }

    @Test
    public void openSetListsCardsAndTapSpeaksCard() {
        card("cat", false, false, false);
        card("dog", false, false, false);
        open();
        // Newest first: dog was added after cat, so it is listed first.
        assertEquals(Arrays.asList("dog", "cat"), shownTerms(rv));
        rowWithText(rv, "cat").findViewById(R.id.mcv_subsets).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // One tap speaks the term, then the definition.
        assertEquals(Arrays.asList("cat", "cat def"), tts.getSpokenTextList());
    }

    @Test
    public void speechFollowsReadTermAndDefinitionSettings() {
        card("cat", false, false, false);
        open();
        AppPref.setAudioReviewReadDefinition(false);
        rowWithText(rv, "cat").findViewById(R.id.mcv_subsets).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // With read-definition off, only the term is spoken.
        assertEquals(Collections.singletonList("cat"), tts.getSpokenTextList());
        AppPref.setAudioReviewReadTerm(false);
        rowWithText(rv, "cat").findViewById(R.id.mcv_subsets).performClick();
        // With both read-term and read-definition off, the second tap speaks both again, growing
        // the list to cat, cat, cat def.
        assertEquals(Arrays.asList("cat", "cat", "cat def"), tts.getSpokenTextList());
    }

    @Test
    public void memorizeTabsShowTheirCards() {
        card("cat", true, false, false);
        card("dog", false, false, false);
        open();
        // Each tab label carries its count: one memorized card and one not memorized.
        assertEquals("Memorized (1)", boundText(screen, R.id.rb_memorized));
        assertEquals("Not Memorized (1)", boundText(screen, R.id.rb_not_memorized));
        screen.findViewById(R.id.rb_memorized).performClick();
        assertEquals(Collections.singletonList("cat"), shownTerms(rv));
        screen.findViewById(R.id.rb_not_memorized).performClick();
        assertEquals(Collections.singletonList("dog"), shownTerms(rv));
        screen.findViewById(R.id.rb_all).performClick();
        assertEquals(2, shownTerms(rv).size());
    }

    @Test
    public void savedSortTagFilterAndGridApplyOnOpen() {
        TagMasterModel tag = new TagMasterModel("t1", "Pets", "#FF0000");
        TestData.db().tag_dao().insertData(tag);
        for (String t : new String[]{"yak", "ant", "zebra", "bee", "cow"}) {
            // zebra is the only favourite and ant the only ignored card. Every card except cow
            // gets tag t1.
            SetsDetailsModel c = card(t, false, t.equals("zebra"), t.equals("ant"));
            if (!t.equals("cow")) {
                c.setTagId("t1");
                TestData.db().setsDetails_dao().updateData(c);
            }
        }
        AppPref.setSortCardsBy("Alphabetical order");
        AppPref.setFilterTags(TestData.context(), "t1");
        AppPref.setDisplayGrid(true);
        open();
        // Alphabetical order with the t1 filter drops untagged cow, puts favourite zebra first and
        // ignored ant last, and sorts bee and yak between them.
        assertEquals(Arrays.asList("zebra", "bee", "yak", "ant"), shownTerms(rv));
        assertTrue(rv.getLayoutManager() instanceof StaggeredGridLayoutManager);
        rowWithText(rv, "ant").findViewById(R.id.menu_option).performClick();
        // The ignored card's action sheet offers to remove it from ignore.
        assertTrue(texts(sheet(screen, "SubSetCardsActionBottomSheet")).contains("Remove from ignore"));
    }

    @Test
    public void favouriteClearsIgnoreAndUnfavourites() {
        SetsDetailsModel c = card("cat", false, false, true);
        open();
        // An ignored card is left out of the All count, so it reads 0 until the favourite tap
        // clears ignore and the count becomes 1.
        assertEquals("All (0)", boundText(screen, R.id.rb_all));
        rowWithText(rv, "cat").findViewById(R.id.fav_subsets).performClick();
        assertTrue(row(c).isIsfav());
        assertFalse(row(c).isIgnored());
        assertEquals("All (1)", boundText(screen, R.id.rb_all));
        rowWithText(rv, "cat").findViewById(R.id.fav_subsets).performClick();
        assertFalse(row(c).isIsfav());
        screen.onBackPressed();
        // Leaving returns a total of 1 in the "setsCard" extra, counting the card whether or not
        // it is a favourite.
        assertEquals(1, ((SetsCardsCombine) shadowOf(screen).getResultIntent().getParcelableExtra("setsCard")).totalCards);
    }

    @Test
    public void ignoreClearsFavouriteAndBackReturnsCounts() {
        SetsDetailsModel c = card("cat", false, true, false);
        card("dog", true, false, false);
        open();
        // Ignoring a favourite clears the favourite. The second tap un-ignores and the third
        // ignores again, so cat is ignored on leaving.
        cardAction(screen, rv, "cat", R.id.mtv_add_ignore);
        assertTrue(row(c).isIgnored());
        assertFalse(row(c).isIsfav());
        cardAction(screen, rv, "cat", R.id.mtv_add_ignore);
        assertFalse(row(c).isIgnored());
        cardAction(screen, rv, "cat", R.id.mtv_add_ignore);
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        SetsCardsCombine back = shadowOf(screen).getResultIntent().getParcelableExtra("setsCard");
        // Only dog counts, as memorized. The ignored cat is in neither count.
        assertEquals(1, back.getMemorized());
        assertEquals(0, back.getNotMemorized());
    }

    @Test
    public void deleteCardRemovesItsImagesRowsAndFiles() throws Exception {
        SetsDetailsModel c = card("cat", false, false, false);
        card("dog", false, false, false);
        // A real image file and a SetsImages row tie the card to it, so delete can be checked on
        // disk and in the table.
        File img = new File(AppConstant.getImageDir(TestData.context()), "cat.jpg");
        assertTrue(img.createNewFile());
        SetsImagesModel im = new SetsImagesModel();
        im.setSetdetailId(c.getSetdetailId());
        im.setImageName("cat.jpg");
        TestData.db().setsImages_dao().insertData(im);
        open();
        cardAction(screen, rv, "cat", R.id.mtv_remove);
        confirm();
        // Delete finishes off the main thread, so the test waits for the row and then the shown
        // list to change.
        waitFor(() -> row(c) == null);
        waitFor(() -> shownTerms(rv).equals(Collections.singletonList("dog")));
        assertFalse(img.exists());
        assertEquals("All (1)", boundText(screen, R.id.rb_all));
        // The remaining card, dog, has no images attached, and SetsImages is empty.
        assertTrue(TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(set.getSetId(), false).get(0).getImages() == null);
        assertEquals(0, TestData.db().query("SELECT * FROM SetsImages", null).getCount());
    }

    @Test
    public void deleteCancelKeepsCard() {
        SetsDetailsModel c = card("cat", false, false, false);
        open();
        cardAction(screen, rv, "cat", R.id.mtv_remove);
        // Pressing the negative button keeps both the stored card and the shown row.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(c.getTerm(), row(c).getTerm());
        assertEquals(Collections.singletonList("cat"), shownTerms(rv));
    }

    @Test
    public void progressSheetShowsCardReviews() {
        SetsDetailsModel c = card("cat", false, false, false);
        long now = System.currentTimeMillis();
        // Three reviews, two correct and one wrong, should be shown as Correct 2, Wrong 1 and
        // Studied 3.
        TestData.db().reviews_dao().insertData(new ReviewsModel("r1", c.getSetdetailId(), now, true));
        TestData.db().reviews_dao().insertData(new ReviewsModel("r2", c.getSetdetailId(), now, true));
        TestData.db().reviews_dao().insertData(new ReviewsModel("r3", c.getSetdetailId(), now, false));
        open();
        cardAction(screen, rv, "cat", R.id.mtv_progress);
        String shown = texts(sheet(screen, "ProgressBottomSheet")).toString();
        assertTrue(shown, shown.contains("Correct: 2") && shown.contains("Wrong: 1") && shown.contains("Studied: 3"));
    }

    @Test
    public void filterDialogSortTagAndGridChangeList() {
        TestData.db().tag_dao().insertData(new TagMasterModel("t1", "Pets", "#FF0000"));
        for (String t : new String[]{"bee", "ant", "cow"}) {
            SetsDetailsModel c = card(t, false, false, false);
            if (!t.equals("cow")) {
                c.setTagId("t1");
                TestData.db().setsDetails_dao().updateData(c);
            }
        }
        open();
        // Inserted bee, ant, cow, so newest first lists cow, ant, bee.
        assertEquals(Arrays.asList("cow", "ant", "bee"), shownTerms(rv));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        android.view.View dlg = sheet(screen, "filter");
        Spinner sort = dlg.findViewById(R.id.spin_sort_cards);
        sort.setSelection(0);
        // The listener is called by hand because setSelection alone does not deliver
        // onItemSelected at once. Position 0 is saved as "Alphabetical order", as the last assert
        // checks.
        sort.getOnItemSelectedListener().onItemSelected(sort, null, 0, 0);
        // The first chip in tags_layout is the only tag, Pets. Tapping it filters the list to t1,
        // which drops cow.
        Chip pets = (Chip) ((android.view.ViewGroup) dlg.findViewById(R.id.tags_layout)).getChildAt(0);
        assertEquals("Pets", pets.getText().toString());
        pets.performClick();
        dlg.findViewById(R.id.sw_display_grid).performClick();
        dlg.findViewById(R.id.iv_save).performClick();
        idle();
        assertEquals(Arrays.asList("ant", "bee"), shownTerms(rv));
        assertTrue(rv.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals("Alphabetical order", AppPref.getSortCardsBy());
    }

    @Test
    public void newSortAppliesAfterCardsAreAddedAndTheListReloads() {
        card("bee", false, true, false);
        card("ant", false, false, true);
        open();
        screen.findViewById(R.id.btn_add_subset).performClick();
        AddSubSetCardActivity add = next(screen, AddSubSetCardActivity.class);
        ActivityAddSubSetCardBinding form = binding(add);
        form.etTerm.setText("cow");
        form.etDefinition.setText("moo");
        // The next button saves cow and clears the form for ape, which the save menu item stores.
        // deliverResult then hands the add screen's result back to the set screen.
        form.btnNextCards.performClick();
        form.etTerm.setText("ape");
        form.etDefinition.setText("hoo");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        deliverResult(screen, add);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        Spinner sort = sheet(screen, "filter").findViewById(R.id.spin_sort_cards);
        sort.getOnItemSelectedListener().onItemSelected(sort, null, 0, 0);
        sheet(screen, "filter").findViewById(R.id.iv_save).performClick();
        idle();
        // Under alphabetical order, favourite bee comes first and ignored ant last. The added ape
        // and cow sit between them, alphabetically.
        assertEquals(Arrays.asList("bee", "ape", "cow", "ant"), shownTerms(rv));
    }

    @Test
    public void filterDisplaySwitchesShapeTheCardRows() {
        SetsDetailsModel c = card("cat", false, false, false);
        c.setExamples("the cat sat");
        TestData.db().setsDetails_dao().updateData(c);
        card("dog", false, false, true);
        open();
        ItemSubsetsBinding row = DataBindingUtil.getBinding(rowWithText(rv, "cat"));
        // Before any switch is set, examples and due dates are hidden in the rows.
        assertEquals(View.GONE, row.mtvSubsetExmple.getVisibility());
        assertEquals(View.GONE, row.mtvSubsetDueDate.getVisibility());
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        View dlg = sheet(screen, "filter");
        // Turns on show examples, hide ignored and hide term. Ignored dog leaves the list, and
        // cat's row shows its example and definition line but not its term line.
        for (int id : new int[]{R.id.sw_show_examples, R.id.sw_hide_ignore, R.id.sw_hide_term}) dlg.findViewById(id).performClick();
        dlg.findViewById(R.id.iv_save).performClick();
        idle();
        assertEquals(Collections.singletonList("cat"), shownTerms(rv));
        row = DataBindingUtil.getBinding(rowWithText(rv, "cat"));
        assertEquals(View.VISIBLE, row.mtvSubsetExmple.getVisibility());
        assertEquals(View.GONE, row.mtvSubsetTitle.getVisibility());
        assertEquals(View.VISIBLE, row.mtvSubsetSubtitle.getVisibility());
    }

    @Test
    public void filterHideTermAndHideDefinitionExcludeEachOther() {
        card("cat", false, false, false);
        open();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        android.view.View dlg = sheet(screen, "filter");
        // Hide term and hide definitions clear each other: turning on the second unchecks the
        // first, so only hide definition is saved.
        SwitchMaterial term = dlg.findViewById(R.id.sw_hide_term), def = dlg.findViewById(R.id.sw_hide_definitions);
        term.performClick();
        def.performClick();
        assertFalse(term.isChecked());
        dlg.findViewById(R.id.iv_save).performClick();
        assertTrue(AppPref.getHideDefinition());
        assertFalse(AppPref.getHideTerm());
    }

    @Test
    public void tagFilterTakesWholeTagIds() {
        TestData.db().tag_dao().insertData(new TagMasterModel("t1", "Pets", "#FF0000"));
        TestData.db().tag_dao().insertData(new TagMasterModel("t12", "Farm", "#00FF00"));
        for (String t : new String[]{"cat", "cow"}) {
            SetsDetailsModel c = card(t, false, false, false);
            c.setTagId(t.equals("cat") ? "t1" : "t12");
            TestData.db().setsDetails_dao().updateData(c);
        }
        // Filtering on t12 must not also match t1, which is a prefix of it, so only cow shows.
        AppPref.setFilterTags(TestData.context(), "t12");
        open();
        assertEquals(Collections.singletonList("cow"), shownTerms(rv));
    }

    @Test
    public void deleteChangesListAndHeaderOnlyOnTheMainThread() {
        card("cat", false, false, false);
        card("dog", false, false, false);
        open();
        TestScheduler io = new TestScheduler();
        // Routes io work to a TestScheduler that runs only when triggered, so the io part of the
        // delete can be separated from the main-thread update.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            cardAction(screen, rv, "cat", R.id.mtv_remove);
            confirm();
            // The delete's io work, run here by hand, leaves the shown list alone.
            io.triggerActions();
            // After the io work, the adapter still holds both cards until the main-thread update
            // runs.
            assertEquals(2, ((SubSetCardAdapter) rv.getAdapter()).getList().size());
        } finally {
            // Restores the default schedulers so later tests are unaffected.
            RxJavaPlugins.reset();
        }
        // Once queued main-thread work runs, the list and the All header both drop to one card.
        idle();
        assertEquals(Collections.singletonList("dog"), shownTerms(rv));
        assertEquals("All (1)", boundText(screen, R.id.rb_all));
    }

    @Test
    public void recreatedScreenClosesItsSheetsAndTheOldOneShutsSpeechDown() {
        card("cat", false, false, false);
        // Built with a controller so it can be recreated. The speech engine is captured before
        // recreation, because afterwards the last instance is the new screen's.
        ActivityController<SubSetCardDetailActivity> c = Robolectric.buildActivity(SubSetCardDetailActivity.class, intentForSet(SubSetCardDetailActivity.class, set)).setup();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        rowWithText(c.get().findViewById(R.id.rv_SubSetCard), "cat").findViewById(R.id.menu_option).performClick();
        c.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        sheet(c.get(), "SubSetCardsActionBottomSheet");
        sheet(c.get(), "filter");
        c.recreate();
        idle();
        // The engine of the destroyed screen must be shut down. Neither the action sheet nor the
        // filter sheet may survive into the new instance.
        assertTrue(shadowOf(speech).isShutdown());
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("SubSetCardsActionBottomSheet"));
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("filter"));
    }
}
