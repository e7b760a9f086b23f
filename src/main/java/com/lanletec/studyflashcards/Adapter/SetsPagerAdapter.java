/*
 * Builds one review page per SetsDetailsCombine for a ViewPager. Each page is a ViewFlipper whose
 * child 0 shows the term and child 1 the answer, and the side shown first comes from the review
 * preferences. The show-answer and show-term taps flip the page with slide animations. The icons
 * forward only their view id to the ReviewCallBackListener. Each page is keyed by its own root
 * view, and POSITION_NONE makes the pager rebuild every page after a data change.
 */
package com.lanletec.studyflashcards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lanletec.studyflashcards.CallbackListener.ReviewCallBackListener;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.databinding.ItemReviewBinding;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

import java.util.List;

public class SetsPagerAdapter extends PagerAdapter{

    private Context mContext;
    List<SetsDetailsCombine> subSetsDetailsModelList;
    ReviewCallBackListener listener;

    public SetsPagerAdapter(Context context , List<SetsDetailsCombine> modelList , ReviewCallBackListener callBackListener) {
        mContext = context;
        this.subSetsDetailsModelList = modelList;
        listener = callBackListener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflated with attachToRoot false and then added by hand, so the page is in the container
        // before it is returned as its key.
        ItemReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(collection.getContext()), R.layout.item_review, collection, false);
        SetsDetailsCombine model = subSetsDetailsModelList.get(position);
        binding.setModel(model);
        collection.addView(binding.getRoot());

        // With the reveal-definitions preference on, the page opens on the answer side (1);
        // otherwise it opens on the term (0).
        binding.viewFlipper.setDisplayedChild(AppPref.getReviewSettingsRevealCardDefinitions()?1:0);
        // The random-side preference takes precedence: its choice replaces the side set just
        // above.
        if (AppPref.getReviewSettingsRevealRandomSide()){
            binding.viewFlipper.setDisplayedChild(AppConstant.getRandomViewFlipper());
        }
        // The starting icon reflects the card's stored favourite flag.
        if (model.getSetsDetailsCardModel().isIsfav())
            binding.ivFavSets.setImageResource(R.drawable.review_like);
        else
            binding.ivFavSets.setImageResource(R.drawable.review_unlike);

        binding.ivFavSets.setOnClickListener((view)->{
            AppConstant.showToast(model.getSetsDetailsCardModel().getTerm());

            // Only the icon is swapped here, picked from the flag as it was before the tap; this
            // handler does not change the model's flag.
            if (model.getSetsDetailsCardModel().isIsfav())
                binding.ivFavSets.setImageResource(R.drawable.review_unlike);
            else
                binding.ivFavSets.setImageResource(R.drawable.review_like);

            // Only the view id is sent, not the page position or the card.
            listener.onItemClicked(view.getId());
        });


        binding.ivEditSets.setOnClickListener((view)->{
            listener.onItemClicked(view.getId());
        });

        binding.ivViewExample.setOnClickListener((view)->{
            listener.onItemClicked(view.getId());
        });

        binding.ivViewExampleAns.setOnClickListener((view)->{
            listener.onItemClicked(view.getId());
        });

        binding.ivViewImage.setOnClickListener((view)->{
            listener.onItemClicked(view.getId());
        });

        binding.ivSpeakSets.setOnClickListener((view)->{
            listener.onItemClicked(view.getId());
        });

        binding.ivSpeakAnswer.setOnClickListener((view)->{
            listener.onItemClicked(view.getId());
        });


        binding.mtvShowAnswer.setOnClickListener((view)->{
            // The guard keeps a tap while the answer is already showing from advancing the
            // flipper.
            if (binding.viewFlipper.getDisplayedChild()==1)return;
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,R.anim.slide_in_bottom));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
            binding.viewFlipper.showNext();
        });
        binding.mtvShowTerm.setOnClickListener((view)->{
            // Mirrors the answer tap: it steps back only when the answer side is showing, using
            // the same slide animations.
            if (binding.viewFlipper.getDisplayedChild()==0)return;
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,R.anim.slide_in_bottom));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
            binding.viewFlipper.showPrevious();
        });

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The key object is the page's root view, so it can be removed directly.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return subSetsDetailsModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the root view itself as the key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so notifyDataSetChanged destroys and re-creates all
        // pages with current data and preference state.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
