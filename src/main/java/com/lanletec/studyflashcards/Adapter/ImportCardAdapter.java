/*
 * Shows cards read in an import as a read-only list, handing each SetsDetailsModel to the row
 * layout through data binding, which decides what fields appear. No listener is taken, so rows do
 * not react to taps here.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemImportResultBinding;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.List;

public class ImportCardAdapter extends RecyclerView.Adapter<ImportCardAdapter.DataHolder> {
    Context context;
    /**
     * The caller's list, read by position; changes to it reach the screen only after the caller
     * issues a notify call.
     */
    List<SetsDetailsModel> setsModelList;

    public ImportCardAdapter(Context context, List<SetsDetailsModel> modelList) {
        this.context = context;
        this.setsModelList = modelList;
    }

    @NonNull
    @Override
    public ImportCardAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_import_result, parent, false);
        return new ImportCardAdapter.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportCardAdapter.DataHolder holder, final int position) {
        SetsDetailsModel model = setsModelList.get(position);
        // Setting the model lets the binding expressions in the layout fill the row; no field is
        // set by hand here.
        holder.binding.setModel(model);
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position stops a holder from being reused at another position.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemImportResultBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
