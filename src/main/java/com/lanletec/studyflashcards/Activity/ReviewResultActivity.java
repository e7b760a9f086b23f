/*
 * Lists the cards from a finished review round and lets the user switch between the memorized and
 * the not-memorized ones. The counts in combine and the card list both arrive as intent extras
 * from ReviewCardsActivity. ResultReviewCardAdapter reads the filter from the static
 * AppConstant.MEMORIZE_SUBSETS_CARD, so each radio change rewrites that value and refreshes the
 * adapter.
 */
package com.lanletec.studyflashcards.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.studyflashcards.Adapter.ResultReviewCardAdapter;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityReviewResultBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.List;

public class ReviewResultActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    ActivityReviewResultBinding binding;
    SetsCardsCombine combine;
    AppDatabase database;
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    ResultReviewCardAdapter adapter;
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ReviewResultActivity.this, R.layout.activity_review_result);
        database = AppDatabase.getAppDatabase(ReviewResultActivity.this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // combine carries the round's counts and is bound to the layout.
        combine = getIntent().getParcelableExtra("SetsCombine");
        subSetsDetailsModelList = getIntent().getParcelableArrayListExtra("resultView");
        binding.setModel(combine);
        setToolbar();
        initView();

    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title = getResources().getString(R.string.view_result);
        SpannableStringBuilder spannableTitle = new SpannableStringBuilder(title);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableTitle.setSpan(boldSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(spannableTitle);

    }

    public void initView() {

        // Opens on the Memorized tab if any card was memorized, otherwise on Not Memorized. For
        // example, 0 memorized and 3 not gives Not Memorized. The constant is set here directly
        // because the listener is attached only afterwards.
        if (combine.getMemorized() != 0) {
            AppConstant.MEMORIZE_SUBSETS_CARD = "Memorized";
            binding.rbCorrect.setChecked(true);
        }else{
            AppConstant.MEMORIZE_SUBSETS_CARD = "Not Memorized";
            binding.rbWrong.setChecked(true);
        }
        binding.radioGroup.setOnCheckedChangeListener(this);

        binding.rvSubSetCard.setHasFixedSize(true);
        binding.rvSubSetCard.setLayoutManager(new LinearLayoutManager(ReviewResultActivity.this));
        adapter = new ResultReviewCardAdapter(getApplicationContext(), subSetsDetailsModelList);
        binding.rvSubSetCard.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated. Returning true still lets the home arrow reach
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                handleOnBackPressed();
                break;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * Back and the home arrow both end with RESULT_OK and no data.
     */
    private void handleOnBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_correct:
                subSetFilterByMemorizeList("Memorized");
                break;
            case R.id.rb_wrong:
                subSetFilterByMemorizeList("Not Memorized");
                break;
        }
    }

    // The adapter filters its cards by AppConstant.MEMORIZE_SUBSETS_CARD
    private void subSetFilterByMemorizeList(String s) {
        AppConstant.MEMORIZE_SUBSETS_CARD = s;
        adapter.notifyDataSetChanged();
    }

}
