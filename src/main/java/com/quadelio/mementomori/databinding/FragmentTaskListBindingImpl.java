/*
 * Connects the task-list layout's nineteen views to a TaskSharedViewModel. setMSharedViewModel
 * stores the model and sets dirty bit 0x2. A change reported by the model's emptyTaskTable
 * LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4. executeBindings
 * copies and clears these bits under the lock and re-reads the LiveData. It then re-registers the
 * LiveData as observed field 0 and passes it to BindingAdapters.isTaskTableEmpty for the
 * empty-list image and text. The quick-add navigation adapter on the add button runs only when bit
 * 0x4 is set.
 */
package com.quadelio.mementomori.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public class FragmentTaskListBindingImpl extends FragmentTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_task_list, 1);
        sViewsWithIds.put(R.id.btn_fab_task_list_add_task, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_task_list, 3);
        sViewsWithIds.put(R.id.cons_lay_task_grid_collapse, 4);
        sViewsWithIds.put(R.id.coord_lay_fragment_task, 5);
        sViewsWithIds.put(R.id.ext_fab_task_fragment_choose_task_list, 6);
        sViewsWithIds.put(R.id.imageView39, 7);
        sViewsWithIds.put(R.id.iv_task_list_help, 8);
        sViewsWithIds.put(R.id.iv_task_list_no_task, 9);
        sViewsWithIds.put(R.id.lov_anim_task_fragment_done, 10);
        sViewsWithIds.put(R.id.lov_anim_task_fragment_starred, 11);
        sViewsWithIds.put(R.id.rv_task_list, 12);
        sViewsWithIds.put(R.id.textView50, 13);
        sViewsWithIds.put(R.id.textView51, 14);
        sViewsWithIds.put(R.id.toolbar_task_list, 15);
        sViewsWithIds.put(R.id.tv_task_fragment_completed_count, 16);
        sViewsWithIds.put(R.id.tv_task_fragment_total_count, 17);
        sViewsWithIds.put(R.id.tv_task_list_no_task, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 mapped ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings fills with the
        // emptyTaskTable LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4. Because executeBindings tests 0x7 for the
                // LiveData block, that block runs as well as the navigation adapter.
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
        // Variable id 2 is the shared view model, and any other id returns false. The cast throws
        // ClassCastException if an object of another type is passed under id 2.
        if (2 == variableId) {
            setMSharedViewModel((com.quadelio.mementomori.data.TaskSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSharedViewModel(@Nullable com.quadelio.mementomori.data.TaskSharedViewModel MSharedViewModel) {
        this.mMSharedViewModel = MSharedViewModel;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings re-read emptyTaskTable from the new model. It
            // does not re-run the navigation adapter, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMSharedViewModelEmptyTaskTable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSharedViewModelEmptyTaskTable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MSharedViewModelEmptyTaskTable, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which asks for a
        // rebind. Other field ids are ignored.
        if (fieldId == com.quadelio.mementomori.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSharedViewModelEmptyTaskTable = null;
        // Reads the model field once, so the whole pass uses a single reference.
        com.quadelio.mementomori.data.TaskSharedViewModel mSharedViewModel = mMSharedViewModel;

        // Example: setting a model on an already bound screen leaves the flags at 0x2. 0x2 & 0x7
        // is nonzero, so this block runs, while 0x2 & 0x4 is zero, so the navigation block below
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mSharedViewModel != null) {
                    // read mSharedViewModel.emptyTaskTable
                    mSharedViewModelEmptyTaskTable = mSharedViewModel.getEmptyTaskTable();
                }
                // Registering the fresh value moves observation to the new model's LiveData. A
                // null model leaves the value null here.
                updateLiveDataRegistration(0, mSharedViewModelEmptyTaskTable);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.quadelio.mementomori.fragments.BindingAdapters.navigateToQuickAddFragment(this.btnFabTaskListAddTask, true);
        }
        // Both adapters receive the LiveData object itself, not its Boolean value, and may receive
        // null when no model is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.quadelio.mementomori.fragments.BindingAdapters.isTaskTableEmpty(this.ivTaskListNoTask, mSharedViewModelEmptyTaskTable);
            com.quadelio.mementomori.fragments.BindingAdapters.isTaskTableEmpty(this.tvTaskListNoTask, mSharedViewModelEmptyTaskTable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSharedViewModel.emptyTaskTable
        flag 1 (0x2L): mSharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
