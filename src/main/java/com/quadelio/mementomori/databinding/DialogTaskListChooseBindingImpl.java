/*
 * Implements the dialog binding: a static table maps view ids to slots, the constructor resolves
 * all thirteen slots once, and a bitmask of dirty flags decides what executeBindings must refresh.
 * Setting the view model, or a change in its emptyTaskListTable LiveData, sets a flag and asks for
 * a rebind. The pass then re-reads the LiveData, re-registers slot 0 on it, and hands it to two
 * BindingAdapters methods for the empty-list image and text. Flags 0x1, 0x2 and 0x4 stand for the
 * LiveData, the view model and a full invalidation, and all flag access is synchronized on this.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.TaskSharedViewModel;

public class DialogTaskListChooseBindingImpl extends DialogTaskListChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; indexes 0 to 2 are absent because
        // they are the root, the no-list image and the no-list text, which carry binding
        // expressions and whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView166, 3);
        sViewsWithIds.put(R.id.conslay_menu_task_list, 4);
        sViewsWithIds.put(R.id.textView59, 5);
        sViewsWithIds.put(R.id.rv_choose_task_list_quick, 6);
        sViewsWithIds.put(R.id.textView80, 7);
        sViewsWithIds.put(R.id.btn_choose_task_list_new_list, 8);
        sViewsWithIds.put(R.id.textView65, 9);
        sViewsWithIds.put(R.id.rv_choose_task_list_custom, 10);
        sViewsWithIds.put(R.id.textView58, 11);
        sViewsWithIds.put(R.id.iv_choose_task_list_help, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTaskListChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indexes 0 through 12, matching the highest table entry of 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTaskListChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the emptyTaskListTable LiveData observed in slot 0; each cast
        // picks a slot, e.g. bindings[8] is btn_choose_task_list_new_list per the table above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTaskListChooseDialogNoList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskListChooseDialogNoList.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets flag 0x4 so the first pass runs both adapters even before a view model is set,
        // passing them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping older bits, since 0x4 alone already forces
                // every binding through the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id the setter sends to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable. A value that is not a
        // TaskSharedViewModel makes the cast throw ClassCastException.
        if (2 == variableId) {
            setMSharedViewModel((TaskSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSharedViewModel(@Nullable TaskSharedViewModel MSharedViewModel) {
        // The field is written before the flag so a pass triggered by the flag reads the new
        // model.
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
            // Slot 0 is the only local field; it is registered with the LiveData in
            // executeBindings.
            case 0 :
                return onChangeMSharedViewModelEmptyTaskListTable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSharedViewModelEmptyTaskListTable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MSharedViewModelEmptyTaskListTable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks flag 0x1; returning true lets the
        // base class request a rebind.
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSharedViewModelEmptyTaskListTable = null;
        // Stays false when either the model or its LiveData is null.
        java.lang.Boolean mSharedViewModelEmptyTaskListTableGetValue = false;
        com.quadelio.mementomori.data.TaskSharedViewModel mSharedViewModel = mMSharedViewModel;

        // 0x7 covers all three flags, so any of them, e.g. only 0x1 after a LiveData update,
        // repeats the full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mSharedViewModel != null) {
                    // read mSharedViewModel.emptyTaskListTable
                    mSharedViewModelEmptyTaskListTable = mSharedViewModel.getEmptyTaskListTable();
                }
                // Keeps slot 0 observing the current model's LiveData, or nothing when it is null,
                // so later updates come back through onFieldChange.
                updateLiveDataRegistration(0, mSharedViewModelEmptyTaskListTable);


                if (mSharedViewModelEmptyTaskListTable != null) {
                    // read mSharedViewModel.emptyTaskListTable.getValue()
                    mSharedViewModelEmptyTaskListTableGetValue = mSharedViewModelEmptyTaskListTable.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters get the LiveData object itself, which is null when no model is set.
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskTableEmpty(this.ivTaskListChooseDialogNoList, mSharedViewModelEmptyTaskListTable);
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskListTableEmpty(this.tvTaskListChooseDialogNoList, mSharedViewModelEmptyTaskListTable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSharedViewModel.emptyTaskListTable
        flag 1 (0x2L): mSharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
