/*
 * Data binding class for the dialog_import_db_info layout, holding five TextView fields that the
 * constructor sets once. Its static inflate and bind overloads all route to ViewDataBinding
 * helpers with R.layout.dialog_import_db_info. Each overload without a component argument differs
 * from its counterpart only by supplying DataBindingUtil.getDefaultComponent().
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

public abstract class DialogImportDbInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExportImportDbInfoDialogClose;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView190;

  @NonNull
  public final TextView textView191;

  protected DialogImportDbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExportImportDbInfoDialogClose, TextView textView184, TextView textView188,
      TextView textView190, TextView textView191) {
    // Subclass-only constructor; the super call has to precede the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportImportDbInfoDialogClose = btnExportImportDbInfoDialogClose;
    this.textView184 = textView184;
    this.textView188 = textView188;
    this.textView190 = textView190;
    this.textView191 = textView191;
  }

  @NonNull
  public static DialogImportDbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view; attachToRoot controls whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportDbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImportDbInfoBinding>inflateInternal(inflater, R.layout.dialog_import_db_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportDbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportDbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the inflated tree unattached.
    return ViewDataBinding.<DialogImportDbInfoBinding>inflateInternal(inflater, R.layout.dialog_import_db_info, null, false, component);
  }

  public static DialogImportDbInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportDbInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind down to this type.
    return (DialogImportDbInfoBinding)bind(component, view, R.layout.dialog_import_db_info);
  }
}
