/*
 * Binds the review result layout, which has no variables. It finds five views by id and passes
 * them to the parent, and keeps a single dirty flag that its binding pass only clears. Unlike the
 * other variable-free bindings here, setVariable reports every id as not set.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.R;

public class LayoutReviewResultBindingImpl extends LayoutReviewResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot order here decides which bindings index the parent constructor must read for each
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mtv_review_correct, 1);
    sViewsWithIds.put(R.id.mtv_review_in_correct, 2);
    sViewsWithIds.put(R.id.btn_done, 3);
    sViewsWithIds.put(R.id.btn_view_result, 4);
    sViewsWithIds.put(R.id.repeat_cards, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutReviewResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 covers the root in slot 0 plus five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutReviewResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Bindings slots are passed in the parent's parameter order, not in slot order.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks that one pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id, since this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
