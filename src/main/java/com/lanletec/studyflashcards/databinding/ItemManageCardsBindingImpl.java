/*
 * Fills a manage-cards row from a SetsDetailsCombine: term, definition, a background colour and a
 * due-date line. Each change is recorded as a bit in mDirtyFlags: 0x1 means the nested card model
 * sent a whole-object change, 0x2 means a new model was set, and 0x4 means everything was
 * invalidated. requestRebind later runs executeBindings, which takes and clears the bits under the
 * lock and rewrites only the views whose inputs those bits cover. The nested SetsDetailsModel is
 * watched through listener slot 0, so its notifications refresh the card fields without a new
 * setModel call.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class ItemManageCardsBindingImpl extends ItemManageCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expression are indexed after the five bound views, so
        // mapBindings puts them at 5 and 6 in its array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_subsets, 5);
        sViewsWithIds.put(R.id.edit_due_date, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final MaterialTextView mboundView4;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemManageCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the view array size: indexes 0 to 4 for the bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemManageCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is later given to the nested card model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The view is now held in a field, so the tag mapBindings matched on is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x4 alone falls in every mask
                // executeBindings tests and so forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setModel, invalidateAll or whole card-model change until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id other than the model one returns false, so callers can tell the value was not
        // taken.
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
        // Only the flag update below is synchronized; the field itself is written outside the
        // lock.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both the 0x7 and 0x6 masks, so a new model refreshes all four bound views.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the model property are notified before the rebind is queued.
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
     * Only whole-object notifications mark the row dirty and return true; a single named property
     * change returns false and leaves the views as they are.
     */
    private boolean onChangeModelGetSetsDetailsCardModel(SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside 0x7 but outside 0x6, so term, definition and background
                    // refresh while the due-date text is kept.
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
            // Copying and zeroing under the lock means a flag set while the rest of this method
            // runs waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDueDateMModelDueDate = null;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
        java.lang.String modelDueDate = null;
        boolean modelGetSetsDetailsCardModelIgnored = false;
        com.lanletec.studyflashcards.model.SetsDetailsModel modelGetSetsDetailsCardModel = null;
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        int modelColorCode = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.getSetsDetailsCardModel()
                    modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
                }
                // Moves listener slot 0 to the current card model; passing null drops the old
                // listener, so a replaced card no longer triggers this row.
                updateRegistration(0, modelGetSetsDetailsCardModel);

                if (modelGetSetsDetailsCardModel != null) {
                    modelGetSetsDetailsCardModelIgnored = modelGetSetsDetailsCardModel.isIgnored();
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                }
                // The branch taken is recorded as 0x10 when the card is ignored or 0x8 when it is
                // not, so colorCode is read only when it will be shown.
                if(modelGetSetsDetailsCardModelIgnored) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

            // Only a new model or a full invalidation reaches this block; a card-model change
            // alone leaves the due date untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.dueDate
                    modelDueDate = model.getDueDate();
                }
                // read "Due to review:\n" + model.dueDate
                javaLangStringDueDateMModelDueDate = "Due to review:\n" + modelDueDate;
            }
        }
        // Example: if ignored is false, 0x8 is set and colorCode is read. If ignored is true, only
        // 0x10 is set, colorCode stays 0, and the light_gray resource is used instead.
        if ((dirtyFlags & 0x8L) != 0 && model != null) {
            // read model.colorCode
            modelColorCode = model.getColorCode();
        }
        // A null model or card model leaves ignored false and colorCode 0, so the background
        // colour value becomes 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // ignored cards are shown in light gray, the others in their own color
            backgroundColor = modelGetSetsDetailsCardModelIgnored ? getColorFromResource(mboundView1, R.color.light_gray) : modelColorCode;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The colour int is wrapped in a ColorDrawable before it replaces the row background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSetsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetSetsDetailsCardModelDefination);

        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Written under the same 0x6 mask that computed the string, so the text is only
            // replaced when it was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDueDateMModelDueDate);
        }
    }
}
