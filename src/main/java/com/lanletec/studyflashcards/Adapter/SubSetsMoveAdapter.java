/*
 * Lists cards as selectable tiles for moving, marking each chosen tile with a coloured stroke.
 * Tapping a tile flips its card model's checked flag and repaints the stroke at once.
 * onBindViewHolder paints the same colour from the flag whenever rows are rebound. getSelected
 * collects the cards whose checked or checkedOld flag is set, and setAllSelection sets checked on
 * every card.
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
import com.lanletec.studyflashcards.databinding.ItemMoveCardsBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.List;

public class SubSetsMoveAdapter extends RecyclerView.Adapter<SubSetsMoveAdapter.Dataholder> {
    Context context;
    List<SetsDetailsCombine> SetSModelList;
    RecycleViewCallBackListener callBackListener;

    public SubSetsMoveAdapter(Context context, List<SetsDetailsCombine> result, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.SetSModelList = result;
        this.callBackListener = Listener;
    }

    class Dataholder extends RecyclerView.ViewHolder {
        View itemView;
        ItemMoveCardsBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvMoveCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag lives on the model rather than the view, so the choice survives
                    // scrolling and rebinding.
                    SetsDetailsCombine model=SetSModelList.get(getAdapterPosition());
                    model.getSetsDetailsCardModel().setChecked(!model.getSetsDetailsCardModel().isChecked());
                    binding.mcvMoveCards.setStrokeColor(model.getSetsDetailsCardModel().isChecked() ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));
                }
            });
        }
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Dataholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_move_cards, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Dataholder holder, int position) {
        SetsDetailsCombine model=SetSModelList.get(position);
        holder.binding.setModel(model);
        holder.binding.mcvMoveCards.setStrokeColor(model.getSetsDetailsCardModel().isChecked() ?  context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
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
     * A card counts as selected if either flag is set, so a card with checkedOld set stays in the
     * result even when checked is false.
     */
    public List<SetsDetailsCombine> getSelected() {
        List<SetsDetailsCombine> selected=new ArrayList<>();
        for (int i = 0; i < SetSModelList.size(); i++) {
            if(SetSModelList.get(i).getSetsDetailsCardModel().isChecked()||SetSModelList.get(i).getSetsDetailsCardModel().isCheckedOld())
                selected.add(SetSModelList.get(i));
        }
        return selected;
    }

    /**
     * Only checked is changed here, and checkedOld is left as it is. The full rebind then repaints
     * every stroke.
     */
    public void setAllSelection(boolean isCheck) {
        for (int i = 0; i < SetSModelList.size(); i++) {
            SetSModelList.get(i).getSetsDetailsCardModel().setChecked(isCheck);
        }
        notifyDataSetChanged();
    }
}
