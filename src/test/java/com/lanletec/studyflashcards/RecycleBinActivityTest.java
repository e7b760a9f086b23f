package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.RecycleBinActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsImagesModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest {
    SetsModel kept, removed;

    @Before
    public void setUp() throws Exception {
        TestData.freshDb();
        kept = TestData.set("Kept", "0");
        removed = TestData.set("Removed", "0");
        TestData.card(removed, "dog", "Hund");
        TestData.db().sets_dao().deleteSetsCards(removed.getSetId());
    }

    @Test
    public void restoreBringsTheSetBackHome() {
        MainActivity main = home();
        assertEquals(Arrays.asList("Kept"), homeSets(main));
        Intent started = nav(main, R.id.nav_recycle_bin);
        RecycleBinActivity bin = start(RecycleBinActivity.class, started);
        RecyclerView list = bin.findViewById(R.id.rv_recycle_bin);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0, R.id.restore_cards).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, bin.findViewById(R.id.btn_remove_all).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(bin).getResultCode());
        assertTrue(shadowOf(bin).getResultIntent().getBooleanExtra("isMultipleRestore", false));
        giveBack(main, started, bin);
        assertEquals(Arrays.asList("Removed", "Kept"), homeSets(main));
    }

    @Test
    public void removeAllDeletesSetsCardsAndImages() throws Exception {
        SetsDetailsModel card = TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(removed.getSetId(), false).get(0).getSetsDetailsCardModel();
        File image = new File(AppConstant.getImageDir(TestData.context()), "dog.png");
        assertTrue(image.createNewFile());
        SetsImagesModel row = new SetsImagesModel();
        row.setSetdetailId(card.getSetdetailId());
        row.setImageName("dog.png");
        TestData.db().setsImages_dao().insertData(row);
        RecycleBinActivity bin = start(RecycleBinActivity.class, nav(home(), R.id.nav_recycle_bin));
        bin.findViewById(R.id.btn_remove_all).performClick();
        idle();
        confirm();
        assertEquals(Arrays.asList("Kept"), setNames());
        assertEquals(0, count("Setdetails"));
        assertEquals(0, count("SetsImages"));
        assertFalse(image.exists());
        assertEquals(View.GONE, bin.findViewById(R.id.btn_remove_all).getVisibility());
        assertTrue(shadowOf(bin).getResultIntent().getBooleanExtra("isMultipleRestore", false));
    }

    @Test
    public void cancelledRemoveAllKeepsTheBinAndReturnsNothing() {
        RecycleBinActivity bin = start(RecycleBinActivity.class, nav(home(), R.id.nav_recycle_bin));
        bin.findViewById(R.id.btn_remove_all).performClick();
        idle();
        dialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Kept", "Removed"), setNames());
        assertEquals(1, count("Setdetails"));
        assertEquals(1, ((RecyclerView) bin.findViewById(R.id.rv_recycle_bin)).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bin).getResultCode());
    }
}
