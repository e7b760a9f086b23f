/*
 * Lets the user set the speech speed for audio review (Fast, Normal or Slow) from three radio
 * buttons in a bottom sheet, stored through AppPref. newInstance stores the callback in the static
 * listener first. onCreateView inflates the layout and calls initView, which checks the button for
 * the saved speed before listening for changes. Each change writes the speed to AppPref and then
 * calls the listener with code 4.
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
import com.lanletec.studyflashcards.databinding.BottomsheetSpeechSpeedBinding;

public class SpeechSpeedBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetSpeechSpeedBinding binding;
    AppDatabase database;

    /**
     * Static and shared, so the callback from the latest newInstance call handles changes for
     * every instance.
     */
    public static SettingsCallBackListener listener;
    public static SpeechSpeedBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        SpeechSpeedBottomSheet frag = new SpeechSpeedBottomSheet();
        listener = callBackListener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_speech_speed, container, false);
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        return binding.getRoot();
    }

    private void initView() {
        String speed = AppPref.getAudioReviewSpeechSpeed();
        // Buttons map in order to Fast, Normal and Slow; any value other than Fast or Normal,
        // compared ignoring case, checks rbOldFirst.
        if(speed.equalsIgnoreCase("Fast"))
            binding.rbAlphabetical.setChecked(true);
        else if (speed.equalsIgnoreCase("Normal"))
            binding.rbNewFirst.setChecked(true);
        else
            binding.rbOldFirst.setChecked(true);


        // Added after the initial check so that opening the sheet does not trigger a save.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Fallback when checkedId matches no case; otherwise rb_alphabetical saves Fast and
        // rb_old_first saves Slow.
        String speed = "Normal";
        switch (checkedId) {
            case R.id.rb_alphabetical:
                speed = "Fast";
                break;
            case R.id.rb_new_first:
                speed = "Normal";
                break;
            case R.id.rb_old_first:
                speed = "Slow";
                break;
        }
        // The pref is updated before the listener hears of the change.
        AppPref.setAudioReviewSpeechSpeed(speed);
        listener.onSaveClicked(4, speed);
    }
}
