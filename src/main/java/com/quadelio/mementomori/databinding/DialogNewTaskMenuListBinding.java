/*
 * Declares the binding for the dialog_new_task_menu_list layout: a button, a RecyclerView, an
 * ImageView and two TextViews, plus a bindable TaskSharedViewModel variable. The variable's setter
 * is abstract, so DialogNewTaskMenuListBindingImpl decides how setting it marks bindings dirty,
 * while getMSharedViewModel returns the stored field. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout resource.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.TaskSharedViewModel;

public abstract class DialogNewTaskMenuListBinding extends ViewDataBinding {
  @NonNull
  public final Button button11;

  @NonNull
  public final ImageView ivTaskListEditMenuNoList;

  @NonNull
  public final RecyclerView rvNewTaskMenuList;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView tvTaskListEditMenuNoList;

  @Bindable
  protected TaskSharedViewModel mMSharedViewModel;

  protected DialogNewTaskMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button11, ImageView ivTaskListEditMenuNoList, RecyclerView rvNewTaskMenuList,
      TextView textView70, TextView tvTaskListEditMenuNoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button11 = button11;
    this.ivTaskListEditMenuNoList = ivTaskListEditMenuNoList;
    this.rvNewTaskMenuList = rvNewTaskMenuList;
    this.textView70 = textView70;
    this.tvTaskListEditMenuNoList = tvTaskListEditMenuNoList;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views driven
   * by the view model refresh.
   */
  public abstract void setMSharedViewModel(@Nullable TaskSharedViewModel MSharedViewModel);

  @Nullable
  public TaskSharedViewModel getMSharedViewModel() {
    // Returns null until a view model has been set.
    return mMSharedViewModel;
  }

  @NonNull
  public static DialogNewTaskMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewTaskMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewTaskMenuListBinding>inflateInternal(inflater, R.layout.dialog_new_task_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewTaskMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: with no parent, no layout parameters are inherited and the caller must
    // attach the root.
    return ViewDataBinding.<DialogNewTaskMenuListBinding>inflateInternal(inflater, R.layout.dialog_new_task_menu_list, null, false, component);
  }

  @NonNull
  public static DialogNewTaskMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewTaskMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewTaskMenuListBinding)bind(component, view, R.layout.dialog_new_task_menu_list);
  }
}
