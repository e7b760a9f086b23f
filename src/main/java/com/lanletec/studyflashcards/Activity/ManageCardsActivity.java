/*
 * Lets the user edit the cards of one set, and writes the edits only when Save is chosen. The
 * set's cards are loaded into a two-column grid, and tapping a card opens a date picker. The
 * picked date is shown at once and kept in a map by card id. Menu actions for marking or unmarking
 * every card as favourite, or for resetting progress, go through a confirmation dialog that only
 * sets flags. SaveManageCards then writes the stored due dates and the flagged bulk changes to the
 * database, sets RESULT_OK if anything changed, and closes; leaving by home or back writes
 * nothing.
 */
package com.lanletec.studyflashcards.Activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.ManageCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityManageCardsBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ManageCardsActivity extends AppCompatActivity implements RecycleViewCallBackListener {

    AppDatabase database;
    ActivityManageCardsBinding binding;
    ManageCardAdapter adapter;

    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    String setsId = "";
    /**
     * Maps card id to the due-to-review time picked for it, in milliseconds. Picking the same card
     * again overwrites its entry, so only the last pick is saved.
     */
    HashMap<String, Long> deoSetMap;
    /**
     * Set by any confirmed menu action. While it is false, SaveManageCards skips the favourite and
     * reset steps.
     */
    boolean isChange = false;
    boolean isResetMemorize = false;
    /**
     * Pending favourite choice: 2 means none, 1 means mark every card and 0 means unmark every
     * card.
     */
    int isFav = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_cards);
        database = AppDatabase.getAppDatabase(this);

        // Id of the set whose cards are managed; every query and bulk update below is limited to
        // it.
        setsId = getIntent().getStringExtra("SetsId");
        deoSetMap = new HashMap<>();

        setToolbar();
        initView();

    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title = getResources().getString(R.string.manage_cards);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
        StyleSpan r = new StyleSpan(Typeface.BOLD);
        // The span runs from 0 to the title's length, so the whole toolbar title is bold.
        spannableString.setSpan(r, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);

    }

    public void initView() {

        binding.rvSubSetCard.setHasFixedSize(true);
        binding.rvSubSetCard.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The adapter gets this same list instance, so model edits made in datePicker appear after
        // notifyItemChanged without a reload.
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(setsId, false);
        adapter = new ManageCardAdapter(getApplicationContext(), subSetsDetailsModelList, ManageCardsActivity.this);
        binding.rvSubSetCard.setAdapter(adapter);

    }

    // Item click with Date picker
    @Override
    public void onItemClicked(int itemId, int pos) {
        // pos is the adapter position and indexes subSetsDetailsModelList directly; itemId is not
        // used.
        datePicker(pos);
    }

    // Toolbar Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.manage_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled. Home closes without saving, so pending dates and
        // flags are dropped.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
            case R.id.menu_save:
                SaveManageCards();
                break;

            case R.id.menu_set_all_fav:
                ConfirmationDialog(R.string.set_as_fav_msg, 0);
                break;
            case R.id.menu_un_fav:
                ConfirmationDialog(R.string.un_fav_msg, 1);
                break;
            case R.id.menu_reset_progress:
                ConfirmationDialog(R.string.reset_progress_msg, 2);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back works like home: the activity closes and nothing pending is written.
        super.onBackPressed();
    }

    private void SaveManageCards() {
        // Due dates are written first, and they apply whether or not any menu action was
        // confirmed.
        for (String key : deoSetMap.keySet()) {
            database.setsDetails_dao().updateDueToReview(key, deoSetMap.get(key));
        }

        if (isChange) {
            if (isFav != 2) {
                if (isFav == 1) {
                    // Marking all as favourite first runs updateAllIgnoreRemove for the set, then
                    // sets the favourite value 1 on all its cards.
                    database.setsDetails_dao().updateAllIgnoreRemove(setsId);
                    database.setsDetails_dao().updateFavAllSubSet(setsId, isFav);
                } else {
                    database.setsDetails_dao().updateRemoveFavAllSubSet(setsId);
                }
            }
            // Reset does not depend on the favourite choice, so both can apply in one save.
            if (isResetMemorize)
                database.setsDetails_dao().setZeroMemorize(setsId);
        }

        // RESULT_OK tells the caller that data changed. With no picked date and no confirmed
        // action, no result is set.
        if (deoSetMap.size() > 0 || isChange)
            setResult(RESULT_OK);
        finish();
    }

    private void datePicker(int pos) {

        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, so it is shifted by one. For example, day 5 of month
                // index 2 in year Y becomes "05/03/Y".
                String date = String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year);
                // The parsed string has no time part, so the result is midnight of that day in the
                // default time zone, and that becomes the stored timestamp.
                SimpleDateFormat sdfNoTime = new SimpleDateFormat("dd/MM/yyyy");
                Date date2 = null;

                try {
                    date2 = sdfNoTime.parse(date);
                    long timestamp = date2.getTime();
                    // The model is updated for display, while the map entry is what
                    // SaveManageCards writes. Both use the same pos.
                    subSetsDetailsModelList.get(pos).getSetsDetailsCardModel().setDuetoreview(timestamp);

                    adapter.notifyItemChanged(pos);
                    deoSetMap.put(subSetsDetailsModelList.get(pos).getSetsDetailsCardModel().getSetdetailId(), timestamp);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * action is a code: 0 marks all as favourite, 1 removes favourites,
     * 2 resets progress. PROCEED only sets flags for SaveManageCards. A later favourite choice
     * replaces an earlier one, and CANCEL leaves the flags unchanged.
     */
    public void ConfirmationDialog(int string, int action) {
        AlertDialog.Builder alertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme);
        alertDialogBuilder.setMessage(string).setCancelable(false).setPositiveButton("PROCEED",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        switch (action) {
                            case 0:
                                isChange = true;
                                isFav = 1;
                                break;
                            case 1:
                                isChange = true;
                                isFav = 0;
                                break;
                            case 2:
                                isChange = true;
                                isResetMemorize = true;
                                break;
                        }

                    }
                });

        alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.create().show();
    }


}
