/*
 * Turns one ProgressModel into six labelled lines: three dates formatted by
 * AppConstant.getLongToStringDate and three counts. setModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings clears the bits under a lock and rewrites all six views when
 * bit 0x1 or 0x2 is set. No view has an id mapping, so all seven views are found by slot and none
 * is exposed to callers.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.model.ProgressModel;

/**
 * Writes one card's created, due and first-review dates and its correct, wrong and studied counts.
 * A card never reviewed has startedOn 0 and shows "-".
 */
public class BottomsheetProgressLayoutBindingImpl extends BottomsheetProgressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every view in this layout is a bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final MaterialTextView mboundView4;
    @NonNull
    private final MaterialTextView mboundView5;
    @NonNull
    private final MaterialTextView mboundView6;

    public BottomsheetProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout in 0 and the six text views in 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomsheetProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings treats as a
                // full rebind.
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
        if (BR.model == variableId) {
            setModel((ProgressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProgressModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit, so the next executeBindings reformats every date and count from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressModel model = mModel;
        // The date strings start as null. With no model, string concatenation makes the lines read
        // "Created on: null" and similar, while the counts show 0.
        String createdText = null;
        String dueText = null;
        String startedText = null;
        int modelCorrect = 0;
        int modelWrong = 0;
        int modelStudied = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    createdText = AppConstant.getLongToStringDate(model.Createdtime);
                    dueText = AppConstant.getLongToStringDate(model.Duetoreview);
                    // A startedOn of zero is shown as "-" instead of being formatted. Any nonzero
                    // value goes through the same formatter as the other two dates.
                    startedText = model.startedOn == 0 ? "-" : AppConstant.getLongToStringDate(model.startedOn);
                    modelCorrect = model.correct;
                    modelWrong = model.wrong;
                    modelStudied = model.studied;
                }
        }
        // All six lines are rewritten together. The model's fields are not observed (onFieldChange
        // returns false), so changing one value in place still needs setModel or invalidateAll to
        // refresh the sheet.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, "Created on: " + createdText);
            TextViewBindingAdapter.setText(this.mboundView2, "Due to review: " + dueText);
            TextViewBindingAdapter.setText(this.mboundView3, "Started on: " + startedText);
            TextViewBindingAdapter.setText(this.mboundView4, "Correct: " + modelCorrect);
            TextViewBindingAdapter.setText(this.mboundView5, "Wrong: " + modelWrong);
            TextViewBindingAdapter.setText(this.mboundView6, "Studied: " + modelStudied);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
