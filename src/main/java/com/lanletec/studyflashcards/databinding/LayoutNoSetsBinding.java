/*
 * Declares the abstract binding for a layout that exposes no views or variables, so only the root
 * view is reachable through it.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoSetsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded as the number of observable slots.
   */
  protected LayoutNoSetsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
