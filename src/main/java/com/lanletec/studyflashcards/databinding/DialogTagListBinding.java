/*
 * Keeps three views of its layout, a FloatingActionButton, an AppCompatImageView and a
 * RecyclerView, as final fields that a subclass sets through the constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for dialog_tag_list: the full-screen tag list with its close and add controls.
 */
public abstract class DialogTagListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabTag;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * The three types differ, so a view taken from the wrong slot fails its cast instead of landing
   * in the wrong field.
   */
  protected DialogTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabTag, AppCompatImageView ivClose, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabTag = fabTag;
    this.ivClose = ivClose;
    this.rvTag = rvTag;
  }
}
