/*
 * Binds the dialog_export_db_info layout through the data binding library and exposes nine
 * TextView references for callers to read or set. The static inflate overloads build the view
 * tree, and the bind overloads wrap a tree that is already inflated. Both end in ViewDataBinding
 * helpers keyed by R.layout.dialog_export_db_info, so that id must match the layout the view came
 * from. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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

/**
 * Abstract with a protected constructor, so callers obtain an instance from inflate or bind rather
 * than with new.
 */
public abstract class DialogExportDbInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExportImportDbInfoDialogClose;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView193;

  protected DialogExportDbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExportImportDbInfoDialogClose, TextView textView184, TextView textView185,
      TextView textView186, TextView textView187, TextView textView188, TextView textView189,
      TextView textView192, TextView textView193) {
    // The super call has to come first; it hands the component, root view and local field count to
    // ViewDataBinding before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportImportDbInfoDialogClose = btnExportImportDbInfoDialogClose;
    this.textView184 = textView184;
    this.textView185 = textView185;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textView192 = textView192;
    this.textView193 = textView193;
  }

  @NonNull
  public static DialogExportDbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lets the inflated view take layout params suited to it, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportDbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes these arguments on to DataBindingUtil, which inflates the layout id
    // given here and returns its binding.
    return ViewDataBinding.<DialogExportDbInfoBinding>inflateInternal(inflater, R.layout.dialog_export_db_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportDbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportDbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is returned detached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<DialogExportDbInfoBinding>inflateInternal(inflater, R.layout.dialog_export_db_info, null, false, component);
  }

  public static DialogExportDbInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportDbInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the ViewDataBinding base type.
    return (DialogExportDbInfoBinding)bind(component, view, R.layout.dialog_export_db_info);
  }
}
