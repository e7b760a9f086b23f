/*
 * Shows review results as a read-only list: each row is bound to its layout through data binding
 * and has no click handling. The list passed to the constructor is changed in place by updateData,
 * addItem and removeItem, and each change is followed by the matching notice.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemReviewResultBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.List;

public class ResultReviewCardAdapter extends RecyclerView.Adapter<ResultReviewCardAdapter.DataHolder> {

    Context context;
    List<SetsDetailsCombine>  setsModelList;

    public ResultReviewCardAdapter(Context context, List<SetsDetailsCombine>  setsModelList) {
        this.context = context;
        this.setsModelList = setsModelList;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_result, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        SetsDetailsCombine  setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    public void updateData(List<SetsDetailsCombine> viewModels) {
        setsModelList.clear();
        setsModelList.addAll(viewModels);
        this.notifyDataSetChanged();
    }

    public void addItem(int position, SetsDetailsCombine items) {
        // position must lie between 0 and the list size inclusive, because List.add throws
        // otherwise; inserting at the size appends.
        setsModelList.add(position, items);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        // Only the rows that shifted are rebound: with 5 items, removing at 2 leaves 4, so rows 2
        // and 3 refresh (count 4 - 2 = 2).
        notifyItemRangeChanged(position, setsModelList.size() - position);
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemReviewResultBinding binding ;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only at its own position.
        return position;
    }

}
