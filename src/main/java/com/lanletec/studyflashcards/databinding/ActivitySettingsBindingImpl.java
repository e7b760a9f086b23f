/*
 * Builds ActivitySettingsBinding from an inflated layout: a static table gives each of 26 views
 * with ids a slot from 1 to 26, and mapBindings fills a 27-slot array with the root ScrollView in
 * slot 0. The constructor passes slots 1 to 26 to the superclass in order. Nothing is bound, so
 * each pass only resets a single dirty bit.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view is looked up by its id.
        sIncludes = null;
        // Slots run in order: row layouts 1 to 5, cards 6 to 11, text views 12 to 16,
        // restore_backup 17, switches 18 to 25 and tak_backup 26, matching the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_review, 1);
        sViewsWithIds.put(R.id.ll_number_of_cards, 2);
        sViewsWithIds.put(R.id.ll_sets_order, 3);
        sViewsWithIds.put(R.id.ll_speech_speed, 4);
        sViewsWithIds.put(R.id.ll_text_size, 5);
        sViewsWithIds.put(R.id.mcv_audio_review_settings, 6);
        sViewsWithIds.put(R.id.mcv_basic_review_settings, 7);
        sViewsWithIds.put(R.id.mcv_data_backup, 8);
        sViewsWithIds.put(R.id.mcv_general_settings, 9);
        sViewsWithIds.put(R.id.mcv_review_settings, 10);
        sViewsWithIds.put(R.id.mcv_writing_review_settings, 11);
        sViewsWithIds.put(R.id.mtv_audio_speech_speed, 12);
        sViewsWithIds.put(R.id.mtv_basic_review_text_size, 13);
        sViewsWithIds.put(R.id.mtv_number_of_cards, 14);
        sViewsWithIds.put(R.id.mtv_set_order, 15);
        sViewsWithIds.put(R.id.mtvreview_text_size, 16);
        sViewsWithIds.put(R.id.restore_backup, 17);
        sViewsWithIds.put(R.id.sw_align_center, 18);
        sViewsWithIds.put(R.id.sw_cards_to_review_notification, 19);
        sViewsWithIds.put(R.id.sw_read_definition, 20);
        sViewsWithIds.put(R.id.sw_read_terms, 21);
        sViewsWithIds.put(R.id.sw_reveal_card_definitions, 22);
        sViewsWithIds.put(R.id.sw_show_due_to, 23);
        sViewsWithIds.put(R.id.sw_validate_single, 24);
        sViewsWithIds.put(R.id.sw_writing_term, 25);
        sViewsWithIds.put(R.id.tak_backup, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 slots for views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the arguments are slots 1 to 26 in order, and each cast must match
        // the view type at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            );
        // The root ScrollView is held only here, not in the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first, empty pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold only 0 or 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id yet keeps nothing, since no variable exists.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here, so switch states and texts keep whatever the layout or
            // other code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
