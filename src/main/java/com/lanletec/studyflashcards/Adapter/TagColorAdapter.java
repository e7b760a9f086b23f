/*
 * Shows one swatch per colour string in categoryColorList and reports taps to the listener with
 * the view id and the tapped index. The caller can use that index to look up the same array.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemColorBinding;

public class TagColorAdapter extends RecyclerView.Adapter<TagColorAdapter.DataHolder> {
    Context context;
    /**
     * Each entry must be a colour string that Color.parseColor accepts, such as #RRGGBB; any other
     * entry throws when its row is bound.
     */
    String[] categoryColorList;
    RecycleViewCallBackListener callBackListener;

    public TagColorAdapter(Context context, String[] categoryColor, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.categoryColorList = categoryColor;
        this.callBackListener = Listener;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemColorBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.layoutCategoryColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackListener.onItemClicked(view.getId(), getAdapterPosition());
                }
            });
        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DataHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        holder.binding.layoutCategoryColor.setBackgroundColor(Color.parseColor(categoryColorList[position]));
    }

    /**
     * One view type per position, so each swatch holder is reused only for its own index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return categoryColorList.length;
    }

}
