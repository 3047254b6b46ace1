/*
 * Binds the dialog_login_why layout and holds one ImageView and four TextViews, tvLoginWhyOk among
 * them, as public final fields. The inflate methods create the tree through
 * ViewDataBinding.inflateInternal with this layout resource. bind attaches the same type to a tree
 * created elsewhere. The overloads that omit a component use DataBindingUtil.getDefaultComponent.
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

public abstract class DialogLoginWhyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView tvLoginWhyOk;

  /**
   * Called with the views the data binding runtime matched in the layout; the fields are set once
   * here and never reassigned.
   */
  protected DialogLoginWhyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView34, TextView textView155, TextView textView156, TextView textView160,
      TextView tvLoginWhyOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView34 = imageView34;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView160 = textView160;
    this.tvLoginWhyOk = tvLoginWhyOk;
  }

  @NonNull
  public static DialogLoginWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginWhyBinding>inflateInternal(inflater, R.layout.dialog_login_why, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginWhyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached inflate, so the returned root has no parent and gets no layout
    // parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginWhyBinding>inflateInternal(inflater, R.layout.dialog_login_why, null, false, component);
  }

  @NonNull
  public static DialogLoginWhyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginWhyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding to build for the given view, and the result is
    // cast to this type.
    return (DialogLoginWhyBinding)bind(component, view, R.layout.dialog_login_why);
  }
}
