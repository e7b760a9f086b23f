/*
 * Lists the cards of a set for management, each row bound to its SetsDetailsCombine through data
 * binding. The caller's list is edited in place by updateData, addItem and removeItem, each of
 * which notifies the RecyclerView. Only the due-date edit control in a row is clickable, reporting
 * its view id and adapter position to the listener.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemManageCardsBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.List;

public class ManageCardAdapter extends RecyclerView.Adapter<ManageCardAdapter.DataHolder> {
    Context context;
    List<SetsDetailsCombine> setsModelList;
    RecycleViewCallBackListener listener;

    public ManageCardAdapter(Context context, List<SetsDetailsCombine> setsModelList, RecycleViewCallBackListener listener) {
        this.context = context;
        this.listener = listener;
        this.setsModelList = setsModelList;
    }

    @NonNull
    @Override
    public ManageCardAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_cards, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManageCardAdapter.DataHolder holder, final int position) {
        SetsDetailsCombine combine = setsModelList.get(position);
        holder.binding.setModel(combine);
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    public void updateData(List<SetsDetailsCombine> viewModels) {
        // Clearing then adding keeps the same list object the caller passed in. If viewModels is
        // that very list, clear empties it first and the adapter ends with no rows.
        setsModelList.clear();
        setsModelList.addAll(viewModels);
        notifyDataSetChanged();
    }

    public void addItem(int index, SetsDetailsCombine item) {
        setsModelList.add(index, item);
        notifyItemInserted(index);
    }

    public void removeItem(int index) {
        setsModelList.remove(index);
        notifyItemRemoved(index);
        // Rows from index onward are rebound because each has moved up one position.
        notifyItemRangeChanged(index, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each holder tied to one position.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemManageCardsBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.editDueDate.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when tapped, so it stays correct after addItem or removeItem
            // have shifted rows.
            listener.onItemClicked(v.getId(), getAdapterPosition());
        }
    }

}
