/*
 * Lets the user set the basic review text size (Small, Normal or Large) from three radio buttons
 * in a bottom sheet, kept in AppPref. newInstance puts the callback in the static listener before
 * the sheet is shown. initView, run from onCreateView, checks the stored size and only then
 * attaches this class to the radio group. Each change saves the size and reports it with code 3.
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
import com.lanletec.studyflashcards.databinding.BottomsheetTextSizeBinding;

public class TextSizeBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetTextSizeBinding binding;
    AppDatabase database;

    /**
     * Class-wide field replaced on each newInstance call, so every instance reports to the most
     * recent callback.
     */
    public static SettingsCallBackListener listener;
    public static TextSizeBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        TextSizeBottomSheet frag = new TextSizeBottomSheet();
        listener = callBackListener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_text_size, container, false);
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        return binding.getRoot();
    }

    private void initView() {
        String textSize = AppPref.getBasicReviewTextSize();
        // Small maps to rbAlphabetical and Normal to rbNewFirst, ignoring case; Large or any other
        // value checks rbOldFirst.
        if(textSize.equalsIgnoreCase("Small"))
            binding.rbAlphabetical.setChecked(true);
        else if (textSize.equalsIgnoreCase("Normal"))
            binding.rbNewFirst.setChecked(true);
        else
            binding.rbOldFirst.setChecked(true);


        // Registered after the stored size is checked, so that initial check is not saved or
        // reported.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Saved if checkedId matches none of the three ids.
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
        // Written before notifying; 3 marks this sheet among the five codes 0 to 4.
        AppPref.setBasicReviewTextSize(textSize);
        listener.onSaveClicked(3, textSize);
    }
}
