/*
 * Holds the root FrameLayout and the two ImageButtons of the activity_reviewtemp layout, found
 * once by ID. Both inflate overloads create the layout and hand it to bind, which checks each
 * required child and throws if one is absent.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletec.studyflashcards.R;

public final class ActivityReviewtempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton acceptBtn;

  @NonNull
  public final ImageButton rejectBtn;

  private ActivityReviewtempBinding(@NonNull FrameLayout rootView, @NonNull ImageButton acceptBtn,
      @NonNull ImageButton rejectBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.rejectBtn = rejectBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewtempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewtempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. If attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reviewtemp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewtempBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // ID, so the single throw below can name it.
    missingId: {
      id = R.id.acceptBtn;
      ImageButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      ImageButton rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a FrameLayout.
      return new ActivityReviewtempBinding((FrameLayout) rootView, acceptBtn, rejectBtn);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
