/*
 * Holds the two views of its layout, an AppCompatImageView and a RecyclerView, as final fields
 * that a subclass constructor assigns once.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for fragment_imageviewer_dialog: the image list and its close button.
 */
public abstract class FragmentImageviewerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageviewerClose;

  @NonNull
  public final RecyclerView rvImageviewer;

  /**
   * Parameters follow alphabetical field order, so imageviewerClose comes first even though it
   * holds the later slot in the subclass.
   */
  protected FragmentImageviewerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageviewerClose, RecyclerView rvImageviewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewerClose = imageviewerClose;
    this.rvImageviewer = rvImageviewer;
  }
}
