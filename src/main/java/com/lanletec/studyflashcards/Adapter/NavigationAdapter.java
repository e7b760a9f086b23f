/*
 * Binds each navigation entry to its item layout through data binding and passes row taps to the
 * listener. The listener gets the tapped row view's id together with the row's adapter position,
 * so it can tell entries apart by position.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.CallbackListener.NavigationViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.databinding.ItemNavigationBinding;
import com.lanletec.studyflashcards.model.NavigationModel;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.DataHolder> {

    Context context;
    List<NavigationModel> NavigationModelList;
    NavigationViewCallBackListener listener;

    public NavigationAdapter(Context context, List<NavigationModel> navigationModelList, NavigationViewCallBackListener listener)
    {
        this.context = context;
        this.NavigationModelList =navigationModelList;
        this.listener=listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        NavigationModel model=NavigationModelList.get(position);
        // The row content comes wholly from the layout's data variable; no view is set by hand
        // here.
        holder.binding.setData(model);
    }

    @Override
    public int getItemCount() {
        return NavigationModelList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder
    {
        ItemNavigationBinding binding;
        View itemView;
        public DataHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            binding= DataBindingUtil.bind(itemView);

            // The listener is attached once per holder, and the position is read when the tap
            // happens, so it matches the row's current place even after the holder is rebound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNavigationItemSelected(view.getId(),getAdapterPosition());
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

}
