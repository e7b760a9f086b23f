/*
 * Binds a SetsCardsCombine model to the review-result screen by writing "Correct N" and "Wrong N"
 * onto two radio buttons. The constructor maps the inflated views into a seven-slot array, passes
 * them to the superclass fields, and calls invalidateAll so a first rebind is queued. setModel,
 * reached directly or through setVariable, stores the model and sets a dirty bit. executeBindings
 * later copies and clears the bits and rewrites both labels when either bit is set. mDirtyFlags is
 * the state shared between the setters and executeBindings, and every access to it synchronizes on
 * this.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class ActivityReviewResultBindingImpl extends ActivityReviewResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an ID but no bound expression, mapped to their slot in the bindings
        // array. Slots 0, 1 and 2 are not listed here; they hold the root and the two radio
        // buttons whose text is bound.
        sViewsWithIds.put(R.id.layout_memorize, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.vw1, 5);
        sViewsWithIds.put(R.id.rv_SubSetCard, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReviewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters, and each
        // index must match the table above. For example, slot 3 is the memorize layout and slot 6
        // is the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the root and the two bound buttons, then tags the root so the binding
        // can be found from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCorrect.setTag(null);
        this.rbWrong.setTag(null);
        setRootTag(root);
        // Queues the first pass even if no model is ever set. With a null model the labels then
        // read "Correct 0" and "Wrong 0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value. Bit 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. Any other ID returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.lanletec.studyflashcards.model.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanletec.studyflashcards.model.SetsCardsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass is given a local field count of 0, so there are no
        // observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setModel that arrives during this pass
            // sets a fresh bit and queues another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringConcatStudyFlashCardsGeneratedModelSetsCardsCombineGetMemorizedJavaLangString = null;
        java.lang.String javaLangStringConcatStudyFlashCardsGeneratedModelSetsCardsCombineGetNotMemorizedJavaLangString = null;
        com.lanletec.studyflashcards.model.SetsCardsCombine model = mModel;
        int modelMemorized = 0;
        int modelNotMemorized = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null both counts stay 0.
                if (model != null) {
                    // read model.memorized
                    modelMemorized = model.getMemorized();
                    // read model.notMemorized
                    modelNotMemorized = model.getNotMemorized();
                }


                // read ("Correct ") + (model.memorized)
                javaLangStringConcatStudyFlashCardsGeneratedModelSetsCardsCombineGetMemorizedJavaLangString = ("Correct ") + (modelMemorized);
                // read ("Wrong ") + (model.notMemorized)
                javaLangStringConcatStudyFlashCardsGeneratedModelSetsCardsCombineGetNotMemorizedJavaLangString = ("Wrong ") + (modelNotMemorized);
        }
        // Example: memorized 7 and notMemorized 2 give "Correct 7" and "Wrong 2".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbCorrect, javaLangStringConcatStudyFlashCardsGeneratedModelSetsCardsCombineGetMemorizedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWrong, javaLangStringConcatStudyFlashCardsGeneratedModelSetsCardsCombineGetNotMemorizedJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
