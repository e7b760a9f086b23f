/*
 * Shows a binned set's name and description from a SetsCardsCombine in a card row. setModel and
 * changes on the nested SetsModel set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, follows the model to its set and writes both texts. Bit 0x1 is
 * a nested-model change, 0x2 a new model and 0x4 a full invalidation.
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
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

public class ItemBinBindingImpl extends ItemBinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the restore button has an id, giving it slot 3; slots 0 to 2 are the card and the two
    // text views.
    sViewsWithIds.put(R.id.restore_cards, 3);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView1;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView2;

  public ItemBinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the nested SetsModel.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[3]
      );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-invalidation bit; it overwrites the all-ones initial value during construction.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Only the model id is accepted; other ids return false and leave the model unchanged.
    if (BR.model == variableId) {
      setModel((com.lanletec.studyflashcards.model.SetsCardsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SetsCardsCombine Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 records a new model; the rebind itself is deferred to executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelSetsCardModel((com.lanletec.studyflashcards.model.SetsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSetsCardModel(SetsModel ModelSetsCardModel, int fieldId) {
    // Only BR._all marks the row dirty; single-property notifications from SetsModel return false
    // and cause no rebind.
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
    synchronized(this) {
      // Snapshot and reset under the lock so bits set during this pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelSetsCardModelDescription = null;
    com.lanletec.studyflashcards.model.SetsCardsCombine model = mModel;
    java.lang.String modelSetsCardModelSetName = null;
    com.lanletec.studyflashcards.model.SetsModel modelSetsCardModel = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
          // read model.setsCardModel
          modelSetsCardModel = model.getSetsCardModel();
        }
        // Re-points slot 0's listener at the current set, and drops it when the model or the set
        // is null.
        updateRegistration(0, modelSetsCardModel);

        // With no set both texts stay null, which clears the two text views.
        if (modelSetsCardModel != null) {
          // read model.setsCardModel.description
          modelSetsCardModelDescription = modelSetsCardModel.getDescription();
          // read model.setsCardModel.setName
          modelSetsCardModelSetName = modelSetsCardModel.getSetName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The description goes to slot 2 and the set name to slot 1.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSetsCardModelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSetsCardModelSetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
