/*
 * Shows each card of a set as a single line of text and gathers those lines for export.
 * getExportStringData joins the card's trimmed term with whichever of definition, examples and URL
 * are non-blank, separated by AppConstant.WORD_SEPARATOR, and both appends the result to
 * subSetCardExportList and returns it. Binding a row calls it, and getList rebuilds the whole
 * collection from every card so the result does not depend on which rows were shown.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ItemExportSubsetBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class ExportSetCardAdapter extends RecyclerView.Adapter<ExportSetCardAdapter.DataHolder> {
    Context context;
    List<SetsDetailsCombine> setsModelList;
    /**
     * Filled by getExportStringData in call order; right after getList this matches the order of
     * setsModelList.
     */
    List<String> subSetCardExportList;

    public ExportSetCardAdapter(Context context, List<SetsDetailsCombine> setsModelList) {
        this.context = context;
        this.setsModelList = setsModelList;
        this.subSetCardExportList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ExportSetCardAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_export_subset, parent, false);
        return new ExportSetCardAdapter.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExportSetCardAdapter.DataHolder holder, int position) {
        SetsDetailsCombine model = setsModelList.get(position);
        holder.binding.mtvExportSets.setText(getExportStringData(model.getSetsDetailsCardModel()));
    }

    public String getExportStringData(SetsDetailsModel SetCardModel) {
        List<String> itemList = new ArrayList<>();
        // The term is always included and must not be null; the other parts are dropped when null
        // or only whitespace. For term " cat ", definition "animal", blank examples and no URL,
        // the parts are "cat" and "animal".
        itemList.add(SetCardModel.getTerm().trim());
        if (SetCardModel.getDefination() != null && !SetCardModel.getDefination().trim().isEmpty()) {
            itemList.add(SetCardModel.getDefination().trim());
        }
        if (SetCardModel.getExamples() != null && !SetCardModel.getExamples().trim().isEmpty()) {
            itemList.add(SetCardModel.getExamples().trim());
        }
        if (SetCardModel.getUrl() != null && !SetCardModel.getUrl().trim().isEmpty()) {
            itemList.add(SetCardModel.getUrl().trim());
        }
        // With parts "cat" and "animal" the line is "cat", the separator, then "animal"; a card
        // with only a term gives just the term with no separator.
        String s = TextUtils.join(AppConstant.WORD_SEPARATOR, itemList);
        // Appends on every call, so each bind of a row adds its line again; getList starts the
        // collection anew.
        subSetCardExportList.add(s);
        return s;
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * Builds the line of every card anew, whether its row was bound or not, and returns a copy,
     * so later binds and clearList leave what the caller holds as it is.
     */
    public List<String> getList() {
        clearList();
        for (SetsDetailsCombine model : setsModelList) {
            getExportStringData(model.getSetsDetailsCardModel());
        }
        return new ArrayList<>(subSetCardExportList);
    }

    public void clearList() {
        subSetCardExportList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are only reused at the position they
        // were created for.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemExportSubsetBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
