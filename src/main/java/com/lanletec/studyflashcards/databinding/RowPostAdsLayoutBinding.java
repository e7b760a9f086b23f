/*
 * Wraps a row holding the FrameLayout flAdplaceholder and the binding of an included shimmer
 * layout. The Impl constructor sets both fields once, and the row declares no bindable variable.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowPostAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * This field is a child binding rather than a view; its own fields reach the included layout's
   * views.
   */
  @NonNull
  public final LayoutNativeShimmerBinding nativeShimmerView;

  protected RowPostAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholder,
      LayoutNativeShimmerBinding nativeShimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholder = flAdplaceholder;
    this.nativeShimmerView = nativeShimmerView;
  }
}
