/*
 * Declares the data binding for a task list choice card: three child views and a ConstraintLayout,
 * plus two bindable variables, a TaskListEntity and the name of the active list. The setters are
 * abstract, and the implementing subclass stores the values and schedules a rebind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and the one-argument and
 * three-argument forms use DataBindingUtil's default component. bind works the same way through
 * ViewDataBinding's bind for this layout id.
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

import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.entities.TaskListEntity;

public abstract class CardChooseTaskListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvChooseTaskListDialog;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivChooseTaskListIcon;

  @NonNull
  public final TextView tvChooseTaskListTitle;

  /**
   * Written by the subclass setter and read back unchanged by getTaskListData; it is null until a
   * value is set.
   */
  @Bindable
  protected TaskListEntity mTaskListData;

  /**
   * Read, together with the title of mTaskListData, to decide how the title view shows whether
   * this list is active.
   */
  @Bindable
  protected String mActiveTaskListName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected CardChooseTaskListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvChooseTaskListDialog, ImageView imageView12, ImageView ivChooseTaskListIcon,
      TextView tvChooseTaskListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChooseTaskListDialog = cvChooseTaskListDialog;
    this.imageView12 = imageView12;
    this.ivChooseTaskListIcon = ivChooseTaskListIcon;
    this.tvChooseTaskListTitle = tvChooseTaskListTitle;
  }

  public abstract void setTaskListData(@Nullable TaskListEntity taskListData);

  @Nullable
  public TaskListEntity getTaskListData() {
    return mTaskListData;
  }

  public abstract void setActiveTaskListName(@Nullable String activeTaskListName);

  @Nullable
  public String getActiveTaskListName() {
    return mActiveTaskListName;
  }

  @NonNull
  public static CardChooseTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardChooseTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardChooseTaskListDialogBinding>inflateInternal(inflater, R.layout.card_choose_task_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CardChooseTaskListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and false attach, because the overload
    // it calls passes exactly those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardChooseTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardChooseTaskListDialogBinding>inflateInternal(inflater, R.layout.card_choose_task_list_dialog, null, false, component);
  }

  public static CardChooseTaskListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardChooseTaskListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id has this type.
    return (CardChooseTaskListDialogBinding)bind(component, view, R.layout.card_choose_task_list_dialog);
  }
}
