/*
 * Wraps an inflated shimmer layout whose only reference is its FrameLayout root. bind builds the
 * wrapper directly from the view without any data binding pass.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutNativeShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNativeShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeShimmerBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the argument when no view is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new LayoutNativeShimmerBinding((FrameLayout) rootView);
  }
}
