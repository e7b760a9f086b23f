/*
 * Builds ActivityMoveCardsBinding from an inflated layout: mapBindings fills four slots (root,
 * copy switch, list, button), and the constructor reorders three of them into the superclass
 * parameters. With no variables, each pass only clears the dirty flag.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanletec.studyflashcards.R;

/**
 * Holds the views of activity_move_cards; no variables, so nothing is bound.
 */
public class ActivityMoveCardsBindingImpl extends ActivityMoveCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this id order: switch 1, list 2, button 3; slot 0 is the root.
        sViewsWithIds.put(R.id.sc_copy_enable, 1);
        sViewsWithIds.put(R.id.rv_move_cards, 2);
        sViewsWithIds.put(R.id.select_set, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMoveCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMoveCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, so slot 2 is passed before slot 1; a slot added to
        // the map must also be passed in its parameter position here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwitchMaterial) bindings[1]
            , (ExtendedFloatingActionButton) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, meaning rebind all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
