/*
 * Drives the category screens under Robolectric through real clicks. The flows covered are
 * filtering the home list by a category, adding, renaming, recolouring and deleting categories,
 * assigning sets to a category, and picking a category while creating or editing a set. setUp
 * seeds the same data for every test: a "None" category with id "0", a "Lang" category holding set
 * Alpha, and set Beta under "0". Each finished screen is handed back to its caller with
 * deliverResult before the test checks the home list, the stored rows and AppPref. The private
 * helpers open the category screen from home, find a row by its text, pick an item from a row's
 * option sheet, and fill and save the category dialog.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.AddSetsCardActivity;
import com.lanletec.studyflashcards.Activity.CategoryActivity;
import com.lanletec.studyflashcards.Activity.CategoryInputOnSetsActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ActivityAddSetsCardBinding;
import com.lanletec.studyflashcards.databinding.ItemCategoryBinding;
import com.lanletec.studyflashcards.databinding.ItemCategoryInputBinding;
import com.lanletec.studyflashcards.databinding.ItemColorBinding;
import com.lanletec.studyflashcards.databinding.ItemNoneBinding;
import com.lanletec.studyflashcards.databinding.LayoutCategoryDialogBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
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
public class CategoryTest {
    /**
     * Seeded again before every test: lang is the only category besides None, alpha belongs to it
     * and beta sits under "0".
     */
    CategoryModel lang;
    SetsModel alpha, beta;

    @Before
    public void setUp() throws Exception {
        reset();
        // The None row takes id "0", the value that sets and AppPref fall back to in the delete
        // and clear-filter tests below.
        TestData.db().category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        lang = TestData.category("Lang", "#F44336");
        alpha = TestData.set("Alpha", lang.getCatId());
        // Beta is created after Alpha and is outside Lang, so it shows only when the filter is
        // cleared, and then it is listed above Alpha.
        beta = TestData.set("Beta", "0");
    }

    /**
     * Clicks the home screen's categories entry and returns the CategoryActivity that the click
     * started. Tests later pass the same pair to deliverResult so the home screen receives the
     * category screen's result.
     */
    private static CategoryActivity categories(MainActivity m) {
        m.findViewById(R.id.categories).performClick();
        return next(m, CategoryActivity.class);
    }

    /**
     * Walks the bound rows of the category list and returns the first ItemCategoryBinding whose
     * texts contain name. The None row is an ItemNoneBinding, so the instanceof check skips it.
     */
    private static ItemCategoryBinding categoryRow(CategoryActivity c, String name) {
        for (Object b : rowBindings(c, R.id.rv_category))
            if (b instanceof ItemCategoryBinding && texts(((ItemCategoryBinding) b).getRoot()).contains(name)) return (ItemCategoryBinding) b;
        // Failing here rather than returning null makes a missing row fail the test at the lookup
        // itself.
        throw new AssertionError("no category row " + name);
    }

    /**
     * Opens a row's option sheet with its categoriesOption button and then clicks item inside the
     * dialog. idle() runs in between so the sheet is up before clickInDialog looks for the item.
     */
    private static void sheet(CategoryActivity c, String name, int item) {
        categoryRow(c, name).categoriesOption.performClick();
        idle();
        clickInDialog(item);
    }

    /**
     * Fills the dialog that is showing, presses save and returns its binding so callers can read a
     * field error when the save is refused. For example, fillDialog("Maths", 2) taps the third
     * swatch, and that is the colour the add test expects at R.array.category_color[2].
     */
    private static LayoutCategoryDialogBinding fillDialog(String name, int colour) {
        // The dialog's binding is found through its fab_save id, which sets this form apart from
        // the home-sheet form that uses iv_save.
        LayoutCategoryDialogBinding d = binding(dialog(), R.id.fab_save);
        d.etName.setText(name);
        // A negative colour skips the swatch tap and keeps whatever colour the form starts with.
        if (colour >= 0) {
            ((ItemColorBinding) DataBindingUtil.getBinding(rows(d.rvCategoryColor).get(colour))).layoutCategoryColor.performClick();
        }
        d.fabSave.performClick();
        idle();
        return d;
    }

    /**
     * Tapping Lang filters home to Alpha, shows Lang on the categories button and stores Lang's id
     * in AppPref. Reopening the screen and tapping the None row restores both sets and stores "0".
     */
    @Test
    public void filterByCategoryAndClearWithAllSets() {
        MainActivity m = home();
        CategoryActivity c = categories(m);
        categoryRow(c, "Lang").mcvCategory.performClick();
        deliverResult(m, c);
        assertEquals(Collections.singletonList("Alpha"), shownSets(m));
        assertTrue(texts(m.findViewById(R.id.categories)).contains("Lang"));
        assertEquals(lang.getCatId(), AppPref.getCategoryID());

        c = categories(m);
        // The first row is the None entry, and this screen labels it "All Sets" although its
        // stored name is "None".
        Object none = rowBindings(c, R.id.rv_category).get(0);
        assertEquals("All Sets", ((ItemNoneBinding) none).txtNone.getText().toString());
        ((ItemNoneBinding) none).mcvNone.performClick();
        deliverResult(m, c);
        assertEquals(Arrays.asList("Beta", "Alpha"), shownSets(m));
        assertEquals("0", AppPref.getCategoryID());
    }

    /**
     * Saving a new category from the manage screen does not finish that screen, and the new row
     * shows in its list. The new category is stored third, after None and Lang, with the colour at
     * index 2 of R.array.category_color.
     */
    @Test
    public void addCategoryStaysInManageMode() {
        CategoryActivity c = categories(home());
        c.findViewById(R.id.fab_category).performClick();
        idle();
        fillDialog("Maths", 2);
        assertFalse(c.isFinishing());
        categoryRow(c, "Maths");
        // Index 2 relies on getAllcategory listing None, then Lang, then the new row.
        CategoryModel added = TestData.db().category_dao().getAllcategory().get(2);
        assertEquals("Maths", added.getCatname());
        assertEquals(c.getResources().getStringArray(R.array.category_color)[2], added.getColor());
    }

    /**
     * A whitespace-only name is refused: the dialog stays open, the name field carries an error,
     * and only the two seeded categories are stored.
     */
    @Test
    public void emptyCategoryNameIsRefused() {
        CategoryActivity c = categories(home());
        c.findViewById(R.id.fab_category).performClick();
        idle();
        // -1 leaves the colour unpicked, so only the name check can stop the save.
        LayoutCategoryDialogBinding d = fillDialog("  ", -1);
        assertTrue(dialog().isShowing());
        assertNotNull(d.txtInputName.getError());
        assertEquals(2, TestData.db().category_dao().getAllcategory().size());
    }

    /**
     * Lang is preset in AppPref as the current filter before home opens. Editing it to "Languages"
     * with colour 4 updates the stored row in place at index 1. After going back, home shows the
     * new name and is still filtered to Alpha.
     */
    @Test
    public void renameAndRecolourCurrentCategoryFollowsToHome() {
        AppPref.setCategoryID(lang.getCatId());
        AppPref.setCategoryName("Lang");
        MainActivity m = home();
        CategoryActivity c = categories(m);
        sheet(c, "Lang", R.id.mtv_edit);
        fillDialog("Languages", 4);
        CategoryModel stored = TestData.db().category_dao().getAllcategory().get(1);
        assertEquals("Languages", stored.getCatname());
        assertEquals(c.getResources().getStringArray(R.array.category_color)[4], stored.getColor());
        // Home only learns of the edit through the result delivered after back, so both steps are
        // needed before the home asserts.
        c.onBackPressed();
        deliverResult(m, c);
        assertTrue(texts(m.findViewById(R.id.categories)).contains("Languages"));
        assertEquals(Collections.singletonList("Alpha"), shownSets(m));
    }

    /**
     * Deleting the category that is the current filter leaves only None stored and moves Alpha to
     * "0". Home then resets its filter to "0" and lists both sets, newest first.
     */
    @Test
    public void deleteCategoryDropsItsSetsToNone() {
        AppPref.setCategoryID(lang.getCatId());
        AppPref.setCategoryName("Lang");
        MainActivity m = home();
        assertEquals(Collections.singletonList("Alpha"), shownSets(m));
        CategoryActivity c = categories(m);
        sheet(c, "Lang", R.id.mtv_remove);
        // confirm() answers the removal prompt; the count check right after shows the delete ran.
        confirm();
        assertEquals(1, TestData.db().category_dao().getAllcategory().size());
        assertEquals("0", stored(alpha.getSetId()).getSetsCardModel().getCategoryId());
        c.onBackPressed();
        deliverResult(m, c);
        assertEquals("0", AppPref.getCategoryID());
        assertEquals(Arrays.asList("Beta", "Alpha"), shownSets(m));
    }

    /**
     * The sets screen opened for Lang lists both sets, and clicking every row toggles each one.
     * Alpha, which was in Lang, therefore moves to "0" and Beta joins Lang. Saving from the menu
     * finishes the screen.
     */
    @Test
    public void assignSetsToCategory() {
        AppPref.setCategoryID(lang.getCatId());
        AppPref.setCategoryName("Lang");
        MainActivity m = home();
        CategoryActivity c = categories(m);
        sheet(c, "Lang", R.id.mtv_sets);
        CategoryInputOnSetsActivity in = next(c, CategoryInputOnSetsActivity.class);
        for (Object b : rowBindings(in, R.id.rv_sets_card)) ((ItemCategoryInputBinding) b).mcvCat.performClick();
        shadowOf(in).clickMenuItem(R.id.menu_save);
        assertTrue(in.isFinishing());
        assertEquals("0", stored(alpha.getSetId()).getSetsCardModel().getCategoryId());
        assertEquals(lang.getCatId(), stored(beta.getSetId()).getSetsCardModel().getCategoryId());
        // The result travels in two hops, from the sets screen to the category screen and then to
        // home, which by then shows only Beta.
        deliverResult(c, in);
        c.onBackPressed();
        deliverResult(m, c);
        assertEquals(Collections.singletonList("Beta"), shownSets(m));
    }

    /**
     * The picker opened from the new-set form hides each row's option button, and choosing None
     * finishes it at once. Gamma saved under "0" is stored as the third set but stays hidden while
     * home filters by Lang. Clearing the filter lists Gamma, Beta, Alpha, newest first.
     */
    @Test
    public void newSetTakesPickedCategoryAndHidesOutsideFilter() {
        AppPref.setCategoryID(lang.getCatId());
        AppPref.setCategoryName("Lang");
        MainActivity m = home();
        m.findViewById(R.id.btn_create_sets).performClick();
        AddSetsCardActivity add = next(m, AddSetsCardActivity.class);
        ActivityAddSetsCardBinding b = binding(add);
        b.mcvCategory.performClick();
        CategoryActivity pick = next(add, CategoryActivity.class);
        assertEquals(View.GONE, categoryRow(pick, "Lang").categoriesOption.getVisibility());
        ((ItemNoneBinding) rowBindings(pick, R.id.rv_category).get(0)).mcvNone.performClick();
        assertTrue(pick.isFinishing());
        deliverResult(add, pick);
        assertEquals("None", b.txtCategory.getText().toString());
        b.etName.setText("Gamma");
        b.fabSave.performClick();
        idle();
        deliverResult(m, add);
        assertEquals(Collections.singletonList("Alpha"), shownSets(m));
        assertEquals(3, TestData.db().sets_dao().getAllSetsCards().size());
        CategoryActivity c = categories(m);
        ((ItemNoneBinding) rowBindings(c, R.id.rv_category).get(0)).mcvNone.performClick();
        deliverResult(m, c);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), shownSets(m));
    }

    /**
     * Moving Alpha from Lang to None through its edit form while Lang is the filter empties the
     * home list and stores "0" as Alpha's category id.
     */
    @Test
    public void editedSetMovedOutOfFilterLeavesTheList() {
        AppPref.setCategoryID(lang.getCatId());
        AppPref.setCategoryName("Lang");
        MainActivity m = home();
        setMenu(m, "Alpha", R.id.mtv_edit);
        AddSetsCardActivity edit = next(m, AddSetsCardActivity.class);
        ActivityAddSetsCardBinding b = binding(edit);
        b.mcvCategory.performClick();
        CategoryActivity pick = next(edit, CategoryActivity.class);
        ((ItemNoneBinding) rowBindings(pick, R.id.rv_category).get(0)).mcvNone.performClick();
        deliverResult(edit, pick);
        b.etName.setText("Alpha");
        b.fabSave.performClick();
        idle();
        deliverResult(m, edit);
        assertEquals(Collections.emptyList(), shownSets(m));
        assertEquals("0", stored(alpha.getSetId()).getSetsCardModel().getCategoryId());
    }

    /**
     * The first two rows are laid out and rebound with notifyItemRangeChanged, and then only Alpha
     * is unticked. Saving still moves Alpha out of Lang to "0", so a rebind does not undo the tick
     * a row keeps.
     */
    @Test
    public void setOfTheCategoryUntickedAfterItsRowIsBoundAgainLeavesIt() {
        CategoryActivity c = categories(home());
        sheet(c, "Lang", R.id.mtv_sets);
        CategoryInputOnSetsActivity in = next(c, CategoryInputOnSetsActivity.class);
        RecyclerView list = in.findViewById(R.id.rv_sets_card);
        layout(list);
        list.getAdapter().notifyItemRangeChanged(0, 2);
        // Rows are matched by set id rather than position, because the test does not fix the row
        // order.
        for (Object b : rowBindings(in, R.id.rv_sets_card))
            if (((ItemCategoryInputBinding) b).getData().getSetsCardModel().getSetId().equals(alpha.getSetId()))
                ((ItemCategoryInputBinding) b).mcvCat.performClick();
        shadowOf(in).clickMenuItem(R.id.menu_save);
        assertEquals("0", stored(alpha.getSetId()).getSetsCardModel().getCategoryId());
    }

    /**
     * A colour picked in the home sheet's add form and abandoned with the close button does not
     * carry over. The next category, saved without a colour pick, is stored with "#FFFFFF".
     */
    @Test
    public void closedCategoryFormLeavesNoColourForTheNextCategory() {
        MainActivity m = home();
        m.showCategoryDialog();
        idle();
        Ui.sheet(m, "categories").findViewById(R.id.fab_category).performClick();
        idle();
        // This form is the one reached from the home sheet and is found by its iv_save id.
        LayoutCategoryDialogBinding d = binding(dialog(), R.id.iv_save);
        ((ItemColorBinding) DataBindingUtil.getBinding(rows(d.rvCategoryColor).get(2))).layoutCategoryColor.performClick();
        d.ivClose.performClick();
        Ui.sheet(m, "categories").findViewById(R.id.fab_category).performClick();
        idle();
        d = binding(dialog(), R.id.iv_save);
        d.etName.setText("Maths");
        d.ivSave.performClick();
        idle();
        // Index 2 is the new category, after None and Lang.
        assertEquals("#FFFFFF", TestData.db().category_dao().getAllcategory().get(2).getColor());
    }

    /**
     * A category screen with an open option sheet is recreated, and no fragment tagged
     * "SubSetCardsActionBottomSheet" may survive. The same check runs for the home screen's
     * "categories" sheet.
     */
    @Test
    public void categoryDialogAndSheetOpenWhenTheirScreenIsRecreatedClose() {
        // The screen is built with the controller instead of through home because recreate needs
        // the ActivityController; isOptionVisible true makes the rows show their option buttons.
        ActivityController<CategoryActivity> c = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(TestData.context(), CategoryActivity.class).putExtra("isOptionVisible", true)).setup();
        categoryRow(c.get(), "Lang").categoriesOption.performClick();
        idle();
        c.recreate();
        idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("SubSetCardsActionBottomSheet"));

        ActivityController<MainActivity> m = Robolectric.buildActivity(MainActivity.class, new Intent(TestData.context(), MainActivity.class)).setup();
        m.get().showCategoryDialog();
        idle();
        m.recreate();
        idle();
        assertNull(m.get().getSupportFragmentManager().findFragmentByTag("categories"));
    }
}
