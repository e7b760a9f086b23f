/*
 * Declares the typed view holder for the activity_all_cards layout, with one SetsCardCountModel
 * variable named model. Its final fields expose three radio buttons and their radio group, a list
 * of cards, a memorize layout and two plain views. The static inflate and bind methods create or
 * attach to the layout and return a concrete subclass, which implements setModel.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardCountModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAllCardsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutMemorize;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbMemorized;

    @NonNull
    public final RadioButton rbNotMemorized;

    @NonNull
    public final RecyclerView rvAllSubSetCard;

    @NonNull
    public final View vw1;

    @NonNull
    public final View vw2;

    /**
     * Holds the variable the layout's expressions read; null until setModel has stored a value.
     */
    @Bindable
    protected SetsCardCountModel mModel;

    /**
     * Receives views that a subclass has already found and cast, in this parameter order; the
     * local field count tells the base class how many observable objects it may track.
     */
    protected ActivityAllCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutMemorize, RadioGroup radioGroup, RadioButton rbAll,
        RadioButton rbMemorized, RadioButton rbNotMemorized, RecyclerView rvAllSubSetCard, View vw1,
        View vw2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMemorize = layoutMemorize;
        this.radioGroup = radioGroup;
        this.rbAll = rbAll;
        this.rbMemorized = rbMemorized;
        this.rbNotMemorized = rbNotMemorized;
        this.rvAllSubSetCard = rvAllSubSetCard;
        this.vw1 = vw1;
        this.vw2 = vw2;
    }

    /**
     * Left to the concrete subclass; getModel returns whatever that subclass stored in mModel.
     */
    public abstract void setModel(@Nullable SetsCardCountModel Model);

    @Nullable
    public SetsCardCountModel getModel() {
        return mModel;
    }

    /**
     * Inflates a new layout with the default component; attachToRoot decides whether the root view
     * is added to root.
     */
    @NonNull
    public static ActivityAllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllCardsBinding>inflateInternal(inflater, R.layout.activity_all_cards, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static ActivityAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAllCardsBinding>inflateInternal(inflater, R.layout.activity_all_cards, null, false, component);
    }

    /**
     * Wraps an activity_all_cards view tree that was already inflated instead of inflating it
     * again.
     */
    public static ActivityAllCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result, which is built for the layout id given here.
     */
    @Deprecated
    public static ActivityAllCardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAllCardsBinding)bind(component, view, R.layout.activity_all_cards);
    }
}
