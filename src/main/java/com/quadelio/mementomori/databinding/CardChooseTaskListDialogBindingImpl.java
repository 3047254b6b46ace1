/*
 * Fills the task list choice card from its two variables. The constructor locates the views,
 * clears their lookup tags and calls invalidateAll to schedule a first bind. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies listeners of that property and asks for a
 * rebind. executeBindings takes and clears the dirty bits under a lock, then uses bit masks to
 * decide which views to update through the BindingAdapters methods and setText. The lock guards
 * only mDirtyFlags, so a setter racing a bind pass leaves its bit for the next pass.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadelio.mementomori.R;

public class CardChooseTaskListDialogBindingImpl extends CardChooseTaskListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_choose_task_list_icon, 3);
    }

    public CardChooseTaskListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, matching indexes 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardChooseTaskListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the ConstraintLayout root, 1 the title TextView, 2 imageView12 and 3
        // the icon ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These three views are found through layout tags, not ids, so their tags are cleared
        // after mapping. The icon, found by id, keeps its tag.
        this.cvChooseTaskListDialog.setTag(null);
        this.imageView12.setTag(null);
        this.tvChooseTaskListTitle.setTag(null);
        setRootTag(root);
        // Without this call nothing would bind until a variable was set, and the views would keep
        // their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x4 is set, and both masks in executeBindings
                // include it, so a full invalidation reruns every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x4 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those sent with notifyPropertyChanged: 4 for the task list and 1 for the
        // active name. Any other id returns false and leaves both variables unchanged.
        if (4 == variableId) {
            setTaskListData((com.quadelio.mementomori.data.entities.TaskListEntity) variable);
        }
        else if (1 == variableId) {
            setActiveTaskListName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskListData(@Nullable com.quadelio.mementomori.data.entities.TaskListEntity TaskListData) {
        this.mTaskListData = TaskListData;
        synchronized(this) {
            // OR keeps bits already pending, so two quick setter calls before a bind both count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActiveTaskListName(@Nullable java.lang.String ActiveTaskListName) {
        this.mActiveTaskListName = ActiveTaskListName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter called during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadelio.mementomori.data.entities.TaskListEntity taskListData = mTaskListData;
        java.lang.String activeTaskListName = mActiveTaskListName;
        int taskListDataTaskListPinFlag = 0;
        java.lang.String taskListDataTaskListTitle = null;

        // Mask 0x7 covers both variables and the invalidate bit, so the title is read whenever
        // anything changed; a null taskListData leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (taskListData != null) {
                    // read taskListData.taskListTitle
                    taskListDataTaskListTitle = taskListData.getTaskListTitle();
                }
        }
        // The pin flag defaults to 0 when taskListData is null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (taskListData != null) {
                    // read taskListData.taskListPinFlag
                    taskListDataTaskListPinFlag = taskListData.getTaskListPinFlag();
                }
        }
        // Mask 0x5 ignores bit 0x2. Example: a call to only setActiveTaskListName gives dirty bits
        // 0x2, so 0x2 & 0x5 is 0, and isPinned and setText are skipped while the block below still
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.quadelio.mementomori.fragments.BindingAdapters.isPinned(this.imageView12, taskListDataTaskListPinFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseTaskListTitle, taskListDataTaskListTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any change, because the result depends on both the list title and the
            // active name.
            com.quadelio.mementomori.fragments.BindingAdapters.isActiveTaskList(this.tvChooseTaskListTitle, taskListDataTaskListTitle, activeTaskListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskListData
        flag 1 (0x2L): activeTaskListName
        flag 2 (0x4L): null
    flag mapping end*/
}
