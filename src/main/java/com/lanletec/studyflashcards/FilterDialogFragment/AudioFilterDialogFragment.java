/*
 * Edits the audio review settings: a card order and an audio delay chosen from spinners, plus
 * three switches, all loaded from AppPref when the view is built. Spinner picks are kept in fields
 * by onItemSelected. They are written back with the switch states only when the start button is
 * tapped, after which the listener is told. Leaving through the settings icon, or closing the
 * sheet any other way, saves nothing.
 */
package com.lanletec.studyflashcards.FilterDialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.CallbackListener.FilterCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.databinding.DialogAudioFilterdataBinding;

public class AudioFilterDialogFragment extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener {
    DialogAudioFilterdataBinding binding;
    /**
     * Held by this sheet alone. A sheet that the system recreates has none, and closes.
     */
    FilterCallBackListener callBackListener;
    AppDatabase database;
    /**
     * Each entry is both the spinner label and the value stored in AppPref. Stored values are
     * matched back by exact text, so renaming an entry stops earlier saved choices from being
     * reselected.
     */
    String cards_sort[] = {"Show difficult cards first", "Show new cards first", "Show old cards first", "Random order"};
    String audio_delay[] = {"none", "2 Seconds", "5 Seconds", "10 Seconds"};
    /**
     * Current spinner picks. They start from AppPref in onCreateView, are replaced by
     * onItemSelected, and are written as they stand by saveFilterData.
     */
    String spinSortValue = "", spinAudioValue = "";

    public static AudioFilterDialogFragment newInstance(FilterCallBackListener listener) {
        AudioFilterDialogFragment frag = new AudioFilterDialogFragment();
        frag.callBackListener = listener;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBackListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_filterdata, container, false);
        View view = binding.getRoot();

        database = AppDatabase.getAppDatabase(getActivity());
        // Read before initView, which uses them to preselect the spinners.
        spinSortValue = AppPref.getAudioReviewCardOrder();
        spinAudioValue = AppPref.getAudioReviewAudioDelay();
        initView();
        setViewListener();
        return view;
    }

    public void initView() {
        ArrayAdapter audio_order = new ArrayAdapter(getActivity(), R.layout.spinner_item, cards_sort);
        audio_order.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinSortCards.setAdapter(audio_order);
        binding.spinSortCards.setOnItemSelectedListener(this);
        // A null stored value skips preselection and leaves the spinner on its first entry.
        if (spinSortValue != null) {
            int spinnerPosition = audio_order.getPosition(spinSortValue);
            binding.spinSortCards.setSelection(spinnerPosition);
        }

        // The local adapter shadows the field of the same name, so the array is reached through
        // this.
        ArrayAdapter audio_delay = new ArrayAdapter(getActivity(), R.layout.spinner_item, this.audio_delay);
        audio_delay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinAudioDelay.setAdapter(audio_delay);
        binding.spinAudioDelay.setOnItemSelectedListener(this);
        if (spinAudioValue != null) {
            int spinnerPosition = audio_delay.getPosition(spinAudioValue);
            binding.spinAudioDelay.setSelection(spinnerPosition);
        }

        setDefaultValue();
    }

    public void setViewListener() {
        // Goes to the settings screen without saving and without calling the listener.
        binding.ivSettings.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            getDialog().dismiss();
        });

        // Prefs are written before the listener runs, so onSaveClicked sees the new values.
        binding.btnStartReview.setOnClickListener(view -> {
            saveFilterData();
            getDialog().dismiss();
            callBackListener.onSaveClicked();
        });
    }

    public void setDefaultValue() {
        binding.swRunInBackground.setChecked(AppPref.getAudioReviewRunInBackground());
        binding.swIncludeExample.setChecked(AppPref.getAudioReviewIncludeExample());
        // This switch uses the review settings' favorites preference, the same one
        // ReviewFilterDialogFragment edits, so a save in either sheet changes what both show.
        binding.swOnlyReviewFavorite.setChecked(AppPref.getReviewSettingsOnlyReviewFavorites());
    }

    public void saveFilterData() {
        AppPref.setAudioReviewRunInBackground(binding.swRunInBackground.isChecked());
        AppPref.setAudioReviewIncludeExample(binding.swIncludeExample.isChecked());
        AppPref.setReviewSettingsOnlyReviewFavorites(binding.swOnlyReviewFavorite.isChecked());
        AppPref.setAudioReviewCardOrder(spinSortValue);
        // Stored as label text, the form initView matches against.
        AppPref.setAudioReviewAudioDelay(spinAudioValue);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the parent's id picks the field. Position indexes
        // the array that spinner's adapter was built from; for example, position 2 on the delay
        // spinner stores "5 Seconds".
        switch (parent.getId()) {
            case R.id.spin_sort_cards:
                spinSortValue = cards_sort[position];
                break;
            case R.id.spin_audio_delay:
                spinAudioValue = audio_delay[position];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
