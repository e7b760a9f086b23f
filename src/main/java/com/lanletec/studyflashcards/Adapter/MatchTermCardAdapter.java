/*
 * Shows a list of terms as tappable cards, with at most one card highlighted at a time. The
 * highlighted index lives in selectedItem, where -1 means none. A tap moves that index, rebinds
 * the old and new rows so their colours swap, and then reports the tap to the listener. removeItem
 * and setWrongAnswer both drop the selection; setWrongAnswer also shakes the given view and calls
 * the shared vibrate helper.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.MatchCardViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.ItemMatchTermBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.List;

public class MatchTermCardAdapter extends RecyclerView.Adapter<MatchTermCardAdapter.Dataholder> {

    Context context;
    List<SetsDetailsCombine>  setsModelList;
    MatchCardViewCallBackListener listener;
    /**
     * Adapter position of the highlighted card, or -1 when none is selected; onBindViewHolder
     * reads it to choose colours.
     */
    private int selectedItem;

    public MatchTermCardAdapter(Context context, List<SetsDetailsCombine>  setsModelList, MatchCardViewCallBackListener listener) {
        this.context = context;
        this.setsModelList = setsModelList;
        this.listener = listener;
        selectedItem = -1;
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Dataholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_term, parent, false));
    }

    @Override
    public void onBindViewHolder(Dataholder holder, final int position) {
        SetsDetailsCombine setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);

        // Both branches set colours because holders are rebound, so a card that loses selection
        // must be painted back to the answer-option colours.
        if(selectedItem==position){
            holder.binding.mcvMatchTerm.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.mtvMatchTerm.setTextColor(context.getResources().getColor(R.color.colorText1));
        }else {
            holder.binding.mcvMatchTerm.setCardBackgroundColor(context.getResources().getColor(R.color.colorAnswerOption));
            holder.binding.mtvMatchTerm.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }

    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemMatchTermBinding binding;
        View itemView;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // Only the card view takes taps, not the whole row.
            binding.mcvMatchTerm.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The previous index is kept so both rows can be refreshed: tapping row 3 while row 1
            // is selected rebinds row 1 in default colours and row 3 in white.
            int pos = selectedItem;
            selectedItem=getAdapterPosition();
            notifyItemChanged(pos);
            notifyItemChanged(getAdapterPosition());
            listener.onItemClicked(v,getAdapterPosition());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is created for one position and reused
        // only there.
        return position;
    }

    public void removeItem(int pos){
        setsModelList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, setsModelList.size());
        // Rows after the removed one shift down, so the selection is cleared rather than left
        // pointing at a different term.
        selectedItem=-1;
    }

    public void setWrongAnswer(View v,int pos){
        selectedItem=-1;
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        AppConstant.getVibrate();
        v.startAnimation(shake);
        // Because selectedItem was cleared first, this rebind paints the card at pos in the
        // default colours.
        notifyItemChanged(pos);
    }
}
