/*
 * Drives ivTaskListEditMenuNoList and tvTaskListEditMenuNoList from one LiveData<Boolean> of the
 * shared view model by passing it to BindingAdapters.isTaskListTableEmpty. Setting the view model,
 * a change in that LiveData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, re-reads the LiveData, moves the observer to it
 * and calls the adapters. Apart from its initializer, mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package com.quadelio.mementomori.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class DialogNewTaskMenuListBindingImpl extends DialogNewTaskMenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go in fixed slots 3 to 5 of the bindings
        // array; slots 0 to 2 hold the root and the two views the expressions target.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button11, 3);
        sViewsWithIds.put(R.id.textView70, 4);
        sViewsWithIds.put(R.id.rv_new_task_menu_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewTaskMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNewTaskMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, index 0, which executeBindings
        // uses for the emptyTaskListTable LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTaskListEditMenuNoList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskListEditMenuNoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; because executeBindings tests the mask 0x7, this alone
                // makes every expression re-evaluate.
                mDirtyFlags = 0x4L;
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
        // Only variable ID 2 is handled, the same ID announced by notifyPropertyChanged; any other
        // ID returns false, telling the caller the variable was not set.
        if (2 == variableId) {
            setMSharedViewModel((com.quadelio.mementomori.data.TaskSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSharedViewModel(@Nullable com.quadelio.mementomori.data.TaskSharedViewModel MSharedViewModel) {
        this.mMSharedViewModel = MSharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMSharedViewModelEmptyTaskListTable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSharedViewModelEmptyTaskListTable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MSharedViewModelEmptyTaskListTable, int fieldId) {
        // Field ID 0 means the LiveData's value itself changed; the bit is set and true is
        // returned, so the runtime schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while the rest of this method
            // runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable = null;
        com.quadelio.mementomori.data.TaskSharedViewModel mMSharedViewModel = this.mMSharedViewModel;
        java.lang.Boolean mMSharedViewModelEmptyTaskListTableGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mMSharedViewModel != null) {
                    // read mSharedViewModel.emptyTaskListTable
                    androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable = mMSharedViewModel.getEmptyTaskListTable();
                }
                // When the view model is null, registering null drops the previous observer, so an
                // old view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable);


                if (androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable != null) {
                    // read mSharedViewModel.emptyTaskListTable.getValue()
                    mMSharedViewModelEmptyTaskListTableGetValue = androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setMSharedViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
            // both adapters receive the LiveData, or null if no view model is set.
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskListTableEmpty(this.ivTaskListEditMenuNoList, androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable);
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskListTableEmpty(this.tvTaskListEditMenuNoList, androidXLifecycleMutableLiveDataJavaLangBooleanMMSharedViewModelEmptyTaskListTable);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSharedViewModel.emptyTaskListTable
        flag 1 (0x2L): mSharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
