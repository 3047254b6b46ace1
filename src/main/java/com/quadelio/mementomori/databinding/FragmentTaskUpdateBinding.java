/*
 * Holds the twelve views of the task-update layout as public final fields and provides the static
 * entry points that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_task_update. Every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The constructor only stores the
 * references it is given, so a subclass must pass views already cast from the inflated tree.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public abstract class FragmentTaskUpdateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so each field keeps pointing at the view of
   * the tree this binding was built from.
   */
  @NonNull
  public final FloatingActionButton btnTaskUpdateSave;

  @NonNull
  public final EditText etTaskUpdateDetails;

  @NonNull
  public final EditText etTaskUpdateTitle;

  @NonNull
  public final ImageView ivTaskUpdateDate;

  @NonNull
  public final ImageView ivTaskUpdateList;

  @NonNull
  public final ImageView ivTaskUpdatePriority;

  @NonNull
  public final ImageView ivTaskUpdateRepeat;

  @NonNull
  public final ImageView ivTaskUpdateRepeatRemove;

  @NonNull
  public final TextView tvTaskUpdateDate;

  @NonNull
  public final TextView tvTaskUpdateList;

  @NonNull
  public final TextView tvTaskUpdateRepeat;

  @NonNull
  public final TextView tvTaskUpdateRepeatSubtitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields a
   * subclass tracks. The views are positional, and each argument is stored in the field of the
   * same name.
   */
  protected FragmentTaskUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnTaskUpdateSave,
      EditText etTaskUpdateDetails,
      EditText etTaskUpdateTitle,
      ImageView ivTaskUpdateDate,
      ImageView ivTaskUpdateList,
      ImageView ivTaskUpdatePriority,
      ImageView ivTaskUpdateRepeat,
      ImageView ivTaskUpdateRepeatRemove,
      TextView tvTaskUpdateDate,
      TextView tvTaskUpdateList,
      TextView tvTaskUpdateRepeat,
      TextView tvTaskUpdateRepeatSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTaskUpdateSave = btnTaskUpdateSave;
    this.etTaskUpdateDetails = etTaskUpdateDetails;
    this.etTaskUpdateTitle = etTaskUpdateTitle;
    this.ivTaskUpdateDate = ivTaskUpdateDate;
    this.ivTaskUpdateList = ivTaskUpdateList;
    this.ivTaskUpdatePriority = ivTaskUpdatePriority;
    this.ivTaskUpdateRepeat = ivTaskUpdateRepeat;
    this.ivTaskUpdateRepeatRemove = ivTaskUpdateRepeatRemove;
    this.tvTaskUpdateDate = tvTaskUpdateDate;
    this.tvTaskUpdateList = tvTaskUpdateList;
    this.tvTaskUpdateRepeat = tvTaskUpdateRepeat;
    this.tvTaskUpdateRepeatSubtitle = tvTaskUpdateRepeatSubtitle;
  }

  @NonNull
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through unchanged. The overload without one delegates here.
    return ViewDataBinding.<FragmentTaskUpdateBinding>inflateInternal(inflater, R.layout.fragment_task_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskUpdateBinding>inflateInternal(inflater, R.layout.fragment_task_update, null, false, component);
  }

  @NonNull
  public static FragmentTaskUpdateBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_task_update.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type.
    return (FragmentTaskUpdateBinding)bind(component, view, R.layout.fragment_task_update);
  }
}
