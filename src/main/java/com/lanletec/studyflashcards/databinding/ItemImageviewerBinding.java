/*
 * Abstract binding for the item_imageviewer layout, exposing a FrameLayout container and one image
 * view, with no data variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_imageviewer, and bind wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default component. Since nothing is bound, the image
 * must be set directly on the public image field.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.R;

public abstract class ItemImageviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * _localFieldCount comes from the subclass and is the number of observed objects the base class
   * tracks.
   */
  protected ItemImageviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static ItemImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root.
    return ViewDataBinding.<ItemImageviewerBinding>inflateInternal(inflater, R.layout.item_imageviewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view unattached.
    return ViewDataBinding.<ItemImageviewerBinding>inflateInternal(inflater, R.layout.item_imageviewer, null, false, component);
  }

  public static ItemImageviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_imageviewer.
    return (ItemImageviewerBinding)bind(component, view, R.layout.item_imageviewer);
  }
}
