/*
 * Lists the other live sets, lets the user tap one and, after a confirm dialog, moves the
 * launching set's cards into it. onItemClicked stores the tapped set's id in setId, which the
 * Select button checks before it opens the dialog. The adapter is built over setsModelList, which
 * onItemClicked indexes by the tapped position.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.SetsMergeCardAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityMergeCardsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges the launching set ("SetsCombine") into the chosen set: all its cards move there and the emptied set
 * goes to the recycle bin. Returns isMultipleRestore, so the home screen reloads.
 */
public class MergeSetsCardsActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ActivityMergeCardsBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * Empty until a row is tapped; the empty string means no set is chosen yet.
     */
    String setId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merge_cards);
        database = AppDatabase.getAppDatabase(this);
        combine = getIntent().getParcelableExtra("SetsCombine");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.select_set);
        // Leaves out removed sets and the launching set itself, as SetsCardsCombine.equals
        // decides, so the source is not offered as a target.
        for (SetsCardsCombine model : database.sets_dao().getAllSetsCards())
            if (!model.getSetsCardModel().isRemoved() && !model.equals(combine)) setsModelList.add(model);
        binding.rvMergeCards.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMergeCards.setAdapter(new SetsMergeCardAdapter(getApplicationContext(), setsModelList, this));
        binding.selectSet.setOnClickListener(view -> {
            if (setId.isEmpty()) {
                AppConstant.showToast("Please Select set first");
                return;
            }
            new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                    .setMessage("Do you want to move all cards of this set to the selected set and remove this set?")
                    .setCancelable(false)
                    .setPositiveButton("MERGE", (dialog, which) -> {
                        // Cards move before the source set is deleted, so they already belong to
                        // the target when the old set goes.
                        database.setsDetails_dao().moveAllCards(combine.getSetsCardModel().getSetId(), setId);
                        database.sets_dao().deleteSetsCards(combine.getSetsCardModel().getSetId());
                        // The result is set only after a merge; Up finishes without it, which
                        // returns the default canceled result.
                        setResult(RESULT_OK, new Intent().putExtra("isMultipleRestore", true));
                        finish();
                    }).setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss()).create().show();
        });
    }

    @Override
    public void onItemClicked(int action, int pos) {
        // Each tap replaces setId, so the last tapped set is used; action is ignored.
        setId = setsModelList.get(pos).getSetsCardModel().getSetId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
