/*
 * Shows a bottom sheet of practice modes for one list position, along with a settings shortcut.
 * Five mode entries send their own view id and the position to the listener given at creation,
 * then close the sheet, and the receiver tells the modes apart by that id. The settings icon
 * instead opens SettingsActivity itself and sends nothing to the listener. The position survives
 * recreation in the arguments, but the listener does not.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.CallbackListener.BottomSheetActionListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.BottomsheetPracticeLayoutBinding;

public class PracticeBottomSheetDialog extends BottomSheetDialogFragment {
    BottomsheetPracticeLayoutBinding binding;
    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    BottomSheetActionListener backListener;
    /**
     * Position passed by the caller and read from the arguments in onCreateView; a missing key
     * reads as 0.
     */
    int position;

    public static PracticeBottomSheetDialog newInstance(BottomSheetActionListener listener,int pos) {
        PracticeBottomSheetDialog f = new PracticeBottomSheetDialog();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_practice_layout, container, false);
        View rootView = binding.getRoot();
        position=getArguments().getInt("pos");

        setViewListener();
        return rootView;
    }

    public void setViewListener() {
        // Settings is started from this sheet's activity before the sheet closes, and no callback
        // fires for it.
        binding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                dismiss();
            }
        });

        // Each mode uses the same handler: the view id and position go out, then the sheet closes,
        // so the receiver must switch on the ids of mtvBasicReview, mtvSelectDefinition,
        // mtvMatchCards, mtvWritingsReview and mtvAudioReview.
        binding.mtvBasicReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
        binding.mtvSelectDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
        binding.mtvMatchCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
        binding.mtvWritingsReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
        binding.mtvAudioReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.BottomSheetCallBackListener(v.getId(),position);
                dismiss();
            }
        });
    }
}
