/*
 * Holds typed references to two MaterialButtons and a RecyclerView from a dialog layout. No
 * variable is bindable, so callers configure these views directly. The Impl subclass fills each
 * final field once from the inflated view tree.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutSetsMoveInDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnMove;

  @NonNull
  public final RecyclerView rvMoveSets;

  protected LayoutSetsMoveInDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnMove,
      RecyclerView rvMoveSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMove = btnMove;
    this.rvMoveSets = rvMoveSets;
  }
}
