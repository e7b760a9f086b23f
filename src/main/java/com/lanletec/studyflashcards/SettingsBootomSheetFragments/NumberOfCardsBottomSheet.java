/*
 * Lets the user pick how many cards each review round uses (5, 10, 15, 25 or 50) from radio
 * buttons in a bottom sheet, kept in AppPref as text. newInstance stores the callback in the
 * static listener before the sheet is shown. onCreateView inflates the layout and runs initView,
 * which checks the stored count and then registers this class for changes. Each change is saved as
 * a string and then passed to the listener with code 1.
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
import com.lanletec.studyflashcards.databinding.BottomsheetNumberOfCardsBinding;

public class NumberOfCardsBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetNumberOfCardsBinding binding;
    AppDatabase database;

    /**
     * Shared by every instance; the most recent newInstance call replaces the callback for all of
     * them.
     */
    public static SettingsCallBackListener listener;
    public static NumberOfCardsBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        NumberOfCardsBottomSheet frag = new NumberOfCardsBottomSheet();
        listener = callBackListener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_number_of_cards, container, false);
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        return binding.getRoot();
    }

    private void initView() {
        String numberOfCards = AppPref.getReviewSettingsNumberOfCardsEachRound();
        // The count is stored as a string, so it is matched as text. A value outside the five
        // options checks rb5cards, the same button as "5".
        if(numberOfCards.equalsIgnoreCase("5"))
            binding.rb5cards.setChecked(true);
        else if (numberOfCards.equalsIgnoreCase("10"))
            binding.rb10cards.setChecked(true);
        else if (numberOfCards.equalsIgnoreCase("15"))
            binding.rb15cards.setChecked(true);
        else if (numberOfCards.equalsIgnoreCase("25"))
            binding.rb25cards.setChecked(true);
        else if (numberOfCards.equalsIgnoreCase("50"))
            binding.rb50cards.setChecked(true);
        else
            binding.rb5cards.setChecked(true);


        // Registered after the initial setChecked so that showing the stored count does not count
        // as a user change.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Used only when checkedId matches no case. initView shows an unrecognised stored value as
        // 5, while this fallback saves "10".
        String numberOfCards = "10";
        switch (checkedId) {
            case R.id.rb_5cards:
                numberOfCards = "5";
                break;
            case R.id.rb_10cards:
                numberOfCards = "10";
                break;
            case R.id.rb_15cards:
                numberOfCards = "15";
                break;
            case R.id.rb_25cards:
                numberOfCards = "25";
                break;
            case R.id.rb_50cards:
                numberOfCards = "50";
                break;
        }
        // Saved first, then reported; the string passed is the same one initView compares on the
        // next opening.
        AppPref.setReviewSettingsNumberOfCardsEachRound(numberOfCards);
        listener.onSaveClicked(1, numberOfCards);
    }
}
