/*
 * Shows the launching set's cards for selection, then opens a dialog of the other live sets to
 * choose the destination. The Select button needs at least one selected card. The dialog's Move
 * button needs setId, which onItemClicked fills from a tap in the dialog list. For each selected
 * card it either changes the card's set or inserts a fresh card and runs copyImage for each image
 * name. The copy switch on the main screen is read when Move is pressed.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.SetsMoveCardAdapter;
import com.lanletec.studyflashcards.Adapter.SubSetsMoveAdapter;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityMoveCardsBinding;
import com.lanletec.studyflashcards.databinding.LayoutSetsMoveInDialogBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsImagesModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves the selected cards of the launching set ("SetsCombine") to a set picked in a dialog, or, with the copy
 * switch on, adds them there as new cards with their own copies of the images. Returns isMultipleRestore.
 */
public class MoveCardsActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ActivityMoveCardsBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    SubSetsMoveAdapter adapter;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * Destination set id, reset to empty each time the dialog opens.
     */
    String setId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_cards);
        database = AppDatabase.getAppDatabase(this);
        combine = getIntent().getParcelableExtra("SetsCombine");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Move Cards");
        binding.rvMoveCards.setLayoutManager(new LinearLayoutManager(this));
        // getSelected on this adapter supplies the cards to move or copy.
        adapter = new SubSetsMoveAdapter(getApplicationContext(), database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false), this);
        binding.rvMoveCards.setAdapter(adapter);
        binding.selectSet.setOnClickListener(view -> {
            if (adapter.getSelected().isEmpty()) {
                AppConstant.showToast("Please Select cards first");
                return;
            }
            showSetsDialog();
        });
    }

    private void showSetsDialog() {
        LayoutSetsMoveInDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_sets_move_in_dialog, null, false);
        // Reset and rebuilt on every opening, so an earlier choice does not carry over and
        // positions from onItemClicked match the rows now shown.
        setId = "";
        setsModelList.clear();
        for (SetsCardsCombine model : database.sets_dao().getAllSetsCards())
            if (!model.getSetsCardModel().isRemoved() && !model.equals(combine)) setsModelList.add(model);
        dialogBinding.rvMoveSets.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.rvMoveSets.setAdapter(new SetsMoveCardAdapter(getApplicationContext(), setsModelList, this));
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme).setView(dialogBinding.getRoot()).create();
        dialogBinding.btnCancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.btnMove.setOnClickListener(view -> {
            if (setId.isEmpty()) {
                AppConstant.showToast("Please Select set first");
                return;
            }
            for (SetsDetailsCombine card : adapter.getSelected()) {
                SetsDetailsModel model = card.getSetsDetailsCardModel();
                // Copy switch off: the card keeps its id and only its set changes, so its image
                // rows, which are linked by card id, follow it.
                if (!binding.scCopyEnable.isChecked()) {
                    database.setsDetails_dao().updateCardSet(model.getSetdetailId(), setId);
                    continue;
                }
                String newId = AppConstant.getUniqueId();
                // The copy gets a new id and the target setId, the current time for both time
                // fields and all three flags false; term, definition, tag, examples, url and ord
                // are carried over.
                database.setsDetails_dao().insertData(new SetsDetailsModel(newId, setId, model.getTerm(), model.getDefination(), model.getTagId(),
                        System.currentTimeMillis(), System.currentTimeMillis(), false, false, false, model.getExamples(), model.getUrl(), model.getOrd()));
                // images is null for a card with no images, hence the check.
                if (card.getImages() != null)
                    for (String image : card.getImages()) copyImage(newId, image);
            }
            dialog.dismiss();
            setResult(RESULT_OK, new Intent().putExtra("isMultipleRestore", true));
            finish();
        });
        dialog.show();
    }

    /**
     * The copy gets its own file name, so deleting either card later leaves the other's image in place.
     */
    private void copyImage(String setdetailId, String image) {
        // Keeps the extension from the last dot: "a.jpg" becomes the new id plus ".jpg". With no
        // dot, lastIndexOf is -1, Math.max gives 0, and the whole old name is appended.
        String name = AppConstant.getUniqueId() + image.substring(Math.max(0, image.lastIndexOf('.')));
        String dir = AppConstant.getImageDir(this);
        // try-with-resources closes both channels even when the copy fails; a missing source file
        // throws here as an IOException.
        try (FileChannel source = new FileInputStream(new File(dir, image)).getChannel();
             FileChannel dest = new FileOutputStream(new File(dir, name)).getChannel()) {
            // transferFrom copies source.size() bytes into dest, starting at position 0.
            dest.transferFrom(source, 0, source.size());
        } catch (IOException e) {
            e.printStackTrace();
            // On failure no image row is written, so the copied card simply lacks that image.
            return;
        }
        SetsImagesModel setsImagesModel = new SetsImagesModel();
        setsImagesModel.setSetdetailId(setdetailId);
        setsImagesModel.setImageName(name);
        database.setsImages_dao().insertData(setsImagesModel);
    }

    @Override
    public void onItemClicked(int action, int pos) {
        // pos is read against setsModelList, the rows given to the dialog's adapter.
        setId = setsModelList.get(pos).getSetsCardModel().getSetId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
