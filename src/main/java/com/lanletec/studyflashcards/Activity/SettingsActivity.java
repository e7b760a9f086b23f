/*
 * Shows the app's review preferences and lets the user change them. onCreate fills the labels and
 * switches from AppPref, wires each settings row to a bottom sheet, and wires the backup and
 * restore buttons. Each bottom sheet is given this activity as its SettingsCallBackListener, and
 * onSaveClicked then updates the matching label. The switches are written back to AppPref only by
 * saveSettings, which runs when the user leaves through the up arrow or back. Backup runs through
 * BackupRestore using the shared progress dialog, and restore hands off to
 * RestoreDriveListActivity.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.studyflashcards.CallbackListener.SettingsCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.SettingsBootomSheetFragments.ListReviewTextBottomSheet;
import com.lanletec.studyflashcards.SettingsBootomSheetFragments.NumberOfCardsBottomSheet;
import com.lanletec.studyflashcards.SettingsBootomSheetFragments.SetsOrderBottomSheet;
import com.lanletec.studyflashcards.SettingsBootomSheetFragments.SpeechSpeedBottomSheet;
import com.lanletec.studyflashcards.SettingsBootomSheetFragments.TextSizeBottomSheet;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.backupRestore.BackupRestore;
import com.lanletec.studyflashcards.backupRestore.BackupRestoreProgress;
import com.lanletec.studyflashcards.backupRestore.OnBackupRestore;
import com.lanletec.studyflashcards.backupRestore.RestoreDriveListActivity;
import com.lanletec.studyflashcards.backupRestore.RestoreRowModel;
import com.lanletec.studyflashcards.databinding.ActivitySettingsBinding;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity implements SettingsCallBackListener {

    /**
     * Generated binding for activity_settings. It is set first in onCreate because every later
     * setup step reads views through it.
     */
    ActivitySettingsBinding binding;
    /**
     * Created once in onCreate with this activity as its context and reused for every backup
     * request.
     */
    private BackupRestore backupRestore;//Backup
    /**
     * Passed into each backupRestore call so that the run can report progress on it.
     */
    private BackupRestoreProgress progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before setToolbar, setDefaultSettings and setViewListener,
        // since all three dereference binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        setToolbar();
        initView();
        // Loads the stored values into the views. saveSettings later reads the switch states back,
        // so what gets saved is what was loaded here plus the user's toggles.
        setDefaultSettings();
        setViewListener();
    }

    public void setToolbar() {
        // Enabling the up arrow makes it report android.R.id.home, which onOptionsItemSelected
        // routes to the save-and-finish path.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String myString = getResources().getString(R.string.menu_settings);

        SpannableStringBuilder SS = new SpannableStringBuilder(myString);
        // The bold span runs from index 0 to the string's length, so it covers the whole title; an
        // 8-character title is spanned over 0 to 8.
        SS.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, myString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(SS);
    }

    private void initView() {

    }

    /**
     * Reads each preference once. Text rows show the stored strings, and the card count gets "
     * Cards" appended, so a stored 20 is shown as "20 Cards".
     */
    public void setDefaultSettings() {
        binding.mtvSetOrder.setText(AppPref.getSettingsSetsOrder());
        binding.mtvNumberOfCards.setText(AppPref.getReviewSettingsNumberOfCardsEachRound() + " Cards");
        binding.mtvreviewTextSize.setText(AppPref.getReviewSettingsListReviewTextSize());
        binding.mtvBasicReviewTextSize.setText(AppPref.getBasicReviewTextSize());
        binding.mtvAudioSpeechSpeed.setText(AppPref.getAudioReviewSpeechSpeed());

        // Switch states are only read here. Toggling a switch writes nothing until saveSettings
        // runs.
        binding.swCardsToReviewNotification.setChecked(AppPref.getSettingsCardToReviewNotification());
        binding.swRevealCardDefinitions.setChecked(AppPref.getReviewSettingsRevealCardDefinitions());
        binding.swAlignCenter.setChecked(AppPref.getBasicReviewAlignTextCenter());
        binding.swWritingTerm.setChecked(AppPref.getWritingReviewWriteTerm());
        binding.swValidateSingle.setChecked(AppPref.getWritingReviewSingleWordCorrect());
        binding.swReadTerms.setChecked(AppPref.getAudioReviewReadTerm());
        binding.swReadDefinition.setChecked(AppPref.getAudioReviewReadDefinition());
        binding.swShowDueTo.setChecked(AppPref.getSettingsDisplayDueToReview());

        binding.takBackup.setOnClickListener(view -> backupData());
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing RestoreDriveListActivity in the task forward
        // and clears the activities above it, instead of stacking a second copy.
        binding.restoreBackup.setOnClickListener(view -> startActivity(new Intent(SettingsActivity.this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }

    /**
     * Returns true without inflating any items, so the action bar shows only the title and the up
     * arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The no-argument form always requests a non-local backup.
     */
    private void backupData() {
        backupData(false);
    }

    /**
     * Passes isLocal and the fixed flag and null arguments to BackupRestore. The callback only
     * turns the boolean outcome into a toast.
     */
    private void backupData(final boolean isLocal) {
        backupRestore.backupRestore(
                progressDialog,
                isLocal, true,
                null, false,
                new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean success) {
                        // true shows the export_successfully string; false shows the
                        // failed_to_import string.
                        if (success)
                            AppConstant.toastShort(SettingsActivity.this, getString(R.string.export_successfully));
                        else
                            AppConstant.toastShort(SettingsActivity.this, getString(R.string.failed_to_import));
                    }

                    // Left empty, because this flow uses only onSuccess.
                    @Override
                    public void getList(ArrayList<RestoreRowModel> restoreRowModels) {
                    }
                }
        );
    }

    private void checkPermAndBackup() {
        backupData();
    }

    /**
     * Writes all eight switch states back to AppPref. The text rows are not saved here; their
     * labels only change through onSaveClicked.
     */
    public void saveSettings() {
        AppPref.setSettingsCardToReviewNotification(binding.swCardsToReviewNotification.isChecked());
        AppPref.setReviewSettingsRevealCardDefinitions(binding.swRevealCardDefinitions.isChecked());
        AppPref.setBasicReviewAlignTextCenter(binding.swAlignCenter.isChecked());
        AppPref.setWritingReviewWriteTerm(binding.swWritingTerm.isChecked());
        AppPref.setWritingReviewSingleWordCorrect(binding.swValidateSingle.isChecked());
        AppPref.setAudioReviewReadTerm(binding.swReadTerms.isChecked());
        AppPref.setAudioReviewReadDefinition(binding.swReadDefinition.isChecked());
        AppPref.setSettingsDisplayDueToReview(binding.swShowDueTo.isChecked());
    }

    /**
     * Each row opens its own bottom sheet, and a new sheet instance is created on every click.
     */
    private void setViewListener() {
        binding.llSetsOrder.setOnClickListener(v -> showSetsOrderCards());
        binding.llNumberOfCards.setOnClickListener(v -> showNumberOfCards());
        binding.llListReview.setOnClickListener(v -> showListReviewCards());
        binding.llTextSize.setOnClickListener(v -> showTextSizeCards());
        binding.llSpeechSpeed.setOnClickListener(v -> showAudioSpeechSpeed());
    }

    public void showSetsOrderCards() {
        // The sheet is handed this activity, which implements SettingsCallBackListener and so can
        // receive onSaveClicked.
        SetsOrderBottomSheet bottomSheetFragment = SetsOrderBottomSheet.newInstance(this);
        bottomSheetFragment.setCancelable(true);
        bottomSheetFragment.show(getSupportFragmentManager(), "setsOrderBottomSheet");
    }

    public void showNumberOfCards() {
        NumberOfCardsBottomSheet bottomSheetFragment = NumberOfCardsBottomSheet.newInstance(this);
        bottomSheetFragment.setCancelable(true);
        bottomSheetFragment.show(getSupportFragmentManager(), "numberOfcardBottomSheet");
    }

    public void showListReviewCards() {
        ListReviewTextBottomSheet bottomSheetFragment = ListReviewTextBottomSheet.newInstance(this);
        bottomSheetFragment.setCancelable(true);
        bottomSheetFragment.show(getSupportFragmentManager(), "listReviewCardBottomSheet");
    }

    public void showTextSizeCards() {
        TextSizeBottomSheet bottomSheetFragment = TextSizeBottomSheet.newInstance(this);
        bottomSheetFragment.setCancelable(true);
        bottomSheetFragment.show(getSupportFragmentManager(), "listReviewCardBottomSheet");
    }

    public void showAudioSpeechSpeed() {
        SpeechSpeedBottomSheet bottomSheetFragment = SpeechSpeedBottomSheet.newInstance(this);
        bottomSheetFragment.setCancelable(true);
        bottomSheetFragment.show(getSupportFragmentManager(), "SpeechSpeedBottomSheet");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same save-and-finish path as back. Any other item is consumed by
        // returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                handleOnBackPressed();
                break;
        }
        return true;
    }

    /**
     * Replaces the default back behaviour so that the switches are saved before the screen closes.
     */
    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * The order matters: AppPref is written before setResult(RESULT_OK) and finish, so the caller
     * sees RESULT_OK only after the new values are stored.
     */
    private void handleOnBackPressed() {
        saveSettings();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * orderType selects the label to refresh: 0 is the sets order, 1 is the card count, 2 is the
     * list review text size, 3 is the basic review text size and 4 is the speech speed. Any other
     * value changes nothing.
     */
    @Override
    public void onSaveClicked(int orderType, String orderName) {
        switch (orderType) {
            case 0:
                binding.mtvSetOrder.setText(orderName);
                break;
            case 1:
                // Matches the format set in setDefaultSettings, so an orderName of "15" becomes
                // "15 Cards".
                binding.mtvNumberOfCards.setText(orderName + " Cards");
                break;
            case 2:
                binding.mtvreviewTextSize.setText(orderName);
                break;
            case 3:
                binding.mtvBasicReviewTextSize.setText(orderName);
                break;
            case 4:
                binding.mtvAudioSpeechSpeed.setText(orderName);
                break;
        }

    }
}
