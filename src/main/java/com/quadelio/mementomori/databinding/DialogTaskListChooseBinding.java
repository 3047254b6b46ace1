/*
 * Declares the data-binding base for the dialog_task_list_choose layout: it holds final references
 * to twelve views and a bindable TaskSharedViewModel, and offers static inflate and bind
 * factories. Every factory ends in the library's inflateInternal or bind with
 * R.layout.dialog_task_list_choose, which builds a concrete subclass that resolves the views and
 * passes them to the protected constructor. Setting the view model goes through the abstract
 * setter, which the subclass implements to mark bindings dirty and schedule a rebind. The getter
 * only reads the stored field.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.TaskSharedViewModel;

public abstract class DialogTaskListChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChooseTaskListNewList;

  @NonNull
  public final ConstraintLayout conslayMenuTaskList;

  @NonNull
  public final ImageView ivChooseTaskListHelp;

  @NonNull
  public final ImageView ivTaskListChooseDialogNoList;

  @NonNull
  public final RecyclerView rvChooseTaskListCustom;

  @NonNull
  public final RecyclerView rvChooseTaskListQuick;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView tvTaskListChooseDialogNoList;

  @Bindable
  protected TaskSharedViewModel mMSharedViewModel;

  /**
   * Called by the subclass after it has mapped the layout's views; _localFieldCount is the number
   * of observable slots the base class reserves for watched fields.
   */
  protected DialogTaskListChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChooseTaskListNewList, ConstraintLayout conslayMenuTaskList,
      ImageView ivChooseTaskListHelp, ImageView ivTaskListChooseDialogNoList,
      RecyclerView rvChooseTaskListCustom, RecyclerView rvChooseTaskListQuick,
      TextView textView166, TextView textView58, TextView textView59, TextView textView65,
      TextView textView80, TextView tvTaskListChooseDialogNoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseTaskListNewList = btnChooseTaskListNewList;
    this.conslayMenuTaskList = conslayMenuTaskList;
    this.ivChooseTaskListHelp = ivChooseTaskListHelp;
    this.ivTaskListChooseDialogNoList = ivTaskListChooseDialogNoList;
    this.rvChooseTaskListCustom = rvChooseTaskListCustom;
    this.rvChooseTaskListQuick = rvChooseTaskListQuick;
    this.textView166 = textView166;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView65 = textView65;
    this.textView80 = textView80;
    this.tvTaskListChooseDialogNoList = tvTaskListChooseDialogNoList;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setMSharedViewModel(@Nullable TaskSharedViewModel mSharedViewModel);

  @Nullable
  public TaskSharedViewModel getMSharedViewModel() {
    return mMSharedViewModel;
  }

  @NonNull
  public static DialogTaskListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; attachToRoot is passed through, so a true
    // value adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<DialogTaskListChooseBinding>inflateInternal(inflater, R.layout.dialog_task_list_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskListChooseBinding>inflateInternal(inflater, R.layout.dialog_task_list_choose, null, false, component);
  }

  public static DialogTaskListChooseBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskListChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the cast narrows it; it relies on the
    // view having come from this layout.
    return (DialogTaskListChooseBinding)bind(component, view, R.layout.dialog_task_list_choose);
  }
}
