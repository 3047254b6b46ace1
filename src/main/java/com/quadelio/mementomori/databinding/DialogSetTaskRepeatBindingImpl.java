/*
 * Concrete binding for the task-repeat dialog. At construction it walks the view tree once,
 * collecting views into an array indexed by the slots in sViewsWithIds, and passes them to the
 * base constructor. Change tracking rests on a single long of dirty flags guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Setting taskRepeatData only stores the value
 * and updates no view.
 */
package com.quadelio.mementomori.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class DialogSetTaskRepeatBindingImpl extends DialogSetTaskRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array; slot 0 is reserved
        // for the root, so these entries run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView167, 1);
        sViewsWithIds.put(R.id.textView19, 2);
        sViewsWithIds.put(R.id.btn_toggle_group_repeat_task_dialog, 3);
        sViewsWithIds.put(R.id.btn_repeat_task_dialog_day, 4);
        sViewsWithIds.put(R.id.btn_repeat_task_dialog_week, 5);
        sViewsWithIds.put(R.id.btn_repeat_task_dialog_month, 6);
        sViewsWithIds.put(R.id.btn_repeat_task_dialog_year, 7);
        sViewsWithIds.put(R.id.frameLayout2, 8);
        sViewsWithIds.put(R.id.consLay_dialog_set_task_repeat_unpaid_screen, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.textView129, 11);
        sViewsWithIds.put(R.id.et_repeat_task_dialog_number_repeat, 12);
        sViewsWithIds.put(R.id.tv_repeat_task_dialog_repeat_period, 13);
        sViewsWithIds.put(R.id.rv_repeat_task_day_dialog, 14);
        sViewsWithIds.put(R.id.btn_repeat_task_dialog_cancel, 15);
        sViewsWithIds.put(R.id.btn_repeat_task_dialog_done, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSetTaskRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSetTaskRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields; each argument is cast from
        // the slot set in sViewsWithIds, so btn_repeat_task_dialog_cancel, stored at 15, arrives
        // as bindings[15] and becomes the cancel Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets; any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns true only for id 5; any other id leaves the binding unchanged and returns false,
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 5 is the generated id of the taskRepeatData variable
        if (5 == variableId) {
            // The cast throws ClassCastException if variable is not a TaskEntity, while null
            // passes through.
            setTaskRepeatData((com.quadelio.mementomori.data.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskRepeatData(@Nullable com.quadelio.mementomori.data.TaskEntity TaskRepeatData) {
        // Sets no dirty flag and does not call requestRebind, so storing a task does not refresh
        // any view.
        this.mTaskRepeatData = TaskRepeatData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and the views keep whatever the layout
            // defines.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
