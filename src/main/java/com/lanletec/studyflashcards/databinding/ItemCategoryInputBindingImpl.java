/*
 * Concrete binding that keeps the category card's title and subtitle text in step with the bound
 * SetsCardsCombine. A long dirty mask records what changed: 0x1 when the observed SetsModel
 * reports a change, 0x2 when setData replaces the whole value, and 0x4 for a full invalidation.
 * setData and invalidateAll set bits and request a rebind. executeBindings later clears the mask
 * under the lock, reads setsCardModel, re-registers it as observed slot 0, and writes its
 * description and setName into the two text views.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

public class ItemCategoryInputBindingImpl extends ItemCategoryInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCategoryInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 layout views into an array; the constructor below takes index 0
    // as the card, 1 as the title and 2 as the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCategoryInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed objects, here the nested SetsModel tracked in slot 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // The tags used to find the views are cleared once the references are held.
    this.mcvCat.setTag(null);
    this.mtvSetSubtitle.setTag(null);
    this.txtCat.setTag(null);
    setRootTag(root);
    // Sets the mask to the full-refresh bit so the first executeBindings fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests the mask with 0x7, so this bit alone is enough to rewrite both
        // texts.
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
    if (BR.data == variableId) {
      // A value of another type throws ClassCastException; an unknown id returns false and changes
      // nothing.
      setData((com.lanletec.studyflashcards.model.SetsCardsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SetsCardsCombine Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 means the whole data object was replaced; for example, after construction the mask
      // goes from 0x4 to 0x6, and 0x6 & 0x7 is non-zero, so the texts are rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.lanletec.studyflashcards.model.SetsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(SetsModel DataSetsCardModel, int fieldId) {
    // Only a whole-object notification (BR._all) dirties the view; notifications for single
    // properties return false, so the texts do not change in response to them.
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
      // Clearing inside the lock means changes that arrive during this pass set fresh bits and
      // lead to another pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataSetsCardModelDescription = null;
    com.lanletec.studyflashcards.model.SetsCardsCombine data = mData;
    java.lang.String dataSetsCardModelSetName = null;
    com.lanletec.studyflashcards.model.SetsModel dataSetsCardModel = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
          // read data.setsCardModel
          dataSetsCardModel = data.getSetsCardModel();
        }
        // Registering whatever setsCardModel is now, including null, moves the listener to the
        // current nested object, which then reports through onFieldChange slot 0.
        updateRegistration(0, dataSetsCardModel);

        // With null data or a null setsCardModel both strings stay null, so both text views are
        // cleared.
        if (dataSetsCardModel != null) {
          // read data.setsCardModel.description
          dataSetsCardModelDescription = dataSetsCardModel.getDescription();
          // read data.setsCardModel.setName
          dataSetsCardModelSetName = dataSetsCardModel.getSetName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The description goes to the subtitle view and setName to the title view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, dataSetsCardModelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCat, dataSetsCardModelSetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
