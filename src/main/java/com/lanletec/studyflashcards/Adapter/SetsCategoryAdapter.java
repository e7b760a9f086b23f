/*
 * Lets the user choose which card sets belong to one category by tapping cards. Each set's checked
 * flag lives on its model, so a choice survives rebinding, and the card's stroke colour mirrors
 * that flag. Sets already in the category are checked on first bind. getSelected returns every set
 * that is checked or was checked that way.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemCategoryInputBinding;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class SetsCategoryAdapter extends RecyclerView.Adapter<SetsCategoryAdapter.DataHolder> {

    Context context;
    List<SetsCardsCombine> SetSModelList;
    /**
     * The category being edited; its id decides which sets start checked.
     */
    CategoryModel categoryModel;
    RecycleViewCallBackListener callBackListener;

    public SetsCategoryAdapter(Context context, List<SetsCardsCombine> setsModelList,CategoryModel model, RecycleViewCallBackListener Listener) {
        this.context = context;
     this.SetSModelList=setsModelList;
        this.categoryModel=model;
        this.callBackListener = Listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_input, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        SetsCardsCombine setsCategoryModel = SetSModelList.get(position);
        holder.binding.setData(setsCategoryModel);

        // A row already in this category is checked, and marked checkedOld, on its first bind
        // only, so a later bind keeps what the user chose.
        if(setsCategoryModel.getSetsCardModel().getCategoryId().equals(categoryModel.getCatId()) && !setsCategoryModel.getSetsCardModel().isCheckedOld())
        {
            // Both calls negate the current value, so checkedOld goes from false to true, while
            // checked is flipped and ends true only if it was false before.
            setsCategoryModel.getSetsCardModel().setChecked(!setsCategoryModel.getSetsCardModel().isChecked());
            setsCategoryModel.getSetsCardModel().setCheckedOld(!setsCategoryModel.getSetsCardModel().isCheckedOld());
        }

        MaterialCardView mcvCat = holder.binding.mcvCat;
        Resources resources = context.getResources();
        // The stroke is recomputed from the model on each bind: the highlight colour for checked
        // sets and white otherwise.
        mcvCat.setStrokeColor(setsCategoryModel.getSetsCardModel().isChecked() ? resources.getColor(R.color.colorText2) : resources.getColor(R.color.colorWhite));
    }

    public List<SetsCardsCombine> getSelected() {

        List<SetsCardsCombine> selected = new ArrayList<>();
        for (int i = 0; i < SetSModelList.size(); i++) {
            // A set checked on first bind stays in the result even after the user unchecks it,
            // because nothing here clears checkedOld; such a set has checked false but checkedOld
            // true.
            if(SetSModelList.get(i).getSetsCardModel().isChecked() || SetSModelList.get(i).getSetsCardModel().isCheckedOld()) {
                selected.add(SetSModelList.get(i));
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return SetSModelList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemCategoryInputBinding binding ;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvCat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The click changes only checked and repaints this card directly without a
                    // rebind.
                    SetsCardsCombine setsCategoryModel = SetSModelList.get(getAdapterPosition());
                    // Toggling the model flag means a later rebind or getSelected sees the user's
                    // choice.
                    setsCategoryModel.getSetsCardModel().setChecked(!setsCategoryModel.getSetsCardModel().isChecked());

                    binding.mcvCat.setStrokeColor(setsCategoryModel.getSetsCardModel().isChecked() ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not reused across positions.
        return position;
    }

}
