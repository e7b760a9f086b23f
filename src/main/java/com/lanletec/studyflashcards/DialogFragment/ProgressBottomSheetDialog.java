/*
 * Shows the review progress of a single set detail in a bottom sheet. newInstance stores the id in
 * the fragment arguments. onCreateView inflates the layout and opens the database, then initView
 * reads the id back, loads a ProgressModel through the reviews-history DAO and hands it to the
 * data binding, which fills the views.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.BottomsheetProgressLayoutBinding;
import com.lanletec.studyflashcards.model.ProgressModel;

public class ProgressBottomSheetDialog extends BottomSheetDialogFragment {

    BottomsheetProgressLayoutBinding binding;
    AppDatabase database;

    public ProgressBottomSheetDialog() {
    }

    public static ProgressBottomSheetDialog newInstance(String SetDetailId) {
        ProgressBottomSheetDialog frag = new ProgressBottomSheetDialog();
        Bundle args = new Bundle();
        // The key must match the one initView reads; arguments survive fragment recreation, unlike
        // plain fields.
        args.putString("SetDetailId", SetDetailId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_progress_layout, container, false);
        View view = binding.getRoot();
        // Opened before initView, which queries it straight away.
        database = AppDatabase.getAppDatabase(getActivity());
        initView();
        setViewListener();
        return view;
    }

    private void initView() {
        String SetDetailId = getArguments().getString("SetDetailId");
        ProgressModel model = database.reviewsHistory_dao().getProgressHistory(SetDetailId);
        binding.setModel(model);
    }

    public void setViewListener() {

    }
}
