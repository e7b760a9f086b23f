/*
 * Tests the manage-cards screen, which edits one set's due dates and applies bulk favourite and
 * reset-progress choices, storing them only when Save is chosen. Each test seeds the set Animals
 * and adds cards with card(). It opens the screen with the set id in the SetsId extra and confirms
 * menu actions through their dialogs with menuConfirm. Finally it reads the stored cards back
 * through rows() to see what was written.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.ManageCardsActivity;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;
import java.util.List;

/** Manage cards screen (ManageCardsActivity), reached from the set detail menu. */
@RunWith(RobolectricTestRunner.class)
public class ManageCardsTest {
    /**
     * set is recreated for every test in setUp; manage holds the screen opened last.
     */
    SetsModel set;
    ManageCardsActivity manage;

    @Before
    public void setUp() throws Exception {
        reset();
        set = TestData.set("Animals", "0");
    }

    /**
     * The definition is the term plus " def"; the flags are written through updateData so the
     * database holds them and not only this object.
     */
    SetsDetailsModel card(String term, boolean memorized, boolean fav, boolean ignored) {
        SetsDetailsModel c = TestData.card(set, term, term + " def");
        c.setIsmemorized(memorized);
        c.setIsfav(fav);
        c.setIgnored(ignored);
        TestData.db().setsDetails_dao().updateData(c);
        return c;
    }

    List<SetsDetailsModel> rows() {
        return TestData.db().setsDetails_dao().getAllSubSetsCardsForTag(set.getSetId());
    }

    void startManage(Intent intent) {
        manage = start(ManageCardsActivity.class, intent);
    }

    void startManageDirect() {
        // SetsId is passed as a String, matching the extra the real menu launch carries in the
        // first test.
        startManage(new Intent(TestData.context(), ManageCardsActivity.class).putExtra("SetsId", set.getSetId()));
    }

    /**
     * Each bulk menu action asks for confirmation; the positive button applies it and the negative
     * one cancels it.
     */
    void menuConfirm(int item, int button) {
        manage.onOptionsItemSelected(new RoboMenuItem(item));
        pressDialogButton(button);
    }

    @Test
    public void dueDateFavouriteAllAndResetSavedThenSetReloads() {
        // cat starts memorized and ignored and dog starts memorized, so reset must clear both
        // flags.
        card("cat", true, false, true);
        card("dog", true, false, false);
        SubSetCardDetailActivity detail = openSetFromHome("Animals");
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_manage_cards));
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(set.getSetId(), started.getStringExtra("SetsId"));
        startManage(started);

        RecyclerView rv = manage.findViewById(R.id.rv_SubSetCard);
        rowWithText(rv, "cat").findViewById(R.id.edit_due_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(2030, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        menuConfirm(R.id.menu_set_all_fav, DialogInterface.BUTTON_POSITIVE);
        menuConfirm(R.id.menu_reset_progress, DialogInterface.BUTTON_POSITIVE);
        // Save writes the pending due date, favourites and reset together and is expected to set
        // RESULT_OK.
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));

        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        // clear() zeroes every field, so the expected value is midnight local time on the picked
        // day, compared in millis with the stored due date.
        Calendar due = Calendar.getInstance();
        due.clear();
        due.set(2030, Calendar.JANUARY, 15);
        for (SetsDetailsModel m : rows()) {
            assertTrue(m.isIsfav());
            assertFalse(m.isIgnored());
            assertFalse(m.isIsmemorized());
            if (m.getTerm().equals("cat")) assertEquals(due.getTimeInMillis(), m.getDuetoreview());
        }
        // Returning RESULT_OK to the detail screen makes it reload, so cat's row shows the new due
        // date formatted by getLongToStringDate.
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        RecyclerView list = detail.findViewById(R.id.rv_SubSetCard);
        assertTrue(texts(rowWithText(list, "cat")).contains("Due to review:\n" + AppConstant.getLongToStringDate(due.getTimeInMillis())));
    }

    @Test
    public void laterFavouriteChoiceReplacesEarlierOne() {
        card("cat", false, true, false);
        card("dog", false, true, false);
        startManageDirect();
        // Both cards start as favourites; 'all favourite' and then 'unfavourite' are pending
        // together, and the later choice decides what Save stores.
        menuConfirm(R.id.menu_set_all_fav, DialogInterface.BUTTON_POSITIVE);
        menuConfirm(R.id.menu_un_fav, DialogInterface.BUTTON_POSITIVE);
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        for (SetsDetailsModel m : rows()) assertFalse(m.isIsfav());
    }

    @Test
    public void cancelledChoiceOrLeavingWithoutSaveChangesNothing() {
        card("cat", true, false, false);
        startManageDirect();
        // A cancelled dialog leaves nothing pending, so Save reports RESULT_CANCELED and the card
        // stays memorized.
        menuConfirm(R.id.menu_reset_progress, DialogInterface.BUTTON_NEGATIVE);
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(manage).getResultCode());
        assertTrue(rows().get(0).isIsmemorized());

        startManageDirect();
        // A confirmed reset followed by leaving through the home arrow closes the screen without
        // writing anything.
        menuConfirm(R.id.menu_reset_progress, DialogInterface.BUTTON_POSITIVE);
        manage.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(manage.isFinishing());
        assertTrue(rows().get(0).isIsmemorized());
    }
}
