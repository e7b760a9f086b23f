package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.MergeSetsCardsActivity;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MergeSetsCardsActivityTest {
    SetsModel source, target;

    @Before
    public void setUp() throws Exception {
        TestData.freshDb();
        target = TestData.set("Target", "0");
        TestData.card(target, "cat", "Katze");
        source = TestData.set("Source", "0");
        TestData.card(source, "dog", "Hund");
        TestData.card(source, "cow", "Kuh");
    }

    int cards(SetsModel set) {
        return TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(set.getSetId(), false).size();
    }

    @Test
    public void mergeMovesTheCardsAndRemovesTheSource() {
        MainActivity main = home();
        Intent started = setAction(main, R.id.mtv_merge_sets, "Source");
        MergeSetsCardsActivity merge = start(MergeSetsCardsActivity.class, started);
        RecyclerView list = merge.findViewById(R.id.rv_merge_cards);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0, R.id.mcv_merge_sets).performClick();
        merge.findViewById(R.id.select_set).performClick();
        idle();
        confirm();
        assertEquals(3, cards(target));
        assertEquals(0, cards(source));
        assertTrue(merge.isFinishing());
        assertTrue(shadowOf(merge).getResultIntent().getBooleanExtra("isMultipleRestore", false));
        giveBack(main, started, merge);
        assertEquals(Arrays.asList("Target"), homeSets(main));
    }

    @Test
    public void mergeWithNoSetChosenSaysSoAndChangesNothing() {
        MergeSetsCardsActivity merge = start(MergeSetsCardsActivity.class, setAction(home(), R.id.mtv_merge_sets, "Source"));
        merge.findViewById(R.id.select_set).performClick();
        idle();
        assertEquals("Please Select set first", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, cards(target));
        assertEquals(2, cards(source));
        assertFalse(merge.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(merge).getResultCode());
    }
}
