/*
 * Gives typed access to four TextViews of the dialog_info_unwind_selection layout through the data
 * binding runtime. Callers obtain it only through the static methods. inflate creates the view
 * tree, either attached to a given parent or detached, and bind wraps a tree that already exists.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take it explicitly.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public abstract class DialogInfoUnwindSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView tvUnwindHiddenInfo1;

  @NonNull
  public final TextView tvUnwindHiddenInfo2;

  /**
   * The fields are assigned after super returns, so they are still null while the base constructor
   * runs; the views passed in come from the runtime's scan of the layout.
   */
  protected DialogInfoUnwindSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView157, TextView textView158,
      TextView tvUnwindHiddenInfo1, TextView tvUnwindHiddenInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.tvUnwindHiddenInfo1 = tvUnwindHiddenInfo1;
    this.tvUnwindHiddenInfo2 = tvUnwindHiddenInfo2;
  }

  @NonNull
  public static DialogInfoUnwindSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any binding component set on DataBindingUtil in effect
    // for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoUnwindSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters
    // and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<DialogInfoUnwindSelectionBinding>inflateInternal(inflater, R.layout.dialog_info_unwind_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoUnwindSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoUnwindSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoUnwindSelectionBinding>inflateInternal(inflater, R.layout.dialog_info_unwind_selection, null, false, component);
  }

  @NonNull
  public static DialogInfoUnwindSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoUnwindSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInfoUnwindSelectionBinding)bind(component, view, R.layout.dialog_info_unwind_selection);
  }
}
