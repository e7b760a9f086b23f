/*
 * Lists the cards of one set, received in the intent under "SetsCombine", and shares them as a CSV
 * file. onCreate loads the set's cards from the database into an ExportSetCardAdapter on the
 * RecyclerView, then wires the separator controls. Typing saves the separator to AppPref, but only
 * the Apply button copies it into the shared AppConstant.WORD_SEPARATOR and then calls clearList
 * and notifyDataSetChanged on the adapter. The share menu item writes the adapter's getList lines
 * to a temp file on an io thread, then opens a share chooser for that file on the main thread.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lanletec.studyflashcards.Adapter.ExportSetCardAdapter;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityExportCardsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExportCardsActivity extends AppCompatActivity {
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    SetsCardsCombine combine;
    ExportSetCardAdapter adapter;
    ActivityExportCardsBinding binding;
    AppDatabase database;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export_cards);

        database = AppDatabase.getAppDatabase(this);
        // The calling screen must supply a SetsCardsCombine under "SetsCombine", because initView
        // reads its set id without a null check.
        combine = getIntent().getParcelableExtra("SetsCombine");
        // Each time the screen opens, the shared separator is reset to a comma, even though the
        // edit text shows the value saved in AppPref; a saved value takes effect only after Apply.
        AppConstant.WORD_SEPARATOR = ",";
        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        String text = this.getResources().getString(R.string.Export_cards);
        SpannableStringBuilder SS = new SpannableStringBuilder(text);
        SS.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
    }


    private void initView() {
        binding.etWordSeparators.setText(AppPref.getWordSeparator());
        // The query returns the list directly, so it runs on the main thread before the list is
        // shown.
        subSetsDetailsModelList = database.setsDetails_dao()
                .getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false);

        binding.rvExportSetsCards.setHasFixedSize(true);
        binding.rvExportSetsCards.setLayoutManager(
                new LinearLayoutManager(ExportCardsActivity.this));
        // The adapter is given the same list object that the query returned.
        adapter = new ExportSetCardAdapter(getApplicationContext(), subSetsDetailsModelList);
        binding.rvExportSetsCards.setAdapter(adapter);

    }

    private void setViewListener() {
        binding.swCustomSeparators.setOnCheckedChangeListener(
                (buttonView, isChecked) -> setAdvanceEnableView(isChecked));

        binding.etWordSeparators.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text is skipped, so the saved separator is never empty or whitespace only.
                // Anything else is stored untrimmed, so "; " keeps its trailing space.
                if (s.toString().trim().isEmpty()) {
                    return;
                }
                AppPref.setWordSeparator(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.btnApply.setOnClickListener(v -> {
            // This uses the same blank check as the text watcher. A non-blank value is copied with
            // its spaces intact, so the separator used afterwards matches what the user typed.
            if (binding.etWordSeparators.getText().toString().trim().isEmpty()) {
                return;
            }
            AppConstant.WORD_SEPARATOR = binding.etWordSeparators.getText().toString();
            adapter.clearList();
            adapter.notifyDataSetChanged();
        });
    }

    public void setAdvanceEnableView(boolean isChecked) {
        // This is called from the switch's own listener with the value it already holds, so the
        // listener is not triggered again.
        binding.swCustomSeparators.setChecked(isChecked);
        if (isChecked) {
            binding.llLayoutCustomSeparators.setVisibility(View.VISIBLE);
            binding.btnApply.setVisibility(View.VISIBLE);
        } else {
            binding.llLayoutCustomSeparators.setVisibility(View.GONE);
            binding.btnApply.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.export_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_share:
                try {
                    exportEmailInCSV();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;


        }
        // Every item is reported as handled, including ids that match neither case.
        return true;
    }


    public void exportEmailInCSV() throws IOException {
        try {
            // Any earlier temp file is cleared before the new CSV path is built in the same temp
            // directory.
            AppConstant.deleteTempFile();
            // The file is named after the set, e.g. a set named Biology is written to the temp
            // directory as Biology.csv; characters that file names can't hold become "_".
            String path = AppConstant.getTempDirectory(getApplicationContext()) + "/" + combine.getSetsCardModel().getSetName().replaceAll("[\\\\/:*?\"<>|]", "_") + ".csv";
            // The lines are read here on the main thread, so the file holds whatever the adapter
            // lists when share is tapped, not any later change.
            List<String> lines = adapter.getList();

            Observable.fromCallable(() -> {
                Log.i("onSubscribe", "onSubscribe: ");
                // If a file with this name already exists, FileWriter overwrites it. Each line is
                // written followed by '\n'.
                FileWriter csvWriter = new FileWriter(path);
                for (String item : lines) {
                    csvWriter.append(item);
                    csvWriter.append('\n');
                }
                csvWriter.close();
                // The returned value is ignored by the success callback, so any write that
                // completes leads to sharing.
                return false;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isFormatsFail -> {
                        Log.i("onSubscribe", "onCreate: ");
                        // This runs on the main thread because of observeOn, and startActivity
                        // needs that.
                        shareCsvFile(new File(path));
                    }, e -> {
                        // A failed write ends here; the catch below sees only what fails before
                        // the write starts.
                        Snackbar.make(binding.rvExportSetsCards, "Something went wrong with file formats", Snackbar.LENGTH_LONG).setActionTextColor(
                                getResources().getColor(android.R.color.holo_red_light)).show();
                        e.printStackTrace();
                    });
        } catch (Exception e) {
            Snackbar.make(binding.rvExportSetsCards, "Something went wrong with file formats", Snackbar.LENGTH_LONG).setActionTextColor(
                    getResources().getColor(android.R.color.holo_red_light)).show();
            e.printStackTrace();
        }

    }

    private void shareCsvFile(File csvFile) {
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType("text/csv");
        // The read grant lets the app that receives the file open the content URI without holding
        // storage permission itself.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Above API 23 the file is shared as a FileProvider content URI. The authority string must
        // match the provider declared for the app, or getUriForFile throws. On API 23 and below, a
        // plain file URI is used instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri uri = FileProvider.getUriForFile(ExportCardsActivity.this,
                    "com.lanletec.studyflashcards.provider", csvFile);
            intentShareFile.putExtra(
                    Intent.EXTRA_STREAM,
                    uri);

        } else {
            intentShareFile.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.fromFile(csvFile));
        }
        // The chooser lets the user choose which app receives the CSV. The title string is
        // hard-coded here rather than taken from resources.
        startActivity(Intent.createChooser(intentShareFile, "Share CSV File using"));
    }


}
