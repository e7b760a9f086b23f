/*
 * Concrete binding that shows a SetsDetailsModel's term, definition and examples in three text
 * views and refreshes them when the model changes. setModel registers the model as observed slot
 * 0, stores it, sets dirty bit 0x1 and asks for a rebind. A whole-object notification from that
 * model sets the same bit through onFieldChange. executeBindings then takes and clears the mask
 * under the lock and, if bit 0x1 or the full-refresh bit 0x2 is set, copies the three getter
 * values into the views.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class ItemImportResultBindingImpl extends ItemImportResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemImportResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 4 views: index 0 is the card, 1 the title, 2 the subtitle and 3 the example text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemImportResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed object: the model itself, in slot 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    this.mcvSubsets.setTag(null);
    this.mtvSubsetExmple.setTag(null);
    this.mtvSubsetSubtitle.setTag(null);
    this.mtvSubsetTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; the test mask 0x3 covers it and the model bit.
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
    if (BR.model == variableId) {
      setModel((com.lanletec.studyflashcards.model.SetsDetailsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SetsDetailsModel Model) {
    // Registering before storing moves the change listener from the old model to the new one;
    // passing null drops it.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // After construction the mask is 0x2, so this makes it 0x3, and 0x3 & 0x3 is non-zero, so
      // the next pass writes all three texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(SetsDetailsModel ModelSetsDetailsModel, int fieldId) {
    // Only BR._all counts; single-property notifications return false and leave the texts as they
    // are.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets changes made during this pass set new bits and cause another
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelDefination = null;
    com.lanletec.studyflashcards.model.SetsDetailsModel model = mModel;
    java.lang.String modelExamples = null;
    java.lang.String modelTerm = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves all three strings null, so the text views are cleared.
        if (model != null) {
          // read model.defination
          modelDefination = model.getDefination();
          // read model.examples
          modelExamples = model.getExamples();
          // read model.term
          modelTerm = model.getTerm();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // getExamples feeds the example view, getDefination the subtitle and getTerm the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetExmple, modelExamples);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetSubtitle, modelDefination);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetTitle, modelTerm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
