/*
 * Shows a record's images one per row for viewing, loading each by name from the permanent image
 * directory with Glide. It takes no clicks and keeps no selection, so it only reads the supplied
 * list. It does not consult an entry's temporary-directory flag or deleted flag, so every entry is
 * loaded.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ItemImageviewerBinding;
import com.lanletec.studyflashcards.model.ImageFile;

import java.util.List;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.Dataholder> {
    Context context;
    List<ImageFile> RecordImageList;

    public ImageViewerAdapter(Context context, List<ImageFile> imageFiles) {
        this.context = context;
        this.RecordImageList = imageFiles;
    }

    @NonNull
    @Override
    public ImageViewerAdapter.Dataholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageviewer, parent, false);
        return new ImageViewerAdapter.Dataholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewerAdapter.Dataholder holder, int position) {
        String imageDir = AppConstant.getImageDir(context);
        // The path is the image directory, a slash and the stored file name, whatever flags the
        // entry carries.
        Glide.with(context).load(imageDir + "/" + RecordImageList.get(position).getName()).into(holder.binding.image);

    }

    @Override
    public int getItemCount() {
        return RecordImageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for that same position.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder {
        View itemView;
        ItemImageviewerBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
