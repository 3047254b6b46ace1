/*
 * Abstract data-binding holder for the fragment_recharge layout, exposing one floating action
 * button, four Lottie animation views and six text views as final fields. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.fragment_recharge, with either the default component from DataBindingUtil or one passed
 * in. FragmentRechargeBindingImpl extends this class and fills the fields from its slot array.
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

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  public final FloatingActionButton btnRecharge;

  public final LottieAnimationView lovAnimRechargeBreatheIn;

  public final LottieAnimationView lovAnimRechargeBreatheOut;

  public final LottieAnimationView lovAnimRechargeHold;

  public final LottieAnimationView lovAnimRechargeHold2;

  @Nullable
  public final TextView tvBreatheDone;

  @Nullable
  public final TextView tvBreatheHold;

  @Nullable
  public final TextView tvBreatheIn;

  @Nullable
  public final TextView tvBreatheIn2;

  @Nullable
  public final TextView tvBreatheOut;

  @Nullable
  public final TextView tvBreatheOut2;

  /**
   * This constructor is used by the DataBinding library, you should always use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(View)}.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnRecharge, LottieAnimationView lovAnimRechargeBreatheIn,
      LottieAnimationView lovAnimRechargeBreatheOut, LottieAnimationView lovAnimRechargeHold,
      LottieAnimationView lovAnimRechargeHold2, TextView tvBreatheDone, TextView tvBreatheHold,
      TextView tvBreatheIn, TextView tvBreatheIn2, TextView tvBreatheOut, TextView tvBreatheOut2) {
    // The superclass receives the component, the root and the local field count first; each view
    // field below is then assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.lovAnimRechargeBreatheIn = lovAnimRechargeBreatheIn;
    this.lovAnimRechargeBreatheOut = lovAnimRechargeBreatheOut;
    this.lovAnimRechargeHold = lovAnimRechargeHold;
    this.lovAnimRechargeHold2 = lovAnimRechargeHold2;
    this.tvBreatheDone = tvBreatheDone;
    this.tvBreatheHold = tvBreatheHold;
    this.tvBreatheIn = tvBreatheIn;
    this.tvBreatheIn2 = tvBreatheIn2;
    this.tvBreatheOut = tvBreatheOut;
    this.tvBreatheOut2 = tvBreatheOut2;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which leaves the deprecated overloads as
    // the only way to pass a specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation, optional attachment to root and construction of the binding to the library
    // in one call, keyed by the layout id.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the resulting view is left detached.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library builds for R.layout.fragment_recharge being
    // of this type.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
