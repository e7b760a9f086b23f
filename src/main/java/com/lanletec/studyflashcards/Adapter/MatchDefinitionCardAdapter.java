/*
 * Shows definition cards for a matching game, each bound to a SetsDetailsCombine, with at most one
 * highlighted as selected. A tap moves the selection, rebinds the old and new rows, and passes the
 * tapped view and its position to the listener. removeItem and setWrongAnswer are for the caller
 * to respond with: removeItem drops a card and the selection, while setWrongAnswer clears the
 * selection, shakes a given view, calls AppConstant.getVibrate and rebinds the given row.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.MatchCardViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ItemMatchDefinitionBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.List;

public class MatchDefinitionCardAdapter extends RecyclerView.Adapter<MatchDefinitionCardAdapter.Dataholder> {
    Context context;
    List<SetsDetailsCombine>setsModelList;
    MatchCardViewCallBackListener listener;
    /**
     * Index of the highlighted card, or -1 when none is selected.
     */
    private int selectedItem;

    public MatchDefinitionCardAdapter(Context context, List<SetsDetailsCombine> setsDetailsModels, MatchCardViewCallBackListener listener) {
        this.context = context;
        this.setsModelList=setsDetailsModels;
        this.listener=listener;
        selectedItem = -1;
    }

    @NonNull
    @Override
    public MatchDefinitionCardAdapter.Dataholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_definition, parent, false);
        return new Dataholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchDefinitionCardAdapter.Dataholder holder, int position) {
        SetsDetailsCombine set = setsModelList.get(position);

        holder.binding.setModel(set);
        if(selectedItem==position){
            // A selected card is drawn white with colorText1 text; the else branch restores the
            // default colours, needed since the same view may have been highlighted before.
            holder.binding.mcvMatchDefinition.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.mtvMatchDefinition.setTextColor(context.getResources().getColor(R.color.colorText1));
        }else {
            holder.binding.mcvMatchDefinition.setCardBackgroundColor(context.getResources().getColor(R.color.colorAnswerOption));
            holder.binding.mtvMatchDefinition.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    public void removeItem(int index) {
        setsModelList.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index,setsModelList.size());
        // Reset after the notifications; the rows are rebound on a later layout pass, so none of
        // them shows a highlight, and no stale index points at a shifted card.
        selectedItem=-1;
    }

    public void setWrongAnswer(View view,int pos){
        selectedItem=-1;
        Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
        AppConstant.getVibrate();
        view.startAnimation(animShake);
        // Rebinding pos with selectedItem at -1 restores that card's default colours after the
        // shake.
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemMatchDefinitionBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvMatchDefinition.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Keeping the old index lets its row be rebound to drop the highlight while the new
            // row gains it.
            int pos = selectedItem;
            selectedItem=getAdapterPosition();
            notifyItemChanged(pos);
            notifyItemChanged(getAdapterPosition());
            // The listener gets the View itself rather than its id, so it can hand it back to
            // setWrongAnswer for the shake.
            listener.onItemClicked(v,getAdapterPosition());
        }
    }

}
