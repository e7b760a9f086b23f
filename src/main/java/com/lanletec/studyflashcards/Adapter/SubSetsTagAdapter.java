/*
 * Lists cards so the user can pick which ones carry the tag given as tagmodel. On their first
 * bind, cards already tagged with it are marked selected through both checked and checkedOld. A
 * tap then flips only checked and repaints the tile's stroke. getSelected returns every card whose
 * checked or checkedOld flag is set.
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
import com.lanletec.studyflashcards.databinding.ItemTagInputBinding;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

public class SubSetsTagAdapter extends RecyclerView.Adapter<SubSetsTagAdapter.Dataholder> {
    Context context;
    List<SetsDetailsModel> SetSModelList;
    RecycleViewCallBackListener callBackListener;
    /**
     * The tag being assigned; its id decides which rows start selected.
     */
    TagMasterModel tagmodel;

    public SubSetsTagAdapter(Context context, List<SetsDetailsModel> result, TagMasterModel model, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.SetSModelList = result;
        this.tagmodel = model;
        this.callBackListener = Listener;
    }

    class Dataholder extends RecyclerView.ViewHolder {
        View itemView;
        ItemTagInputBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so it indexes SetSModelList at the
                    // row's current place.
                    SetsDetailsModel model=SetSModelList.get(getAdapterPosition());
                    model.setChecked(!model.isChecked());
                    binding.mcvTag.setStrokeColor(model.isChecked() ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));
                }
            });
        }
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Dataholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_input, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Dataholder holder, int position) {
        SetsDetailsModel model=SetSModelList.get(position);
        holder.binding.setData(model);

        // Rows whose tag id equals the edited tag have both flags set on their first bind, so the
        // row shows as selected. checkedOld stays set, so later binds keep the user's choice.
        if(model.getTagId().equals(tagmodel.getTagid()) && !model.isCheckedOld()){
            model.setChecked(!model.isChecked());
            model.setCheckedOld(!model.isCheckedOld());
        }
        holder.binding.mcvTag.setStrokeColor(model.isChecked() ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));
         }

    /**
     * One view type per position, so holders are reused only for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return SetSModelList.size();
    }

    /**
     * Because checkedOld is not cleared when a preselected row is tapped, such a row stays in the
     * result, as does any row with checked set. For example, a card tagged on open and then tapped
     * once has checked false and checkedOld true, and it is still returned.
     */
    public List<SetsDetailsModel> getSelected() {
        List<SetsDetailsModel> selected=new ArrayList<>();
        for (int i = 0; i < SetSModelList.size(); i++) {
            if(SetSModelList.get(i).isChecked()||SetSModelList.get(i).isCheckedOld())
                selected.add(SetSModelList.get(i));
        }
        return selected;
    }
}
