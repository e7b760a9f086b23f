/*
 * Lists the tags stored in the database and lets the user add, edit, delete or pick one. The
 * chosen tag goes back to the caller as a "tagSet" extra. A tag click reported as mcv_tag always
 * finishes with that tag. Saving a new tag also finishes with it, unless the "isOptionVisible"
 * extra is true; in that case the screen stays open, and back returns a TagMasterModel carrying
 * only tagColor. The fields tagColor, Name, editModel and isRefreshAll carry state between the
 * add/edit dialog, the per-tag action sheet, the card picker and the result intent. isRefreshAll
 * tells the caller whether existing tags or tagged cards changed.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.CategoryColorAdapter;
import com.lanletec.studyflashcards.Adapter.TagAdapter;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.TagsBottomSheetDialog;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityTagBinding;
import com.lanletec.studyflashcards.databinding.LayoutTagDialogBinding;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends AppCompatActivity implements RecycleViewCallBackListener, BottomSheetActionListener {

    ActivityTagBinding binding;
    AppDatabase database;
    TagAdapter adapter;
    /**
     * Filled from the tag DAO in setTagAdapter and handed to TagAdapter. Positions from adapter
     * and action-sheet callbacks are used directly as indexes into this list.
     */
    List<TagMasterModel> tagModelsList = new ArrayList<>();
    /**
     * Reset to white after each save and cancel. defaultTag also reads this field and Name, so it
     * relies on them still holding their initial values.
     */
    String tagColor = "#FFFFFF";
    /**
     * Overwritten by every save attempt, including rejected empty ones, and never reset
     * afterwards.
     */
    String Name = "None";
    /**
     * Set from the chosen position by the edit and cards actions. It is then read by
     * showAddTagDialog(true) and sent to TagInputOnSubSetActivity.
     */
    TagMasterModel editModel;
    /**
     * Read from the launching intent, so it is null when the extra is absent. It is forwarded
     * unchanged to TagInputOnSubSetActivity.
     */
    String setsId = "";
    /**
     * Comes from "isOptionVisible" and defaults to false. While false, saving a new tag returns it
     * and finishes the screen.
     */
    boolean isVisible = false;
    /**
     * Set true after an edit or a delete, or replaced by the card picker's reply. It is sent back
     * with every result this screen sets.
     */
    boolean isRefreshAll = false;

    /**
     * Registered when the activity is constructed, before it starts, as the Activity Result API
     * requires. It launches the card picker and delivers that screen's result to the callback.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tag);
        database = AppDatabase.getAppDatabase(this);
        // The extras are read before initView so that TagAdapter is built in the right isVisible
        // mode.
        isVisible = getIntent().getBooleanExtra("isOptionVisible", false);
        setsId = getIntent().getStringExtra("setsId");

        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String myString = getResources().getString(R.string.tags);

        SpannableStringBuilder SS = new SpannableStringBuilder(myString);
        SS.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, myString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(SS);
        // Zero elevation removes the shadow under the action bar.
        getSupportActionBar().setElevation(0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public void initView() {
        binding.rvTag.setHasFixedSize(true);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        setTagAdapter();
    }

    public void setViewListener() {
        binding.fabTag.setOnClickListener(v -> {
            showAddTagDialog(false);
        });
    }

    /**
     * Loads every tag. If the table is empty, it first inserts the default entry. On every load,
     * the item at position 0 is then removed from the adapter, whether or not the default was just
     * added.
     */
    public void setTagAdapter() {
        tagModelsList = database.tag_dao().getAlltag();
        adapter = new TagAdapter(getApplicationContext(), tagModelsList, isVisible, this);
        binding.rvTag.setAdapter(adapter);

        if (tagModelsList.size() == 0) {
            defaultTag();
        }
        adapter.removeItem(0);

    }

    public void defaultTag() {
        // Uses the fixed id "0", which is the same value TagInputOnSubSetActivity writes to a card
        // when it clears the card's tag.
        TagMasterModel tagModel = new TagMasterModel("0", Name, tagColor);
        database.tag_dao().insertData(tagModel);
        adapter.addItem(tagModelsList.size(), tagModel);
    }

    /**
     * One dialog serves both add and edit. For an edit, the layout is bound to editModel and
     * tagColor starts from that tag's colour, so saving without picking a swatch keeps the colour.
     * For an add, tagColor starts from whatever the field holds, normally white.
     */
    public void showAddTagDialog(boolean isEdit) {
        // This local binding shadows the activity's field. Inside this method, binding means the
        // dialog layout, and the activity's list adapter is reached as TagActivity.this.adapter.
        LayoutTagDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tag_dialog, null, false);
        if (isEdit) {
            binding.setData(editModel);
            tagColor = editModel.getColor();
        }

        binding.rvTagColor.setHasFixedSize(true);
        binding.rvTagColor.setHasFixedSize(true);
        // Lays out five colour swatches per row.
        binding.rvTagColor.setLayoutManager(new GridLayoutManager(this, 5));
        String[] tagColorList = getResources().getStringArray(R.array.category_color);
        CategoryColorAdapter adapter = new CategoryColorAdapter(getApplicationContext(), tagColorList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int data, int position) {
                // Picking a swatch only updates tagColor and the preview card; nothing is stored
                // until save.
                tagColor = tagColorList[position];
                binding.mcvTag.setCardBackgroundColor(Color.parseColor(tagColor));
            }
        });
        binding.rvTagColor.setAdapter(adapter);

        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The dialog is not cancelable, so only the cancel button or a successful save closes it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        binding.fabCancel.setOnClickListener(view1 -> {
            tagColor = "#FFFFFF";
            dialog.dismiss();
        });
        binding.fabSave.setOnClickListener(view1 -> {
            // The name is trimmed, so a name made only of spaces counts as empty; it shows the
            // error and keeps the dialog open.
            Name = binding.etName.getText().toString().trim();
            if (Name.isEmpty()) {
                binding.etName.requestFocus();
                binding.txtInputName.setErrorEnabled(true);
                binding.txtInputName.setError(getResources().getString(R.string.error_name_msg));
                return;
            }

            // An edit changes editModel in place and stores it. indexOf then finds its row through
            // equals, and the row is written back and refreshed.
            if (isEdit) {
                editModel.setTagName(Name);
                editModel.setColor(tagColor);
                database.tag_dao().updateData(editModel);
                int position = tagModelsList.indexOf(editModel);
                tagModelsList.set(position, editModel);
                TagActivity.this.adapter.notifyItemChanged(position);
                isRefreshAll = true;
            } else {
                // A new tag gets a fresh id from AppConstant.getUniqueId().
                TagMasterModel tagModel = new TagMasterModel(AppConstant.getUniqueId(), Name, tagColor);
                database.tag_dao().insertData(tagModel);
                TagActivity.this.adapter.addItem(tagModelsList.size(), tagModel);

                // Only in pick mode is the new tag set as the result. The finish below then closes
                // the screen.
                if (!isVisible) {
                    Intent intent = getIntent();
                    intent.putExtra("tagSet", tagModel);
                    intent.putExtra("isRefreshAll", isRefreshAll);
                    setResult(RESULT_OK, intent);
                }
            }

            // Clears the name and colour so that the next add starts fresh.
            binding.etName.setText("");
            tagColor = "#FFFFFF";
            if (!isVisible) {
                finish();
            }
            dialog.dismiss();
        });
        dialog.show();
        // These window attributes are applied after show(): full width, content height and a
        // transparent window background.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
     * In management mode, back returns an empty TagMasterModel with only the current tagColor set,
     * plus isRefreshAll. In pick mode, no result is set here before finishing.
     */
    public void handleOnBackPressed() {
        if (isVisible) {
            TagMasterModel tagModel = new TagMasterModel();
            tagModel.setColor(tagColor);
            Intent intent = getIntent();
            intent.putExtra("tagSet", tagModel);
            intent.putExtra("isRefreshAll", isRefreshAll);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onItemClicked(int checkcondition, int position) {
        if (checkcondition == R.id.tag_option) {
            TagsBottomSheetDialog bottomSheetFragment = TagsBottomSheetDialog.newInstance(this, position);
            bottomSheetFragment.setCancelable(true);
            bottomSheetFragment.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
        } else if (checkcondition == R.id.mcv_tag) {
            saveTag(tagModelsList.get(position));
        }

    }

    /**
     * Returns the given tag and isRefreshAll on the launching intent, whichever mode the screen is
     * in.
     */
    public void saveTag(TagMasterModel tagModel) {
        Intent intent = getIntent();
        intent.putExtra("tagSet", tagModel);
        intent.putExtra("isRefreshAll", isRefreshAll);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void BottomSheetCallBackListener(int actionType, int position) {
        if (actionType == R.id.mtv_edit) {
            editModel = tagModelsList.get(position);
            showAddTagDialog(true);
        } else if (actionType == R.id.mtv_cards) {
            editModel = tagModelsList.get(position);
            // Opens the card picker for this tag and setsId. Only a RESULT_OK with data changes
            // isRefreshAll, and the reply replaces the value rather than adding to it, so a false
            // reply clears an earlier true.
            activityLauncher.launch(
                    new Intent(getApplicationContext(), TagInputOnSubSetActivity.class)
                            .putExtra("tag", editModel)
                            .putExtra("setsId", setsId),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                isRefreshAll = data.getBooleanExtra("isRefreshAll", false);
                            }

                        }
                    }
            );

        } else if (actionType == R.id.mtv_remove) {
            ConfirmationDialog(position);
        }
    }

    public void ConfirmationDialog(int positon) {
        new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setTitle(R.string.remove_tag)
                .setMessage(R.string.delete_tag_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The tag is read before adapter.removeItem, so the position still points
                        // at it. Its id then clears the tag from cards, deletes the tag row and
                        // drops it from the stored filter tags.
                        TagMasterModel tagModel = tagModelsList.get(positon);
                        database.tag_dao().deleteTagInCards(tagModel.getTagid());
                        database.tag_dao().deleteData(tagModel);
                        adapter.removeItem(positon);
                        isRefreshAll = true;
                        AppPref.removeFilterTag(TagActivity.this, tagModel.getTagid());
                    }

                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

}
