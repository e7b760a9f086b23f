/*
 * Edits review settings: a practice card order and a preferred review method chosen from spinners,
 * plus four switches, all loaded from AppPref when the view is built. Spinner picks are kept in
 * fields by onItemSelected. They are saved with the switch states only when the save icon is
 * tapped, after which the listener is told; the settings icon leaves without saving. The
 * reveal-definitions and reveal-random-side switches are kept from both being on by their
 * listeners, and the sheet opens at its full height once shown.
 */
package com.lanletec.studyflashcards.FilterDialogFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.CallbackListener.FilterCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.ReviewFilterDialogBinding;

public class ReviewFilterDialogFragment extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener {
    ReviewFilterDialogBinding binding;
    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    FilterCallBackListener callBackListener;
    AppDatabase database;
    /**
     * Each entry is both a spinner label and the value stored in AppPref. Saved values are matched
     * back by exact text, so an edited label no longer finds an earlier saved choice.
     */
    String cards_order[] = {"Show difficult cards first", "Show new cards first", "Show old cards first", "Random order"};
    String review_method[] = {"Basic Review", "Select Definition", "Match Cards", "Writing Review"};
    /**
     * Current picks. They start from AppPref in onCreateView, are replaced by onItemSelected, and
     * are written as they stand by saveFilterData.
     */
    String spinCardOrder = "", spinReviewMethod = "";

    public static ReviewFilterDialogFragment newInstance(FilterCallBackListener listener) {
        ReviewFilterDialogFragment frag = new ReviewFilterDialogFragment();
        frag.callBackListener = listener;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBackListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.review_filter_dialog, container, false);
        View view = binding.getRoot();

        database = AppDatabase.getAppDatabase(getActivity());
        // Read before initView, which needs them to preselect the spinners.
        spinCardOrder = AppPref.getReviewSettingsPracticeCardOrder();
        spinReviewMethod = AppPref.getReviewSettingsReviewMethod();
        initView();
        setViewListener();

        // Once shown, the sheet's height is known. Using it as the peek height opens the sheet
        // fully instead of partly collapsed, and the layout request applies it.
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
        ArrayAdapter order_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, cards_order);
        order_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinPracticeCardOrder.setAdapter(order_adapter);
        binding.spinPracticeCardOrder.setOnItemSelectedListener(this);
        if (spinCardOrder != null) {
            int spinnerPosition = order_adapter.getPosition(spinCardOrder);
            binding.spinPracticeCardOrder.setSelection(spinnerPosition);
        }

        ArrayAdapter reviewMethod_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, review_method);
        reviewMethod_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinPreferredReviewMethod.setAdapter(reviewMethod_adapter);
        binding.spinPreferredReviewMethod.setOnItemSelectedListener(this);
        // A null stored method skips preselection and leaves the first entry, "Basic Review",
        // selected.
        if (spinReviewMethod != null) {
            int spinnerPosition = reviewMethod_adapter.getPosition(spinReviewMethod);
            binding.spinPreferredReviewMethod.setSelection(spinnerPosition);
        }

        setDefaultValue();
    }

    public void setViewListener() {
        binding.ivSettings.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            getDialog().dismiss();
        });

        binding.ivSave.setOnClickListener(view -> {
            // Prefs are written before dismissing and before onSaveClicked, so the listener reads
            // the new values.
            saveFilterData();
            getDialog().dismiss();
            callBackListener.onSaveClicked();
        });

        // Checking this switch unchecks reveal-random-side. That listener then sees false and only
        // sets it false again, so there is no loop, and both may be off.
        binding.swRevealCardDefinitions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.swRevealCardDefinitions.setChecked(isChecked);
                    if (binding.swRevealRandomSide.isChecked())
                        binding.swRevealRandomSide.setChecked(false);
                } else {
                    binding.swRevealCardDefinitions.setChecked(isChecked);
                }
            }
        });

        binding.swRevealRandomSide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.swRevealRandomSide.setChecked(isChecked);
                    if (binding.swRevealCardDefinitions.isChecked())
                        binding.swRevealCardDefinitions.setChecked(false);
                } else {
                    binding.swRevealRandomSide.setChecked(isChecked);
                }
            }
        });
    }

    /**
     * Called from initView before setViewListener adds the switch listeners, so loading does not
     * apply the mutual exclusion: two stored true values show both switches on.
     */
    public void setDefaultValue() {
        binding.swSpaceRepetition.setChecked(AppPref.getReviewSettingsSpacedRepetition());
        binding.swRevealCardDefinitions.setChecked(AppPref.getReviewSettingsRevealCardDefinitions());
        binding.swRevealRandomSide.setChecked(AppPref.getReviewSettingsRevealRandomSide());
        // This is the same favorites preference that AudioFilterDialogFragment's
        // only-review-favorite switch edits, so each sheet shows the other's last saved value.
        binding.swOnlyReviewFavorites.setChecked(AppPref.getReviewSettingsOnlyReviewFavorites());
    }

    public void saveFilterData() {
        AppPref.setReviewSettingsSpacedRepetition(binding.swSpaceRepetition.isChecked());
        AppPref.setReviewSettingsRevealCardDefinitions(binding.swRevealCardDefinitions.isChecked());
        AppPref.setReviewSettingsRevealRandomSide(binding.swRevealRandomSide.isChecked());
        AppPref.setReviewSettingsOnlyReviewFavorites(binding.swOnlyReviewFavorites.isChecked());
        // Stored as label text, the form initView matches against.
        AppPref.setReviewSettingsPracticeCardOrder(spinCardOrder);
        AppPref.setReviewSettingsReviewMethod(spinReviewMethod);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the parent's id chooses the field. Position
        // indexes the matching array; for example, position 3 on the method spinner stores
        // "Writing Review".
        switch (parent.getId()) {
            case R.id.spin_practice_card_order:
                spinCardOrder = cards_order[position];
                break;
            case R.id.spin_preferred_review_method:
                spinReviewMethod = review_method[position];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
