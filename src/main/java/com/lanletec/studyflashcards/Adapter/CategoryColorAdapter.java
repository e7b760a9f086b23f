/*
 * Lets the user pick one colour from an array of colour strings, each drawn as a filled card. A
 * single selectedItem index, starting at -1 for none, is shared by binding and clicks: a click
 * moves it, rebinds the old and new rows, then tells the listener the clicked view id and
 * position. Only the selected row gets a ring drawable, tinted with its own colour.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemColorBinding;

public class CategoryColorAdapter extends RecyclerView.Adapter<CategoryColorAdapter.DataHolder> {
    Context context;
    RecycleViewCallBackListener callBackListener;
    /**
     * Each entry must be a string Color.parseColor accepts, such as "#FF0000"; otherwise binding
     * throws IllegalArgumentException.
     */
    String[] categoryColorList;
    private int selectedItem;

    public CategoryColorAdapter(Context context, String[] categoryColorList, RecycleViewCallBackListener listener) {
        this.context = context;
        this.categoryColorList = categoryColorList;
        this.callBackListener = listener;
        selectedItem = -1;
    }

    @NonNull
    @Override
    public CategoryColorAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new CategoryColorAdapter.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryColorAdapter.DataHolder holder, int position) {

        holder.binding.layoutCategoryColor.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(categoryColorList[position])));
        if (selectedItem == position) {
            holder.binding.llColor.setBackground(context.getResources().getDrawable(R.drawable.circules_shape_cover));
            // The ring is tinted with the same colour as the card, so the selected entry shows an
            // outline of its own colour.
            holder.binding.llColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(categoryColorList[position])));
        } else {
            // A row that was selected before must drop its ring when rebound, since its view still
            // holds that background.
            holder.binding.llColor.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return categoryColorList.length;
    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the position it
        // was made for.
        return position;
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
                public void onClick(View v) {
                    // The old index is kept so both the previously selected row and the new one
                    // can be rebound to move the ring.
                    int pos = selectedItem;
                    selectedItem = getAdapterPosition();
                    notifyItemChanged(pos);
                    notifyItemChanged(getAdapterPosition());
                    callBackListener.onItemClicked(v.getId(), getAdapterPosition());
                }
            });
        }
    }
}
