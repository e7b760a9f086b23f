/*
 * Tests merging one set into another: Target holds cat, Source holds dog and cow, and openMerge
 * makes home start the merge screen for Source. The merge screen lists the other sets and waits
 * for a choice and a confirmation. It then moves the cards and returns isMultipleRestore, and home
 * reloads from that result. Without a choice, nothing changes.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.MergeSetsCardsActivity;
import com.lanletec.studyflashcards.Adapter.SetsCardAdapter;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MergeSetsCardsActivityTest {
    SetsModel source, target;

    @Before
    public void setUp() throws Exception {
        reset();
        target = TestData.set("Target", "0");
        TestData.card(target, "cat", "Katze");
        source = TestData.set("Source", "0");
        TestData.card(source, "dog", "Hund");
        TestData.card(source, "cow", "Kuh");
    }

    /** The Source set's "merge" sheet item as MainActivity gets it called back, without the sheet shown. */
    static MergeSetsCardsActivity openMerge(MainActivity main) {
        // The callback takes a position rather than a set, so Source's index is found in home's
        // adapter list; set names are unique here, so exactly one call is made.
        List<SetsCardsCombine> sets = ((SetsCardAdapter) ((RecyclerView) main.findViewById(R.id.rv_sets_card)).getAdapter()).getList();
        for (int i = 0; i < sets.size(); i++)
            if (sets.get(i).getSetsCardModel().getSetName().equals("Source")) main.BottomSheetCallBackListener(R.id.mtv_merge_sets, i);
        idle();
        // idle lets the callback start the merge screen, which next then opens.
        return next(main, MergeSetsCardsActivity.class);
    }

    int cards(SetsModel set) {
        return TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(set.getSetId(), false).size();
    }

    @Test
    public void mergeMovesTheCardsAndRemovesTheSource() {
        MainActivity main = home();
        MergeSetsCardsActivity merge = openMerge(main);
        RecyclerView list = merge.findViewById(R.id.rv_merge_cards);
        // Only Target is offered, because Source is left out of its own merge list.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.mcv_merge_sets).performClick();
        merge.findViewById(R.id.select_set).performClick();
        idle();
        // The merge asks for confirmation; once it is given, Target holds 3 cards and Source holds
        // none.
        confirm();
        assertEquals(3, cards(target));
        assertEquals(0, cards(source));
        assertTrue(merge.isFinishing());
        assertTrue(shadowOf(merge).getResultIntent().getBooleanExtra("isMultipleRestore", false));
        deliverResult(main, merge);
        // After the result, home lists Target alone, so Source was removed as well as emptied.
        assertEquals(Arrays.asList("Target"), shownSets(main));
    }

    @Test
    public void mergeWithNoSetChosenSaysSoAndChangesNothing() {
        MergeSetsCardsActivity merge = openMerge(home());
        // Pressing select with no row chosen shows a toast and no confirmation dialog, and leaves
        // both sets and the screen as they were.
        merge.findViewById(R.id.select_set).performClick();
        idle();
        assertEquals("Please Select set first", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        assertEquals(1, cards(target));
        assertEquals(2, cards(source));
        assertFalse(merge.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(merge).getResultCode());
    }
}
