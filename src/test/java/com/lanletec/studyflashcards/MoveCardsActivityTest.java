/*
 * Robolectric tests of the move-cards screen, reached from the "Source" set's menu on the home
 * screen. setUp stores two sets, gives Source three cards, and keeps the intent that the menu item
 * starts, so each test can launch the screen itself with start. pickCowAndDog ticks two rows and
 * opens the set picker dialog. The tests then move the cards, copy them after flipping the copy
 * switch, or try to go on with nothing chosen. They check the outcome through terms, which reads
 * the database directly rather than the UI.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.MoveCardsActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsImagesModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoveCardsActivityTest {
    /**
     * Source gets three cards; Target stays empty and is the only other stored set.
     */
    SetsModel source, target;
    MainActivity main;
    Intent started;
    MoveCardsActivity move;

    @Before
    public void setUp() throws Exception {
        reset();
        target = TestData.set("Target", "0");
        source = TestData.set("Source", "0");
        TestData.card(source, "dog", "Hund");
        TestData.card(source, "cow", "Kuh");
        TestData.card(source, "pig", "Schwein");
        main = home();
        setMenu(main, "Source", R.id.mtv_move_cards);
        // The menu item's intent is only captured here, not run, so a test can open the screen
        // without ticking anything first.
        started = shadowOf(main).getNextStartedActivity();
    }

    /**
     * Collects the stored terms of a set's cards in the query's order, which the assertions treat
     * as newest first; for example, after a copy Source reads pig, cow, dog.
     */
    List<String> terms(SetsModel set) {
        List<String> terms = new ArrayList<>();
        for (SetsDetailsCombine card : TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(set.getSetId(), false))
            terms.add(card.getSetsDetailsCardModel().getTerm());
        return terms;
    }

    /** Opens the screen, ticks cow and dog (rows 1 and 2, newest first) and opens the set picker. */
    RecyclerView pickCowAndDog() {
        move = start(MoveCardsActivity.class, started);
        RecyclerView cards = move.findViewById(R.id.rv_move_cards);
        row(cards, 1).performClick();
        row(cards, 2).performClick();
        move.findViewById(R.id.select_set).performClick();
        // idle lets the picker dialog appear before its list is looked up.
        idle();
        return dialogView(R.id.rv_move_sets);
    }

    @Test
    public void moveSendsTheTickedCardsToTheChosenSet() {
        RecyclerView sets = pickCowAndDog();
        // With two sets stored, a count of one means the picker lists only Target, so row 0 below
        // is Target.
        assertEquals(1, sets.getAdapter().getItemCount());
        row(sets, 0).performClick();
        clickInDialog(R.id.btn_move);
        assertEquals(Arrays.asList("pig"), terms(source));
        assertEquals(Arrays.asList("cow", "dog"), terms(target));
        assertTrue(move.isFinishing());
        // This result extra is what deliverResult hands back to main; afterwards the home list
        // shows both sets, Source first.
        assertTrue(shadowOf(move).getResultIntent().getBooleanExtra("isMultipleRestore", false));
        deliverResult(main, move);
        assertEquals(Arrays.asList("Source", "Target"), shownSets(main));
    }

    @Test
    public void copyKeepsTheCardsAndGivesTheCopyItsOwnImage() throws Exception {
        // Index 2 in the newest-first list is dog, the first card inserted; its id ties the image
        // row below to that card.
        String dogId = TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(source.getSetId(), false).get(2).getSetsDetailsCardModel().getSetdetailId();
        // A real empty file plus a SetsImages row give dog one image, so the copy can be checked
        // for a file of its own.
        File image = new File(AppConstant.getImageDir(TestData.context()), "dog.png");
        assertTrue(image.createNewFile());
        SetsImagesModel imageRow = new SetsImagesModel();
        imageRow.setSetdetailId(dogId);
        imageRow.setImageName("dog.png");
        TestData.db().setsImages_dao().insertData(imageRow);
        RecyclerView sets = pickCowAndDog();
        // The copy switch is turned on before the set is chosen, so the same Move button copies
        // instead of moving.
        move.findViewById(R.id.sc_copy_enable).performClick();
        row(sets, 0).performClick();
        clickInDialog(R.id.btn_move);
        assertEquals(Arrays.asList("pig", "cow", "dog"), terms(source));
        List<SetsDetailsCombine> copies = TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(target.getSetId(), false);
        assertEquals(2, copies.size());
        // The test does not rely on the order of the two copies; whichever one holds dog supplies
        // its image names.
        String[] copied = copies.get(0).getSetsDetailsCardModel().getTerm().equals("dog") ? copies.get(0).getImages() : copies.get(1).getImages();
        assertEquals(1, copied.length);
        // The copy's single image has a name different from the original, that file exists, and
        // the original dog.png is still present.
        assertNotEquals("dog.png", copied[0]);
        assertTrue(new File(AppConstant.getImageDir(TestData.context()), copied[0]).exists());
        assertTrue(image.exists());
    }

    @Test
    public void nothingTickedOrNoSetChosenSaysSoAndMovesNothing() {
        // The first pass opens the picker with no card ticked, which only shows a toast; the
        // second pass ticks cards but presses Move without choosing a set.
        move = start(MoveCardsActivity.class, started);
        move.findViewById(R.id.select_set).performClick();
        idle();
        assertEquals("Please Select cards first", ShadowToast.getTextOfLatestToast());
        pickCowAndDog();
        clickInDialog(R.id.btn_move);
        assertEquals("Please Select set first", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and the activity keeps running with RESULT_CANCELED, so Source
        // keeps all three cards and nothing goes back to home.
        assertTrue(dialog().isShowing());
        assertEquals(Arrays.asList("pig", "cow", "dog"), terms(source));
        assertFalse(move.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(move).getResultCode());
    }
}
