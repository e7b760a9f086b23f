/*
 * Robolectric tests of the recycle bin reached from the drawer. setUp stores Kept and a Removed
 * set with one card, then deletes Removed through deleteSetsCards so that it shows only in the
 * bin. The tests restore the set and deliver the result to home, remove everything after
 * confirming, or cancel the confirmation. They check both the stored rows and the visible lists.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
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
        reset();
        kept = TestData.set("Kept", "0");
        removed = TestData.set("Removed", "0");
        TestData.card(removed, "dog", "Hund");
        TestData.db().sets_dao().deleteSetsCards(removed.getSetId());
    }

    @Test
    public void restoreBringsTheSetBackHome() {
        MainActivity main = home();
        // Before the restore, the home list leaves out the deleted set.
        assertEquals(Arrays.asList("Kept"), shownSets(main));
        RecycleBinActivity bin = openFromDrawer(main, R.id.nav_recycle_bin, RecycleBinActivity.class);
        RecyclerView list = bin.findViewById(R.id.rv_recycle_bin);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.restore_cards).performClick();
        idle();
        // After a restore the bin is empty, Remove all is hidden, and the result carries
        // isMultipleRestore; once delivered, home lists Removed before Kept.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, bin.findViewById(R.id.btn_remove_all).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(bin).getResultCode());
        assertTrue(shadowOf(bin).getResultIntent().getBooleanExtra("isMultipleRestore", false));
        deliverResult(main, bin);
        assertEquals(Arrays.asList("Removed", "Kept"), shownSets(main));
    }

    @Test
    public void removeAllDeletesSetsCardsAndImages() throws Exception {
        // Removed's only card gets an image row that points at a real file, so the final deletion
        // can be checked on disk as well as in the tables.
        SetsDetailsModel card = TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(removed.getSetId(), false).get(0).getSetsDetailsCardModel();
        File image = new File(AppConstant.getImageDir(TestData.context()), "dog.png");
        assertTrue(image.createNewFile());
        SetsImagesModel row = new SetsImagesModel();
        row.setSetdetailId(card.getSetdetailId());
        row.setImageName("dog.png");
        TestData.db().setsImages_dao().insertData(row);
        RecycleBinActivity bin = openFromDrawer(home(), R.id.nav_recycle_bin, RecycleBinActivity.class);
        bin.findViewById(R.id.btn_remove_all).performClick();
        idle();
        // confirm accepts the dialog that Remove all opens; afterwards only Kept is stored, the
        // card and image rows are gone, and so is the file.
        confirm();
        assertEquals(Arrays.asList("Kept"), storedSetNames());
        assertEquals(0, count("select count(*) from Setdetails"));
        assertEquals(0, count("select count(*) from SetsImages"));
        assertFalse(image.exists());
        assertEquals(View.GONE, bin.findViewById(R.id.btn_remove_all).getVisibility());
        assertTrue(shadowOf(bin).getResultIntent().getBooleanExtra("isMultipleRestore", false));
    }

    @Test
    public void cancelledRemoveAllKeepsTheBinAndReturnsNothing() {
        RecycleBinActivity bin = openFromDrawer(home(), R.id.nav_recycle_bin, RecycleBinActivity.class);
        bin.findViewById(R.id.btn_remove_all).performClick();
        idle();
        // The negative button cancels. Nothing is deleted, the bin still lists Removed, and no
        // result is set.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // storedSetNames still includes Removed, so the earlier deleteSetsCards kept the set's row
        // while hiding it from home.
        assertEquals(Arrays.asList("Kept", "Removed"), storedSetNames());
        assertEquals(1, count("select count(*) from Setdetails"));
        assertEquals(1, ((RecyclerView) bin.findViewById(R.id.rv_recycle_bin)).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bin).getResultCode());
    }
}
