/*
 * Declares the typed view holder for the activity_add_sets_card layout, with one SetsCardsCombine
 * data variable. Its final fields expose the layout's name and description inputs, two buttons,
 * the category card and the category label. The static inflate and bind methods create or attach
 * to the layout and return the concrete subclass. That subclass writes the set's name, description
 * and category into the views whenever setData is called or the data changes.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

@SuppressWarnings("unchecked")
public abstract class ActivityAddSetsCardBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final MaterialButton fabAddCards;

    @NonNull
    public final MaterialButton fabSave;

    @NonNull
    public final MaterialCardView mcvCategory;

    @NonNull
    public final MaterialTextView txtCategory;

    @NonNull
    public final TextInputLayout txtInputDescription;

    @NonNull
    public final TextInputLayout txtInputName;

    /**
     * The object the layout's expressions read from; null until setData runs, and changed only
     * through setData so that a rebind is scheduled.
     */
    @Bindable
    protected SetsCardsCombine mData;

    /**
     * Receives views that the subclass has already found in the array built by mapBindings; the
     * local field count tells the base class how many observable objects it may track.
     */
    protected ActivityAddSetsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText etDescription, TextInputEditText etName, MaterialButton fabAddCards,
        MaterialButton fabSave, MaterialCardView mcvCategory, MaterialTextView txtCategory,
        TextInputLayout txtInputDescription, TextInputLayout txtInputName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etName = etName;
        this.fabAddCards = fabAddCards;
        this.fabSave = fabSave;
        this.mcvCategory = mcvCategory;
        this.txtCategory = txtCategory;
        this.txtInputDescription = txtInputDescription;
        this.txtInputName = txtInputName;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind;
     * null is accepted and leaves the bound text fields empty.
     */
    public abstract void setData(@Nullable SetsCardsCombine Data);

    @Nullable
    public SetsCardsCombine getData() {
        return mData;
    }

    /**
     * Inflates a new layout with the default binding component; attachToRoot decides whether the
     * root view is added to root, as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityAddSetsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSetsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSetsCardBinding>inflateInternal(inflater, R.layout.activity_add_sets_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the root view itself, for example
     * through setContentView.
     */
    @NonNull
    public static ActivityAddSetsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSetsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSetsCardBinding>inflateInternal(inflater, R.layout.activity_add_sets_card, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_add_sets_card instead of inflating
     * a new one.
     */
    public static ActivityAddSetsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result, which is built for the layout id given here.
     */
    @Deprecated
    public static ActivityAddSetsCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddSetsCardBinding)bind(component, view, R.layout.activity_add_sets_card);
    }
}
