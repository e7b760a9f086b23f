/*
 * Shows the images of one set entry in a horizontal scrolling list inside a transparent dialog.
 * The entry arrives as a Parcelable argument, initView turns each of its image paths into an
 * ImageFile in order, and setImageAdapter hands that list to a new ImageViewerAdapter. The close
 * icon dismisses the dialog.
 */
package com.lanletec.studyflashcards.DialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Adapter.ImageViewerAdapter;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.FragmentImageviewerDialogBinding;
import com.lanletec.studyflashcards.model.ImageFile;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.ArrayList;

public class ImageViewerDialogFragment extends DialogFragment {
    FragmentImageviewerDialogBinding dialogbinding;
    ImageViewerAdapter dataAdapter;
    /**
     * Rebuilt in initView each time the view is created, so images from an earlier view are not
     * kept.
     */
    ArrayList<ImageFile> upload_imageList=new ArrayList<>();

    public static ImageViewerDialogFragment newInstance(SetsDetailsCombine subSetImageModel) {

        ImageViewerDialogFragment f = new ImageViewerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("subsetImage",subSetImageModel);
        f.setArguments(args);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_imageviewer_dialog, container, false);
        View rootView = dialogbinding.getRoot();
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Asks for the soft keyboard to be shown when the window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public void initView(){
        // Read from the arguments, so the entry survives recreation; getImages() must not be null,
        // or the loop below throws.
        SetsDetailsCombine setsDetailsCombine=getArguments().getParcelable("subsetImage");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dialogbinding.rvImageviewer.setLayoutManager(linearLayoutManager);
        dialogbinding.rvImageviewer.setHasFixedSize(true);
        upload_imageList=new ArrayList<>();
        for(String path:setsDetailsCombine.getImages()){
            // Each path becomes one ImageFile with the flag false, and an entry with no paths
            // gives an empty viewer.
            upload_imageList.add(new ImageFile(path,false));
        }
        setImageAdapter();
        dialogbinding.imageviewerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

    }

    /**
     * Creates a new adapter on each call rather than updating the old one, so upload_imageList
     * must be filled first.
     */
    public void setImageAdapter() {
        dataAdapter = new ImageViewerAdapter(getActivity(), upload_imageList);
        dialogbinding.rvImageviewer.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();
    }
}
