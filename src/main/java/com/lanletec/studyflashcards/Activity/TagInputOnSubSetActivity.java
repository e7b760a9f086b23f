/*
 * Loads cards through getAllSubSetsCardsForTag for the "setsId" extra and lets the user tick which
 * ones carry the TagMasterModel passed in as "tag". On the save menu item, each card the adapter
 * reports as selected is written back. A card that was ticked before and is now unticked gets tag
 * id "0", and any other selected card gets this tag's id. The screen then finishes with RESULT_OK
 * and an "isRefreshAll" extra, which TagActivity reads back. Leaving by up or back finishes
 * without setting a result.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.studyflashcards.Adapter.SubSetsTagAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityTagInputOnSubSetBindingImpl;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.List;

public class TagInputOnSubSetActivity extends AppCompatActivity implements RecycleViewCallBackListener {

    ActivityTagInputOnSubSetBindingImpl binding;
    SubSetsTagAdapter adapter;
    AppDatabase database;
    List<SetsDetailsModel> setsCardsList;
    TagMasterModel tagModel;
    boolean isRefreshAll = false;
    String setsId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_input_on_sub_set);
        database = AppDatabase.getAppDatabase(this);
        // The tag arrives as a Parcelable TagMasterModel put in by TagActivity.
        tagModel = getIntent().getParcelableExtra("tag");
        setsId = getIntent().getStringExtra("setsId");
        setToolbar();
        initView();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String myString = getResources().getString(R.string.select_cards);

        SpannableStringBuilder SS = new SpannableStringBuilder(myString);
        SS.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, myString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(SS);
    }


    public void initView() {
        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(this));

        setsCardsList = database.setsDetails_dao().getAllSubSetsCardsForTag(setsId);

        adapter = new SubSetsTagAdapter(getApplicationContext(), setsCardsList, tagModel, this);
        binding.rvSetsCard.setAdapter(adapter);
        // An empty query result shows the no-data text over the empty list.
        if (setsCardsList.size() == 0) {
            binding.noData.mtvNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // save_card_menu supplies the menu_save item handled below.
        getMenuInflater().inflate(R.menu.save_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes without setResult, so TagActivity gets no RESULT_OK and keeps its
                // own isRefreshAll.
                finish();
                break;

            case R.id.menu_save:
                SaveCards();
                break;
            default:
                break;
        }
        return true;
    }

    public void SaveCards() {
        // With nothing selected, nothing is saved and the screen stays open.
        if (adapter.getSelected().size() == 0) {
            return;
        }
        for (SetsDetailsModel setsDetailsModel : adapter.getSelected()) {
            // For example, a card with isCheckedOld true and isChecked false is reset to "0". A
            // newly ticked card, or one ticked before and still ticked, gets tagModel.getTagid().
            if (setsDetailsModel.isCheckedOld() && !setsDetailsModel.isChecked()) {
                // isRefreshAll is set in both branches, so any save that reaches the loop reports
                // true.
                isRefreshAll = true;
                database.setsDetails_dao().updateSetCardsTag(setsDetailsModel.getSetdetailId(), "0");
            } else {
                isRefreshAll = true;
                database.setsDetails_dao().updateSetCardsTag(setsDetailsModel.getSetdetailId(), tagModel.getTagid());
            }
        }
        // The result is carried on the launching intent.
        Intent intent = getIntent();
        intent.putExtra("isRefreshAll", isRefreshAll);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Default back behaviour: it finishes with no result set.
        super.onBackPressed();
    }

    @Override
    public void onItemClicked(int checkcondition, int position) {

    }
}
