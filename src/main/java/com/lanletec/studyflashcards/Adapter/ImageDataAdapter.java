/*
 * Lists a record's images followed by one extra add cell, loading each image file with Glide by
 * name from either a temporary or the permanent image directory. Taps on an image's close button
 * and on the add cell both go to the same listener as view id and adapter position. Entries
 * flagged deleted stay in the list, keeping positions stable, but are bound as hidden zero-size
 * rows.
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
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ItemAddBinding;
import com.lanletec.studyflashcards.databinding.ItemImageBinding;
import com.lanletec.studyflashcards.model.ImageFile;

import java.util.List;

public class ImageDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static int TYPE_ADD = 1;
    Context context;
    private static int TYPE_IMAGE = 2;
    RecycleViewCallBackListener listener;
    /**
     * The caller's list, only read here; marking or adding images is done by the caller, followed
     * by a notify call.
     */
    List<ImageFile> RecordImageList;

    public ImageDataAdapter(Context context, List<ImageFile> imageFiles, RecycleViewCallBackListener listener) {
        this.context = context;
        this.RecordImageList = imageFiles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            return new DataHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
            return new AddDataHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_IMAGE) {
            // isIsfrom picks the temporary directory, otherwise the permanent image directory; the
            // path is that directory, a slash and the image name.
            String dir = RecordImageList.get(position).isIsfrom() ? AppConstant.getTemp(context) : AppConstant.getImageDir(context);
            Glide.with(context).load(dir + "/" + RecordImageList.get(position).getName()).into(((DataHolder) holder).binding.image);
            // Deleted images stay in the list but are collapsed out of view.
            if (RecordImageList.get(position).isDelete()) {
                holder.itemView.setVisibility(View.GONE);
                // Zero width and height, together with GONE, keep the hidden row from taking any
                // space in the list.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                // Restoring wrap-content size is required because a holder collapsed for a deleted
                // entry may later be bound to a visible one.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    @Override
    public int getItemCount() {
        // One more than the image count for the add cell; with no images the list shows only that
        // cell, at position 0.
        return RecordImageList.size() + 1;
    }

    // The last position holds the add button.
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1)
            return TYPE_ADD;

        return TYPE_IMAGE;
    }

    class AddDataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemAddBinding binding;

        public AddDataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported here equals the image count, one past the last image
                    // index.
                    listener.onItemClicked(v.getId(), getAdapterPosition());
                }
            });
        }
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemImageBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(v.getId(), getAdapterPosition());
                }
            });
        }
    }
}
