/*
 * Concrete binding that keeps the term and definition inputs in step with a SetsDetailsModel.
 * setData registers the model as observed field 0, sets dirty bit 0x1 and asks for a rebind; a
 * whole-object change notice from the model does the same through onFieldChange. executeBindings
 * takes and clears the flags under the lock, then writes the term and definition into the inputs.
 * Text typed by the user is not written back to the model here.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class LayoutSubsetDialogBindingImpl extends LayoutSubsetDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The six ids fill slots 1 to 6 and slot 0 is the root LinearLayout, which gives the array
    // size 7 passed below.
    sViewsWithIds.put(R.id.iv_save, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.et_term, 3);
    sViewsWithIds.put(R.id.et_term_error, 4);
    sViewsWithIds.put(R.id.et_definition, 5);
    sViewsWithIds.put(R.id.et_definition_error, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutSubsetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSubsetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 reserves observer slot 0 for the data model.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It lies inside the 0x3 mask, so the next pass rewrites
        // both inputs even if data was never set.
        mDirtyFlags = 0x2L;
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
    // Only the data variable is accepted; any other id returns false, so the caller knows nothing
    // was set.
    if (BR.data == variableId) {
      setData((com.lanletec.studyflashcards.model.SetsDetailsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SetsDetailsModel Data) {
    // Moves the change listener from any previous model to this one, so later notices from the old
    // model no longer reach this binding.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(SetsDetailsModel Data, int fieldId) {
    // Only a whole-object notice (BR._all, as notifyChange sends) marks data dirty. A
    // single-property change is ignored and returns false.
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
      // The flags are copied and then cleared under the lock, so a setData that races with this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanletec.studyflashcards.model.SetsDetailsModel data = mData;
    java.lang.String dataTerm = null;
    java.lang.String dataDefination = null;

    // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so both getters run.
    // With a null model both inputs get null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.term
          dataTerm = data.getTerm();
          // read data.defination
          dataDefination = data.getDefination();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTerm, dataTerm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefinition, dataDefination);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
