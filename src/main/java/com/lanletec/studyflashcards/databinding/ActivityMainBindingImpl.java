/*
 * Binds the main layout, made of a DrawerLayout root, the included app_bar_main layout held as the
 * nested binding mainContain, and a NavigationView. The binding has no variables of its own. Its
 * work is to keep the nested binding in step by forwarding invalidation, pending checks, the
 * lifecycle owner and binding passes to mainContain. A change reported by the child sets a dirty
 * bit here, which leads to a new pass that rebinds the child.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 3 matches the bindings array size; setIncludes on slot 0 registers app_bar_main as
        // included in the root, with its binding stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the navigation view, found by its ID.
        sViewsWithIds.put(R.id.navigation, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, field 0, is the included binding, which is observed for changes; slot 0
        // is the DrawerLayout root.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.lanletec.studyflashcards.databinding.AppBarMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Registers mainContain as a contained binding, so its changes are reported to
        // onFieldChange with local field 0.
        setContainedBinding(this.mainContain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) marks this binding dirty, and bit 0 is reserved for changes in
                // mainContain.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that a full rebind also refreshes the app bar.
        mainContain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending whenever its child has work to do.
        if (mainContain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the child binding follows the same lifecycle.
        mainContain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field, and it is always mainContain.
                return onChangeMainContain((com.lanletec.studyflashcards.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainContain(com.lanletec.studyflashcards.databinding.AppBarMainBinding MainContain, int fieldId) {
        switch (fieldId) {
            // BR._all signals that any property of the child changed; this sets bit 0 and returns
            // true so the base class schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, because nothing else here needs
        // a bound value.
        executeBindingsOn(mainContain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainContain
    flag mapping end*/
}
