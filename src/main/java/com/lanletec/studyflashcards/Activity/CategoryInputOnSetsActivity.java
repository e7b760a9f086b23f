/*
 * Lets the user choose which sets belong to the category passed in the "category" extra. All sets
 * are loaded into a SetsCategoryAdapter that is given that category. The save menu item writes
 * each entry the adapter reports as selected, returns RESULT_OK with an "isRefreshAll" extra and
 * finishes. The up arrow finishes without setting a result.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.studyflashcards.Adapter.SetsCategoryAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityCategoryInputOnSetsBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.List;

public class CategoryInputOnSetsActivity extends AppCompatActivity implements RecycleViewCallBackListener {

    ActivityCategoryInputOnSetsBinding binding;
    AppDatabase database;
    CategoryModel category;
    SetsCategoryAdapter adapter;
    List<SetsCardsCombine> setsCardsList;
    boolean isRefreshAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_input_on_sets);
        database = AppDatabase.getAppDatabase(this);
        // Required: initView passes it to the adapter, and SaveCards reads its id.
        category = getIntent().getParcelableExtra("category");
        setToolbar();
        initView();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        String title = getResources().getString(R.string.select_cards);
        SpannableStringBuilder SS = new SpannableStringBuilder(title);
        SS.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
    }

    public void initView() {
        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(this));

        setsCardsList = database.sets_dao().getAllSetsCards();
        adapter = new SetsCategoryAdapter(getApplicationContext(), setsCardsList, category, this);
        binding.rvSetsCard.setAdapter(adapter);

        // An empty sets table shows the no-data message.
        if(setsCardsList.size() == 0)
            binding.noData.mtvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the save action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.save_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                // No result is set here, so the caller sees RESULT_CANCELED and keeps its own
                // isRefreshAll value.
                finish();
                break;
            }
            case R.id.menu_save: {
                SaveCards();
                break;
            }
        }
        return true;
    }

    public void SaveCards() {
        // With nothing selected, the screen stays open and nothing is returned.
        if(adapter.getSelected().size() == 0)
            return;

        for(SetsCardsCombine combine : adapter.getSelected()){
            // An entry checked on open and now unchecked is reset to category "0", and any other
            // selected entry is assigned this category. Every selected entry sets isRefreshAll,
            // even one with no change.
            if(combine.getSetsCardModel().isCheckedOld() && !combine.getSetsCardModel().isChecked()){
                isRefreshAll = true;
                database.sets_dao().updateSetCardsCategory(combine.getSetsCardModel().getSetId(), "0");
                continue;
            }
            isRefreshAll = true;
            database.sets_dao().updateSetCardsCategory(combine.getSetsCardModel().getSetId(), category.getCatId());
        }

        // The launching intent is reused to carry the result flag.
        Intent intent = getIntent();
        intent.putExtra("isRefreshAll", isRefreshAll);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClicked(int itemId, int position) {

    }
}
