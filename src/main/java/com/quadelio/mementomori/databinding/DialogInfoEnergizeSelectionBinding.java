/*
 * Data binding class for the dialog_info_energize_selection layout, exposing four TextView fields
 * assigned once in the constructor. Inflation and binding both go through ViewDataBinding static
 * helpers keyed by R.layout.dialog_info_energize_selection. When no component is passed,
 * DataBindingUtil.getDefaultComponent() fills in.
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
 * Abstract, so callers get instances only through the static inflate and bind methods.
 */
public abstract class DialogInfoEnergizeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView tvEnergizeInfo1;

  @NonNull
  public final TextView tvEnergizeInfo2;

  protected DialogInfoEnergizeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView157, TextView textView158, TextView tvEnergizeInfo1,
      TextView tvEnergizeInfo2) {
    // ViewDataBinding must receive the component, root and local field count before the four view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.tvEnergizeInfo1 = tvEnergizeInfo1;
    this.tvEnergizeInfo2 = tvEnergizeInfo2;
  }

  @NonNull
  public static DialogInfoEnergizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params, and attachToRoot decides whether it is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoEnergizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoEnergizeSelectionBinding>inflateInternal(inflater, R.layout.dialog_info_energize_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoEnergizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoEnergizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned tree is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<DialogInfoEnergizeSelectionBinding>inflateInternal(inflater, R.layout.dialog_info_energize_selection, null, false, component);
  }

  public static DialogInfoEnergizeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoEnergizeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (DialogInfoEnergizeSelectionBinding)bind(component, view, R.layout.dialog_info_energize_selection);
  }
}
