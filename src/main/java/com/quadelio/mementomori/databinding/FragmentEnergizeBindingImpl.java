/*
 * Connects the energize screen's layout to typed view references in its base binding class, with
 * no bound variables or expressions. The static table gives each of eight view IDs a slot from 1
 * to 8. mapBindings fills a nine-slot array, with slot 0 for the root, and the private constructor
 * casts each slot into the superclass fields. Dirty flags track pending work: invalidateAll sets
 * them, executeBindings clears them, and hasPendingBindings reports whether any bit is still set.
 */
package com.quadelio.mementomori.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public class FragmentEnergizeBindingImpl extends FragmentEnergizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads; for example
        // btn_energize gets slot 3, which becomes the FloatingActionButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lov_anim_energize_breathe_in, 1);
        sViewsWithIds.put(R.id.lov_anim_energize_breathe_out, 2);
        sViewsWithIds.put(R.id.btn_energize, 3);
        sViewsWithIds.put(R.id.tv_energize_breathe_in, 4);
        sViewsWithIds.put(R.id.tv_energize_breathe_in_2, 5);
        sViewsWithIds.put(R.id.tv_energize_breathe_out_2, 6);
        sViewsWithIds.put(R.id.tv_energize_breathe_out, 7);
        sViewsWithIds.put(R.id.tv_energize_breathe_done, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEnergizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root in slot 0 plus the eight IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnergizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange never has a change to
        // report.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all bits set to 0x1 and
        // a rebind is requested.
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
            // The layout has no variables, so any id is accepted and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
