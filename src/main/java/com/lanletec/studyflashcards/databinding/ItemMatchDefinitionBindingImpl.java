/*
 * Shows a card's definition in a match-game tile, sized by listReviewTextSize() of the
 * SetsDetailsCombine. Bits in mDirtyFlags record why a refresh is due: 0x1 for a whole-object
 * change of the nested card model, 0x2 for a new model, and 0x4 for a full invalidation.
 * executeBindings takes the bits under the lock and re-reads the definition for any of the three,
 * but re-reads the text size only for 0x2 or 0x4. The nested SetsDetailsModel is observed through
 * slot 0, so its changes update the text without a new setModel.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class ItemMatchDefinitionBindingImpl extends ItemMatchDefinitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemMatchDefinitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the view count: the root card at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMatchDefinitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the nested card model.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Both views are now held in fields, so their lookup tags are cleared.
        this.mcvMatchDefinition.setTag(null);
        this.mtvMatchDefinition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, so this alone causes a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setModel, invalidateAll or whole card-model change until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Becomes false for any id other than the model one.
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SetsDetailsCombine Model) {
        // 0x2 is in both masks, so a new model updates the definition and the text size.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsDetailsCardModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications mark the tile dirty and return true; single-property
     * notifications return false and leave it as is.
     */
    private boolean onChangeModelGetSetsDetailsCardModel(SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so this refreshes the definition but keeps the
                    // current text size.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
        com.lanletec.studyflashcards.model.SetsDetailsModel modelGetSetsDetailsCardModel = null;
        // Stays 0f when the model is null and is then passed to setTextSize as it is.
        float model1 = 0f;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.getSetsDetailsCardModel()
                    modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
                }
                // Points slot 0 at the current card model; null removes the previous listener.
                updateRegistration(0, modelGetSetsDetailsCardModel);

                if (modelGetSetsDetailsCardModel != null) {
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                }

                // Nested inside the 0x7 check, so the size is read only when a new model or full
                // invalidation is pending.
                if((dirtyFlags & 0x6L) != 0) {
                        if(model != null) {
                                // read model.listReviewTextSize()
                                model1 = model.listReviewTextSize();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The androidx adapter applies the float as a pixel size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mtvMatchDefinition, model1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null card model leaves the definition null, and that null is written to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvMatchDefinition, modelGetSetsDetailsCardModelDefination);
        }
    }
}
