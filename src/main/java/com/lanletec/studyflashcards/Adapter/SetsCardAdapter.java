/*
 * Lists card sets with one native ad row at adapter position 1 whenever at least one set exists.
 * That row makes adapter positions and list indices differ, so getActualPos maps a position to an
 * index and getForActivityResult maps an index back. Sets come from setsModelFilterList, which is
 * either the full list or a filtered copy. That list is sorted by the stored order setting each
 * time it is filtered or replaced.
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
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ItemSetsBinding;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SetsCardAdapter extends RecyclerView.Adapter {

    Context context;
    List<SetsCardsCombine>  setsModelList;
    /**
     * The list actually displayed; it starts as the same object as setsModelList, so sorting it
     * then also reorders the full list.
     */
    List<SetsCardsCombine>  setsModelFilterList;
    RecycleViewCallBackListener listener;
    private static final int SETS = 0;
    private static final int NATIVE_ADS = 1;
    /**
     * Read each time the ad row is bound; while it is null, the row's size changes only if the
     * activity reports failure.
     */
    public NativeAd nativeAd;

    public SetsCardAdapter(Context context, List<SetsCardsCombine>  setsModelList, RecycleViewCallBackListener listener) {
        this.context = context;
        this.listener = listener;
        this.setsModelList=setsModelList;
        setsModelFilterList =setsModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==SETS){
            return new Dataholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sets, parent, false));
        }else if(viewType==NATIVE_ADS){
            return  new SetsCardAdapter.AdViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(getItemViewType(position) == SETS)
        {
            // getActualPos skips the ad row, so position 0 reads index 0 and position 3 reads
            // index 2.
            SetsCardsCombine setsModel = setsModelFilterList.get(getActualPos((position)) );
            ((Dataholder) holder).binding.setModel(setsModel);
        }
        else if(getItemViewType(position) == NATIVE_ADS)
        {
            if(nativeAd !=null ){
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // A new NativeAdView is inflated and filled on every bind, then it replaces
                    // whatever the placeholder frame held.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium, null);
                    AdConstants.populateMedium(nativeAd, adView);
                    ((AdViewHolder) holder).binding.nativeShimmerView.getRoot().setVisibility(View.GONE);
                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // With no ad, context must be a MainActivity because it is cast here; when its
                // isFailed flag is set, the row gets zero height and takes no space.
                if(((MainActivity)context).isFailed ){
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row holds the ad, so 3 sets give 4 rows, while an empty list gives 0 rows and
        // no ad.
        if(setsModelFilterList.size() > 0){
            return setsModelFilterList.size() + 1;
        }else {
            return setsModelFilterList.size();
        }
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSetsBinding binding ;
        View itemView;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvSets.setOnClickListener(this);
            binding.addSubCards.setOnClickListener(this);
            binding.ivOption.setOnClickListener(this);
            binding.reviewCards.setOnClickListener(this);
            binding.practiceCards.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener gets the list index, not the adapter position, along with the id of
            // whichever of the five tappable views fired.
            listener.onItemClicked(view.getId(),getActualPos(getAdapterPosition()));
        }
    }
    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;
        public AdViewHolder( View view ) {
            super( view);
            binding= DataBindingUtil.bind(view);
        }
    }

    /**
     * Position 0 maps to index 0, and any set position n from 2 upward maps to n - 1; the ad
     * position returns 1 without looking at the list.
     */
    public int getActualPos(int pos){
        if(getItemViewType(pos) == SETS) {
            if( pos == 0){
                return 0;
            }else {
                return pos - 1;
            }
        }else  {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 1){
            return NATIVE_ADS;
        }else {
            return SETS;
        }
    }

    /**
     * Replaces the displayed list with the given one, sorts it in place and redraws; setsModelList
     * is left as it was.
     */
    public void setList(List<SetsCardsCombine> setsModelFilterList) {
        this.setsModelFilterList = setsModelFilterList;
        SortRecords();
        notifyDataSetChanged();
    }

    public List<SetsCardsCombine> getList(){
        return setsModelFilterList;
    }

    /**
     * Refills the full list in place, then rebuilds the displayed list from it using the stored
     * category id.
     */
    public void updateData(List<SetsCardsCombine> viewModels) {
        setsModelList.clear();
        setsModelList.addAll(viewModels);

        categoryWiseFiltering(AppPref.getCategoryID());
    }

    public void categoryWiseFiltering(String CategoryName){

        // "0" shows every set; the displayed list then shares setsModelList, so the sort below
        // reorders it.
        if(CategoryName.equals("0")) {
            setsModelFilterList =setsModelList;
        }
        else {
            // Otherwise a new list keeps only rows whose category id contains the stored id as a
            // substring, and the full list keeps its order.
            List<SetsCardsCombine> filteredList = new ArrayList<>();
            for( SetsCardsCombine row : setsModelList) {
                if(row.getSetsCardModel().getCategoryId().contains(AppPref.getCategoryID())) {
                    filteredList.add(row);
                }
            }
            setsModelFilterList =filteredList;
        }
        SortRecords();
        notifyDataSetChanged();
    }

    public void SortRecords()
    {
        // The stored order setting picks the comparator: "New First" and "Old First" match
        // regardless of case, and any other value sorts by set name.
        if(AppPref.getSettingsSetsOrder().equalsIgnoreCase("New First"))
        {
            //Latest First
            Collections.sort(setsModelFilterList, new Comparator<SetsCardsCombine>() {
                @Override
                public int compare(SetsCardsCombine lhs, SetsCardsCombine rhs) {

                    // The arguments are swapped so the larger created time sorts first.
                    return Long.compare( rhs.getSetsCardModel().getCreatedtime(), lhs.getSetsCardModel().getCreatedtime() );
                }
            });
        }
        else if(AppPref.getSettingsSetsOrder().equalsIgnoreCase("Old First"))
        {
            //Oldest First
            Collections.sort(setsModelFilterList, new Comparator<SetsCardsCombine>() {
                @Override
                public int compare(SetsCardsCombine lhs, SetsCardsCombine rhs) {

                    return Long.compare( lhs.getSetsCardModel().getCreatedtime(), rhs.getSetsCardModel().getCreatedtime() );
                }
            });
        }else {
            //Alphabetical
            Collections.sort(setsModelFilterList, new Comparator<SetsCardsCombine>() {
                @Override
                public int compare(SetsCardsCombine lhs, SetsCardsCombine rhs) {

                    return lhs.getSetsCardModel().getSetName().compareTo(rhs.getSetsCardModel().getSetName());
                }
            });
        }
    }

    /**
     * Reverses getActualPos for set rows, stepping over the ad row: index 0 stays at position 0,
     * and index n above 0 becomes n + 1, so index 2 gives position 3.
     */
    public int getForActivityResult(int actualpos)
    {
        if(actualpos == 0)
        {
            return 0;
        }else
        {
            return actualpos+1;
        }
    }
}
