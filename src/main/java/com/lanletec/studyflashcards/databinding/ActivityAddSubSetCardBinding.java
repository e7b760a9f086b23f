/*
 * Declares the typed view holder for the activity_add_sub_set_card layout, with one
 * SetsDetailsCombine data variable. Its views cover one card: term, definition, example and URL
 * inputs, two error labels, an image list, a switch, tag labels, a browser icon and a next button.
 * The concrete subclass copies the card's texts, the switch state and the tag label from that
 * variable into these views. The static inflate and bind methods create or attach to the layout
 * and return that subclass.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

@SuppressWarnings("unchecked")
public abstract class ActivityAddSubSetCardBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedFloatingActionButton btnNextCards;

    @NonNull
    public final TextInputEditText etDefinition;

    /**
     * Text view that the subclass never writes; any text it shows must be set by callers.
     */
    @NonNull
    public final MaterialTextView etDefinitionError;

    @NonNull
    public final TextInputEditText etExample;

    @NonNull
    public final TextInputEditText etTerm;

    /**
     * Text view that the subclass never writes; any text it shows must be set by callers.
     */
    @NonNull
    public final MaterialTextView etTermError;

    @NonNull
    public final TextInputEditText etUrl;

    @NonNull
    public final AppCompatImageView ivBrowser;

    @NonNull
    public final LinearLayout llExample;

    @NonNull
    public final RecyclerView rvSubSetCardImage;

    @NonNull
    public final SwitchMaterial scAdvanceEnable;

    /**
     * Found by id only and never written by the bindings; the bound tag text goes to tagNameLabel
     * instead.
     */
    @NonNull
    public final MaterialTextView tagName;

    @NonNull
    public final MaterialTextView tagNameLabel;

    /**
     * Read by the subclass's bindings; null until setData runs.
     */
    @Bindable
    protected SetsDetailsCombine mData;

    /**
     * Views arrive already cast from the subclass's bindings array, and the subclass must pass
     * them in this parameter order.
     */
    protected ActivityAddSubSetCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ExtendedFloatingActionButton btnNextCards,
        TextInputEditText etDefinition, MaterialTextView etDefinitionError,
        TextInputEditText etExample, TextInputEditText etTerm, MaterialTextView etTermError,
        TextInputEditText etUrl, AppCompatImageView ivBrowser, LinearLayout llExample,
        RecyclerView rvSubSetCardImage, SwitchMaterial scAdvanceEnable, MaterialTextView tagName,
        MaterialTextView tagNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextCards = btnNextCards;
        this.etDefinition = etDefinition;
        this.etDefinitionError = etDefinitionError;
        this.etExample = etExample;
        this.etTerm = etTerm;
        this.etTermError = etTermError;
        this.etUrl = etUrl;
        this.ivBrowser = ivBrowser;
        this.llExample = llExample;
        this.rvSubSetCardImage = rvSubSetCardImage;
        this.scAdvanceEnable = scAdvanceEnable;
        this.tagName = tagName;
        this.tagNameLabel = tagNameLabel;
    }

    /**
     * Implemented by the subclass, which stores the card data, marks it dirty and requests a
     * rebind; null clears the inputs and turns the switch off.
     */
    public abstract void setData(@Nullable SetsDetailsCombine Data);

    @Nullable
    public SetsDetailsCombine getData() {
        return mData;
    }

    /**
     * Inflates a new layout; attachToRoot decides whether the root view is added to root.
     */
    @NonNull
    public static ActivityAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSubSetCardBinding>inflateInternal(inflater, R.layout.activity_add_sub_set_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static ActivityAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSubSetCardBinding>inflateInternal(inflater, R.layout.activity_add_sub_set_card, null, false, component);
    }

    /**
     * Wraps an activity_add_sub_set_card view tree that was already inflated instead of inflating
     * it again.
     */
    public static ActivityAddSubSetCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result, which is built for the layout id given here.
     */
    @Deprecated
    public static ActivityAddSubSetCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddSubSetCardBinding)bind(component, view, R.layout.activity_add_sub_set_card);
    }
}
