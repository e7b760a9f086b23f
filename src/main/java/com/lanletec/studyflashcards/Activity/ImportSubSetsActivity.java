/*
 * Lists every set in the database and hands the one the user picks back to the activity that
 * opened this screen. A row click, reported through onItemClicked, stores the chosen
 * SetsCardsCombine and its set id. The select button then puts that object in the setsCard extra
 * and finishes with RESULT_OK, or shows a toast if no row has been clicked yet.
 */
package com.lanletec.studyflashcards.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.studyflashcards.Adapter.SetsMergeCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityImportSubSetsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class ImportSubSetsActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ActivityImportSubSetsBinding binding;
    AppDatabase database;
    SetsCardsCombine model ;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    SetsMergeCardAdapter adapter;
    /**
     * Empty until a row is clicked; the select button uses it to tell whether a choice was made.
     */
    String setId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(ImportSubSetsActivity.this,R.layout.activity_import_sub_sets);
        database = AppDatabase.getAppDatabase(this);
        // A placeholder: selection is refused while setId is empty, so what gets returned comes
        // from a clicked row.
        model = new SetsCardsCombine();
        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String select = getResources().getString(R.string.select_set);
        SpannableStringBuilder Heading = new SpannableStringBuilder(select);
        Heading.setSpan(new StyleSpan(Typeface.BOLD), 0, select.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(Heading);
    }

    private void initView() {
        binding.rvImportSetsCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvImportSetsCards.setLayoutManager(layoutManager);
        // The sets are read on the main thread, and the same list object is given to the adapter,
        // so click positions index it directly.
        setsModelList = database.sets_dao().getAllSetsCards();
        adapter = new SetsMergeCardAdapter(getApplicationContext(),setsModelList,this);
        binding.rvImportSetsCards.setAdapter(adapter);
    }

    private void setViewListener() {

        binding.selectSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ( setId.isEmpty())
                {
                    AppConstant.showToast("Please Select cards first");
                    return;
                }

                // The incoming intent is reused as the result, so its own extras go back along
                // with setsCard.
                Intent returnIntent = getIntent();
                returnIntent.putExtra("setsCard",model);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added; only the home arrow is handled in onOptionsItemSelected.
        return true;
    }

    @Override
    public void onItemClicked(int action, int pos) {
        // Each click overwrites the earlier choice, so the last row clicked is the one returned.
        setId = setsModelList.get(pos).getSetsCardModel().getSetId();
        model =setsModelList.get(pos);
    }
}
