/*
 * Renders one card of a set from a SetsDetailsCombine: the term, definition, examples and due-date
 * lines, their visibility, the colour strip and the favourite icon. setModel and field changes on
 * the nested SetsDetailsModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model once and pushes every value to
 * the views. Bit 0x1 marks a nested-model change, 0x2 a new model and 0x4 a full invalidation, and
 * each of them leads to the same full update.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class ItemAllsubsetsBindingImpl extends ItemAllsubsetsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two icons have ids and go to slots 7 and 8; slots 0 to 6 are views found through their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fav_subsets, 7);
    sViewsWithIds.put(R.id.menu_option, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MaterialCardView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final MaterialTextView mboundView3;
  @NonNull
  private final MaterialTextView mboundView4;
  @NonNull
  private final MaterialTextView mboundView5;
  @NonNull
  private final MaterialTextView mboundView6;

  public ItemAllsubsetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, 0 to 8, matching the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemAllsubsetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved; updateRegistration uses it for the nested card model.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's tag held its lookup marker, which is cleared once the view has been found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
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
    // Sets the full-invalidation bit so the first pass writes every view even before a model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, so the all-ones initial value of mDirtyFlags is
        // overwritten here during construction.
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
    // Only the model id is accepted; a value of the wrong type fails the cast with
    // ClassCastException, and any other id returns false.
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
    // The reference is stored before the bit is set, so the following pass reads the new value;
    // null is allowed and blanks the row as traced in executeBindings.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that its model property changed, then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGetSetsDetailsCardModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsDetailsCardModel(SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the row dirty, and returning true lets the base
    // class schedule a rebind; a single-property notification returns false and causes none.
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
      // Copying and zeroing under the lock means changes that arrive during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
    com.lanletec.studyflashcards.model.SetsDetailsModel modelGetSetsDetailsCardModel = null;
    java.lang.String modelGetSetsDetailsCardModelTerm = null;
    java.lang.String modelGetSetsDetailsCardModelDefination = null;
    java.lang.String modelGetSetsDetailsCardModelExamples = null;
    boolean modelGetSetsDetailsCardModelIgnored = false;
    boolean modelGetSetsDetailsCardModelIsfav = false;
    boolean modelDisplayCard = false;
    boolean modelShowListExample = false;
    boolean modelShowTerm = false;
    boolean modelShowDefinition = false;
    boolean modelShowDueDate = false;
    java.lang.String modelDueDate = null;
    int modelColorCode = 0;

    // 0x7 covers all three bits, so any cause leads to the same full read.
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null model every value keeps its default: the card is hidden, the texts are null
        // and the colour code stays 0.
        if (model != null) {
          // read model.getSetsDetailsCardModel()
          modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
          modelDisplayCard = model.getDisplayCard();
          modelShowListExample = model.showListExample();
          modelShowTerm = model.showTerm();
          modelShowDefinition = model.showDefinition();
          modelShowDueDate = model.showDueDate();
          modelDueDate = model.getDueDate();
        }
        // Moves the listener in slot 0 to the current nested model, or drops it when that is null,
        // so edits to a previous card no longer reach this row.
        updateRegistration(0, modelGetSetsDetailsCardModel);

        if (modelGetSetsDetailsCardModel != null) {
          modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
          modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
          modelGetSetsDetailsCardModelExamples = modelGetSetsDetailsCardModel.getExamples();
          modelGetSetsDetailsCardModelIgnored = modelGetSetsDetailsCardModel.isIgnored();
          modelGetSetsDetailsCardModelIsfav = modelGetSetsDetailsCardModel.isIsfav();
        }
        // The colour code is read only for cards that are not ignored, since ignored cards get the
        // gray background below.
        if (!modelGetSetsDetailsCardModelIgnored && model != null) {
          // read model.colorCode
          modelColorCode = model.getColorCode();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setVisibility(modelDisplayCard ? android.view.View.VISIBLE : android.view.View.GONE);
      // Example: an ignored card gets R.color.light_gray, and a normal card with colour code
      // 0xFF2196F3 gets that colour. A null model leaves the code at 0, which becomes a
      // transparent ColorDrawable.
      ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(modelGetSetsDetailsCardModelIgnored ? getColorFromResource(mboundView2, R.color.light_gray) : modelColorCode));
      TextViewBindingAdapter.setText(this.mboundView3, modelGetSetsDetailsCardModelTerm);
      this.mboundView3.setVisibility(modelShowTerm ? android.view.View.VISIBLE : android.view.View.GONE);
      TextViewBindingAdapter.setText(this.mboundView4, modelGetSetsDetailsCardModelDefination);
      this.mboundView4.setVisibility(modelShowDefinition ? android.view.View.VISIBLE : android.view.View.GONE);
      TextViewBindingAdapter.setText(this.mboundView5, modelGetSetsDetailsCardModelExamples);
      this.mboundView5.setVisibility(modelShowListExample ? android.view.View.VISIBLE : android.view.View.GONE);
      // The prefix is always added, so a null due date is concatenated as the text null. The line
      // is hidden whenever showDueDate is false, which includes a null model.
      TextViewBindingAdapter.setText(this.mboundView6, "Due to review:\n" + modelDueDate);
      this.mboundView6.setVisibility(modelShowDueDate ? android.view.View.VISIBLE : android.view.View.GONE);
      // Shows review_like when the card is a favourite and review_unlike otherwise; with no nested
      // model, isfav stays false.
      ImageViewBindingAdapter.setImageDrawable(this.favSubsets, modelGetSetsDetailsCardModelIsfav ? getDrawableFromResource(favSubsets, R.drawable.review_like) : getDrawableFromResource(favSubsets, R.drawable.review_unlike));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
