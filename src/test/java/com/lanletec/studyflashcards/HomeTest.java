/*
 * Tests the home screen's set list through real clicks under Robolectric. Covered behaviour
 * includes set order and counts, the empty icon, the review-all and practice-all buttons, the
 * archived toggle, and creating, editing, archiving and removing sets. Further tests cover the set
 * menu's links to other screens, recreation with a sheet open, and the native-ad row. Each test
 * starts from reset() and seeds sets with setWith before home opens, because the list is read when
 * the screen starts; one test opens home again to see a card added afterwards.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.lanletec.studyflashcards.Activity.AddSetsCardActivity;
import com.lanletec.studyflashcards.Activity.AddSubSetCardActivity;
import com.lanletec.studyflashcards.Activity.ExportCardsActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.MergeSetsCardsActivity;
import com.lanletec.studyflashcards.Activity.MoveCardsActivity;
import com.lanletec.studyflashcards.Activity.RecycleBinActivity;
import com.lanletec.studyflashcards.Adapter.SetsCardAdapter;
import com.lanletec.studyflashcards.databinding.ActivityAddSetsCardBinding;
import com.lanletec.studyflashcards.databinding.ActivityAddSubSetCardBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Creates a set under category "0" with the given number of cards, whose terms are the set
     * name plus an index: setWith("Beta", 4) gives Beta0 to Beta3.
     */
    private static SetsModel setWith(String name, int cards) {
        SetsModel s = TestData.set(name, "0");
        for (int i = 0; i < cards; i++) TestData.card(s, name + i, "d" + i);
        return s;
    }

    /**
     * Beta, created later, is listed first. A fifth card added to Beta is marked memorized, so its
     * label reads "1/5" (memorized over total) while Alpha reads "0/2".
     */
    @Test
    public void listsSetsWithTheirCounts() {
        setWith("Alpha", 2);
        SetsModel beta = setWith("Beta", 4);
        TestData.db().setsDetails_dao().SubSetCardsMemorized(TestData.card(beta, "t", "d").getSetdetailId(), true);
        MainActivity m = home();
        assertEquals(Arrays.asList("Beta", "Alpha"), shownSets(m));
        assertEquals("0/2", setRow(m, "Alpha").mtvSetMemorizedCount.getText().toString());
        assertEquals("1/5", setRow(m, "Beta").mtvSetMemorizedCount.getText().toString());
        assertEquals(View.GONE, m.findViewById(R.id.no_data_icon).getVisibility());
    }

    @Test
    public void noDataIconWhenNoSets() {
        MainActivity m = home();
        assertEquals(Collections.emptyList(), shownSets(m));
        assertEquals(View.VISIBLE, m.findViewById(R.id.no_data_icon).getVisibility());
    }

    /**
     * Three cards keep both buttons hidden, and a fourth card makes them visible. Home is opened
     * again so the new card is counted.
     */
    @Test
    public void reviewAllAndPracticeAllNeedFourCards() {
        SetsModel s = setWith("Alpha", 3);
        MainActivity m = home();
        assertEquals(View.GONE, m.findViewById(R.id.review_all).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.practice_all).getVisibility());
        TestData.card(s, "t", "d");
        m = home();
        assertEquals(View.VISIBLE, m.findViewById(R.id.review_all).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.practice_all).getVisibility());
    }

    /**
     * The first toolbar selection checks the item and adds the archived set Old to the list, and
     * the second selection hides it again.
     */
    @Test
    public void toolbarTogglesArchivedSets() {
        setWith("Alpha", 1);
        SetsModel old = setWith("Old", 1);
        TestData.db().sets_dao().SetsCardsArchive(old.getSetId(), true);
        MainActivity m = home();
        assertEquals(Collections.singletonList("Alpha"), shownSets(m));
        MenuItem item = ((Toolbar) m.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_archived);
        m.onOptionsItemSelected(item);
        assertTrue(item.isChecked());
        assertEquals(Arrays.asList("Old", "Alpha"), shownSets(m));
        m.onOptionsItemSelected(item);
        assertEquals(Collections.singletonList("Alpha"), shownSets(m));
    }

    /**
     * The new set is placed above Alpha with its description as the subtitle, and exactly two sets
     * are stored.
     */
    @Test
    public void createSetLandsOnHomeList() {
        setWith("Alpha", 1);
        MainActivity m = home();
        m.findViewById(R.id.btn_create_sets).performClick();
        AddSetsCardActivity add = next(m, AddSetsCardActivity.class);
        ActivityAddSetsCardBinding b = binding(add);
        b.etName.setText("Gamma");
        b.etDescription.setText("greek");
        b.fabSave.performClick();
        idle();
        assertTrue(add.isFinishing());
        deliverResult(m, add);
        assertEquals(Arrays.asList("Gamma", "Alpha"), shownSets(m));
        assertEquals("greek", setRow(m, "Gamma").mtvSetSubtitle.getText().toString());
        assertEquals(2, TestData.db().sets_dao().getAllSetsCards().size());
    }

    /**
     * Pressing add cards stores the set before leaving the form, since its id is already in the
     * database and is passed as "SetsId". Two cards, one per term entry, are saved, and after the
     * card screen returns the form finishes itself.
     */
    @Test
    public void createSetThenAddCardsCountsThem() {
        MainActivity m = home();
        m.findViewById(R.id.btn_create_sets).performClick();
        AddSetsCardActivity add = next(m, AddSetsCardActivity.class);
        ActivityAddSetsCardBinding b = binding(add);
        b.etName.setText("Gamma");
        b.fabAddCards.performClick();
        // Index 0 is the only set, the one just created.
        String setId = TestData.db().sets_dao().getAllSetsCards().get(0).getSetsCardModel().getSetId();
        assertEquals(setId, shadowOf(add).peekNextStartedActivity().getStringExtra("SetsId"));
        AddSubSetCardActivity sub = next(add, AddSubSetCardActivity.class);
        ActivityAddSubSetCardBinding c = binding(sub);
        c.etTerm.setText("one");
        c.etDefinition.setText("1");
        c.btnNextCards.performClick();
        c.etTerm.setText("two");
        c.etDefinition.setText("2");
        shadowOf(sub).clickMenuItem(R.id.menu_save);
        deliverResult(add, sub);
        assertTrue(add.isFinishing());
        deliverResult(m, add);
        assertEquals("0/2", setRow(m, "Gamma").mtvSetMemorizedCount.getText().toString());
        assertEquals(2, stored(setId).totalCards);
    }

    /**
     * Toggling archived twice reloads the list, and then onSaveClicked(work) filters by Work.
     * Gamma is created with no category picked and still shows once the Work filter is applied
     * again, so it took the filter's category. Archiving it from its menu then empties the list.
     */
    @Test
    public void setCreatedAfterAReloadStaysUnderTheFilterAndArchives() {
        setWith("Alpha", 1);
        CategoryModel work = TestData.category("Work", "#F44336");
        MainActivity m = home();
        MenuItem item = ((Toolbar) m.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_archived);
        m.onOptionsItemSelected(item);
        m.onOptionsItemSelected(item);
        m.onSaveClicked(work);
        m.findViewById(R.id.btn_create_sets).performClick();
        AddSetsCardActivity add = next(m, AddSetsCardActivity.class);
        ((ActivityAddSetsCardBinding) binding(add)).etName.setText("Gamma");
        ((ActivityAddSetsCardBinding) binding(add)).fabSave.performClick();
        idle();
        deliverResult(m, add);
        m.onSaveClicked(work);
        assertEquals(Collections.singletonList("Gamma"), shownSets(m));
        setMenu(m, "Gamma", R.id.mtv_archive);
        assertEquals(Collections.emptyList(), shownSets(m));
        assertTrue(TestData.db().sets_dao().getAllSetsCards().stream().anyMatch(s -> s.getSetsCardModel().isArchive()));
    }

    /**
     * A whitespace-only name keeps the form open with an error on the name field and stores
     * nothing.
     */
    @Test
    public void emptySetNameIsRefused() {
        MainActivity m = home();
        m.findViewById(R.id.btn_create_sets).performClick();
        AddSetsCardActivity add = next(m, AddSetsCardActivity.class);
        ActivityAddSetsCardBinding b = binding(add);
        b.etName.setText("   ");
        b.fabSave.performClick();
        idle();
        assertFalse(add.isFinishing());
        assertNotNull(b.txtInputName.getError());
        assertEquals(0, TestData.db().sets_dao().getAllSetsCards().size());
    }

    /**
     * The edit form receives the set in the "updateSets" extra and hides the add-cards button.
     * Renaming keeps two sets stored, and Aleph keeps its place under Beta.
     */
    @Test
    public void editSetFromItsMenu() {
        SetsModel s = setWith("Alpha", 1);
        setWith("Beta", 1);
        MainActivity m = home();
        setMenu(m, "Alpha", R.id.mtv_edit);
        Intent started = shadowOf(m).peekNextStartedActivity();
        assertEquals(s.getSetId(), ((SetsCardsCombine) started.getParcelableExtra("updateSets")).getSetsCardModel().getSetId());
        AddSetsCardActivity edit = next(m, AddSetsCardActivity.class);
        ActivityAddSetsCardBinding b = binding(edit);
        assertEquals(View.GONE, b.fabAddCards.getVisibility());
        b.etName.setText("Aleph");
        b.fabSave.performClick();
        idle();
        deliverResult(m, edit);
        assertEquals(Arrays.asList("Beta", "Aleph"), shownSets(m));
        assertEquals("Aleph", stored(s.getSetId()).getSetsCardModel().getSetName());
        assertEquals(2, TestData.db().sets_dao().getAllSetsCards().size());
    }

    /**
     * The same menu item toggles the flag: archiving hides Alpha, and with archived sets shown it
     * unarchives Alpha. Hiding archived sets again then lists both.
     */
    @Test
    public void archiveAndUnarchiveFromSetMenu() {
        SetsModel s = setWith("Alpha", 1);
        setWith("Beta", 1);
        MainActivity m = home();
        setMenu(m, "Alpha", R.id.mtv_archive);
        assertEquals(Collections.singletonList("Beta"), shownSets(m));
        assertTrue(stored(s.getSetId()).getSetsCardModel().isArchive());
        MenuItem item = ((Toolbar) m.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_archived);
        m.onOptionsItemSelected(item);
        setMenu(m, "Alpha", R.id.mtv_archive);
        assertFalse(stored(s.getSetId()).getSetsCardModel().isArchive());
        m.onOptionsItemSelected(item);
        assertEquals(Arrays.asList("Beta", "Alpha"), shownSets(m));
    }

    /**
     * Alpha's 3 cards plus Beta's 1 make four, so review_all shows. Removing Alpha leaves one
     * card, so review_all hides. The set is flagged removed and is the recycle bin's only item.
     */
    @Test
    public void removeSetMovesItToRecycleBin() {
        SetsModel s = setWith("Alpha", 3);
        setWith("Beta", 1);
        MainActivity m = home();
        assertEquals(View.VISIBLE, m.findViewById(R.id.review_all).getVisibility());
        setMenu(m, "Alpha", R.id.mtv_remove);
        confirm();
        assertEquals(Collections.singletonList("Beta"), shownSets(m));
        assertEquals(View.GONE, m.findViewById(R.id.review_all).getVisibility());
        assertTrue(stored(s.getSetId()).getSetsCardModel().isRemoved());
        RecycleBinActivity bin = openFromDrawer(m, R.id.nav_recycle_bin, RecycleBinActivity.class);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) bin.findViewById(R.id.rv_recycle_bin)).getAdapter().getItemCount());
    }

    /**
     * Each of the three menu items starts its screen with the set in the "SetsCombine" extra,
     * checked one item at a time in the same order as screens.
     */
    @Test
    public void setMenuReachesExportMergeAndMoveWithTheSet() {
        SetsModel s = setWith("Alpha", 2);
        setWith("Beta", 2);
        MainActivity m = home();
        int[] items = {R.id.mtv_export_cards, R.id.mtv_merge_sets, R.id.mtv_move_cards};
        Class<?>[] screens = {ExportCardsActivity.class, MergeSetsCardsActivity.class, MoveCardsActivity.class};
        for (int i = 0; i < items.length; i++) {
            setMenu(m, "Alpha", items[i]);
            Intent started = shadowOf(m).peekNextStartedActivity();
            assertEquals(s.getSetId(), ((SetsCardsCombine) started.getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
            next(m, screens[i].asSubclass(android.app.Activity.class));
        }
    }

    /**
     * Recreating home with a set's option sheet open leaves no fragment tagged
     * "SetCardsActionBottomSheet".
     */
    @Test
    public void setSheetOpenWhenHomeIsRecreatedCloses() {
        setWith("Alpha", 1);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(TestData.context(), MainActivity.class)).setup();
        setRow(home.get(), "Alpha").ivOption.performClick();
        idle();
        home.recreate();
        idle();
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag("SetCardsActionBottomSheet"));
    }

    /**
     * With two sets, position 1 holds the ad placeholder. Filtering by "0" and laying out twice
     * binds that row again, and its placeholder must still hold exactly one view.
     */
    @Test
    public void adRowBoundAgainHoldsOneAd() {
        setWith("Alpha", 1);
        setWith("Beta", 1);
        MainActivity m = home();
        RecyclerView list = m.findViewById(R.id.rv_sets_card);
        ((SetsCardAdapter) list.getAdapter()).nativeAd = new NativeAd() {
            @Override
            public void destroy() {
            }
        };
        for (int i = 0; i < 2; i++) {
            ((SetsCardAdapter) list.getAdapter()).categoryWiseFiltering("0");
            layout(list);
        }
        assertEquals(1, ((ViewGroup) row(list, 1).findViewById(R.id.fl_adplaceholder)).getChildCount());
    }
}
