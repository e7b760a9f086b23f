/*
 * Holds two views as final fields that a subclass constructor assigns once, in the same order as
 * its parameters: button first, then list.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_tag: the tag list and its add button.
 */
public abstract class ActivityTagBinding extends ViewDataBinding {
  /**
   * Typed as FloatingActionButton, so the view passed here must be one or the subclass's cast
   * fails.
   */
  @NonNull
  public final FloatingActionButton fabTag;

  @NonNull
  public final RecyclerView rvTag;

  protected ActivityTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabTag, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabTag = fabTag;
    this.rvTag = rvTag;
  }
}
