/*
 * Robolectric tests that fill in the card form, save it and check three things: the rows written
 * to the database, the image files copied into the app's image directory, and the result Intent
 * delivered back to the set detail screen. Each test calls reset(), seeds one set named "Animals",
 * then either opens the detail screen and taps its add button or starts the add screen directly
 * with SetsId and Order extras. The helpers keep the current screens and form binding in shared
 * fields, so openDetail or startAdd must run before those fields are used.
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
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.AddSubSetCardActivity;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ActivityAddSubSetCardBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Add / edit card screen (AddSubSetCardActivity), reached from the set detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    /**
     * Shared per-test state: openDetail fills detail and list, and startAdd fills add, form and
     * addIntent.
     */
    SetsModel set;
    SubSetCardDetailActivity detail;
    RecyclerView list;
    AddSubSetCardActivity add;
    ActivityAddSubSetCardBinding form;
    Intent addIntent;

    @Before
    public void setUp() throws Exception {
        reset();
        // Every test works on this set; its id is the SetsId extra and the key that cards()
        // queries.
        set = TestData.set("Animals", "0");
    }

    void openDetail() {
        detail = openSetFromHome("Animals");
        // The card list whose shown terms and row texts the tests assert on.
        list = detail.findViewById(R.id.rv_SubSetCard);
    }

    void startAdd(Intent intent) {
        addIntent = intent;
        // form is the add screen's view binding, so the fields are reached by their binding names.
        add = start(AddSubSetCardActivity.class, intent);
        form = binding(add);
    }

    void startAddDirect() {
        // Skips the detail screen; Order 1 matches what the detail screen sends for a set with no
        // cards, as the first test asserts.
        startAdd(new Intent(TestData.context(), AddSubSetCardActivity.class).putExtra("SetsId", set.getSetId()).putExtra("Order", 1));
    }

    void type(String term, String definition) {
        // Text is set directly, so validation only runs when save or Next is pressed.
        form.etTerm.setText(term);
        form.etDefinition.setText(definition);
    }

    /** "+" tile → "Choose from Gallery" → the picker answers with a PNG the test wrote. */
    void pickImage() throws Exception {
        RecyclerView strip = form.rvSubSetCardImage;
        // Counted before picking so the wait below can check that exactly one tile was added.
        int before = strip.getAdapter().getItemCount();
        // Lays out the strip so its child views exist; the last child holds the add tile.
        layout(strip);
        strip.getChildAt(strip.getChildCount() - 1).findViewById(R.id.mcv_Add).performClick();
        AlertDialog chooser = (AlertDialog) dialog();
        // Item 1 of the chooser starts an ACTION_GET_CONTENT picker; item 2 starts
        // ACTION_OPEN_DOCUMENT, as another test shows.
        chooser.getListView().performItemClick(null, 1, 1);
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File png = File.createTempFile("pick", ".png");
        // A real 8x6 PNG gives the screen actual bytes to copy, so later checks can require a
        // non-empty file.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The new tile can appear after the result returns, so this polls until the count has
        // grown by one.
        waitFor(() -> strip.getAdapter().getItemCount() == before + 1);
    }

    List<SetsDetailsCombine> cards() {
        // Reads straight from the database, bypassing the UI, so assertions see what was actually
        // persisted.
        return TestData.db().setsDetails_dao().getSubSetsCardsByIdWithIgnore(set.getSetId(), false);
    }

    File imageFile(String name) {
        // Image names stored on a card resolve to files under AppConstant.getImageDir.
        return new File(AppConstant.getImageDir(TestData.context()), name);
    }

    @Test
    public void addCardsWithExampleTagImageThenNextThenSave() throws Exception {
        TagMasterModel pets = new TagMasterModel("t1", "Pets", "#FF0000");
        // Inserting the tag first lets the tag picker's result refer to the stored id "t1".
        TestData.db().tag_dao().insertData(pets);
        openDetail();
        detail.findViewById(R.id.btn_add_subset).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(set.getSetId(), started.getStringExtra("SetsId"));
        // Order 1 because the set has no cards yet.
        assertEquals(1, started.getIntExtra("Order", 0));
        startAdd(started);

        type("cat", "feline");
        // The advanced switch must be on for the example and URL fields to be saved.
        form.scAdvanceEnable.performClick();
        form.etExample.setText("a cat sat");
        form.etUrl.setText("cats.org");
        form.ivBrowser.performClick();
        assertEquals("http://cats.org", shadowOf(add).getNextStartedActivity().getDataString());
        form.tagName.performClick();
        Intent tagPick = shadowOf(add).getNextStartedActivity();
        assertFalse(tagPick.getBooleanExtra("isOptionVisible", true));
        // The picked tag comes back as a Parcelable TagMasterModel under the "tagSet" extra.
        shadowOf(add).receiveResult(tagPick, Activity.RESULT_OK, new Intent().putExtra("tagSet", pets));
        pickImage();
        // Next saves the card and clears the form while the screen stays open.
        form.btnNextCards.performClick();
        assertFalse(add.isFinishing());
        assertEquals("", form.etTerm.getText().toString());
        // After Next the image strip drops back to its single add tile.
        waitFor(() -> form.rvSubSetCardImage.getAdapter().getItemCount() == 1);

        type("dog", "canine");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertTrue(add.isFinishing());
        Intent result = shadowOf(add).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(result.getBooleanExtra("isMultiple", false));
        // Two cards saved in one session give isMultiple true and a count of 2.
        assertEquals(2, result.getIntExtra("count", 0));

        SetsDetailsCombine cat = cards().stream().filter(c -> c.getSetsDetailsCardModel().getTerm().equals("cat")).findFirst().get();
        SetsDetailsModel m = cat.getSetsDetailsCardModel();
        // The first card keeps its definition, example, URL, tag and Ord 1.
        assertEquals(Arrays.asList("feline", "a cat sat", "cats.org", "t1", 1), Arrays.asList(m.getDefination(), m.getExamples(), m.getUrl(), m.getTagId(), m.getOrd()));
        assertEquals(1, cat.getImages().length);
        // The picked PNG was copied into the image directory under the stored name.
        assertTrue(imageFile(cat.getImages()[0]).length() > 0);
        SetsDetailsModel dog = cards().stream().filter(c -> c.getSetsDetailsCardModel().getTerm().equals("dog")).findFirst().get().getSetsDetailsCardModel();
        // The second card gets Ord 2 and an empty example rather than null, and it carries over
        // tag t1 from the first card.
        assertEquals(Arrays.asList("", "t1", 2), Arrays.asList(dog.getExamples(), dog.getTagId(), dog.getOrd()));

        deliverResult(detail, add);
        // After a multi-card result the detail list shows the newer card first.
        assertEquals(Arrays.asList("dog", "cat"), shownTerms(list));
    }

    @Test
    public void savingOneCardAppendsItToTheSetList() {
        TestData.card(set, "cat", "feline");
        openDetail();
        detail.findViewById(R.id.btn_add_subset).performClick();
        startAdd(shadowOf(detail).getNextStartedActivity());
        // With one existing card, the detail screen passes Order 2.
        assertEquals(2, addIntent.getIntExtra("Order", 0));
        type("dog", "canine");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        Intent result = shadowOf(add).getResultIntent();
        // A single save reports isMultiple false.
        assertFalse(result.getBooleanExtra("isMultiple", true));
        deliverResult(detail, add);
        assertEquals(Arrays.asList("cat", "dog"), shownTerms(list));
        // The filter header count updates to include the new card.
        assertEquals("All (2)", boundText(detail, R.id.rb_all));
    }

    @Test
    public void emptyTermDuplicateTermAndEmptyDefinitionAreRefused() {
        TestData.card(set, "cat", "feline");
        startAddDirect();
        // A whitespace-only term is refused and the term error shows.
        type(" ", "x");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertEquals(View.VISIBLE, form.etTermError.getVisibility());
        // A term that already exists in the set is refused with the exists message.
        type("cat", "another");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertEquals(add.getString(R.string.error_term_msg_exist), form.etTermError.getText().toString());
        // A whitespace-only definition is refused on the Next path too, and the screen stays open.
        type("dog", " ");
        form.btnNextCards.performClick();
        assertEquals(View.VISIBLE, form.etDefinitionError.getVisibility());
        assertFalse(add.isFinishing());
        // Only the seeded card exists, so none of the refused attempts wrote a row.
        assertEquals(1, cards().size());
    }

    @Test
    public void exampleNeedsAdvancedSwitchAndTagLabelClearsTag() {
        startAddDirect();
        type("cat", "feline");
        form.scAdvanceEnable.performClick();
        form.etExample.setText("a cat sat");
        // Turning the switch off again discards the typed example, which is saved as "".
        form.scAdvanceEnable.performClick();
        form.tagName.performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("tagSet", new TagMasterModel("t1", "Pets", "#FF0000")));
        // Tapping the tag label clears the chosen tag, which is saved as "0".
        form.tagNameLabel.performClick();
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        SetsDetailsModel m = cards().get(0).getSetsDetailsCardModel();
        assertEquals("", m.getExamples());
        assertEquals("0", m.getTagId());
    }

    @Test
    public void pickerCancelAddsNoImageAndBackWithoutSaveReturnsNothing() throws Exception {
        startAddDirect();
        layout(form.rvSubSetCardImage);
        // On a fresh form the only tile, child 0, is the add tile.
        form.rvSubSetCardImage.getChildAt(0).findViewById(R.id.mcv_Add).performClick();
        ((AlertDialog) dialog()).getListView().performItemClick(null, 2, 2);
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // A cancelled picker with no data must not add a tile, so the count stays at 1.
        shadowOf(add).receiveResult(picker, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, form.rvSubSetCardImage.getAdapter().getItemCount());
        // Leaving without saving reports RESULT_CANCELED to the caller.
        add.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }

    @Test
    public void editCardRemovesOldImageAndAddsNewOne() throws Exception {
        SetsDetailsModel c = TestData.card(set, "cat", "feline");
        // An empty file named old.jpg makes its deletion observable after save.
        assertTrue(imageFile("old.jpg").createNewFile());
        SetsImagesModel im = new SetsImagesModel();
        im.setSetdetailId(c.getSetdetailId());
        im.setImageName("old.jpg");
        // Links the file to the card so the edit screen loads it as an existing image.
        TestData.db().setsImages_dao().insertData(im);
        openDetail();
        cardAction(detail, list, "cat", R.id.mtv_edit);
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("isEdit", false));
        startAdd(started);
        assertEquals("cat", form.etTerm.getText().toString());
        // In edit mode the Next button is hidden, so only a single save is possible.
        assertEquals(View.GONE, form.btnNextCards.getVisibility());

        form.etDefinition.setText("small feline");
        layout(form.rvSubSetCardImage);
        // Child 0 is the old image tile; closing it marks old.jpg for removal.
        form.rvSubSetCardImage.getChildAt(0).findViewById(R.id.close).performClick();
        pickImage();
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        // Deletion happens after save and may finish later, so this waits for the file to
        // disappear.
        waitFor(() -> !imageFile("old.jpg").exists());

        List<SetsDetailsCombine> all = cards();
        assertEquals(1, all.size());
        assertEquals("small feline", all.get(0).getSetsDetailsCardModel().getDefination());
        String[] images = all.get(0).getImages();
        assertEquals(1, images.length);
        // The newly picked image is stored under a new name, not reusing old.jpg.
        assertFalse(images[0].equals("old.jpg"));
        waitFor(() -> imageFile(images[0]).length() > 0);

        Intent result = shadowOf(add).getResultIntent();
        assertTrue(result.getBooleanExtra("isEdit", false));
        deliverResult(detail, add);
        // The edited row in the detail list shows the new definition after the result is
        // delivered.
        assertTrue(texts(rowWithText(list, "cat")).contains("small feline"));
    }

    @Test
    public void newImageRemovedBeforeSaveIsNotKeptOnTheCard() throws Exception {
        startAddDirect();
        type("cat", "feline");
        pickImage();
        layout(form.rvSubSetCardImage);
        form.rvSubSetCardImage.getChildAt(0).findViewById(R.id.close).performClick();
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        // The saved card comes back as a Parcelable under "subsetCard".
        SetsDetailsCombine saved = shadowOf(add).getResultIntent().getParcelableExtra("subsetCard");
        // getImages returns null for an empty list, so null here means the removed image was not
        // kept.
        assertNull(saved.getImages());
    }

    @Test
    public void imagesAreCopiedEvenWhenSaveClosesTheScreen() throws Exception {
        // Built through a controller so the test can drive pause, stop and destroy itself; no
        // Order extra is passed here.
        ActivityController<AddSubSetCardActivity> c = Robolectric.buildActivity(AddSubSetCardActivity.class,
                new Intent(TestData.context(), AddSubSetCardActivity.class).putExtra("SetsId", set.getSetId())).setup();
        add = c.get();
        form = binding(add);
        type("cat", "feline");
        pickImage();
        TestScheduler io = new TestScheduler();
        // Installed after pickImage, so only work scheduled by the save lands on the test
        // scheduler and waits there.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
            // Destroys the screen while the copy work is still queued.
            c.pause().stop().destroy();
            // Runs the queued work only now, proving the copy does not need the screen to be
            // alive.
            io.triggerActions();
        } finally {
            // Restores the default schedulers even if the block fails, so later tests are
            // unaffected.
            RxJavaPlugins.reset();
        }
        // The stored image name points to a non-empty file once the delayed work has run.
        assertTrue(imageFile(cards().get(0).getImages()[0]).length() > 0);
    }
}
