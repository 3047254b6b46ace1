/*
 * Exposes four TextViews of the dialog_info_recharge_selection layout through the data binding
 * runtime. The class is abstract, so instances come from its static methods. Each inflate overload
 * without a component argument forwards to the one with it, passing DataBindingUtil's default
 * component, and those call ViewDataBinding.inflateInternal with this layout. bind wraps a view
 * tree already inflated from the same layout instead of inflating a new one.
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

public abstract class DialogInfoRechargeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView tvRechargeInfo1;

  @NonNull
  public final TextView tvRechargeInfo2;

  /**
   * Receives the views the runtime already located and keeps them in final fields; the base
   * constructor gets the root and the count of observed fields.
   */
  protected DialogInfoRechargeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView157, TextView textView158, TextView tvRechargeInfo1,
      TextView tvRechargeInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.tvRechargeInfo1 = tvRechargeInfo1;
    this.tvRechargeInfo2 = tvRechargeInfo2;
  }

  @NonNull
  public static DialogInfoRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoRechargeSelectionBinding>inflateInternal(inflater, R.layout.dialog_info_recharge_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached, so the
    // caller must add it to a window or parent itself.
    return ViewDataBinding.<DialogInfoRechargeSelectionBinding>inflateInternal(inflater, R.layout.dialog_info_recharge_selection, null, false, component);
  }

  @NonNull
  public static DialogInfoRechargeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoRechargeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (DialogInfoRechargeSelectionBinding)bind(component, view, R.layout.dialog_info_recharge_selection);
  }
}
