/*
 * Declares the views of card_task_list_recycler and a bindable TaskEntity variable, built on the
 * data binding ViewDataBinding base. The class is abstract, since setTaskData has no body here.
 * The static inflate and bind methods go through ViewDataBinding and DataBindingUtil with a
 * binding component and cast the result to this type. The overloads that take no component use
 * DataBindingUtil's default one, while those taking one explicitly are deprecated.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.TaskEntity;

public abstract class CardTaskListRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvTaskList;

  @NonNull
  public final ImageView ivTaskListCardCheck;

  @NonNull
  public final ImageView ivTaskListCardPriority;

  @NonNull
  public final TextView ivTaskListCardRepeatDot;

  @NonNull
  public final ImageView ivTaskListCardSubtitle;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView tvTaskListCardSubtitle;

  @NonNull
  public final TextView tvTaskListCardSubtitle2;

  @NonNull
  public final TextView tvTaskListCardTitle;

  @Bindable
  protected TaskEntity mTaskData;

  /**
   * Protected, so only a subclass calls it; the first three arguments go straight to the
   * ViewDataBinding base and the rest fill the view fields.
   */
  protected CardTaskListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvTaskList, ImageView ivTaskListCardCheck, ImageView ivTaskListCardPriority,
      TextView ivTaskListCardRepeatDot, ImageView ivTaskListCardSubtitle, TextView textView83,
      TextView tvTaskListCardSubtitle, TextView tvTaskListCardSubtitle2,
      TextView tvTaskListCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTaskList = cvTaskList;
    this.ivTaskListCardCheck = ivTaskListCardCheck;
    this.ivTaskListCardPriority = ivTaskListCardPriority;
    this.ivTaskListCardRepeatDot = ivTaskListCardRepeatDot;
    this.ivTaskListCardSubtitle = ivTaskListCardSubtitle;
    this.textView83 = textView83;
    this.tvTaskListCardSubtitle = tvTaskListCardSubtitle;
    this.tvTaskListCardSubtitle2 = tvTaskListCardSubtitle2;
    this.tvTaskListCardTitle = tvTaskListCardTitle;
  }

  public abstract void setTaskData(@Nullable TaskEntity taskData);

  /**
   * Returns the field as stored; it is null until something assigns it, as that is the field's
   * default.
   */
  @Nullable
  public TaskEntity getTaskData() {
    return mTaskData;
  }

  @NonNull
  public static CardTaskListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTaskListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles inflation and attaching itself, so there is no separate addView step
    // here.
    return ViewDataBinding.<CardTaskListRecyclerBinding>inflateInternal(inflater, R.layout.card_task_list_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static CardTaskListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTaskListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated standalone.
    return ViewDataBinding.<CardTaskListRecyclerBinding>inflateInternal(inflater, R.layout.card_task_list_recycler, null, false, component);
  }

  public static CardTaskListRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTaskListRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id, then casts; the cast assumes the
    // binding produced for that layout is of this type.
    return (CardTaskListRecyclerBinding)bind(component, view, R.layout.card_task_list_recycler);
  }
}
