/*
 * Lists deleted card sets, binding each one to its layout through data binding. Taps on a row's
 * restore control go to the callback listener with the control's id and the row position.
 * removeItem drops a row from the list passed to the constructor, which the caller shares, and
 * then updates the display.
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
import com.lanletec.studyflashcards.databinding.ItemBinBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.List;

public class RecycleBinAdapter extends RecyclerView.Adapter<RecycleBinAdapter.DataHolder> {

    Context context;
    List<SetsCardsCombine>  setsModelList;
    RecycleViewCallBackListener callBackListener;

    public RecycleBinAdapter(Context context, List<SetsCardsCombine>  setsModelList, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.setsModelList = setsModelList;
        this.callBackListener = Listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bin, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        SetsCardsCombine  setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);
    }

    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        // After the removal, rows from position onward are rebound so each shows the content now
        // at its index.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemBinBinding binding ;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // The position is read when the tap happens, so after earlier removals it still gives
            // the row's current index.
            binding.restoreCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackListener.onItemClicked(view.getId(),getAdapterPosition());
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared across positions.
        return position;
    }

}
