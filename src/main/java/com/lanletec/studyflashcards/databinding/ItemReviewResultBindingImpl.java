/*
 * Concrete binding for item_review_result that copies a SetsDetailsCombine and its nested
 * SetsDetailsModel onto four views: the term and definition texts, a background colour and the
 * card's visibility. setModel, invalidateAll and change notices from the nested model each set a
 * bit in mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs those bits cover. The nested model is
 * watched through observer slot 0, which updateRegistration points at whatever card model the
 * current Model returns on each pass.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class ItemReviewResultBindingImpl extends ItemReviewResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, every bound view must carry a binding tag
        // and is found through that tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public ItemReviewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one per tagged view; mapBindings fills the array, which is
        // then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReviewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, for the nested SetsDetailsModel; bindings[1]
        // is the card that becomes mcvSubsets.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been mapped, which leaves the
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mcvSubsets.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills all four views before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a scheduled executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false without touching state.
        if (BR.model == variableId) {
            setModel((com.lanletec.studyflashcards.model.SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanletec.studyflashcards.model.SetsDetailsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the nested card model and displayMemorize.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its model variable changed, separately from the
        // view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered in executeBindings with the current card model, so that model's
            // notices arrive here.
            case 0 :
                return onChangeModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.studyflashcards.model.SetsDetailsModel ModelSetsDetailsCardModel, int fieldId) {
        // Only a whole-object change sets 0x1; a notice for a single property returns false and
        // causes no rebind. Bit 0x1 refreshes the texts and background but not the card
        // visibility, which needs 0x2 or 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during the pass
        // sets new bits and requests a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String definationSetsDetailsCardModelDefination = null;
        boolean ignoredSetsDetailsCardModelIgnored = false;
        com.lanletec.studyflashcards.model.SetsDetailsModel setsDetailsCardModel = null;
        int colorLayoutAndroidColorColorLightGrayColorLayoutColorCode = 0;
        boolean displayMemorizeModelDisplayMemorize = false;
        java.lang.String setsDetailsCardModelTerm = null;
        com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
        int colorLayoutColorCode = 0;
        android.graphics.drawable.Drawable colorLayoutAndroidColorColorLightGrayJavaLangObjectNull = null;
        int modelDisplayMemorizeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read Model.setsDetailsCardModel
                    setsDetailsCardModel = model.getSetsDetailsCardModel();
                }
                // Points observer slot 0 at the current card model, or clears it when that is
                // null, so a previous card model no longer triggers rebinds.
                updateRegistration(0, setsDetailsCardModel);


                if ((dirtyFlags & 0x7L) != 0) {
                    // A null card model leaves term and definition null and ignored false.
                    if (setsDetailsCardModel != null) {
                        // read Model.setsDetailsCardModel.ignored
                        ignoredSetsDetailsCardModelIgnored = setsDetailsCardModel.isIgnored();
                        // read Model.setsDetailsCardModel.defination
                        definationSetsDetailsCardModelDefination = setsDetailsCardModel.getDefination();
                        // read Model.setsDetailsCardModel.term
                        setsDetailsCardModelTerm = setsDetailsCardModel.getTerm();
                    }
                    // Bit 0x8 (not ignored) is what later enables the colour-code read; 0x10 only
                    // records the other branch and is not tested again.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(ignoredSetsDetailsCardModelIgnored) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
                // displayMemorize is reread only for 0x2 or 0x4, so a notice from the card model
                // alone leaves the card visibility as it was; with a null model the value is false
                // and the card becomes GONE.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read Model.displayMemorize
                        displayMemorizeModelDisplayMemorize = model.getDisplayMemorize();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(displayMemorizeModelDisplayMemorize) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read Model.displayMemorize ? View.VISIBLE : View.GONE
                        modelDisplayMemorizeViewVISIBLEViewGONE = ((displayMemorizeModelDisplayMemorize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: ignored false sets 0x8 and the colour comes from model.getColorCode(); ignored
        // true skips this read, leaving 0, and the background below becomes light_gray from
        // resources.
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read Model.colorCode
                    colorLayoutColorCode = model.getColorCode();
                }
        }

        // Converters.convertColorToDrawable wraps the chosen colour int in a ColorDrawable; with a
        // null model the colour is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ignored ? @color/light_gray : Model.colorCode
                colorLayoutAndroidColorColorLightGrayColorLayoutColorCode = ((ignoredSetsDetailsCardModelIgnored) ? (getColorFromResource(mboundView2, R.color.light_gray)) : (colorLayoutColorCode));


                // read ignored ? @color/light_gray : Model.colorCode
                colorLayoutAndroidColorColorLightGrayJavaLangObjectNull = androidx.databinding.adapters.Converters.convertColorToDrawable(colorLayoutAndroidColorColorLightGrayColorLayoutColorCode);
        }
        // Background and both texts use the 0x7 mask because they depend on the nested card model.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, colorLayoutAndroidColorColorLightGrayJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, setsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, definationSetsDetailsCardModelDefination);
        }
        // The card's visibility follows the narrower 0x6 mask under which its value was computed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mcvSubsets.setVisibility(modelDisplayMemorizeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Model.setsDetailsCardModel
        0x2L: Model
        0x4L: null (invalidateAll)
        0x8L: !Model.setsDetailsCardModel.ignored
        0x10L: Model.setsDetailsCardModel.ignored
        0x20L: !Model.displayMemorize
        0x40L: Model.displayMemorize
    flag mapping end*/
}
