/*
 * Lists tag models and forwards clicks to the listener with the clicked view id and the adapter
 * position. isVisibleOption switches between two modes: when it is false, tapping a tag reports
 * it, and when it is true only the option button does. Each bind copies the flag onto the model so
 * the layout can show or hide that button. addItem and removeItem change the backing list and
 * notify the matching rows.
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
import com.lanletec.studyflashcards.databinding.ItemTagBinding;
import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.DataHolder> {
    Context context;
    List<TagMasterModel> TagModelList;
    RecycleViewCallBackListener callBackListener;
    /**
     * Fixed at construction; it drives both click handling and option visibility.
     */
    boolean isVisibleOption;

    public TagAdapter(Context context, List<TagMasterModel> TagModelList, boolean isVisible, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.TagModelList = TagModelList;
        this.callBackListener = Listener;
        this.isVisibleOption = isVisible;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemTagBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the option button is shown, the card tap is ignored, so only tagOption
                    // reports.
                    if(!isVisibleOption)
                    callBackListener.onItemClicked(view.getId(), getAdapterPosition());
                }
            });

            binding.tagOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackListener.onItemClicked(view.getId(), getAdapterPosition());
                }
            });
        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DataHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        TagMasterModel model=TagModelList.get(position);
        // Written on every bind because the binding reads visibility from the model.
        model.setOptionVisible(isVisibleOption);
        holder.binding.setData(model);
        }

    /**
     * After the insert, rows from position onward are also marked changed so their bound data
     * refresh. List.add throws if position is outside 0..size.
     */
    public void addItem(int position, TagMasterModel viewModel) {
        this.TagModelList.add(position, viewModel);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, this.TagModelList.size());
    }

    /**
     * Follows the same pattern for removal; position must be within the list, or remove throws.
     */
    public void removeItem(int position) {
        this.TagModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.TagModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return TagModelList.size();
    }

}
