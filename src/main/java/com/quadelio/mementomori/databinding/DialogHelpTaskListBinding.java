/*
 * Exposes the views of the dialog_help_task_list layout through a data binding class: two
 * ImageView and nine TextView fields, each filled once by the constructor. The inflate overloads
 * build the layout, and the bind overloads wrap a view that is already inflated. All of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_help_task_list and
 * a binding component. When the caller gives no component, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

/**
 * Abstract, so instances come from inflate or bind rather than from new.
 */
public abstract class DialogHelpTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvTaskListHelpClose;

  protected DialogHelpTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, ImageView imageView14, TextView textView130, TextView textView131,
      TextView textView132, TextView textView133, TextView textView135, TextView textView136,
      TextView textView142, TextView textView49, TextView tvTaskListHelpClose) {
    // super must be the first statement; ViewDataBinding stores the component, root and local
    // field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView142 = textView142;
    this.textView49 = textView49;
    this.tvTaskListHelpClose = tvTaskListHelpClose;
  }

  @NonNull
  public static DialogHelpTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal forwards these arguments to DataBindingUtil, which inflates this layout id
    // and returns its binding.
    return ViewDataBinding.<DialogHelpTaskListBinding>inflateInternal(inflater, R.layout.dialog_help_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree stays detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<DialogHelpTaskListBinding>inflateInternal(inflater, R.layout.dialog_help_task_list, null, false, component);
  }

  public static DialogHelpTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns ViewDataBinding rather than this type.
    return (DialogHelpTaskListBinding)bind(component, view, R.layout.dialog_help_task_list);
  }
}
