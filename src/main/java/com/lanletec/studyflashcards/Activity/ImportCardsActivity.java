/*
 * Turns typed text or a picked CSV or text file into flashcard rows and saves them into a set the
 * user picks. Typed text goes through the new-set or existing-set buttons, which open a set
 * picker. That result comes back to activityResultSet, which splits the text in
 * insetSubSetsCardsList and inserts it. A picked file is parsed on an IO thread by
 * parseFileObservable into setsDetailsModelList and shown as a preview list. insetSubSetsBulk then
 * inserts those rows once a set is picked with the import buttons. The fields
 * setsDetailsModelList, model and combine are shared across these steps, and combine must hold the
 * picked set before either insert method runs.
 */
package com.lanletec.studyflashcards.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lanletec.studyflashcards.Adapter.ImportCardAdapter;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityImportCardsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.opencsv.CSVReader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ImportCardsActivity extends AppCompatActivity  {

    ActivityImportCardsBinding binding;
    AppDatabase database;
    /**
     * Scratch row reused by every loop below; it only points at the last row built or checked.
     */
    SetsDetailsModel model;
    /**
     * The set picked in the child activity; both insert methods read its set id, so
     * activityResultSet assigns it before calling them.
     */
    SetsCardsCombine combine;
    /**
     * Rows waiting to be saved: filled by typed-text splitting or by file parsing, then read by
     * the preview adapter and by the bulk insert.
     */
    List<SetsDetailsModel> setsDetailsModelList;
    boolean isNewLineSeparate = false;
    /**
     * Each launch passes its own callback lambda, and that lambda fixes which request code
     * activityResultSet receives; this is how the two import flows tell their results apart.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Created anew for each file import in importFile, shown by parseFileObservable, and dismissed
     * on completion or in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the running file-parse subscription so onDestroy can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ImportCardsActivity.this, R.layout.activity_import_cards);
        database = AppDatabase.getAppDatabase(this);
        setToolbar();
        initView();
        // Listeners are attached after initView loads the saved values, so filling the fields at
        // startup does not write them back to AppPref or change the heading.
        setViewListener();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String importCards = getResources().getString(R.string.import_cards);
        SpannableStringBuilder Heading = new SpannableStringBuilder(importCards);
        Heading.setSpan(new StyleSpan(Typeface.BOLD), 0, importCards.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(Heading);
    }

    private void initView() {
        // Restores the switch and both separators from AppPref; the splitting code later reads
        // these saved separators, not the field text.
        binding.swCustomSeparators.setChecked(AppPref.getIsCustomSeparator());
        binding.etWordSeparators.setText(AppPref.getWordSeparator());
        binding.etCardSeparators.setText(AppPref.getCardSeparator());
        setsDetailsModelList = new ArrayList<>();
    }

    private void setViewListener() {
        binding.swCustomSeparators.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Shows or hides the custom separator inputs; the switch state itself is not
                // written back to AppPref here.
                setAdvanceEnableView(b);
            }
        });

        binding.etWordSeparators.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Blank or whitespace-only input is ignored, so clearing the field keeps the last
                // saved separator, and a space or line break on its own can never be saved from
                // here.
                if (arg0.toString().trim().isEmpty()){
                    return;
                }
                AppPref.setWordSeparator(arg0.toString());
                // The heading reads the value back from AppPref, so typing ':' shows 'Words
                // separator ( : )'.
                binding.mtvHeading.setText("Words separator ( "+AppPref.getWordSeparator()+" )");
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        binding.etCardSeparators.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Same rule as the word separator: blank input leaves the saved card separator
                // unchanged.
                if (arg0.toString().trim().isEmpty()){
                    return;
                }
                AppPref.setCardSeparator(arg0.toString());
            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


        binding.btnNewSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCheckValidation returns true when the text box is blank, so true means stop;
                // the set picker opens only once there is text to split.
                if (isCheckValidation())
                    return;        Intent intent = new Intent(ImportCardsActivity.this.getApplicationContext(), AddSetsCardActivity.class);
               intent.putExtra("import_cards",true);
                // Both manual buttons tag their result with IMPORT_SUBSETS_MANUAL_CARD, which
                // routes it to the typed-text split in activityResultSet.
                activityLauncher.launch(intent,
                        result -> activityResultSet(AppConstant.IMPORT_SUBSETS_MANUAL_CARD,result.getResultCode(), result.getData())
                );

            }
        });


        binding.btnExisting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheckValidation())
                    return;
                activityLauncher.launch(new Intent(ImportCardsActivity.this.getApplicationContext(), ImportSubSetsActivity.class),
                        result -> activityResultSet(AppConstant.IMPORT_SUBSETS_MANUAL_CARD,result.getResultCode(), result.getData())
                );

            }
        });


        binding.btnNewSetImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new set for file rows can be created only after a file has produced at least
                // one row.
                if (setsDetailsModelList.size()!=0){
                    Intent intent = new Intent(ImportCardsActivity.this.getApplicationContext(), AddSetsCardActivity.class);
                    intent.putExtra("import_cards",true);
                    activityLauncher.launch(intent,
                            result -> activityResultSet(AppConstant.IMPORT_SUBSETS_CARD,result.getResultCode(), result.getData())
                    );
                }else {
                    AppConstant.showToast(getResources().getString(R.string.text_cannot_be_empty));
                }
            }
        });



        binding.btnExistingImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the new-set import button, this opens the picker without checking the
                // rows; with an empty list the bulk insert adds nothing and still returns
                // RESULT_OK.
                activityLauncher.launch(new Intent(ImportCardsActivity.this.getApplicationContext(), ImportSubSetsActivity.class),
                        result -> activityResultSet(AppConstant.IMPORT_SUBSETS_CARD,result.getResultCode(), result.getData())
                );

            }
        });
    }

    public void setAdvanceEnableView(boolean isEnable) {
        // setChecked with the value the switch already has does not fire the listener again, so
        // calling this from onCheckedChanged does not loop.
        binding.swCustomSeparators.setChecked(isEnable);
        if (isEnable) {
            binding.llLayoutCustomSeparators.setVisibility(View.VISIBLE);
        } else {
            binding.llLayoutCustomSeparators.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the typed text is blank, after showing the error on the input and moving
     * focus to it; callers abort on true.
     */
    public boolean isCheckValidation() {
        if (binding.etWord.getText().toString().trim().isEmpty()) {
            binding.etWord.requestFocus();
            binding.txtInputWord.setErrorEnabled(true);
            binding.txtInputWord.setError(getResources().getString(R.string.text_cannot_be_empty));
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.import_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                ImportCardsActivity.this.finish();
                break;
            case R.id.menu_open:
                 importCsv();
                break;
        }
        // Returns true for every item, whether or not it was handled.
        return true;
    }

    /**
     * request is the code fixed by the launching button's lambda, not a system request code; any
     * result other than RESULT_OK is dropped and nothing is saved.
     */
    public void activityResultSet(int request,int result, Intent data) {
        if (result == Activity.RESULT_OK && request == AppConstant.IMPORT_SUBSETS_MANUAL_CARD) {
            // The picker returns the chosen set under setsCard, and it is kept in combine because
            // the insert methods read the set id from it.
            combine = data.getParcelableExtra("setsCard");
            insetSubSetsCardsList(binding.etWord.getText().toString(),combine);
        }else if (result == Activity.RESULT_OK && request == AppConstant.IMPORT_SUBSETS_CARD){
            combine = data.getParcelableExtra("setsCard");
            // File rows carry no set id until this point; each one gets the chosen set's id before
            // insertion.
            for (int i=0;i<setsDetailsModelList.size();i++){
                setsDetailsModelList.get(i).setSetId(combine.getSetsCardModel().getSetId());
            }
            insetSubSetsBulk(setsDetailsModelList);
        }
    }

    public void insetSubSetsBulk(List<SetsDetailsModel> setsDetailsModelList) {
        for (int i=0;i<setsDetailsModelList.size();i++) {
            model = setsDetailsModelList.get(i);
            // A row is inserted only when SubSetTermCheck returns 0 for the set id and the trimmed
            // term, so terms already in the set are skipped.
            if (database.setsDetails_dao().SubSetTermCheck(combine.getSetsCardModel().getSetId(), model.getTerm().trim()) == 0) {
                database.setsDetails_dao().insertData(setsDetailsModelList.get(i));
            }
        }
        // RESULT_OK is sent even when every row was skipped as a duplicate.
        ImportCardsActivity.this.setResult(RESULT_OK);
        finish();
    }

    // Quotes the whole separator, so each of its characters, "|" and "?" too, splits literally
    public String getSeparator(String inputSepratort){
        return Pattern.quote(inputSepratort);
    }


    /**
     * Splits the typed text into cards on the saved card separator, then splits each card into
     * term, definition and example on the saved word separator. With card separator ';' and word
     * separator '-', 'cat-feline;dog-canine-Dogs bark' gives two rows: cat/feline, and dog/canine
     * with the example 'Dogs bark'.
     */
    public void insetSubSetsCardsList(String text, SetsCardsCombine combine) {
        String words_separator = getSeparator(AppPref.getWordSeparator());
        String card_separator =getSeparator(AppPref.getCardSeparator());
        // String.split drops trailing empty pieces, so text made only of card separators, such as
        // ';;', yields no cards and nothing is saved.
        String[] cards_splits = text.split(card_separator);
            try {
                for (String card : cards_splits) {
                    model = new SetsDetailsModel();
                    model.setSetdetailId(AppConstant.getUniqueId());
                    String[] words_splits = card.split(words_separator);
                    // A card with no word separator, or one that ends in it such as 'cat-', splits
                    // into one piece and gets only a term; pieces past the third are ignored.
                    if (words_splits.length == 1) {
                        model.setTerm(words_splits[0].trim());
                    } else if (words_splits.length == 2) {
                        model.setTerm(words_splits[0].trim());
                        model.setDefination(words_splits[1].trim());
                    } else if (words_splits.length >= 3) {
                        model.setTerm(words_splits[0].trim());
                        model.setDefination(words_splits[1].trim());
                        model.setExamples(words_splits[2].trim());
                    }
                    // combine must already hold the picked set, which activityResultSet assigns
                    // before calling here.
                    model.setSetId(combine.getSetsCardModel().getSetId());
                    model.setTagId("0");
                    model.setCreatedtime(System.currentTimeMillis());
                    model.setDuetoreview(System.currentTimeMillis());
                    model.setIgnored(false);
                    model.setIsfav(false);
                    model.setIsmemorized(false);
                    setsDetailsModelList.add(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // RESULT_OK is set only when at least one row was built; the activity finishes either
            // way.
            if (setsDetailsModelList.size() != 0) {
                for (int i = 0; i < setsDetailsModelList.size(); i++) {
                    model = setsDetailsModelList.get(i);
                    if (database.setsDetails_dao().SubSetTermCheck(combine.getSetsCardModel().getSetId(), model.getTerm().trim()) == 0) {
                        database.setsDetails_dao().insertData(setsDetailsModelList.get(i));
                    }
                }
                this.setResult(RESULT_OK);
            }
            finish();
    }

    public void importCsv(){
        String[] mimetypes = {"text/comma-separated-values", "text/csv", "text/*"};
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activityLauncher.launch( Intent.createChooser(intent, "Pick CSV-file"),
                result -> {
                    final Intent data = result.getData();
                    // A cancelled pick returns no data, which leaves the manual entry view as it
                    // was.
                    if (data != null) {
                        // do import
                        binding.llManualImportCard.setVisibility(View.GONE);
                        // Swaps the manual entry panel for the preview list and the file-import
                        // buttons before parsing starts.
                        binding.llBottomView.setVisibility(View.GONE);
                        binding.rvImportCardList.setVisibility(View.VISIBLE);
                        binding.llImportView.setVisibility(View.VISIBLE);
                        importFile(data);
                    }
                });
    }

    /**
     * Builds a new adapter over the current list object each time. Parsing replaces
     * setsDetailsModelList, so the preview must be rebuilt after every parse, and onComplete does
     * this.
     */
    public  void setRecyclerView(){
        binding.rvImportCardList.setHasFixedSize(true);
        binding.rvImportCardList.setLayoutManager(new LinearLayoutManager(this));
        ImportCardAdapter adapter = new ImportCardAdapter(getApplicationContext(),setsDetailsModelList);
        binding.rvImportCardList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the running parse keeps its callbacks from touching views after destruction,
        // and dismissing the dialog avoids leaking its window.
        disposables.clear();
        if (progressDialog != null) progressDialog.dismiss();
    }

    void importFile(Intent intent) {
        // The dialog is shown inside parseFileObservable on the main thread while the observable
        // is built, before any background work starts.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Importing Data.....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        // The parse runs on an IO thread and its callbacks run on the main thread; the
        // subscription is kept in disposables for onDestroy.
        disposables.add(
        parseFileObservable(intent)
                // Run on a background thread
                .subscribeOn(Schedulers.io())
                // Be notified on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onComplete() {
                        // The parse catches its own exceptions and always emits, so this also runs
                        // after a failed read. It shows whatever rows were built, and shows the
                        // success message only if there are any.
                        progressDialog.dismiss();
                        setRecyclerView();
                        if (setsDetailsModelList.size()>0){
                            Snackbar.make(binding.rlLayout, "Data imported successfully", Snackbar.LENGTH_SHORT)
                                    .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse errors are caught inside the deferred block, so this runs only for
                        // failures outside that try.
                        Snackbar.make(binding.rlLayout, "Something went wrong with file formats", Snackbar.LENGTH_SHORT)
                                .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                                .show();
                    }

                    @Override
                    public void onNext(String string) {
                    }
                })
        );

    }
    /**
     * Shows the progress dialog at once, then defers the reading so it runs on the subscribing IO
     * thread. The file type is the content resolver's MIME type mapped to an extension; only 'csv'
     * and 'txt' are parsed, and any other type adds no rows.
     */
    Observable<String> parseFileObservable(Intent data) {
        progressDialog.show();
        return Observable.defer(new Supplier<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> get() throws Throwable {
                try {

                    Uri uri = data.getData();
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri));
                    ParcelFileDescriptor parcelFileDescriptor =
                            getContentResolver().openFileDescriptor(uri, "r");
                       // A new list, so picking a second file replaces the earlier rows instead of
                       // adding to them, while the shown adapter keeps its own.
                       setsDetailsModelList = new ArrayList<>();
                      // Both readers wrap the same file descriptor; only the one that matches the
                      // type is read, and the other is closed unused.
                      CSVReader reader =new CSVReader(new FileReader(parcelFileDescriptor.getFileDescriptor()));
                    FileReader fileReader = new FileReader(parcelFileDescriptor.getFileDescriptor());
                    BufferedReader brReader = new BufferedReader(fileReader);
                    String line = null;
                    String seperator ="";

                    // With the custom switch off, fields are split on a plain comma. With it on,
                    // the saved word separator is used after getSeparator quotes it.
                    if (binding.swCustomSeparators.isChecked()){
                        seperator = getSeparator(AppPref.getWordSeparator());
                    }else {
                        seperator = ",";
                    }

                    switch (type) {
                        case "csv":
                            String[] nextLine;
                            while ((nextLine = reader.readNext()) != null) {
                                String rawLine =nextLine[0];
                                String[] barArr;
                                // With the custom switch on and the saved separator present in the
                                // first CSV field, only that field is split and any later fields
                                // are dropped; otherwise the comma-split fields are used. With
                                // separator '-', the line 'cat - a feline,x' gives term 'cat' and
                                // definition 'a feline'.
                                if (rawLine.contains(AppPref.getWordSeparator())
                                        && binding.swCustomSeparators.isChecked())
                                {
                                    barArr = rawLine.split(seperator);
                                }
                                else
                                {
                                    barArr = nextLine;
                                }
                                model = new SetsDetailsModel();
                                model.setSetdetailId(AppConstant.getUniqueId());
                                // A single field sets no term, so the term check below decides
                                // whether such a row is kept; a fourth field becomes the URL and
                                // any further fields are ignored.
                                if (barArr.length == 1) {

                                } else if (barArr.length == 2) {
                                    model.setTerm(barArr[0].trim());
                                    model.setDefination(barArr[1].trim());
                                } else if (barArr.length == 3) {
                                    model.setTerm(barArr[0].trim());
                                    model.setDefination(barArr[1].trim());
                                    model.setExamples(barArr[2].trim());
                                } else if (barArr.length >= 4) {
                                    model.setTerm(barArr[0].trim());
                                    model.setDefination(barArr[1].trim());
                                    model.setExamples(barArr[2].trim());
                                    model.setUrl(barArr[3].trim());
                                }
                                // No set id is set here; activityResultSet gives every row the
                                // picked set's id before the bulk insert.
                                model.setTagId("0");
                                model.setCreatedtime(System.currentTimeMillis());
                                model.setDuetoreview(System.currentTimeMillis());
                                model.setIgnored(false);
                                model.setIsfav(false);
                                model.setIsmemorized(false);
                                if (model.getTerm()!=null) {
                                    setsDetailsModelList.add(model);
                                }
                            }
                            break;
                        case "txt":
                            while ((line = brReader.readLine()) != null) {
                                // Lines are kept only if they contain the saved word separator,
                                // even with the switch off, in which case they are then split on
                                // commas. With saved separator ':' and the switch off,
                                // 'cat,feline' is skipped.
                                if(line.contains(AppPref.getWordSeparator()))                          {

                                    model = new SetsDetailsModel();
                                    model.setSetdetailId(AppConstant.getUniqueId());
                                    String[] barArr = line.split(seperator);
                                    if (barArr.length == 1) {
                                    } else if (barArr.length == 2) {
                                        model.setTerm(barArr[0].trim());
                                        model.setDefination(barArr[1].trim());
                                    } else if (barArr.length == 3) {
                                        model.setTerm(barArr[0].trim());
                                        model.setDefination(barArr[1].trim());
                                        model.setExamples(barArr[2].trim());
                                    } else if (barArr.length >= 4) {
                                        model.setTerm(barArr[0].trim());
                                        model.setDefination(barArr[1].trim());
                                        model.setExamples(barArr[2].trim());
                                        model.setUrl(barArr[3].trim());
                                    }
                                    model.setTagId("0");
                                    model.setCreatedtime(System.currentTimeMillis());
                                    model.setDuetoreview(System.currentTimeMillis());
                                    model.setIgnored(false);
                                    model.setIsfav(false);
                                    model.setIsmemorized(false);
                                    if (model.getTerm() !=null) {
                                        setsDetailsModelList.add(model);
                                    }
                                }
                            }
                            brReader.close();
                            break;
                    }
                    reader.close();
                    brReader.close();
                    parcelFileDescriptor.close();

                } catch (Exception e) {
                    Snackbar.make(binding.rlLayout, "Something went wrong with file formats", Snackbar.LENGTH_SHORT)
                            .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                            .show();
                    e.printStackTrace();

                }
                // Emits one empty item whether or not the read failed, so subscribers always reach
                // onComplete.
                return Observable.just("");
            }
        });
    }

}
