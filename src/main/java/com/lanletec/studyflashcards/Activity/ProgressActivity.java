/*
 * Marks on a RobotoCalendarView each day of the shown month that has review history, and opens a
 * ProgressDrawerBottomSheetDialog for a tapped day. markProgressDays runs at start and after each
 * left or right month button. It reads day numbers from reviewsHistory_dao by a month key built
 * with AppConstant.getMonthYear.
 */
package com.lanletec.studyflashcards.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.studyflashcards.DialogFragment.ProgressDrawerBottomSheetDialog;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityProgressBinding;
import com.marcohc.robotocalendar.RobotoCalendarView;

import java.util.Calendar;
import java.util.Date;

/**
 * Month calendar marking each day that has review history; tapping a day shows its progress sheet.
 */
public class ProgressActivity extends AppCompatActivity implements RobotoCalendarView.RobotoCalendarListener {

    ActivityProgressBinding binding;
    AppDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress);
        database = AppDatabase.getAppDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Progress");
        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
        markProgressDays();
    }

    public void markProgressDays() {
        Calendar calendar = Calendar.getInstance();
        // Starts from the date the calendar shows, so month and year come from the displayed
        // month.
        calendar.setTime(binding.robotoCalendarPicker.getDate());
        for (String day : database.reviewsHistory_dao().getProgressDays(AppConstant.getMonthYear(calendar.getTimeInMillis()))) {
            // Each returned string is a day number: "7" moves calendar to the 7th of that month
            // before it is marked.
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
            binding.robotoCalendarPicker.markCircleImage1(calendar.getTime());
        }
    }

    @Override
    public void onDayClick(Date date) {
        // The sheet receives the tapped date as epoch milliseconds.
        ProgressDrawerBottomSheetDialog.newInstance(date.getTime()).show(getSupportFragmentManager(), "progressDrawer");
    }

    @Override
    public void onRightButtonClick() {
        // Reads the marks again through markProgressDays, which takes the month from getDate.
        markProgressDays();
    }

    @Override
    public void onLeftButtonClick() {
        markProgressDays();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
