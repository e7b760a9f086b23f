/*
 * Hands one tapped action and a list position fixed at creation back to the caller's listener.
 * newInstance sets both, and onCreateView reads the position back before wiring the three items.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.BottomsheetTagsLayoutBinding;

/**
 * Bottom sheet offering edit, cards and remove actions for the tag at the given list position. It
 * reports the tapped item's view id and that position to its listener, then closes.
 */
public class TagsBottomSheetDialog extends BottomSheetDialogFragment {
    BottomsheetTagsLayoutBinding binding;
    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    BottomSheetActionListener backListener;
    int position;

    /**
     * Use this instead of the constructor. onCreate closes any sheet without a listener, and
     * onCreateView reads "pos" from the arguments set here.
     */
    public static TagsBottomSheetDialog newInstance(BottomSheetActionListener listener, int pos) {
        TagsBottomSheetDialog dialog = new TagsBottomSheetDialog();
        dialog.backListener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_tags_layout, container, false);
        View view = binding.getRoot();

        // The key matches the one written by newInstance; a sheet built without those arguments
        // has nothing to read here.
        position = getArguments().getInt("pos");
        setViewListener();
        return view;
    }

    /**
     * All three handlers are the same. The listener tells the actions apart only by the tapped
     * view's id, so it must compare against these three item ids. It is called before the sheet is
     * dismissed.
     */
    public void setViewListener() {
        binding.mtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });

        binding.mtvCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });

        binding.mtvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
    }
}
