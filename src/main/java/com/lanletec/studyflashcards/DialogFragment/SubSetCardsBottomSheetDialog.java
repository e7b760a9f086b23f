/*
 * Action menu for one sub-set entry, shown as a bottom sheet. newInstance keeps the caller's
 * listener in a field and puts the row position and the parcelable SetsDetailsCombine into the
 * arguments. onCreateView reads both back, binds the model and attaches four click listeners. Each
 * listener reports the tapped view's id with the stored position and then dismisses the sheet,
 * leaving the choice of action to the caller.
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
import com.lanletec.studyflashcards.databinding.BottomsheetSubSetcardsLayoutBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public class SubSetCardsBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    BottomSheetActionListener backListener;
    BottomsheetSubSetcardsLayoutBinding binding;
    SetsDetailsCombine setsDetailsCombine;
    int position;

    public SubSetCardsBottomSheetDialog() {
    }

    public static SubSetCardsBottomSheetDialog newInstance(BottomSheetActionListener listener, int pos, SetsDetailsCombine setsDetails) {
        SubSetCardsBottomSheetDialog frag = new SubSetCardsBottomSheetDialog();
        frag.backListener = listener;
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putParcelable("setsDetailsCombine", setsDetails);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click handlers call backListener directly, so a sheet restored without it closes
        // here instead of failing on the first tap.
        if (backListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_sub_setcards_layout, container, false);
        View view = binding.getRoot();

        position = getArguments().getInt("pos");
        // The model only feeds the binding; callbacks carry the position, not the model.
        setsDetailsCombine = getArguments().getParcelable("setsDetailsCombine");
        binding.setModel(setsDetailsCombine);

        setViewListener();
        return view;
    }

    public void setViewListener() {

        // All four handlers have the same body, so the view id alone tells the caller which entry
        // was tapped.
        binding.mtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backListener.BottomSheetCallBackListener(view.getId(), position);
                // Dismissed after the callback, so the listener runs while the sheet is still
                // attached.
                dismiss();
            }
        });

        binding.mtvProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backListener.BottomSheetCallBackListener(view.getId(), position);
                dismiss();
            }
        });

        binding.mtvAddIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backListener.BottomSheetCallBackListener(view.getId(), position);
                dismiss();
            }
        });

        binding.mtvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backListener.BottomSheetCallBackListener(view.getId(), position);
                dismiss();
            }
        });
    }
}
