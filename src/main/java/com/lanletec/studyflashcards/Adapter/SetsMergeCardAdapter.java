/*
 * Shows a list of SetsCardsCombine items in a RecyclerView and lets the user pick one row, which
 * is marked with a coloured card stroke. A tap is handled in the row's holder: it stores the new
 * selection, repaints the old and new rows, then passes the tapped view's id and the position to
 * the listener. The adapter keeps the caller's list reference, and removeItem edits that list in
 * place.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemMergeSetsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.List;

public class SetsMergeCardAdapter extends RecyclerView.Adapter<SetsMergeCardAdapter.DataHolder> {
    Context context;
    List<SetsCardsCombine> setsModelList;
    RecycleViewCallBackListener listener;
    /**
     * Adapter position of the highlighted row, or -1 when nothing is picked; binding, tapping and
     * removal all read or update it.
     */
    private int selectedItem;

    public SetsMergeCardAdapter(Context context, List<SetsCardsCombine> modellist, RecycleViewCallBackListener listener) {
        this.context = context;
        this.listener = listener;
        this.setsModelList = modellist;
        selectedItem = -1;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_sets, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        SetsCardsCombine model = setsModelList.get(position);
        holder.binding.setModel(model);
        // Every bind sets the stroke either way, so a reused holder never keeps an old highlight.
        holder.binding.mcvMergeSets.setStrokeColor(selectedItem == position ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));

    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        // The selection follows its row up, or is dropped with it.
        if (position < selectedItem) selectedItem--;
        else if (position == selectedItem) selectedItem = -1;
        // Rebinds the rows from the removed index onward so each one repaints its stroke against
        // the adjusted selectedItem. For example, if row 3 is selected and row 1 is removed,
        // selectedItem becomes 2 and the row now at 2 is drawn highlighted.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per position and never reused
        // for another row.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemMergeSetsBinding binding;
        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvMergeSets.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int oldPosition = selectedItem;
            // Repainting both the old and the new row leaves exactly one stroke highlighted before
            // the listener hears of the tap.
            selectedItem = getAdapterPosition();
            notifyItemChanged(oldPosition);
            notifyItemChanged(getAdapterPosition());
            listener.onItemClicked(v.getId(), getAdapterPosition());
        }
    }


}
