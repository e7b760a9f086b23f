/*
 * Keeps a list of sets that still have cards due and opens ReviewCardsActivity for one set or for
 * all of them. loadData filters getAllSetsCards to sets that are not removed and whose
 * getNeedReview is above zero. It hands that list to the adapter and hides Review all when the
 * list is empty. Both launches go through activityLauncher, whose callback runs loadData on return
 * whatever the result, so lower counts after a review show at once.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.studyflashcards.Adapter.NeedReviewAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityNeedReviewBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sets (not removed) that have cards due for review. A row reviews that set's due cards, Review all
 * reviews every due card; the list is reloaded on return.
 */
public class NeedReviewActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ActivityNeedReviewBinding binding;
    AppDatabase database;
    NeedReviewAdapter adapter;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * Registered while the activity is constructed, because Activity Result registration must
     * happen before the activity starts.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_review);
        database = AppDatabase.getAppDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Need Review");
        binding.rvNeedReviewSubSetCard.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NeedReviewAdapter(getApplicationContext(), setsModelList, this);
        binding.rvNeedReviewSubSetCard.setAdapter(adapter);
        loadData();
        // The home screen reloads every set on RESULT_OK; it reads no extras.
        setResult(RESULT_OK);
        // Launched with isEdit false and no SetsCombine, unlike a row tap.
        binding.btnReviewAll.setOnClickListener(view -> activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class)
                .putExtra("isEdit", false)
                .putExtra("isNeedReview", true), result -> loadData()));
    }

    private void loadData() {
        List<SetsCardsCombine> list = new ArrayList<>();
        for (SetsCardsCombine model : database.sets_dao().getAllSetsCards())
            if (!model.getSetsCardModel().isRemoved() && model.getNeedReview() > 0) list.add(model);
        adapter.updateData(list);
        binding.btnReviewAll.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClicked(int action, int pos) {
        // pos indexes setsModelList, the list the adapter was created with; the tapped set travels
        // as SetsCombine with isEdit true.
        activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class)
                .putExtra("isEdit", true)
                .putExtra("isNeedReview", true)
                .putExtra("SetsCombine", setsModelList.get(pos)), result -> loadData());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
