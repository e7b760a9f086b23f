/*
 * Binds a SetsDetailsCombine to a card row: the card model's term goes to the first text view and
 * its definition to the second. Three bits in mDirtyFlags record why a rebind is due: 0x1 when the
 * observed card model reports a whole-object change, 0x2 when setModel replaces the model, and 0x4
 * from invalidateAll. Each of those paths sets a bit and asks for a rebind. executeBindings then
 * takes and clears the bits, reads the card model again, registers it as observed field 0 and
 * writes both texts.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class ItemMoveCardsBindingImpl extends ItemMoveCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final MaterialTextView mboundView1;
  @NonNull
  private final MaterialTextView mboundView2;

  public ItemMoveCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns three views: index 0 is the root card, and 1
    // and 2 are the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMoveCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the nested card model that executeBindings registers as
    // field 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      );
    // The tags held the binding markers used to find these views, so they are cleared once the
    // views are captured.
    this.mcvMoveCards.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x4. The first pass then fills the texts even
    // if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR, because 0x4 alone is enough:
        // executeBindings re-reads everything whenever any of the three bits is set.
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
    // Any other variable id changes nothing and returns false.
    if (BR.model == variableId) {
      setModel((com.lanletec.studyflashcards.model.SetsDetailsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SetsDetailsCombine Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 marks a replaced model, and the next pass moves the observer registration to the
      // new model's card model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the card model registered in executeBindings, so the cast matches
        // what was registered.
        return onChangeModelGetSetsDetailsCardModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsDetailsCardModel(SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
    // Only a whole-object notification marks the row dirty. A change reported for a single
    // property returns false and leaves the texts as they are.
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
      // The flags are copied and cleared under the lock. A setModel arriving while views are being
      // written then sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelGetSetsDetailsCardModelDefination = null;
    com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
    com.lanletec.studyflashcards.model.SetsDetailsModel modelGetSetsDetailsCardModel = null;
    java.lang.String modelGetSetsDetailsCardModelTerm = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
          // read model.getSetsDetailsCardModel()
          modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
        }
        // This runs even when the value is null, so the observer on a previous card model is
        // dropped once the model or its card model is gone.
        updateRegistration(0, modelGetSetsDetailsCardModel);

        if (modelGetSetsDetailsCardModel != null) {
          modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
          modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null model or card model both strings stay null, so both text views are cleared;
      // the adapter skips the write when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetSetsDetailsCardModelTerm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSetsDetailsCardModelDefination);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
