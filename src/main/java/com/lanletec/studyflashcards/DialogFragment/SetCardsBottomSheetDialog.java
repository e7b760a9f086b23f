/*
 * Action menu for one card set, shown as a bottom sheet. The caller's listener is kept in a field,
 * while the row position and the parcelable set model go into the arguments. onCreateView binds
 * the model and wires eight menu entries to one click handler. Each click forwards the tapped
 * view's id and the stored position to the listener and closes the sheet, so the caller picks the
 * action by view id.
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
import com.lanletec.studyflashcards.databinding.BottomsheetSetcardsLayoutBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public class SetCardsBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    BottomSheetActionListener backListener;
    BottomsheetSetcardsLayoutBinding binding;
    SetsCardsCombine setsCardsCombine;
    int position;

    public SetCardsBottomSheetDialog() {
    }

    public static SetCardsBottomSheetDialog newInstance(BottomSheetActionListener listener, int pos, SetsCardsCombine setCardsModel) {
        SetCardsBottomSheetDialog frag = new SetCardsBottomSheetDialog();
        frag.backListener = listener;
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putParcelable("setsCardsCombine", setCardsModel);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onClick dereferences backListener without a check, so a sheet without one is closed
        // before any entry can be tapped.
        if (backListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_setcards_layout, container, false);
        View view = binding.getRoot();

        // The position is only echoed back, so the caller can find the row the menu was opened
        // for.
        position = getArguments().getInt("pos");
        setsCardsCombine = getArguments().getParcelable("setsCardsCombine");
        binding.setModel(setsCardsCombine);

        setViewListener();
        return view;
    }

    /**
     * All entries share onClick, so a new entry needs a registration here and a matching id branch
     * in the listener.
     */
    public void setViewListener() {
        binding.mtvEdit.setOnClickListener(this);
        binding.mtvAddCards.setOnClickListener(this);
        binding.mtvReviewCards.setOnClickListener(this);
        binding.mtvExportCards.setOnClickListener(this);
        binding.mtvArchive.setOnClickListener(this);
        binding.mtvMergeSets.setOnClickListener(this);
        binding.mtvMoveCards.setOnClickListener(this);
        binding.mtvRemove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        backListener.BottomSheetCallBackListener(v.getId(), position);
        dismiss();
    }
}
