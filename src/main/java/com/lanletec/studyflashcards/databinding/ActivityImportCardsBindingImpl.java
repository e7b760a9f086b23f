/*
 * Concrete binding for the import cards layout. The constructor maps the view tree into a
 * seventeen-slot array and passes the slots to the parent's fields. Its binding pass writes one
 * value, the heading text, which it builds from the word separator read from AppPref. The
 * separator is read only during a pass, so the heading does not change until invalidateAll
 * schedules a new pass.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppPref;

public class ActivityImportCardsBindingImpl extends ActivityImportCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent from this table because the root layout and the heading, which
        // carries the bound text, are found through their tags rather than their IDs.
        sViewsWithIds.put(R.id.rv_import_card_list, 2);
        sViewsWithIds.put(R.id.ll_import_view, 3);
        sViewsWithIds.put(R.id.btn_new_set_import, 4);
        sViewsWithIds.put(R.id.btn_existing_import, 5);
        sViewsWithIds.put(R.id.ll_manual_import_card, 6);
        sViewsWithIds.put(R.id.txtInput_word, 7);
        sViewsWithIds.put(R.id.et_word, 8);
        sViewsWithIds.put(R.id.sw_custom_separators, 9);
        sViewsWithIds.put(R.id.ll_layout_custom_separators, 10);
        sViewsWithIds.put(R.id.et_word_separators, 11);
        sViewsWithIds.put(R.id.et_card_separators, 12);
        sViewsWithIds.put(R.id.fl_adplaceholder, 13);
        sViewsWithIds.put(R.id.ll_bottom_view, 14);
        sViewsWithIds.put(R.id.btn_new_set, 15);
        sViewsWithIds.put(R.id.btn_existing, 16);
    }

    public ActivityImportCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, which matches the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityImportCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is bound; for example, bindings[16] is
        // btn_existing and bindings[15] is btn_new_set, which fill the first and third parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags used to locate the heading and the root, after which setRootTag records
        // this binding on the root view.
        this.mtvHeading.setTag(null);
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it triggers the heading update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so the argument is not stored anywhere.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
        // pass sets the flag again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMtvHeadingAndroidStringWordSeparatorWordSeparator = null;
        if ((dirtyFlags & 0x1L) != 0) {
                // If getWordSeparator returns ",", the heading reads "Words separator ( , )"; the
                // preference is read once per pass.
                javaLangStringMtvHeadingAndroidStringWordSeparatorWordSeparator = "Words separator ( "
                    + AppPref.getWordSeparator()
                    + " )";
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is written only when bit 0 was dirty, so a pass with no flags set leaves
            // the heading unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvHeading, javaLangStringMtvHeadingAndroidStringWordSeparatorWordSeparator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
