/*
 * Captures a ConstraintLayout-rooted view tree with nine TextViews found by ID, and binds no
 * expressions or variables. mapBindings walks the tree into a ten-slot array using sViewsWithIds.
 * The private constructor passes slots 1 to 9 to the superclass in slot order and keeps slot 0 as
 * the root. Construction ends with invalidateAll. The scheduled executeBindings then clears the
 * dirty flags without touching any view.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class DialogExportDbInfoBindingImpl extends DialogExportDbInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close button ID is cast to TextView in the constructor, so the view behind it has to
        // be a TextView or a subclass of it.
        sViewsWithIds.put(R.id.btn_export_import_db_info_dialog_close, 1);
        sViewsWithIds.put(R.id.textView184, 2);
        sViewsWithIds.put(R.id.textView185, 3);
        sViewsWithIds.put(R.id.textView186, 4);
        sViewsWithIds.put(R.id.textView187, 5);
        sViewsWithIds.put(R.id.textView188, 6);
        sViewsWithIds.put(R.id.textView189, 7);
        sViewsWithIds.put(R.id.textView192, 8);
        sViewsWithIds.put(R.id.textView193, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogExportDbInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root at slot 0 plus the nine IDs in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogExportDbInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine casts line up one-to-one with slots 1 to 9 of sViewsWithIds; reordering either
        // side hands the wrong view to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping has read it, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run at least once after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since the class has no
        // variable fields to hold one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
