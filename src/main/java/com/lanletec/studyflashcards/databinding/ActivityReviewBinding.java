/*
 * View binding for the review screen, holding typed references to two swipe buttons, an add
 * button, the coordinator root and a SwipeStack. inflate inflates activity_review without
 * attaching it, optionally adds the result to the parent, then passes it to bind. bind looks up
 * each required child by id and builds the binding only when all of them are found. The first
 * missing one ends the labeled block and raises an exception that names its resource. There is no
 * binding state: the fields are final and set once in the private constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanletec.studyflashcards.R;

import link.fls.swipestack.SwipeStack;

public final class ActivityReviewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button buttonSwipeLeft;

    @NonNull
    public final Button buttonSwipeRight;

    @NonNull
    public final FloatingActionButton fabAdd;

    /**
     * This is the same object getRoot returns, since bind casts rootView for both.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final SwipeStack swipeStack;

    private ActivityReviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button buttonSwipeLeft, @NonNull Button buttonSwipeRight,
            @NonNull FloatingActionButton fabAdd, @NonNull CoordinatorLayout root,
            @NonNull SwipeStack swipeStack) {
        this.rootView = rootView;
        this.buttonSwipeLeft = buttonSwipeLeft;
        this.buttonSwipeRight = buttonSwipeRight;
        this.fabAdd = fabAdd;
        this.root = root;
        this.swipeStack = swipeStack;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so the call returns the inflated
        // view rather than the parent, and that view is what gets bound.
        View root = inflater.inflate(R.layout.activity_review, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id.
        missingId: {
            id = R.id.buttonSwipeLeft;
            Button buttonSwipeLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwipeLeft == null) {
                break missingId;
            }

            id = R.id.buttonSwipeRight;
            Button buttonSwipeRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwipeRight == null) {
                break missingId;
            }

            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CoordinatorLayout.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.swipeStack;
            SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, id);
            if (swipeStack == null) {
                break missingId;
            }

            return new ActivityReviewBinding((CoordinatorLayout) rootView, buttonSwipeLeft,
                    buttonSwipeRight, fabAdd, root, swipeStack);
        }
        // For example, if swipeStack is absent, id is R.id.swipeStack here and the message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
