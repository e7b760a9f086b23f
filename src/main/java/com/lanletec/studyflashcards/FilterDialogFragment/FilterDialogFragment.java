/*
 * Edits how the card list is shown: a sort-order spinner, display switches and a row of tag chips
 * built from every stored tag. Values come from AppPref and the tag table when the view is built.
 * While the sheet is open they live in the switches, spinSortValue and filterTags, and they are
 * written back only when the save icon is tapped, after which the listener is told. The static tag
 * set by newInstance decides whether the tag section is visible. The hide-term and
 * hide-definitions switches are kept from both being on by their listeners.
 */
package com.lanletec.studyflashcards.FilterDialogFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.CallbackListener.FilterCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.App;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.DialogFilterdataBinding;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterDialogFragment extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener {
    DialogFilterdataBinding binding;
    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    FilterCallBackListener callBackListener;
    /**
     * Static, so it is shared by every instance and keeps whatever the latest newInstance call
     * passed, including for a sheet the system recreates.
     */
    static String tag = "";
    AppDatabase database;
    List<TagMasterModel> tagList = new ArrayList<>();
    String cards_sort[] = {"Alphabetical order", "Show new cards first", "Show old cards first", "Sort by tags", "Show difficult cards first", "Random order"};
    String spinSortValue = "";
    /**
     * Ids of the checked tags. They are seeded from AppPref in setTagDisplay, changed by the chip
     * listeners and joined with commas on save.
     */
    ArrayList<String> filterTags = new ArrayList<>();

    public static FilterDialogFragment newInstance(FilterCallBackListener listener, String tagname) {
        FilterDialogFragment frag = new FilterDialogFragment();
        frag.callBackListener = listener;
        tag = tagname;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBackListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filterdata, container, false);
        View view = binding.getRoot();

        // The match ignores case. Only the views are hidden; chips are still built, and the saved
        // tag list is still written on save.
        if (tag.equalsIgnoreCase("AllCards")) {
            binding.tagHeading.setVisibility(View.GONE);
            binding.tagsLayout.setVisibility(View.GONE);
        }

        //For getting all tag
        database = AppDatabase.getAppDatabase(getActivity());
        spinSortValue = AppPref.getSortCardsBy();
        // Loaded before initView because setTagDisplay, reached through it, builds one chip per
        // entry. The query runs synchronously while the view is built.
        tagList = database.tag_dao().getAlltag();
        initView();
        setViewListener();

        // Runs once the sheet is shown, when its height is known. Setting the peek height to that
        // full height makes the sheet open fully rather than partly collapsed, and the layout
        // request applies the new value.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        return view;
    }

    public void initView() {
        ArrayAdapter spin_sort = new ArrayAdapter(getActivity(), R.layout.spinner_item, cards_sort);
        spin_sort.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinSortCards.setAdapter(spin_sort);
        binding.spinSortCards.setOnItemSelectedListener(this);
        // A null stored sort value leaves the spinner on its first entry.
        if (spinSortValue != null) {
            int spinnerPosition = spin_sort.getPosition(spinSortValue);
            binding.spinSortCards.setSelection(spinnerPosition);
        }

        setDefaultValue();
    }

    public void setViewListener() {
        binding.ivSettings.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            getDialog().dismiss();
        });

        binding.ivSave.setOnClickListener(view -> {
            saveFilterData();
            // Tag ids are stored as one comma-joined string; for example, ids "3" and "7" become
            // "3,7". setTagDisplay splits it back the same way.
            AppPref.setFilterTags(App.getContext(), TextUtils.join(",", filterTags));
            getDialog().dismiss();
            callBackListener.onSaveClicked();
        });

        // Checking this switch unchecks hide-definitions. That fires the other listener with
        // false, which only sets it false again, so the two never loop, and both may be off at
        // once.
        binding.swHideTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.swHideTerm.setChecked(isChecked);
                    if (binding.swHideDefinitions.isChecked())
                        binding.swHideDefinitions.setChecked(false);
                } else {
                    binding.swHideTerm.setChecked(isChecked);
                }
            }
        });

        binding.swHideDefinitions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.swHideDefinitions.setChecked(isChecked);
                    if (binding.swHideTerm.isChecked())
                        binding.swHideTerm.setChecked(false);
                } else {
                    binding.swHideDefinitions.setChecked(isChecked);
                }
            }
        });
    }

    /**
     * Runs from initView before setViewListener attaches the switch listeners, so loading stored
     * values does not apply the mutual exclusion. If both hide prefs were saved as true, both
     * switches show on.
     */
    public void setDefaultValue() {
        setTagDisplay();
        binding.swFavOnTop.setChecked(AppPref.getFavoriteOnTop());
        binding.swHideIgnore.setChecked(AppPref.getHideIgnore());
        binding.swMoveIgnoredItemToBottom.setChecked(AppPref.getMoveIgnoreToBottom());
        binding.swShowExamples.setChecked(AppPref.getShowExamples());
        binding.swDisplayGrid.setChecked(AppPref.getDisplayGrid());
        binding.swDisplayImage.setChecked(AppPref.getDisplayImages());
        binding.swHideTerm.setChecked(AppPref.getHideTerm());
        binding.swHideDefinitions.setChecked(AppPref.getHideDefinition());
    }

    public void saveFilterData() {
        AppPref.setFavoriteOnTop(binding.swFavOnTop.isChecked());
        AppPref.setHideIgnore(binding.swHideIgnore.isChecked());
        AppPref.setMoveIgnoreToBottom(binding.swMoveIgnoredItemToBottom.isChecked());
        AppPref.setShowExamples(binding.swShowExamples.isChecked());
        AppPref.setDisplayGrid(binding.swDisplayGrid.isChecked());
        AppPref.setDisplayImages(binding.swDisplayImage.isChecked());
        AppPref.setHideTerm(binding.swHideTerm.isChecked());
        AppPref.setHideDefinition(binding.swHideDefinitions.isChecked());
        AppPref.setSortCardsBy(spinSortValue);
    }

    public void setTagDisplay() {
        // Stored text like "3,7" splits into ids "3" and "7", which are compared with each tag's
        // id as strings.
        String[] alreadyContains = AppPref.getFilterTags(App.getContext()).split(",");
        filterTags.addAll(Arrays.asList(alreadyContains));

        for (TagMasterModel tag : tagList) {
            if (!tag.getTagid().equals("0")) {
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip_layout, null, false);
                chip.setText(tag.getTagName());
                // 10 dp is converted to pixels for the screen density and truncated by the cast;
                // at density 2.0 this gives 20 px.
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        getResources().getDisplayMetrics());
                chip.setPadding(paddingDp, 0, paddingDp, 0);
                // Checked before the listener is attached, so restoring a saved tag does not add
                // its id a second time.
                if (filterTags.contains(tag.getTagid()))
                    chip.setChecked(true);

                chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Adding does not check for an existing entry, and removal takes out
                            // only the first occurrence of the id.
                            filterTags.add(tag.getTagid());
                        } else {
                            if (filterTags.contains(tag.getTagid()))
                                filterTags.remove(tag.getTagid());
                        }
                    }
                });

                binding.tagsLayout.addView(chip);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This is the only spinner here, so no id check is needed. Position indexes cards_sort;
        // for example, 3 gives "Sort by tags".
        spinSortValue = cards_sort[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
