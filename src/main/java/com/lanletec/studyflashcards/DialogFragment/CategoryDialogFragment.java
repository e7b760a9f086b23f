/*
 * Shows a full-screen list of categories that works either as a picker or, when options are
 * visible, as a manager that adds, edits, recolours, assigns sets to and removes categories.
 * Categories are read from and written to the database and mirrored in categoryModelsList and the
 * CategoryAdapter, and results go to the DialogCallBackListener given at creation. Row taps arrive
 * through onItemClicked, while the option menu opens a CategoryBottomSheetDialog whose choice
 * returns through BottomSheetCallBackListener and sets editModel before the edit or sets dialog
 * runs. CategoryColor, Name and isRefreshAll are shared by these dialogs, and isRefreshAll rides
 * on the models that saveCategoryModel and handleOnBackPressed report.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletec.studyflashcards.Adapter.CategoryAdapter;
import com.lanletec.studyflashcards.Adapter.CategoryColorAdapter;
import com.lanletec.studyflashcards.Adapter.SetsCategoryAdapter;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.CallbackListener.DialogCallBackListener;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.DialogCategoryListBinding;
import com.lanletec.studyflashcards.databinding.LayoutCategoryDialogBinding;
import com.lanletec.studyflashcards.databinding.LayoutCategoryInputSetsBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialogFragment extends DialogFragment implements RecycleViewCallBackListener, BottomSheetActionListener {
    DialogCategoryListBinding binding;
    AppDatabase database;
    CategoryAdapter adapter;
    List<CategoryModel> categoryModelsList = new ArrayList<>();
    /**
     * Held by this dialog alone. A dialog that the system recreates has none, and closes.
     */
    DialogCallBackListener callBackListener;
    /**
     * Colour picked in the add or edit form. "#FFFFFF" stands for no colour chosen, and an edit
     * header then shows "#6200EE" instead; both close and save reset it to white.
     */
    String CategoryColor = "#FFFFFF";
    /**
     * Holds the last saved name, so defaultCategory uses the starting value "None" only until a
     * category has been saved in this instance.
     */
    String Name = "None";
    /**
     * Filled from the "isOptionVisible" argument. True is manager mode, where going back reports
     * the stored current category and saving a new category keeps the list open; false is picker
     * mode.
     */
    boolean isVisible = false;
    /**
     * Set after a colour edit, a set reassignment or a removal, and never cleared within this
     * instance.
     */
    boolean isRefreshAll = false;
    /**
     * Row chosen from the bottom sheet; it must be set before showAddCategoryDialog(true) or
     * AddSetsCategoryDialog runs, since both read it.
     */
    CategoryModel editModel;

    public static CategoryDialogFragment newInstance(DialogCallBackListener listener,
                                                     boolean isOptionVisible) {
        CategoryDialogFragment frag = new CategoryDialogFragment();
        frag.callBackListener = listener;
        Bundle args = new Bundle();
        args.putBoolean("isOptionVisible", isOptionVisible);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBackListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_category_list, container, false);
        View rootView = binding.getRoot();
        database = AppDatabase.getAppDatabase(getActivity());
        isVisible = getArguments().getBoolean("isOptionVisible");
        initView();
        setViewListener();
        return rootView;
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Taps outside do nothing, so the list closes only through the close icon, the back key, a
        // row pick or a save in picker mode.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * A plain Dialog whose back key is routed to handleOnBackPressed, so in manager mode going
     * back still reports the current category instead of only closing.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                handleOnBackPressed();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Widens the window to full screen in onStart, once the dialog exists; getDialog() is
            // null when the fragment is not shown as a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void initView() {
        binding.rvCategory.setHasFixedSize(true);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        setCategoryAdapter();
    }

    public void setViewListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOnBackPressed();
            }
        });
        binding.fabCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCategoryDialog(false);
            }
        });

    }

    /**
     * When the database holds no category yet, it is seeded with the default category of id "0",
     * so a first open shows one row.
     */
    public void setCategoryAdapter() {
        categoryModelsList = database.category_dao().getAllcategory();
        adapter = new CategoryAdapter(getActivity(), categoryModelsList, isVisible, this);
        binding.rvCategory.setAdapter(adapter);
        if (categoryModelsList.size() == 0)
            defaultCategory();
    }

    public void defaultCategory() {
        CategoryModel defaultmodel = new CategoryModel("0", Name, CategoryColor);
        database.category_dao().insertData(defaultmodel);
        // Appends at the end of the freshly read list; with an empty list that is position 0.
        adapter.addItem(categoryModelsList.size(), defaultmodel);
    }

    /**
     * With isEdit true the form is filled from editModel and starts from its colour; otherwise it
     * starts from the current CategoryColor, which both close and save leave at white.
     */
    public void showAddCategoryDialog(boolean isEdit) {
        final LayoutCategoryDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_category_dialog, null, false);
        if (isEdit) {
            binding.setData(editModel);
            CategoryColor = editModel.getColor();
            binding.rlCategoryHeader.setBackgroundColor(Color.parseColor(CategoryColor.equals("#FFFFFF") ? "#6200EE" : CategoryColor));
        }
        binding.rvCategoryColor.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCategoryColor.setLayoutManager(llm);
        String[] categoryColorList = getResources().getStringArray(R.array.category_color);
        // The local adapter shadows the field of the same name, so the save handler below reaches
        // the category list through CategoryDialogFragment.this.adapter.
        CategoryColorAdapter adapter = new CategoryColorAdapter(getActivity(), categoryColorList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int id, int pos) {
                CategoryColor = categoryColorList[pos];
                // Picking white still records it as the chosen colour but leaves the header
                // unchanged, since white stands for no colour.
                if (CategoryColor.equals("#FFFFFF")) return;
                binding.rlCategoryHeader.setBackgroundColor(Color.parseColor(CategoryColor));
            }
        });
        binding.rvCategoryColor.setAdapter(adapter);

        View dialogView = binding.getRoot();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // Not cancelable, so the form closes only through ivClose or a valid save, and both reset
        // CategoryColor.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryColor = "#FFFFFF";
                dialog.dismiss();
            }
        });
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Name = binding.etName.getText().toString().trim();
                // An empty or all-blank name keeps the form open and shows the error on the input.
                if (Name.isEmpty()) {
                    binding.etName.requestFocus();
                    binding.txtInputName.setErrorEnabled(true);
                    binding.txtInputName.setError(getContext().getResources().getString(R.string.error_name_msg));
                } else {
                    if (isEdit) {
                        // Compared before overwriting: only a changed colour forces a full
                        // refresh, while a rename alone does not.
                        if (!editModel.getColor().equals(CategoryColor))
                            isRefreshAll = true;
                        editModel.setCatname(Name);
                        editModel.setColor(CategoryColor);
                        database.category_dao().updateData(editModel);
                        // editModel was taken from categoryModelsList, so indexOf finds it and the
                        // row at that position is redrawn.
                        int pos = categoryModelsList.indexOf(editModel);
                        categoryModelsList.set(pos, editModel);
                        CategoryDialogFragment.this.adapter.notifyItemChanged(pos);
                        // When the edited category is the stored current one, the stored name
                        // follows the rename; the id stays the same.
                        if (AppPref.getCategoryID().equals(editModel.getCatId())) {
                            AppPref.setCategoryID(editModel.getCatId());
                            AppPref.setCategoryName(editModel.getCatname());
                        }
                    } else {
                        CategoryModel model = new CategoryModel(AppConstant.getUniqueId(), Name, CategoryColor);
                        database.category_dao().insertData(model);
                        CategoryDialogFragment.this.adapter.addItem(categoryModelsList.size(), model);
                        // In picker mode a new category counts as picked: it is reported at once,
                        // and further down the whole list closes as well.
                        if (isVisible == false) {
                            callBackListener.onSaveClicked(model);
                        }
                    }
                    // Clearing the inputs and colour makes the next add start from white, as
                    // closing does.
                    binding.etName.setText("");
                    binding.txtInputName.setHelperTextEnabled(false);
                    CategoryColor = "#FFFFFF";
                    if (isVisible == false)
                        getDialog().dismiss();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Lists all sets together with editModel so they can be ticked. On save, each set returned by
     * getSelected either moves to editModel's category or, if it was ticked before and is unticked
     * now, goes back to the "0" category.
     */
    public void AddSetsCategoryDialog() {
        final LayoutCategoryInputSetsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_category_input_sets, null, false);
        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        final SetsCategoryAdapter adapter = new SetsCategoryAdapter(getActivity(),
                database.sets_dao().getAllSetsCards(), editModel, this);
        binding.rvSetsCard.setAdapter(adapter);
        View dialogView = binding.getRoot();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Copies the shown dialog's window attributes and widens them so the dialog fills the
        // screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SetsCardsCombine model : adapter.getSelected()) {
                    if (model.getSetsCardModel().isCheckedOld() && !model.getSetsCardModel().isChecked()) {
                        isRefreshAll = true;
                        database.sets_dao().updateSetCardsCategory(model.getSetsCardModel().getSetId(), "0");
                    } else {
                        // Both branches set the refresh flag, so any save that returns at least
                        // one set marks the list for a full refresh.
                        isRefreshAll = true;
                        database.sets_dao().updateSetCardsCategory(model.getSetsCardModel().getSetId(), editModel.getCatId());
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Manager mode reports the stored current category rather than a tapped one, together with its
     * stored colour and the refresh flag.
     */
    public void handleOnBackPressed() {
        if (isVisible == true) {
            CategoryModel model = new CategoryModel();
            model.setCatId(AppPref.getCategoryID());
            model.setCatname(AppPref.getCategoryName());
            model.setColor(database.category_dao().getAllcategoryColorById(AppPref.getCategoryID()));
            model.setRefreshAll(isRefreshAll);
            callBackListener.onSaveClicked(model);
        }
        // In picker mode nothing is reported before closing.
        getDialog().dismiss();
    }

    /**
     * Row callbacks from the adapters this fragment is handed to, told apart by the id of the
     * tapped view.
     */
    @Override
    public void onItemClicked(int id, int pos) {
        CategoryModel model;
        switch (id) {
            case R.id.mcv_none:
                // The "None" row is not in the list, so it is built here with id "0", the same id
                // used for unassigned sets and for the reset after a removal.
                model = new CategoryModel("0", "None", "#FFFFFF");
                saveCategoryModel(model);
                break;
            case R.id.mcv_category:
                model = categoryModelsList.get(pos);
                saveCategoryModel(model);
                break;
            case R.id.categories_option:
                // The position is handed to the sheet and comes back in
                // BottomSheetCallBackListener, where it picks the row.
                CategoryBottomSheetDialog dialogFragment = CategoryBottomSheetDialog.newInstance(this, pos);
                dialogFragment.setCancelable(true);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
                break;
        }
    }

    /**
     * Reports the choice with the current refresh flag, then closes the list.
     */
    public void saveCategoryModel(CategoryModel model) {
        model.setRefreshAll(isRefreshAll);
        callBackListener.onSaveClicked(model);
        getDialog().dismiss();
    }

    @Override
    public void BottomSheetCallBackListener(int id, int pos) {
        switch (id) {
            case R.id.mtv_edit:
                editModel = categoryModelsList.get(pos);
                showAddCategoryDialog(true);
                break;
            case R.id.mtv_sets:
                editModel = categoryModelsList.get(pos);
                AddSetsCategoryDialog();
                break;
            case R.id.mtv_remove:
                ConfirmationDialog(pos);
                break;
        }
    }

    public void ConfirmationDialog(int pos) {
        new MaterialAlertDialogBuilder(getActivity(), R.style.RoundShapeTheme).setTitle(R.string.remove_category)
                .setMessage(R.string.delete_category_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CategoryModel model = categoryModelsList.get(pos);
                        // Removing the stored current category falls back to "0" and "None",
                        // matching the built-in None row.
                        if (AppPref.getCategoryID().equals(model.getCatId())) {
                            AppPref.setCategoryID("0");
                            AppPref.setCategoryName("None");
                        }
                        // Cards are cleared of this category id before the category row itself is
                        // deleted.
                        database.category_dao().deleteCategoryInCards(model.getCatId());
                        database.category_dao().deleteData(model);
                        adapter.removeItem(pos);
                        isRefreshAll = true;
                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }
}
