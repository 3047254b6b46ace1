/*
 * Builds the concrete unwind binding. The public constructor walks the inflated tree once,
 * collects the root and ten views into an eleven-slot array, and passes the ten views to the
 * superclass in slot order. With no variables or observed fields, the dirty-flag cycle has one
 * flag, 0x1. The constructor's invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without changing any view.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class FragmentUnwindBindingImpl extends FragmentUnwindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match the superclass parameter order. For example, the three animation
        // views take slots 2 to 4.
        sViewsWithIds.put(R.id.btn_unwind, 1);
        sViewsWithIds.put(R.id.lov_anim_unwind_breathe_in, 2);
        sViewsWithIds.put(R.id.lov_anim_unwind_breathe_out, 3);
        sViewsWithIds.put(R.id.lov_anim_unwind_hold, 4);
        sViewsWithIds.put(R.id.tv_unwind_breathe_done, 5);
        sViewsWithIds.put(R.id.tv_unwind_breathe_hold, 6);
        sViewsWithIds.put(R.id.tv_unwind_breathe_in, 7);
        sViewsWithIds.put(R.id.tv_unwind_breathe_in_2, 8);
        sViewsWithIds.put(R.id.tv_unwind_breathe_out, 9);
        sViewsWithIds.put(R.id.tv_unwind_breathe_out_2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnwindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUnwindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no observable fields are tracked, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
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
            // The lock keeps a concurrent invalidateAll from being lost between the read and the
            // reset. After this pass hasPendingBindings returns false.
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
