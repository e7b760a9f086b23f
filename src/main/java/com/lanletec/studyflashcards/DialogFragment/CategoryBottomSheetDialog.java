/*
 * Shows a bottom sheet of three actions for one category row and sends the tapped action back to
 * the listener given at creation. Each action passes its own view id together with the row
 * position, then closes the sheet, so the receiver tells the actions apart by the id alone. The
 * position travels in the fragment arguments and so outlives recreation, while the listener does
 * not.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.BottomsheetCategoryLayoutBinding;

public class CategoryBottomSheetDialog extends BottomSheetDialogFragment {
    BottomsheetCategoryLayoutBinding binding;
    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    BottomSheetActionListener backListener;
    /**
     * Row position in the caller's list, copied from the arguments when the view is built; it is
     * not checked against that list here.
     */
    int position;

    public static CategoryBottomSheetDialog newInstance(BottomSheetActionListener listener,int pos) {
        CategoryBottomSheetDialog f = new CategoryBottomSheetDialog();
        f.backListener = listener;
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backListener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_category_layout, container, false);
        View rootView = binding.getRoot();
        // Bundle.getInt yields 0 when the "pos" key is missing, which would point at the first
        // row.
        position=getArguments().getInt("pos");
        setViewListener();
        return rootView;
    }

    /**
     * The three handlers differ only in the view they sit on; CategoryDialogFragment switches on
     * v.getId(), so the ids of mtvEdit, mtvSets and mtvRemove decide whether it edits the row,
     * assigns sets to it or removes it.
     */
    public void setViewListener() {
        binding.mtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
        binding.mtvSets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
        binding.mtvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
    }
}
