/*
 * Holds the ten views of the unwind layout as public final fields: a floating button, three Lottie
 * animation views and six text views. It also supplies the static entry points for obtaining a
 * binding. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_unwind, and the bind overloads reach ViewDataBinding.bind with the same id.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used. The constructor
 * stores the views it receives and does nothing else.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public abstract class FragmentUnwindBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so every field stays tied to the view tree the
   * binding was created from.
   */
  @NonNull
  public final FloatingActionButton btnUnwind;

  @NonNull
  public final LottieAnimationView lovAnimUnwindBreatheIn;

  @NonNull
  public final LottieAnimationView lovAnimUnwindBreatheOut;

  @NonNull
  public final LottieAnimationView lovAnimUnwindHold;

  @NonNull
  public final TextView tvUnwindBreatheDone;

  @NonNull
  public final TextView tvUnwindBreatheHold;

  @NonNull
  public final TextView tvUnwindBreatheIn;

  @NonNull
  public final TextView tvUnwindBreatheIn2;

  @NonNull
  public final TextView tvUnwindBreatheOut;

  @NonNull
  public final TextView tvUnwindBreatheOut2;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
   * of the same name, so a subclass must pass them in this order.
   */
  protected FragmentUnwindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnUnwind,
      LottieAnimationView lovAnimUnwindBreatheIn,
      LottieAnimationView lovAnimUnwindBreatheOut,
      LottieAnimationView lovAnimUnwindHold,
      TextView tvUnwindBreatheDone,
      TextView tvUnwindBreatheHold,
      TextView tvUnwindBreatheIn,
      TextView tvUnwindBreatheIn2,
      TextView tvUnwindBreatheOut,
      TextView tvUnwindBreatheOut2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnwind = btnUnwind;
    this.lovAnimUnwindBreatheIn = lovAnimUnwindBreatheIn;
    this.lovAnimUnwindBreatheOut = lovAnimUnwindBreatheOut;
    this.lovAnimUnwindHold = lovAnimUnwindHold;
    this.tvUnwindBreatheDone = tvUnwindBreatheDone;
    this.tvUnwindBreatheHold = tvUnwindBreatheHold;
    this.tvUnwindBreatheIn = tvUnwindBreatheIn;
    this.tvUnwindBreatheIn2 = tvUnwindBreatheIn2;
    this.tvUnwindBreatheOut = tvUnwindBreatheOut;
    this.tvUnwindBreatheOut2 = tvUnwindBreatheOut2;
  }

  @NonNull
  public static FragmentUnwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through. The three-argument overload calls this with the
    // default component.
    return ViewDataBinding.<FragmentUnwindBinding>inflateInternal(inflater, R.layout.fragment_unwind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnwindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnwindBinding>inflateInternal(inflater, R.layout.fragment_unwind, null, false, component);
  }

  @NonNull
  public static FragmentUnwindBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_unwind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnwindBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to FragmentUnwindBinding.
    return (FragmentUnwindBinding)bind(component, view, R.layout.fragment_unwind);
  }
}
