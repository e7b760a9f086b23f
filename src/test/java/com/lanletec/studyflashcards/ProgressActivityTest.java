/*
 * Robolectric tests of the progress calendar reached from the drawer. Review history rows are
 * inserted with a time and then the screen is opened. Calendar cells are found by walking the view
 * tree for a TextView tagged with the day number; a marked day has a background and an unmarked
 * day has none. Clicking a marked day opens a bottom sheet whose arguments carry the clicked time,
 * and the header arrows switch months.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletec.studyflashcards.Activity.ProgressActivity;
import com.lanletec.studyflashcards.DialogFragment.ProgressDrawerBottomSheetDialog;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    ProgressActivity progress;

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Inserts one history row with the given id at that day's current time of day, which the
     * calendar marks on that date.
     */
    void reviewed(Calendar day, String id) {
        TestData.db().reviewsHistory_dao().insertData(new ReviewsHistoryModel(id, day.getTimeInMillis()));
    }

    /** The calendar's cell showing this day number in the month shown. */
    TextView cell(int day) {
        return find(progress.findViewById(R.id.robotoCalendarPicker), day);
    }

    /**
     * Depth-first search that returns the first TextView tagged with the Integer day. Because tags
     * are compared with equals, a tag of another type never matches, and null comes back when no
     * cell has the tag.
     */
    static TextView find(View view, int day) {
        if (view instanceof TextView && Integer.valueOf(day).equals(view.getTag())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), day);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void reviewedDayIsMarkedAndOpensItsProgress() {
        Calendar today = Calendar.getInstance();
        reviewed(today, "h1");
        progress = openFromDrawer(home(), R.id.nav_progress, ProgressActivity.class);
        int day = today.get(Calendar.DAY_OF_MONTH);
        assertNotNull(cell(day).getBackground());
        // Checks a different day of the same month: day 1 uses 2 and any other day uses 1, so the
        // unmarked cell is never today.
        assertNull(cell(day == 1 ? 2 : 1).getBackground());
        cell(day).performClick();
        idle();
        ProgressDrawerBottomSheetDialog sheet = (ProgressDrawerBottomSheetDialog) progress.getSupportFragmentManager().findFragmentByTag("progressDrawer");
        Calendar clicked = Calendar.getInstance();
        // The "progress_mile" argument is read as a time in milliseconds and turned back into a
        // day and month for comparison.
        clicked.setTimeInMillis(sheet.getArguments().getLong("progress_mile"));
        assertEquals(day, clicked.get(Calendar.DAY_OF_MONTH));
        assertEquals(today.get(Calendar.MONTH), clicked.get(Calendar.MONTH));
    }

    @Test
    public void changingMonthMarksThatMonthsDays() {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        reviewed(lastMonth, "h1");
        progress = openFromDrawer(home(), R.id.nav_progress, ProgressActivity.class);
        // The calendar's first child serves as its header: its child 0 steps back a month and its
        // child 2 steps forward, and the mark on the 15th follows the month shown.
        ViewGroup header = (ViewGroup) ((ViewGroup) progress.findViewById(R.id.robotoCalendarPicker)).getChildAt(0);
        assertNull(cell(15).getBackground());
        header.getChildAt(0).performClick();
        assertNotNull(cell(15).getBackground());
        header.getChildAt(2).performClick();
        assertNull(cell(15).getBackground());
    }
}
