/*
 * Bottom sheet that shows the progress recorded for one date value. newInstance puts the long into
 * the arguments under "progress_mile". onCreateView inflates the layout, opens the database and
 * calls initView, which formats the value into the header and loads a ProgressDrawerModel with the
 * same value for the data binding.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.BottomsheetProgressDrawerLayoutBinding;
import com.lanletec.studyflashcards.model.ProgressDrawerModel;

public class ProgressDrawerBottomSheetDialog extends BottomSheetDialogFragment {

    BottomsheetProgressDrawerLayoutBinding binding;
    AppDatabase database;

    public ProgressDrawerBottomSheetDialog() {
    }

    public static ProgressDrawerBottomSheetDialog newInstance(long mile) {
        ProgressDrawerBottomSheetDialog frag = new ProgressDrawerBottomSheetDialog();
        Bundle args = new Bundle();
        // Read back in initView with getLong, which returns 0 if the key is missing.
        args.putLong("progress_mile", mile);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_progress_drawer_layout, container, false);
        View view = binding.getRoot();
        // Must be set before initView, which runs the query.
        database = AppDatabase.getAppDatabase(getActivity());
        initView();
        setViewListener();
        return view;
    }

    private void initView() {

        // The same date is used both as the header and as the query key.
        long progressDate = getArguments().getLong("progress_mile");
        binding.mtvProgressDate.setText(AppConstant.getLongToStringDate(progressDate));
        // Long overload of the DAO query that the set-detail sheet calls with a String; this one
        // returns a drawer model, not a ProgressModel.
        ProgressDrawerModel model = database.reviewsHistory_dao().getProgressHistory(progressDate);
        binding.setModel(model);
    }

    public void setViewListener() {

    }
}
