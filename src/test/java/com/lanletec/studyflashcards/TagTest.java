/*
 * Drives the tag management screen reached from a set's detail screen. setUp starts a fresh
 * database holding tag "0" ("None", white), set Alpha and two cards. tags() walks home → set →
 * "manage tags" and keeps the detail screen so results can be handed back to it. Tests add, edit
 * and delete tags through the row's option sheet and the tag dialog, then check stored rows and
 * the detail list. Others tag cards through TagInputOnSubSetActivity and check each card's stored
 * tag id.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Activity.TagActivity;
import com.lanletec.studyflashcards.Activity.TagInputOnSubSetActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ItemColorBinding;
import com.lanletec.studyflashcards.databinding.ItemSubsetsBinding;
import com.lanletec.studyflashcards.databinding.ItemTagBinding;
import com.lanletec.studyflashcards.databinding.ItemTagInputBinding;
import com.lanletec.studyflashcards.databinding.LayoutTagDialogBinding;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagTest {
    SetsModel set;
    SetsDetailsModel first, second;
    /**
     * Set by tags(); later used as the launcher when TagActivity's result is delivered back.
     */
    SubSetCardDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        reset();
        TestData.db().tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        set = TestData.set("Alpha", "0");
        first = TestData.card(set, "one", "1");
        second = TestData.card(set, "two", "2");
    }

    /** Home, the set, then its "manage tags" menu. */
    private TagActivity tags() {
        detail = openSetFromHome("Alpha");
        shadowOf(detail).clickMenuItem(R.id.menu_manage_tags);
        Intent i = shadowOf(detail).peekNextStartedActivity();
        // The set's id must travel to the tag screen under "setsId".
        assertEquals(set.getSetId(), i.getStringExtra("setsId"));
        return next(detail, TagActivity.class);
    }

    private static TagMasterModel tag(String name) {
        // Ids are "t" plus the name, so each name used in a test gives a distinct row.
        TagMasterModel t = new TagMasterModel("t" + name, name, "#F44336");
        TestData.db().tag_dao().insertData(t);
        return t;
    }

    private static List<Object> tagRows(Activity a) {
        return rowBindings(a, R.id.rv_tag);
    }

    private static void sheet(TagActivity t, int row, int item) {
        ((ItemTagBinding) tagRows(t).get(row)).tagOption.performClick();
        // Idles so the option sheet is showing before the latest dialog is looked up for the item.
        idle();
        clickInDialog(item);
    }

    private static LayoutTagDialogBinding fill(String name) {
        LayoutTagDialogBinding d = binding(dialog(), R.id.fab_save);
        d.etName.setText(name);
        ((ItemColorBinding) DataBindingUtil.getBinding(rows(d.rvTagColor).get(3))).layoutCategoryColor.performClick();
        d.fabSave.performClick();
        // Returns the dialog binding so a caller can read the input's error after a refused save.
        idle();
        return d;
    }

    @Test
    public void addTagInManageMode() {
        TagActivity t = tags();
        // The "None" tag is stored but not listed, so the list starts empty.
        assertEquals(0, tagRows(t).size());
        t.findViewById(R.id.fab_tag).performClick();
        idle();
        fill("Verbs");
        // Saving while managing tags keeps the screen open.
        assertFalse(t.isFinishing());
        assertEquals(1, tagRows(t).size());
        List<TagMasterModel> stored = TestData.db().tag_dao().getAlltag();
        // The stored list puts "None" first and the new tag second.
        assertEquals("0", stored.get(0).getTagid());
        assertEquals("Verbs", stored.get(1).getTagName());
        assertEquals(t.getResources().getStringArray(R.array.category_color)[3], stored.get(1).getColor());
    }

    @Test
    public void emptyTagNameIsRefused() {
        TagActivity t = tags();
        t.findViewById(R.id.fab_tag).performClick();
        idle();
        // A name of only a space is refused: the input shows an error and "None" stays the only
        // stored tag.
        LayoutTagDialogBinding d = fill(" ");
        assertNotNull(d.txtInputName.getError());
        assertEquals(1, TestData.db().tag_dao().getAlltag().size());
    }

    @Test
    public void editTag() {
        tag("Verbs");
        TagActivity t = tags();
        sheet(t, 0, R.id.mtv_edit);
        fill("Nouns");
        // Index 1 because "None" is first.
        TagMasterModel stored = TestData.db().tag_dao().getAlltag().get(1);
        assertEquals("Nouns", stored.getTagName());
        assertTrue(texts(((ItemTagBinding) tagRows(t).get(0)).getRoot()).contains("Nouns"));
    }

    @Test
    public void deleteTagUntagsItsCards() {
        TagMasterModel verbs = tag("Verbs");
        // Gives card "one" the tag so the delete has a card to untag.
        TestData.db().setsDetails_dao().updateSetCardsTag(first.getSetdetailId(), verbs.getTagid());
        TagActivity t = tags();
        sheet(t, 0, R.id.mtv_remove);
        // Presses the positive button of the delete confirmation.
        confirm();
        assertEquals(0, tagRows(t).size());
        assertEquals(1, TestData.db().tag_dao().getAlltag().size());
        for (SetsDetailsModel c : TestData.db().setsDetails_dao().getAllSubSetsCardsForTag(set.getSetId()))
            assertEquals("0", c.getTagId());
        t.onBackPressed();
        deliverResult(detail, t);
        ItemSubsetsBinding row = DataBindingUtil.getBinding(rowWithText(detail.findViewById(R.id.rv_SubSetCard), "one"));
        // After the result reaches the detail screen, card "one" shows None's white.
        assertEquals(Color.WHITE, row.getModel().getColorCode());
    }

    @Test
    public void removedTagLeavesTheTagFilter() {
        TagMasterModel strings = tag("Strings");
        TestData.db().setsDetails_dao().updateSetCardsTag(first.getSetdetailId(), strings.getTagid());
        // The filter holds only the tag about to be deleted.
        AppPref.setFilterTags(TestData.context(), strings.getTagid());
        TagActivity t = tags();
        sheet(t, 0, R.id.mtv_remove);
        confirm();
        t.onBackPressed();
        deliverResult(detail, t);
        // Deleting the tag empties the filter, so both cards show again, the newer "two" first.
        assertEquals("", AppPref.getFilterTags(TestData.context()));
        assertEquals(Arrays.asList("two", "one"), shownTerms(detail.findViewById(R.id.rv_SubSetCard)));
    }

    @Test
    public void tagTheSetsCards() {
        TagMasterModel verbs = tag("Verbs");
        TestData.db().setsDetails_dao().updateSetCardsTag(first.getSetdetailId(), verbs.getTagid());
        TagActivity t = tags();
        sheet(t, 0, R.id.mtv_cards);
        TagInputOnSubSetActivity in = next(t, TagInputOnSubSetActivity.class);
        for (Object b : rowBindings(in, R.id.rv_sets_card)) ((ItemTagInputBinding) b).mcvTag.performClick();
        shadowOf(in).clickMenuItem(R.id.menu_save);
        assertTrue(in.isFinishing());
        for (SetsDetailsModel c : TestData.db().setsDetails_dao().getAllSubSetsCardsForTag(set.getSetId()))
            assertEquals(c.getTerm(), c.getSetdetailId().equals(second.getSetdetailId()) ? verbs.getTagid() : "0", c.getTagId());
        deliverResult(t, in);
        t.onBackPressed();
        // After cards were tagged, the result asks the detail screen to refresh everything.
        assertTrue(shadowOf(t).getResultIntent().getBooleanExtra("isRefreshAll", false));
        deliverResult(detail, t);
    }

    @Test
    public void tagSheetOpenWhenTagsAreRecreatedCloses() {
        tag("Verbs");
        // Built directly with a controller so the activity can be recreated; "isOptionVisible" and
        // "setsId" stand in for what the detail screen sends.
        ActivityController<TagActivity> c = Robolectric.buildActivity(TagActivity.class,
                new Intent(TestData.context(), TagActivity.class).putExtra("isOptionVisible", true).putExtra("setsId", set.getSetId())).setup();
        ((ItemTagBinding) tagRows(c.get()).get(0)).tagOption.performClick();
        // Asserts the sheet is showing under this tag before the recreate.
        Ui.sheet(c.get(), "SubSetCardsActionBottomSheet");
        c.recreate();
        idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("SubSetCardsActionBottomSheet"));
    }

    @Test
    public void cardOfTheTagUntickedAfterItsRowIsBoundAgainLeavesIt() {
        TagMasterModel verbs = tag("Verbs");
        TestData.db().setsDetails_dao().updateSetCardsTag(first.getSetdetailId(), verbs.getTagid());
        TagActivity t = tags();
        sheet(t, 0, R.id.mtv_cards);
        TagInputOnSubSetActivity in = next(t, TagInputOnSubSetActivity.class);
        RecyclerView list = in.findViewById(R.id.rv_sets_card);
        layout(list);
        // Forces both rows to be bound again before "one" is unticked; the ticked state must
        // survive the rebinding.
        list.getAdapter().notifyItemRangeChanged(0, 2);
        ((ItemTagInputBinding) DataBindingUtil.getBinding(rowWithText(list, "one"))).mcvTag.performClick();
        shadowOf(in).clickMenuItem(R.id.menu_save);
        for (SetsDetailsModel c : TestData.db().setsDetails_dao().getAllSubSetsCardsForTag(set.getSetId()))
            assertEquals(c.getTerm(), "0", c.getTagId());
    }
}
