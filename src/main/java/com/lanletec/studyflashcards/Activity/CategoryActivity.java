/*
 * Shows the stored categories in a list and runs in one of two modes set by the "isOptionVisible"
 * extra. In picker mode, tapping a row returns that category to the caller and finishes. In option
 * mode, each row opens a bottom sheet to edit, remove or assign sets. Add and edit share one
 * dialog whose chosen colour and name live in the CategoryColor and Name fields, so those fields
 * carry state between the dialog's listeners. Removals, colour edits and set changes write to the
 * database at once and raise isRefreshAll, which every returned result carries as the
 * "isRefreshAll" extra.
 */
package com.lanletec.studyflashcards.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.CategoryAdapter;
import com.lanletec.studyflashcards.Adapter.CategoryColorAdapter;
import com.lanletec.studyflashcards.Adapter.SetsCategoryAdapter;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.DialogFragment.CategoryBottomSheetDialog;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.Util.BetterActivityResult;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ActivityCategoryBinding;
import com.lanletec.studyflashcards.databinding.LayoutCategoryDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutCategoryInputSetsBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

/**
 * Row taps from both adapters arrive through onItemClicked, and bottom sheet choices arrive
 * through BottomSheetCallBackListener.
 */
public class CategoryActivity extends AppCompatActivity implements RecycleViewCallBackListener, BottomSheetActionListener {

    ActivityCategoryBinding binding;
    /**
     * Holds the rows read from the database, and positions from clicks index into it.
     */
    List<CategoryModel> categoryModelsList = new ArrayList<>();
    CategoryAdapter adapter;
    /**
     * Colour picked in the add/edit dialog, where white means no colour chosen; it is reset to
     * white whenever that dialog closes by either button.
     */
    String CategoryColor = "#FFFFFF";
    /**
     * Starts as "None" so defaultCategory can create the None row; each save overwrites it with
     * the typed name.
     */
    String Name = "None";
    /**
     * isVisible is true in option mode and false in picker mode; isRefreshAll records that
     * categories or set assignments changed and is sent back with every result.
     */
    boolean isVisible = false, isRefreshAll = false;
    AppDatabase database;
    /**
     * Created as a field initializer, so it exists before onCreate runs; the sets screen is
     * launched through it so its result comes back to a callback.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Category chosen from the bottom sheet; the edit dialog, the sets dialog and the sets screen
     * all read it, so it must be set before any of them opens.
     */
    CategoryModel editModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

        database = AppDatabase.getAppDatabase(this);
        // A missing extra means picker mode.
        isVisible = getIntent().getBooleanExtra("isOptionVisible", false);

        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        String title = getResources().getString(R.string.Categories);
        SpannableStringBuilder SS = new SpannableStringBuilder(title);
        SS.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);

        getSupportActionBar().setElevation(0);
    }

    public void initView() {
        binding.rvCategory.setHasFixedSize(true);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(this));

        setCategoryAdapter();
    }

    public void setViewListener() {
        binding.fabCategory.setOnClickListener(view -> showAddCategoryDialog(false));
    }

    public void setCategoryAdapter() {
        // The DAO result replaces the list field inside the constructor call, so the activity and
        // the adapter are handed the same list object.
        adapter = new CategoryAdapter(getApplicationContext(), categoryModelsList = database.category_dao().getAllcategory(), isVisible, this);
        binding.rvCategory.setAdapter(adapter);

        // An empty table gets one row with id "0", named and coloured from the field defaults
        // ("None", white), so the list is not empty on first launch.
        if(categoryModelsList.size() == 0)
            defaultCategory();
    }

    public void defaultCategory(){
        CategoryModel model = new CategoryModel("0", Name, CategoryColor);
        database.category_dao().insertData(model);
        // Appended at the current size, which is position 0 for an empty list.
        adapter.addItem(categoryModelsList.size(), model);
    }

    public void showAddCategoryDialog(boolean isEdit) {
        LayoutCategoryDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_category_dialog, null, false);
        if(isEdit){
            // Binding the model prefills the form, and the category's current colour becomes the
            // dialog's selection.
            binding.setData(editModel);
            CategoryColor = editModel.getColor();
            // A white category shows the header in #6200EE instead; any other colour is shown as
            // is.
            binding.rlCategoryHeader.setBackgroundColor(Color.parseColor(CategoryColor.equals("#FFFFFF") ? "#6200EE" : CategoryColor));
        }

        binding.rvCategoryColor.setHasFixedSize(true);
        // Five colour swatches per row.
        binding.rvCategoryColor.setLayoutManager(new GridLayoutManager(this, 5));
        String[] categoryColorList = getResources().getStringArray(R.array.category_color);
        CategoryColorAdapter adapter = new CategoryColorAdapter(getApplicationContext(), categoryColorList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int itemId, int position) {
                // A tap only updates the field and the preview card; nothing is stored until save.
                CategoryColor = categoryColorList[position];
                binding.mcvCategory.setCardBackgroundColor(Color.parseColor(CategoryColor));
            }
        });
        binding.rvCategoryColor.setAdapter(adapter);

        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through cancel or save, and both of those
        // reset CategoryColor to white.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        binding.fabCancel.setOnClickListener(view12 -> {
            CategoryColor = "#FFFFFF";
            dialog.dismiss();
        });

        binding.fabSave.setOnClickListener(view1 -> {
            Name = binding.etName.getText().toString().trim();
            // A blank or whitespace-only name shows an error and keeps the dialog open.
            if (Name.isEmpty()) {
                binding.etName.requestFocus();
                binding.txtInputName.setErrorEnabled(true);
                binding.txtInputName.setError(getResources().getString(R.string.error_name_msg));
                return;
            }

            if(isEdit){
                // Only a colour change sets isRefreshAll; a rename alone does not.
                if(!editModel.getColor().equals(CategoryColor))
                    isRefreshAll = true;

                editModel.setCatname(Name);
                editModel.setColor(CategoryColor);
                database.category_dao().updateData(editModel);

                // editModel is the list element picked in BottomSheetCallBackListener, so indexOf
                // finds its row and only that position is redrawn.
                int index = categoryModelsList.indexOf(editModel);
                categoryModelsList.set(index, editModel);
                CategoryActivity.this.adapter.notifyItemChanged(index);

                // If the edited category is the one stored in AppPref, the stored name is
                // rewritten to the new name; the id stays the same.
                if(AppPref.getCategoryID().equals(editModel.getCatId())){
                    AppPref.setCategoryID(editModel.getCatId());
                    AppPref.setCategoryName(editModel.getCatname());
                }

            } else {
                // A new category gets a fresh id from AppConstant.getUniqueId.
                CategoryModel model = new CategoryModel(AppConstant.getUniqueId(), Name, CategoryColor);
                database.category_dao().insertData(model);
                CategoryActivity.this.adapter.addItem(categoryModelsList.size(), model);
                // In picker mode the new category is returned as the chosen one, and the activity
                // finishes below.
                if(!isVisible){
                    Intent intent = getIntent();
                    intent.putExtra("CategorySet", model);
                    intent.putExtra("isRefreshAll", isRefreshAll);
                    setResult(RESULT_OK, intent);
                }
            }
            binding.etName.setText("");
            binding.txtInputName.setHelperTextEnabled(false);
            // Reset to white so the next add dialog starts from the default color; cancel does
            // the same.
            CategoryColor = "#FFFFFF";
            // Picker mode closes the screen after a save, while option mode stays open; the dialog
            // is dismissed after finish is called either way.
            if(!isVisible)
                finish();
            dialog.dismiss();
        });

        dialog.show();
        // Sizing starts from the dialog's own attributes and changes only width (full width) and
        // height (wrap content); the transparent background leaves the inflated layout to draw its
        // own.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Dialog form of the sets assignment screen for editModel, which must be set before this is
     * called.
     */
    public void AddSetsCategoryDialog() {
        LayoutCategoryInputSetsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_category_input_sets, null, false);

        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(this));
        final SetsCategoryAdapter adapter = new SetsCategoryAdapter(getApplicationContext(), database.sets_dao().getAllSetsCards(), editModel, this);
        binding.rvSetsCard.setAdapter(adapter);

        View view = binding.getRoot();
        // The fullActivityDialog style and MATCH_PARENT size make it cover the screen; back or the
        // close icon dismisses it without saving.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.fullActivityDialog);
        builder.setView(view);
        builder.setCancelable(true);

        final AlertDialog dialog = builder.create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        binding.ivClose.setOnClickListener(view2 -> dialog.dismiss());

        binding.ivSave.setOnClickListener(view1 -> {
            // Each entry from getSelected is written. One checked on open and now unchecked moves
            // to category "0", and any other is assigned editModel's id. For example, a set that
            // was checked and then unchecked gets "0", while a newly checked set gets editModel's
            // id. Every entry, changed or not, sets isRefreshAll.
            for(SetsCardsCombine combine : adapter.getSelected()){
                if(combine.getSetsCardModel().isCheckedOld() && !combine.getSetsCardModel().isChecked()){
                    isRefreshAll = true;
                    database.sets_dao().updateSetCardsCategory(combine.getSetsCardModel().getSetId(), "0");
                    continue;
                }
                isRefreshAll = true;
                database.sets_dao().updateSetCardsCategory(combine.getSetsCardModel().getSetId(), editModel.getCatId());
            }
            dialog.dismiss();
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow takes the same path as the back button, so both return the same
        // result.
        if (id == android.R.id.home) {
            handleOnBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * In option mode the result holds the category stored in AppPref, not the last one edited,
     * with its stored colour. In picker mode no result is set here.
     */
    public void handleOnBackPressed() {
        if(isVisible) {
            CategoryModel model = new CategoryModel();
            model.setCatId(AppPref.getCategoryID());
            model.setCatname(AppPref.getCategoryName());
            // AppPref stores only id and name, so the colour is looked up in the database by that
            // id.
            model.setColor(database.category_dao().getAllcategoryColorById(AppPref.getCategoryID()));
            Intent intent = getIntent();
            intent.putExtra("CategorySet", model);
            intent.putExtra("isRefreshAll", isRefreshAll);
            setResult(RESULT_OK, intent);
        }
        // In picker mode no result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onItemClicked(int itemId, int position) {
        switch (itemId){
            // The None row is built on the spot with id "0", the same id used for unassigned sets
            // and for the AppPref reset on removal.
            case R.id.mcv_none:{
                saveCategoryModel(new CategoryModel("0", "None", "#FFFFFF"));
                break;
            }
            case R.id.mcv_category:{
                saveCategoryModel(categoryModelsList.get(position));
                break;
            }
            case R.id.categories_option:{
                // The bottom sheet receives this position and passes it back to
                // BottomSheetCallBackListener.
                CategoryBottomSheetDialog dialog = CategoryBottomSheetDialog.newInstance(this, position);
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
                break;
            }
        }
    }

    /**
     * Reuses the launching intent to carry the chosen category and the refresh flag, then closes.
     */
    public void saveCategoryModel(CategoryModel model){
        Intent intent = getIntent();
        intent.putExtra("CategorySet", model);
        intent.putExtra("isRefreshAll", isRefreshAll);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void BottomSheetCallBackListener(int itemId, int position) {
        switch (itemId){
            case R.id.mtv_edit:{
                // Stored for the dialog's save listener, which updates this same object.
                editModel = categoryModelsList.get(position);
                showAddCategoryDialog(true);
                break;
            }
            case R.id.mtv_remove: {
                ConfirmationDialog(position);
                break;
            }
            case R.id.mtv_sets: {
                editModel = categoryModelsList.get(position);
                // The sets screen receives editModel as the "category" extra; on RESULT_OK with
                // data, its flag replaces isRefreshAll rather than being combined with it.
                activityLauncher.launch(
                        new Intent(getApplicationContext(), CategoryInputOnSetsActivity.class).putExtra("category", editModel),
                        result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if(data != null)
                            isRefreshAll = data.getBooleanExtra("isRefreshAll", false);
                    }
                });
                break;
            }
        }
    }

    public void ConfirmationDialog(int position) {
        new MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setTitle(R.string.remove_category)
                .setMessage(R.string.delete_category_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The position was fixed when the sheet opened; the row is read only once
                        // the user confirms.
                        CategoryModel model = categoryModelsList.get(position);

                        // If the removed category is the one stored in AppPref, the stored
                        // category falls back to None with id "0".
                        if(AppPref.getCategoryID().equals(model.getCatId())){
                            AppPref.setCategoryID("0");
                            AppPref.setCategoryName("None");
                        }

                        // Card references to the category are cleared before its own row is
                        // deleted; then the adapter drops the row and the caller is flagged to
                        // refresh.
                        database.category_dao().deleteCategoryInCards(model.getCatId());
                        database.category_dao().deleteData(model);
                        adapter.removeItem(position);
                        isRefreshAll = true;
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }
}
