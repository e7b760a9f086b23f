/*
 * Lets the user choose the order of sets (Alphabetical order, New First or Old First) from three
 * radio buttons in a bottom sheet. The chosen string is kept in AppPref. newInstance puts the
 * callback in the static listener. initView, called from onCreateView, checks the stored option
 * before attaching the change listener, and each change saves the string and passes it on with
 * code 0.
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
import com.lanletec.studyflashcards.databinding.BottomsheetSetsOrderBinding;

public class SetsOrderBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetSetsOrderBinding binding;
    AppDatabase database;

    /**
     * One field for the whole class, overwritten by every newInstance call.
     */
    public static SettingsCallBackListener listener;
    public static SetsOrderBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        SetsOrderBottomSheet frag = new SetsOrderBottomSheet();
        listener = callBackListener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_sets_order, container, false);
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        return binding.getRoot();
    }

    private void initView() {
        String order = AppPref.getSettingsSetsOrder();
        // Matched ignoring case against the same strings onCheckedChanged saves; Old First and any
        // unknown value show rbOldFirst.
        if(order.equalsIgnoreCase("Alphabetical order"))
            binding.rbAlphabetical.setChecked(true);
        else if (order.equalsIgnoreCase("New First"))
            binding.rbNewFirst.setChecked(true);
        else
            binding.rbOldFirst.setChecked(true);


        // Set last so that checking the stored option does not re-save it or call the listener.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Kept if checkedId is none of the three ids, so an unmatched id saves Alphabetical order.
        String order = "Alphabetical order";
        switch (checkedId) {
            case R.id.rb_alphabetical:
                order = "Alphabetical order";
                break;
            case R.id.rb_new_first:
                order = "New First";
                break;
            case R.id.rb_old_first:
                order = "Old First";
                break;
        }
        // The saved text must stay identical to the strings initView compares, or the sheet
        // reopens on rbOldFirst.
        AppPref.setSettingsSetsOrder(order);
        listener.onSaveClicked(0, order);
    }
}
