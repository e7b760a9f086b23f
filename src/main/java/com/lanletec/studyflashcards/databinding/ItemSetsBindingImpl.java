/*
 * Concrete binding for item_sets that fills a set row from a SetsCardsCombine. Four Model flags
 * choose VISIBLE or GONE for the add button, the practice-only RelativeLayout, the card and the
 * review button, and Model also supplies the memorized-count text. The nested SetsModel supplies
 * the title, subtitle and whether the row is greyed as archived. Model replacement, invalidateAll
 * and whole-object notices from the nested SetsModel each set a bit in mDirtyFlags and request a
 * rebind; executeBindings consumes the bits and touches only the views they cover.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class ItemSetsBindingImpl extends ItemSetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views carry no binding tag and are located by id instead: mapBindings puts iv_option
        // in slot 9 and practice_cards in slot 10, after the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_option, 9);
        sViewsWithIds.put(R.id.practice_cards, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView6;

    public ItemSetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the nine tagged views plus the two id-only views; mapBindings walks
        // the view tree and fills the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the nested SetsModel. The array indices fix which
        // view each field receives, for example bindings[8] becomes addSubCards and bindings[10]
        // becomes practiceCards.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Binding tags are cleared on tagged views only; ivOption and practiceCards are skipped
        // because they were matched by id.
        this.addSubCards.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mcvSets.setTag(null);
        this.mtvSetMemorizedCount.setTag(null);
        this.mtvSetSubtitle.setTag(null);
        this.mtvSetTitle.setTag(null);
        this.reviewCards.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every block in executeBindings tests a mask that
                // contains it (0x7 or 0x6), so all views are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set, including one waiting for an already scheduled rebind,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.model, so a generic caller can tell that the
        // variable does not belong to this layout.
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
            // Bit 0x2 makes the next pass reread every Model property and the nested SetsModel.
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
            // Slot 0 is the only observed object: the SetsModel registered in executeBindings.
            case 0 :
                return onChangeModel((com.lanletec.studyflashcards.model.SetsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.studyflashcards.model.SetsModel ModelSetsCardModel, int fieldId) {
        // Only a whole-object notice sets 0x1; a single-property notice returns false and triggers
        // no rebind. Bit 0x1 refreshes the title, subtitle and background but not the visibility
        // flags or the memorized count, which need 0x2 or 0x4.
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
        // Swapping the bits out under the lock means a change made during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModelDisplayReviewButton = false;
        boolean ModelShowOnlyPractice = false;
        boolean ModelDisplayArchive = false;
        boolean ModelDisplayAddButton = false;
        int ModelDisplayReviewButtonViewVISIBLEViewGONE = 0;
        int ModelShowOnlyPracticeViewVISIBLEViewGONE = 0;
        int ModelDisplayArchiveViewVISIBLEViewGONE = 0;
        int ModelDisplayAddButtonViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView2AndroidColorColorLightGrayJavaLangObjectNull = null;
        java.lang.String setsCardModelDescription = null;
        java.lang.String setsCardModelSetName = null;
        boolean setsCardModelIsArchive = false;
        int ModelColorCode = 0;
        int mboundView2AndroidColorColorLightGrayModelColorCode = 0;
        com.lanletec.studyflashcards.model.SetsCardsCombine Model = mModel;
        java.lang.String MemorizedCard = null;
        com.lanletec.studyflashcards.model.SetsModel setsCardModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Model-level properties are reread only when Model was replaced or everything was
                // invalidated. With a null Model every flag stays false, so all four views become
                // GONE and the memorized text is null.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Model != null) {
                        // read Model.displayReviewButton
                        ModelDisplayReviewButton = Model.getDisplayReviewButton();
                        // read Model.showOnlyPractice
                        ModelShowOnlyPractice = Model.showOnlyPractice();
                        // read Model.displayArchive
                        ModelDisplayArchive = Model.getDisplayArchive();
                        // read Model.displayAddButton
                        ModelDisplayAddButton = Model.getDisplayAddButton();
                        // read Model.memorizedCard
                        MemorizedCard = Model.getMemorizedCard();
                    }


                    // The branch bits set here and below (0x8 to 0x1000, except 0x20) only record
                    // the outcome and are not tested again in this method.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(ModelDisplayReviewButton) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(ModelShowOnlyPractice) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(ModelDisplayArchive) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(ModelDisplayAddButton) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read Model.displayReviewButton ? View.VISIBLE : View.GONE
                        ModelDisplayReviewButtonViewVISIBLEViewGONE = ((ModelDisplayReviewButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read Model.showOnlyPractice ? View.VISIBLE : View.GONE
                        ModelShowOnlyPracticeViewVISIBLEViewGONE = ((ModelShowOnlyPractice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read Model.displayArchive ? View.VISIBLE : View.GONE
                        ModelDisplayArchiveViewVISIBLEViewGONE = ((ModelDisplayArchive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read Model.displayAddButton ? View.VISIBLE : View.GONE
                        ModelDisplayAddButtonViewVISIBLEViewGONE = ((ModelDisplayAddButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The nested SetsModel is reread on every dirty pass, including one caused only by
                // its own notice.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (Model != null) {
                        // read Model.setsCardModel
                        setsCardModel = Model.getSetsCardModel();
                    }
                    // Points observer slot 0 at the current SetsModel, or clears it when that is
                    // null, so a replaced SetsModel stops triggering rebinds.
                    updateRegistration(0, setsCardModel);


                    if ((dirtyFlags & 0x7L) != 0) {
                        // A null SetsModel leaves the title and subtitle null and isArchive false,
                        // so the row then takes Model's colour code.
                        if (setsCardModel != null) {
                            // read Model.setsCardModel.description
                            setsCardModelDescription = setsCardModel.getDescription();
                            // read Model.setsCardModel.setName
                            setsCardModelSetName = setsCardModel.getSetName();
                            // read Model.setsCardModel.isArchive
                            setsCardModelIsArchive = setsCardModel.isArchive();
                        }
                        if((dirtyFlags & 0x7L) != 0) {
                            if(setsCardModelIsArchive) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
                }
        }
        // The colour code is read only on the non-archived branch (bit 0x20). When the set is
        // archived, isArchive true sets 0x40, this read is skipped and the background below
        // becomes light_gray.
        if ((dirtyFlags & 0x20L) != 0) {

                if (Model != null) {
                    // read Model.getColorCode()
                    ModelColorCode = Model.getColorCode();
                }
        }

        // Example: isArchive false and getColorCode() returning c gives a ColorDrawable of c; if
        // Model is also null, the colour is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isArchive ? @color/light_gray : Model.getColorCode()
                mboundView2AndroidColorColorLightGrayModelColorCode = ((setsCardModelIsArchive) ? (getColorFromResource(mboundView2, R.color.light_gray)) : (ModelColorCode));


                // read isArchive ? @color/light_gray : Model.getColorCode()
                mboundView2AndroidColorColorLightGrayJavaLangObjectNull = androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2AndroidColorColorLightGrayModelColorCode);
        }
        // Visibility and the memorized count follow the 0x6 mask used where their values were
        // computed, so a notice from the nested model alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addSubCards.setVisibility(ModelDisplayAddButtonViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(ModelShowOnlyPracticeViewVISIBLEViewGONE);
            this.mcvSets.setVisibility(ModelDisplayArchiveViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetMemorizedCount, MemorizedCard);
            this.reviewCards.setVisibility(ModelDisplayReviewButtonViewVISIBLEViewGONE);
        }
        // Background, title and subtitle use the wider 0x7 mask because they depend on the nested
        // SetsModel.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidColorColorLightGrayJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, setsCardModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetTitle, setsCardModelSetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Model.setsCardModel
        0x2L: Model
        0x4L: null (invalidateAll)
        0x8L: !Model.displayReviewButton
        0x10L: Model.displayReviewButton
        0x20L: !Model.setsCardModel.isArchive
        0x40L: Model.setsCardModel.isArchive
        0x80L: !Model.showOnlyPractice
        0x100L: Model.showOnlyPractice
        0x200L: !Model.displayAddButton
        0x400L: Model.displayAddButton
        0x800L: !Model.displayArchive
        0x1000L: Model.displayArchive
    flag mapping end*/
}
