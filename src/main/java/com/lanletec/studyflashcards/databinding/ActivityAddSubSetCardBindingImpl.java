/*
 * Fills the add-card screen from a SetsDetailsCombine. The term, definition, example and URL
 * inputs come from its SetsDetailsModel, and the switch state and tag label come from checkAdvance
 * and checkTag. setData and changes from the watched SetsDetailsModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and rewrites
 * only the view groups whose inputs changed. The model is observed through registration slot 0,
 * which follows whichever model the current data returns.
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

public class ActivityAddSubSetCardBindingImpl extends ActivityAddSubSetCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 hold views found only by id. Slot 0 is the root ScrollView, and slots 1 to
        // 6 are the tagged views the expressions write to: term, definition, tag label, switch,
        // example and URL. That makes 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_term_error, 7);
        sViewsWithIds.put(R.id.et_definition_error, 8);
        sViewsWithIds.put(R.id.tag_name, 9);
        sViewsWithIds.put(R.id.rv_SubSetCard_image, 10);
        sViewsWithIds.put(R.id.ll_example, 11);
        sViewsWithIds.put(R.id.iv_browser, 12);
        sViewsWithIds.put(R.id.btn_Next_cards, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddSubSetCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddSubSetCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the SetsDetailsModel, and the casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etDefinition.setTag(null);
        this.etExample.setTag(null);
        this.etTerm.setTag(null);
        this.etUrl.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.scAdvanceEnable.setTag(null);
        this.tagNameLabel.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the inputs start empty and the switch starts off when no
        // data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both masks, 0x7 and 0x6, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
            setData((com.lanletec.studyflashcards.model.SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanletec.studyflashcards.model.SetsDetailsCombine Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes both masks. For example, flags 0x2 give 0x2 & 0x7 = 2 and 0x2 & 0x6 =
            // 2, so the four inputs, the switch and the tag label are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the SetsDetailsModel, is observed; changes from any other slot return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetSetsDetailsCardModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetSetsDetailsCardModel(com.lanletec.studyflashcards.model.SetsDetailsModel DataGetSetsDetailsCardModel, int fieldId) {
        // Only an all-properties notification marks the model dirty; a change to one named
        // property returns false and is not shown until the next rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x7, so a model change rewrites the four text
                    // inputs but does not call checkTag or checkAdvance again: 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change during this pass sets new bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.studyflashcards.model.SetsDetailsCombine mData = this.mData;
        java.lang.String dataGetSetsDetailsCardModelDefination = null;
        com.lanletec.studyflashcards.model.SetsDetailsModel dataGetSetsDetailsCardModel = null;
        boolean dataCheckAdvance = false;
        java.lang.String dataGetSetsDetailsCardModelTerm = null;
        java.lang.String dataGetSetsDetailsCardModelExamples = null;
        java.lang.String dataGetSetsDetailsCardModelUrl = null;
        java.lang.String dataCheckTag = null;

        // Registers the listener on the current SetsDetailsModel, replacing any earlier one. With
        // no data or no model, all four inputs receive null.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read data != null ? data.getSetsDetailsCardModel : null
                    dataGetSetsDetailsCardModel = (mData != null) ? mData.getSetsDetailsCardModel() : null;
                    // read data.getSetsDetailsCardModel()
                    updateRegistration(0, dataGetSetsDetailsCardModel);


                    if (dataGetSetsDetailsCardModel != null) {
                        // read data.getSetsDetailsCardModel().getDefination()
                        dataGetSetsDetailsCardModelDefination = dataGetSetsDetailsCardModel.getDefination();
                        // read data.getSetsDetailsCardModel().getTerm()
                        dataGetSetsDetailsCardModelTerm = dataGetSetsDetailsCardModel.getTerm();
                        // read data.getSetsDetailsCardModel().getExamples()
                        dataGetSetsDetailsCardModelExamples = dataGetSetsDetailsCardModel.getExamples();
                        // read data.getSetsDetailsCardModel().getUrl()
                        dataGetSetsDetailsCardModelUrl = dataGetSetsDetailsCardModel.getUrl();
                    }
        }
        // checkTag and checkAdvance run only for a new data object or a full refresh. With null
        // data the label gets null and the switch keeps the default false, so it is shown
        // unchecked.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read data != null ? data.checkTag() : null
                    dataCheckTag = (mData != null) ? mData.checkTag() : null;
                    // read data != null ? data.checkAdvance() : false
                    dataCheckAdvance = (mData != null) ? mData.checkAdvance() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefinition, dataGetSetsDetailsCardModelDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExample, dataGetSetsDetailsCardModelExamples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTerm, dataGetSetsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUrl, dataGetSetsDetailsCardModelUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The switch state is set only from this flow, never read back into the data here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scAdvanceEnable, dataCheckAdvance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameLabel, dataCheckTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.setsDetailsCardModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
