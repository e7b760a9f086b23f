/*
 * Shows a filtered list of set cards in a RecyclerView, with one native ad row at adapter position
 * 1 whenever the list is non-empty. getItemViewType, getItemCount, getActualPos and
 * getForActivityResult translate between adapter positions and list indices, and every bind and
 * click goes through that mapping. setsModelList holds all cards and setsModelFilterList holds the
 * ones shown. tagsWiseFiltering rebuilds the shown list from the tag ids saved in AppPref. The ad
 * row shows nativeAd when it is set, and it collapses when the hosting SubSetCardDetailActivity
 * reports a failed load.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ItemSubsetsBinding;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubSetCardAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Full card list; tag filtering always starts from this list.
     */
    List<SetsDetailsCombine> setsModelList;
    /**
     * Cards currently shown. The constructor and a blank filter make this the same list object as
     * setsModelList, so a change made through one field then shows in the other.
     */
    List<SetsDetailsCombine> setsModelFilterList;


    RecycleViewCallBackListener listener;
    /**
     * View type ids; getItemViewType returns only these two.
     */
    private int SETS = 0;
    private int NATIVE_ADS = 1;
    /**
     * Set from outside the adapter. While it is null, the ad row stays empty or is collapsed.
     */
    public NativeAd nativeAd;

    public SubSetCardAdapter(Context context, List<SetsDetailsCombine> modelList, RecycleViewCallBackListener listener) {
        this.context = context;
        this.setsModelList = modelList;
        this.setsModelFilterList = modelList;
        this.listener = listener;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemSubsetsBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvSubsets.setOnClickListener(this);
            binding.menuOption.setOnClickListener(this);
            binding.favSubsets.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the id of the tapped view (card, menu or favourite) with a list index rather
            // than the adapter position, so a tap at position 3 reports index 2.
            listener.onItemClicked(view.getId(), getActualPos(getAdapterPosition()));
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;
        public AdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == SETS) {
            return new Dataholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subsets, viewGroup, false));
        }else if(viewType==NATIVE_ADS){
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_post_ads_layout, viewGroup, false));
        }
        return null;
    }

    // Maps an adapter position to a list index, skipping the ad row at position 1
    public  int getActualPos(int pos){
        // Position 0 maps to index 0, position 2 to 1 and position 3 to 2; the ad position itself
        // returns 1.
        if(getItemViewType(pos)==SETS) {
            if (pos == 0)
                return 0;
            else
                return pos - 1;
        }else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == SETS) {
            SetsDetailsCombine model=setsModelFilterList.get(getActualPos(position));
            ((Dataholder) holder).binding.setModel(model);
        }else if(getItemViewType(position)==NATIVE_ADS) {

            // A fresh NativeAdView is inflated on each bind and replaces whatever the placeholder
            // held, so the ad row never shows two ads at once. Any exception here is printed, and
            // the row keeps its previous content.
            if (nativeAd != null) {
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium, null);
                    AdConstants.populateMedium(nativeAd, adView);
                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The context must be a SubSetCardDetailActivity, or this cast throws. A failed
                // load sets the row height to 0 so no blank gap remains, while a pending load
                // leaves the row as laid out.
                if (((SubSetCardDetailActivity) context).isFailed){
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // One extra row for the ad, so 5 cards give 6 rows; an empty list shows no ad row either.
        if (setsModelFilterList.size() > 0)
            return setsModelFilterList.size() + 1;
        else
            return setsModelFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 1)
            return NATIVE_ADS;
        else
            return SETS;

    }

    /**
     * Clears the shown list in place before copying. While both fields share one list object, this
     * also replaces the contents of setsModelList.
     */
    public void updateData(List<SetsDetailsCombine> viewModels) {
        setsModelFilterList.clear();
        setsModelFilterList.addAll(viewModels);
        notifyDataSetChanged();
    }


    /**
     * Removes the model from both lists by equals, without any notify call, so the caller must
     * refresh the view afterwards. When both fields share one list, the second check finds nothing
     * left to remove.
     */
    public void removeItem(SetsDetailsCombine model) {
        if (setsModelFilterList.contains(model))
            setsModelFilterList.remove(model);
        if (setsModelList.contains(model))
            setsModelList.remove(model);
    }

    public List<SetsDetailsCombine> getList() {
        return setsModelFilterList;
    }

    public void tagsWiseFiltering() {
        // A blank saved filter shows every card and makes both fields refer to the same list
        // again.
        if (AppPref.getFilterTags(context).trim().isEmpty())
            setsModelFilterList = setsModelList;
        else {
            // A new list is built here so that setsModelList stays whole for later filters.
            List<SetsDetailsCombine> filterList = new ArrayList<>();
            for (SetsDetailsCombine model : setsModelList) {
                // The card's tag id must be one of the comma-separated ids stored. Cards with tag id
                // "0" never pass a non-blank filter.
                if (Arrays.asList(AppPref.getFilterTags(context).split(",")).contains(model.getSetsDetailsCardModel().getTagId()) && !model.getSetsDetailsCardModel().getTagId().equals("0"))
                    filterList.add(model);
            }
            setsModelFilterList = filterList;
        }
        notifyDataSetChanged();
    }

    /**
     * Inverse of getActualPos: list index 0 gives position 0, and any other index n gives n + 1,
     * so index 1 becomes position 2, just past the ad row.
     */
    public int getForActivityResult(int selectedPosition) {
        if(selectedPosition==0)
            return 0;
        else
            return selectedPosition+1;
     }
}
