/*
 * Lists card sets that need review, binding each one through data binding. Taps on a row's review
 * button go to the callback listener with the button's id and the row position. The backing list
 * is the one passed to the constructor, and updateData and removeItem change it in place, so the
 * caller's list changes too.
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
import com.lanletec.studyflashcards.databinding.ItemNeedReviewBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.List;

public class NeedReviewAdapter extends RecyclerView.Adapter<NeedReviewAdapter.DataHolder> {

    Context context;
    List<SetsCardsCombine>  setsModelList;
    RecycleViewCallBackListener callBackListener;

    public NeedReviewAdapter(Context context, List<SetsCardsCombine>  setsModelList, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.setsModelList = setsModelList;
        this.callBackListener = Listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_need_review, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        SetsCardsCombine  setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);
    }

    /**
     * Replaces the contents while keeping the same list object, then asks for every row to be
     * redrawn.
     */
    public void updateData(List<SetsCardsCombine> viewModels) {
        setsModelList.clear();
        setsModelList.addAll(viewModels);

        this.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one have moved up, so they are rebound from position onward to
        // show the content now at each index.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemNeedReviewBinding binding ;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // Only the review button reports taps, and the position is read when the tap happens,
            // so it reflects the row's current place.
            binding.btnReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackListener.onItemClicked(view.getId(),getAdapterPosition());
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the position it was
        // made for.
        return position;
    }

}
