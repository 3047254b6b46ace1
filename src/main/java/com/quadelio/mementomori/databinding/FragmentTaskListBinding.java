/*
 * Declares the view fields for the fragment_task_list layout plus one data-binding variable, a
 * TaskSharedViewModel, that layout expressions can read. The class is abstract, and each inflate
 * and bind overload routes through ViewDataBinding with the fragment_task_list ID to obtain the
 * concrete binding. The protected constructor stores eighteen views. setMSharedViewModel is left
 * to a subclass, while getMSharedViewModel reads the protected field directly. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.TaskSharedViewModel;

public abstract class FragmentTaskListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarTaskList;

  @NonNull
  public final FloatingActionButton btnFabTaskListAddTask;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarTaskList;

  @NonNull
  public final ConstraintLayout consLayTaskGridCollapse;

  @NonNull
  public final CoordinatorLayout coordLayFragmentTask;

  @NonNull
  public final ExtendedFloatingActionButton extFabTaskFragmentChooseTaskList;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivTaskListHelp;

  @NonNull
  public final ImageView ivTaskListNoTask;

  @NonNull
  public final LottieAnimationView lovAnimTaskFragmentDone;

  @NonNull
  public final LottieAnimationView lovAnimTaskFragmentStarred;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final Toolbar toolbarTaskList;

  @NonNull
  public final TextView tvTaskFragmentCompletedCount;

  @NonNull
  public final TextView tvTaskFragmentTotalCount;

  @NonNull
  public final TextView tvTaskListNoTask;

  @Bindable
  protected TaskSharedViewModel mMSharedViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the eighteen
   * views exactly as received.
   */
  protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarTaskList, FloatingActionButton btnFabTaskListAddTask,
      CollapsingToolbarLayout collapsingToolbarTaskList, ConstraintLayout consLayTaskGridCollapse,
      CoordinatorLayout coordLayFragmentTask,
      ExtendedFloatingActionButton extFabTaskFragmentChooseTaskList, ImageView imageView39,
      ImageView ivTaskListHelp, ImageView ivTaskListNoTask,
      LottieAnimationView lovAnimTaskFragmentDone, LottieAnimationView lovAnimTaskFragmentStarred,
      RecyclerView rvTaskList, TextView textView50, TextView textView51, Toolbar toolbarTaskList,
      TextView tvTaskFragmentCompletedCount, TextView tvTaskFragmentTotalCount,
      TextView tvTaskListNoTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTaskList = appbarTaskList;
    this.btnFabTaskListAddTask = btnFabTaskListAddTask;
    this.collapsingToolbarTaskList = collapsingToolbarTaskList;
    this.consLayTaskGridCollapse = consLayTaskGridCollapse;
    this.coordLayFragmentTask = coordLayFragmentTask;
    this.extFabTaskFragmentChooseTaskList = extFabTaskFragmentChooseTaskList;
    this.imageView39 = imageView39;
    this.ivTaskListHelp = ivTaskListHelp;
    this.ivTaskListNoTask = ivTaskListNoTask;
    this.lovAnimTaskFragmentDone = lovAnimTaskFragmentDone;
    this.lovAnimTaskFragmentStarred = lovAnimTaskFragmentStarred;
    this.rvTaskList = rvTaskList;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.toolbarTaskList = toolbarTaskList;
    this.tvTaskFragmentCompletedCount = tvTaskFragmentCompletedCount;
    this.tvTaskFragmentTotalCount = tvTaskFragmentTotalCount;
    this.tvTaskListNoTask = tvTaskListNoTask;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and passed on to the layout;
   * null is accepted.
   */
  public abstract void setMSharedViewModel(@Nullable TaskSharedViewModel mSharedViewModel);

  /**
   * Returns mMSharedViewModel as it stands, which is null until a value has been written to the
   * field.
   */
  @Nullable
  public TaskSharedViewModel getMSharedViewModel() {
    return mMSharedViewModel;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: the default component from DataBindingUtil is filled in, and
    // root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding created for it, typed here
    // as FragmentTaskListBinding.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, which leaves the root detached.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, null, false, component);
  }

  public static FragmentTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the static bind to this class; the layout ID tells
    // data binding which binding to create for the given view.
    return (FragmentTaskListBinding)bind(component, view, R.layout.fragment_task_list);
  }
}
