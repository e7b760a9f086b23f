/*
 * Lists SetsCardsCombine items in a RecyclerView where the user selects a single row. The
 * selection is held as one adapter position; it drives the stroke colour on bind and is moved by
 * taps and by removeItem. On a tap the holder updates the selection, refreshes the two affected
 * rows and reports the clicked view id and position to the listener. The list passed to the
 * constructor is used directly, not copied.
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
import com.lanletec.studyflashcards.databinding.ItemMoveSetsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.List;

public class SetsMoveCardAdapter extends RecyclerView.Adapter<SetsMoveCardAdapter.Dataholder> {
    Context context;
    List<SetsCardsCombine> setsModelList;
    RecycleViewCallBackListener listener;
    /**
     * Index of the selected row, or -1 for none; it is shared by binding, clicks and removal.
     */
    private int selectedItem;

    public SetsMoveCardAdapter(Context context, List<SetsCardsCombine> modellist, RecycleViewCallBackListener listener) {
        this.context = context;
        this.listener = listener;
        this.setsModelList = modellist;
        selectedItem=-1;
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_sets, parent, false);
        return new Dataholder(view);
    }

    @Override
    public void onBindViewHolder(Dataholder holder, final int position) {
        SetsCardsCombine model = setsModelList.get(position);
        holder.binding.setModel(model);
        // The selected row gets the colorText2 stroke and every other row gets colorWhite, set on
        // each bind.
        holder.binding.mcvMoveSets.setStrokeColor(selectedItem == position ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        // The selection follows its row up, or is dropped with it.
        if (position < selectedItem) selectedItem--;
        else if (position == selectedItem) selectedItem = -1;
        // Rows from the removed index to the end are rebound, so shifted rows show the highlight
        // at their new index. For example, removing row 0 while row 2 is selected moves the
        // selection to 1.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the type keeps holder reuse within the same position.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemMoveSetsBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvMoveSets.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int oldPosition = selectedItem;
            // The previous row is refreshed to lose its highlight and the tapped row to gain it;
            // the listener is called after both.
            selectedItem = getAdapterPosition();
            notifyItemChanged(oldPosition);
            notifyItemChanged(getAdapterPosition());

            listener.onItemClicked(v.getId(),  getAdapterPosition());
        }
    }
}
