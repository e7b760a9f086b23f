/*
 * Shows a set's cards in a RecyclerView with one native ad row at position 1, ordered by the card
 * sort preference and searchable by term or definition. Row positions are mapped to list indexes
 * by getActualPos, and getForActivityResult maps the other way. setsModelList is the source a
 * search scans, while setsModelFilterList is what rows and clicks read. Both start as the same
 * list, and a search, setList or updateData changes what is shown and then notifies the view.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.studyflashcards.Activity.AllCardsActivity;
import com.lanletec.studyflashcards.CallbackListener.AllCardsCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ItemAllsubsetsBinding;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class SubSetAllCardAdapter extends RecyclerView.Adapter implements Filterable {
    ValueFilter valueFilter ;
    Context context;
    List<SetsDetailsCombine> setsModelList;
    /**
     * Starts as the same list object as setsModelList; it is replaced by setList, and by
     * publishResults, which puts back setsModelList itself for an empty query.
     */
    List<SetsDetailsCombine> setsModelFilterList;
    AllCardsCallBackListener listener;
    /**
     * View type ids: 0 for card rows, 1 for the ad row.
     */
    private int SETS = 0;
    /**
     * Set from outside; it appears only when the ad row is next bound.
     */
    public  NativeAd nativeAd;
    private int NATIVE_ADS = 1;

    public SubSetAllCardAdapter(Context context, List<SetsDetailsCombine> modelList, AllCardsCallBackListener listener) {
        this.context = context;
        this.setsModelList = modelList;
        this.setsModelFilterList = modelList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SETS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allsubsets, parent, false);
            return new DataHolder(view);
        } else if (viewType == NATIVE_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false);
            return new AdViewHolder(view);
        }
        return null;
    }
    /**
     * Removes the ad slot from card positions. For example, with 3 cards the rows are 0 card0, 1
     * ad, 2 card1 and 3 card2, so pos 2 maps to index 1 and pos 3 to index 2.
     */
    public int getActualPos(int pos){
        if (getItemViewType(pos)==SETS){
            if (pos==0)return 0;
            else return pos-1;
        }else return 1;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hol, final int pos) {
        if (getItemViewType(pos) == SETS) {
            SetsDetailsCombine model = setsModelFilterList.get(getActualPos(pos));
            DataHolder holder = (DataHolder) hol;
            holder.binding.setModel(model);
        } else if (getItemViewType(pos) == NATIVE_ADS) {
            // A fresh native ad view is inflated and filled on each bind, and the placeholder is
            // cleared first so it holds just one ad view. Errors are printed and the row is left
            // as it was.
            if (nativeAd != null) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) hol;

                    adViewHolder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium, null);
                    AdConstants.populateMedium(nativeAd,adView);
                    adViewHolder.binding.flAdplaceholder.removeAllViews();
                    adViewHolder.binding.flAdplaceholder.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (((AllCardsActivity)context).isFailed){
                AdViewHolder adViewHolder = (AdViewHolder) hol;
                adViewHolder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no lone ad row appears. Otherwise there is one extra
        // row for the ad, so 1 card gives 2 rows.
        if (setsModelFilterList.size()>0)
            return setsModelFilterList.size()+1;
        else
            return setsModelFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position==1)
            return NATIVE_ADS;
        else
            return SETS;
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {

        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ItemAllsubsetsBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.menuOption.setOnClickListener(this);
            binding.favSubsets.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
           // The holder's position is mapped through getActualPos so the listener gets the card
           // the user tapped, not one shifted by the ad.
           listener.onItemClicked(v.getId(), setsModelFilterList.get(getActualPos(getAdapterPosition())));
        }
    }


    public void updateData(List<SetsDetailsCombine> viewModels) {
        // While setsModelFilterList is still the same object as setsModelList, clearing and
        // refilling it changes the search source too.
        setsModelFilterList.clear();
        setsModelFilterList.addAll(viewModels);
        setSortingByCards();
        notifyDataSetChanged();
    }

    public  void setSortingByCards(){
        // Random order is shuffled once before the sort, whose comparator then keeps that order.
        if (AppPref.getSortCardsBy().equalsIgnoreCase("Random Order")) {
            Collections.shuffle(setsModelFilterList);
        }
        Collections.sort(setsModelFilterList, new Comparator<SetsDetailsCombine>() {
            public int compare(SetsDetailsCombine obj1, SetsDetailsCombine obj2) {
                String sortby = AppPref.getSortCardsBy();

                if (sortby.equalsIgnoreCase("Alphabetical order")) {
                    // CompareToBuilder orders false before true. Flags are passed as obj2 then
                    // obj1 for favourites, so favourites come first; ignored cards go after the
                    // rest; then the term decides. For example, a non-ignored favourite comes
                    // before an ignored favourite, and both come before a non-favourite.
                    return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().isIsfav(), obj1.getSetsDetailsCardModel().isIsfav()).append(obj1.getSetsDetailsCardModel().isIgnored(), obj2.getSetsDetailsCardModel().isIgnored()).append(obj1.getSetsDetailsCardModel().getTerm(), obj2.getSetsDetailsCardModel().getTerm()).toComparison();
                }else if (sortby.equalsIgnoreCase("Show new cards first")) {
                    return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().isIsfav(), obj1.getSetsDetailsCardModel().isIsfav()).append(obj1.getSetsDetailsCardModel().isIgnored(), obj2.getSetsDetailsCardModel().isIgnored()).append(obj2.getSetsDetailsCardModel().getCreatedtime(), obj1.getSetsDetailsCardModel().getCreatedtime()).toComparison();
                }else if (sortby.equalsIgnoreCase("Show old cards first")) {
                    return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().isIsfav(), obj1.getSetsDetailsCardModel().isIsfav()).append(obj1.getSetsDetailsCardModel().isIgnored(), obj2.getSetsDetailsCardModel().isIgnored()).append(obj1.getSetsDetailsCardModel().getCreatedtime(), obj2.getSetsDetailsCardModel().getCreatedtime()).toComparison();
                }else if (sortby.equalsIgnoreCase("Sort by tags")) {
                    return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().isIsfav(), obj1.getSetsDetailsCardModel().isIsfav()).append(obj1.getSetsDetailsCardModel().isIgnored(), obj2.getSetsDetailsCardModel().isIgnored()).append(obj1.getTagname(), obj2.getTagname()).toComparison();
                }else if (sortby.equalsIgnoreCase("Show difficult cards first")) {
                    // Unmemorized cards (false) sort ahead of memorized ones once the favourite
                    // and ignored keys are equal.
                    return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().isIsfav(), obj1.getSetsDetailsCardModel().isIsfav()).append(obj1.getSetsDetailsCardModel().isIgnored(), obj2.getSetsDetailsCardModel().isIgnored()).append(obj1.getSetsDetailsCardModel().isIsmemorized(), obj2.getSetsDetailsCardModel().isIsmemorized()).toComparison();
                }else if (sortby.equalsIgnoreCase("Random Order")) {
                    return 0;
                }
                // Any other preference value sorts newest first by created time, with no favourite
                // or ignored grouping.
                return Long.compare(obj2.getSetsDetailsCardModel().getCreatedtime(), obj1.getSetsDetailsCardModel().getCreatedtime());
            }

        });
    }
    /**
     * The card is removed from both lists, but this method sends no change notification itself.
     */
    public void removeItem(SetsDetailsCombine model) {

        if (setsModelFilterList.contains(model))
            setsModelFilterList.remove(model);
        if (setsModelList.contains(model))
            setsModelList.remove(model);
    }
    public void setList(List<SetsDetailsCombine> list){
        // Replaces only the shown list; the search source setsModelList stays as it was.
        this.setsModelFilterList = list;
        notifyDataSetChanged();
    }
    public List<SetsDetailsCombine> getList(){
        return this.setsModelFilterList;
    }
    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    private class ValueFilter extends Filter {

        protected FilterResults performFiltering(CharSequence constraint) {

            // Trimming means a query of only spaces counts as empty and shows the whole source
            // list.
            String charString = constraint.toString().trim();
            // Runs on the filter's worker thread, so the shown list is replaced only in
            // publishResults.
            List<SetsDetailsCombine> shown;
            if (charString != null && charString.length() > 0) {
                List<SetsDetailsCombine> filterList = new ArrayList<>();
                for (SetsDetailsCombine filterModel : setsModelList) {
                    // A card matches when the query, lower-cased, occurs in either its term or its
                    // definition, also lower-cased. Each search scans the full source list, not
                    // the previously filtered one.
                    if (filterModel.getSetsDetailsCardModel().getTerm().toLowerCase().contains(charString.toString().toLowerCase()) || filterModel.getSetsDetailsCardModel().getDefination().toLowerCase().contains(charString.toString().toLowerCase())) {

                        filterList.add(filterModel);
                    }
                }
                shown = filterList;
            } else {
                shown = setsModelList;
            }
            FilterResults filterResults = new FilterResults();

            filterResults.values = shown;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // From here on, rows, clicks and sorting all use the list produced by the search.
            setsModelFilterList = (List<SetsDetailsCombine>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Maps a list index back to its row by skipping the ad at row 1. For example, index 0 stays at
     * row 0 and index 1 becomes row 2.
     */
    public int getForActivityResult(int pos) {
        if (pos==0)return 0;
        else return (pos+1);
    }
}
