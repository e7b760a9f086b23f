/*
 * Loads every set marked removed into setsModelList and shows it through RecycleBinAdapter. A row
 * tap restores that set with restoreSetsCards and drops the row. The Remove all button, after a
 * confirm dialog, runs removeAll over the same list. Both paths end in setChanged, which sets the
 * result and hides Remove all once the list is empty, so leaving without a change returns the
 * default canceled result.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.RecycleBinAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityRecycleBinBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the removed sets. Restore puts one set back; Remove all deletes every removed set for good, with its
 * cards and images. Any change returns isMultipleRestore, so the home screen reloads.
 */
public class RecycleBinActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ActivityRecycleBinBinding binding;
    AppDatabase database;
    RecycleBinAdapter adapter;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycle_bin);
        database = AppDatabase.getAppDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Recycle Bin");
        for (SetsCardsCombine model : database.sets_dao().getAllSetsCards())
            if (model.getSetsCardModel().isRemoved()) setsModelList.add(model);
        binding.rvRecycleBin.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecycleBinAdapter(getApplicationContext(), setsModelList, this);
        binding.rvRecycleBin.setAdapter(adapter);
        // Hidden from the start when the bin is empty.
        binding.btnRemoveAll.setVisibility(setsModelList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnRemoveAll.setOnClickListener(view -> new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setMessage("Do you want to delete all removed sets and their cards permanently?")
                .setCancelable(false)
                .setPositiveButton("DELETE", (dialog, which) -> removeAll())
                .setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss()).create().show());
    }

    private void removeAll() {
        // Within each set, image rows and files go first, then the card, and the set itself last,
        // so children are removed before their parent.
        for (SetsCardsCombine model : setsModelList) {
            String setId = model.getSetsCardModel().getSetId();
            for (SetsDetailsCombine card : database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(setId, false)) {
                if (card.getImages() != null) {
                    // Both the database rows and the files on disk are removed for the card's
                    // images.
                    database.setsImages_dao().deleteAllDataImages(card.getImages());
                    AppConstant.DeleteDirFile(this, card.getImages());
                }
                database.setsDetails_dao().deleteData(card.getSetsDetailsCardModel());
            }
            database.sets_dao().deleteSetPermanently(setId);
        }
        // The list is cleared in place and the adapter notified, since every set in it is gone.
        setsModelList.clear();
        adapter.notifyDataSetChanged();
        setChanged();
    }

    private void setChanged() {
        binding.btnRemoveAll.setVisibility(setsModelList.isEmpty() ? View.GONE : View.VISIBLE);
        setResult(RESULT_OK, new Intent().putExtra("isMultipleRestore", true));
    }

    @Override
    public void onItemClicked(int action, int pos) {
        // The restore goes by set id, and adapter.removeItem then takes the row at pos out of the
        // list.
        database.sets_dao().restoreSetsCards(setsModelList.get(pos).getSetsCardModel().getSetId());
        adapter.removeItem(pos);
        setChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
