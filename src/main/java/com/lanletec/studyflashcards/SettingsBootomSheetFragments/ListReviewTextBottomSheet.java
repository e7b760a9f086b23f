/*
 * Lets the user pick the list review text size (Small, Normal or Large) from three radio buttons
 * in a bottom sheet, stored through AppPref. newInstance must be called first to put the callback
 * in the static listener. onCreateView inflates the layout and calls initView, which checks the
 * button for the stored value and only then attaches this class to the radio group. Each later
 * change is written to AppPref and then reported to the listener.
 */
package com.lanletec.studyflashcards.SettingsBootomSheetFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.CallbackListener.SettingsCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.BottomsheetListTextReviewBinding;

public class ListReviewTextBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetListTextReviewBinding binding;
    AppDatabase database;

    /**
     * Static, so every instance of this class shares it; whichever newInstance call ran last
     * decides which callback receives changes.
     */
    public static SettingsCallBackListener listener;
    public static ListReviewTextBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        ListReviewTextBottomSheet frag = new ListReviewTextBottomSheet();
        listener = callBackListener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_list_text_review, container, false);
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        return binding.getRoot();
    }

    private void initView() {
        String textSize = AppPref.getReviewSettingsListReviewTextSize();
        // Compared ignoring case; anything other than Small or Normal, such as Large or an
        // unexpected value, checks rbOldFirst.
        if(textSize.equalsIgnoreCase("Small"))
            binding.rbAlphabetical.setChecked(true);
        else if (textSize.equalsIgnoreCase("Normal"))
            binding.rbNewFirst.setChecked(true);
        else
            binding.rbOldFirst.setChecked(true);


        // Attached only after the stored choice is checked, so restoring it does not write the
        // pref again or fire the callback.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Kept if checkedId matches none of the three ids. Example: rb_old_first saves Large,
        // which initView later maps back to rbOldFirst.
        String textSize = "Normal";
        switch (checkedId) {
            case R.id.rb_alphabetical:
                textSize = "Small";
                break;
            case R.id.rb_new_first:
                textSize = "Normal";
                break;
            case R.id.rb_old_first:
                textSize = "Large";
                break;

        }
        // Written before the listener is called; 2 marks this sheet, and the other sheets pass 0,
        // 1, 3 and 4.
        AppPref.setReviewSettingsListReviewTextSize(textSize);
        listener.onSaveClicked(2, textSize);
    }
}
