/*
 * Fills the add-set screen's views from a SetsCardsCombine: the name and description come from its
 * SetsModel, and the category label comes from checkCategory. setData, and changes that the
 * SetsModel reports, each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and rewrites only the views whose inputs changed. The
 * SetsModel is watched through registration slot 0, so swapping the data moves that listener to
 * the new model.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class ActivityAddSetsCardBindingImpl extends ActivityAddSetsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views found only by id. Slot 0 is the root, and slots 1 to 3 are the
        // tagged views that the expressions write to, giving nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInput_name, 4);
        sViewsWithIds.put(R.id.txtInput_description, 5);
        sViewsWithIds.put(R.id.mcv_category, 6);
        sViewsWithIds.put(R.id.fab_add_cards, 7);
        sViewsWithIds.put(R.id.fab_save, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddSetsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddSetsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the SetsModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other uses.
        this.etDescription.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // Forces one full first pass, so the views show the current data, or empty text if none
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks that executeBindings tests, 0x7 and 0x6, so it
                // refreshes every bound view.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.lanletec.studyflashcards.model.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanletec.studyflashcards.model.SetsCardsCombine Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new data object refreshes the name, description and
            // category. For example, flags 0x2 give 0x2 & 0x7 = 2 and 0x2 & 0x6 = 2, so both
            // blocks in executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the SetsModel, is observed; a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetSetsCardModel((com.lanletec.studyflashcards.model.SetsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetSetsCardModel(com.lanletec.studyflashcards.model.SetsModel DataGetSetsCardModel, int fieldId) {
        // Only an all-properties notification marks the model dirty; a change to a single property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x7, so a model change rewrites the name and
                    // description but does not call checkCategory again: 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.studyflashcards.model.SetsCardsCombine mData = this.mData;
        java.lang.String dataGetSetsCardModelDescription = null;
        java.lang.String dataGetSetsCardModelSetName = null;
        com.lanletec.studyflashcards.model.SetsModel dataGetSetsCardModel = null;
        java.lang.String dataCheckCategory = null;

        // Registers a listener on the current SetsModel in slot 0, replacing the one on any
        // earlier model. With no data or no model, both text fields receive null.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read data != null ? data.getSetsCardModel : null
                    dataGetSetsCardModel = (mData != null) ? mData.getSetsCardModel() : null;
                    // read data.getSetsCardModel()
                    updateRegistration(0, dataGetSetsCardModel);


                    if (dataGetSetsCardModel != null) {
                        // read data.getSetsCardModel().getDescription()
                        dataGetSetsCardModelDescription = dataGetSetsCardModel.getDescription();
                        // read data.getSetsCardModel().getSetName()
                        dataGetSetsCardModelSetName = dataGetSetsCardModel.getSetName();
                    }
        }
        // checkCategory is called only for a new data object or a full refresh, never for a change
        // inside the SetsModel alone.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read data != null ? data.checkCategory() : null
                    dataCheckCategory = (mData != null) ? mData.checkCategory() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, dataGetSetsCardModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataGetSetsCardModelSetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, dataCheckCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.setsCardModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
