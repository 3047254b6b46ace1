/*
 * Builds the concrete task-update binding. The public constructor walks the inflated tree once,
 * places the root and twelve views with ids into a thirteen-slot array, and passes the twelve
 * views to the superclass in slot order. No variables or observed fields are declared. The
 * dirty-flag cycle therefore has a single flag 0x1: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it. No view is written during a rebind.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class FragmentTaskUpdateBindingImpl extends FragmentTaskUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the superclass constructor's parameters. For example, the save
        // button is slot 1, and the two EditTexts are slots 2 and 3.
        sViewsWithIds.put(R.id.btn_task_update_save, 1);
        sViewsWithIds.put(R.id.et_task_update_details, 2);
        sViewsWithIds.put(R.id.et_task_update_title, 3);
        sViewsWithIds.put(R.id.iv_task_update_date, 4);
        sViewsWithIds.put(R.id.iv_task_update_list, 5);
        sViewsWithIds.put(R.id.iv_task_update_priority, 6);
        sViewsWithIds.put(R.id.iv_task_update_repeat, 7);
        sViewsWithIds.put(R.id.iv_task_update_repeat_remove, 8);
        sViewsWithIds.put(R.id.tv_task_update_date, 9);
        sViewsWithIds.put(R.id.tv_task_update_list, 10);
        sViewsWithIds.put(R.id.tv_task_update_repeat, 11);
        sViewsWithIds.put(R.id.tv_task_update_repeat_subtitle, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTaskUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root in slot 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaskUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id gets true back, because there is no variable to store.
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
            // Taking and zeroing the flags under the lock is the whole rebind. Afterwards
            // hasPendingBindings returns false until invalidateAll sets 0x1 again.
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
