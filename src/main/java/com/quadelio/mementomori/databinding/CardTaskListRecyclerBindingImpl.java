/*
 * Binds one task to a list card. A task passed through setVariable or setTaskData is stored and
 * marked dirty, and on the next rebind executeBindings copies its title, task list, date, done,
 * repeat and priority values onto the card's views. It does this through the project's binding
 * adapters and TextViewBindingAdapter. The pending task and a bit mask of dirty flags are shared
 * between calls, and the mask is guarded by synchronizing on the binding: 0x1 means the task
 * changed and 0x2 means everything must be rebound.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class CardTaskListRecyclerBindingImpl extends CardTaskListRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; textView83 goes to slot 8, the last
     * of the nine slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView83, 8);
    }


    /**
     * Collects the layout's nine views into an array and hands it to the private constructor; slot
     * 8 comes from the id table and the other slots come from the layout's binding tags.
     */
    public CardTaskListRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardTaskListRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on; textView83 is left alone because it was
        // found by id.
        this.cvTaskList.setTag(null);
        this.ivTaskListCardCheck.setTag(null);
        this.ivTaskListCardPriority.setTag(null);
        this.ivTaskListCardRepeatDot.setTag(null);
        this.ivTaskListCardSubtitle.setTag(null);
        this.tvTaskListCardSubtitle.setTag(null);
        this.tvTaskListCardSubtitle2.setTag(null);
        this.tvTaskListCardTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even before any task is set; with no task, the adapters
        // receive null text and zero flags.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x2 and asks for a rebind; executeBindings tests 0x3, so either
     * bit leads to the same full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 3 is the id of the taskData variable
        if (3 == variableId) {
            setTaskData((com.quadelio.mementomori.data.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskData(@Nullable com.quadelio.mementomori.data.TaskEntity TaskData) {
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a task set during binding raises a fresh
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskDataTaskList = null;
        java.lang.String taskDataDate = null;
        com.quadelio.mementomori.data.TaskEntity taskData = mTaskData;
        int taskDataDoneFlag = 0;
        int taskDataRepeatFlag = 0;
        int taskDataPriority = 0;
        java.lang.String taskDataTitle = null;

        // Example: after invalidateAll with no task, the mask is 0x2, so the locals keep their
        // defaults and the code below calls isDone(check, 0) and setText(title, null).
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskData != null) {
                    // read taskList
                    taskDataTaskList = taskData.getTaskList();
                    // read date
                    taskDataDate = taskData.getDate();
                    // read doneFlag
                    taskDataDoneFlag = taskData.getDoneFlag();
                    // read title
                    taskDataTitle = taskData.getTitle();
                    // read repeatFlag
                    taskDataRepeatFlag = taskData.getRepeatFlag();
                    // read priority
                    taskDataPriority = taskData.getPriority();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The repeat flag drives two image views, and the done flag drives both the check
            // image and the title strike.
            com.quadelio.mementomori.fragments.BindingAdapters.isDone(this.ivTaskListCardCheck, taskDataDoneFlag);
            com.quadelio.mementomori.fragments.BindingAdapters.isStarred(this.ivTaskListCardPriority, taskDataPriority);
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskRepeated(this.ivTaskListCardRepeatDot, taskDataRepeatFlag);
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskRepeated(this.ivTaskListCardSubtitle, taskDataRepeatFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskListCardSubtitle, taskDataTaskList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskListCardSubtitle2, taskDataDate);
            com.quadelio.mementomori.fragments.BindingAdapters.isDoneTextStrike(this.tvTaskListCardTitle, taskDataDoneFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskListCardTitle, taskDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskData
        flag 1 (0x2L): null
    flag mapping end*/
}
