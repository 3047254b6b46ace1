/*
 * Declares the data-binding holder for the fragment_energize layout. It exposes the layout's
 * button, two Lottie animation views and its text views as final fields. Every factory method
 * routes into ViewDataBinding, which builds the concrete instance for that layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so all
 * paths end in either inflateInternal or the three-argument bind.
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

/**
 * Abstract, so instances are never created here; the data binding library supplies them for this
 * layout.
 */
public abstract class FragmentEnergizeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnEnergize;

  @NonNull
  public final LottieAnimationView lovAnimEnergizeBreatheIn;

  @NonNull
  public final LottieAnimationView lovAnimEnergizeBreatheOut;

  @NonNull
  public final TextView tvEnergizeBreatheDone;

  @NonNull
  public final TextView tvEnergizeBreatheIn;

  @NonNull
  public final TextView tvEnergizeBreatheIn2;

  @NonNull
  public final TextView tvEnergizeBreatheOut;

  @NonNull
  public final TextView tvEnergizeBreatheOut2;

  /**
   * The first three arguments pass unchanged to ViewDataBinding; the rest are stored as the view
   * fields.
   */
  protected FragmentEnergizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnEnergize, LottieAnimationView lovAnimEnergizeBreatheIn,
      LottieAnimationView lovAnimEnergizeBreatheOut, TextView tvEnergizeBreatheDone,
      TextView tvEnergizeBreatheIn, TextView tvEnergizeBreatheIn2, TextView tvEnergizeBreatheOut,
      TextView tvEnergizeBreatheOut2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnergize = btnEnergize;
    this.lovAnimEnergizeBreatheIn = lovAnimEnergizeBreatheIn;
    this.lovAnimEnergizeBreatheOut = lovAnimEnergizeBreatheOut;
    this.tvEnergizeBreatheDone = tvEnergizeBreatheDone;
    this.tvEnergizeBreatheIn = tvEnergizeBreatheIn;
    this.tvEnergizeBreatheIn2 = tvEnergizeBreatheIn2;
    this.tvEnergizeBreatheOut = tvEnergizeBreatheOut;
    this.tvEnergizeBreatheOut2 = tvEnergizeBreatheOut2;
  }

  @NonNull
  public static FragmentEnergizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_energize, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEnergizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_energize and returns the binding that the library
    // associates with that layout id; the type argument only types the result.
    return ViewDataBinding.<FragmentEnergizeBinding>inflateInternal(inflater, R.layout.fragment_energize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnergizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_energize, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEnergizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentEnergizeBinding>inflateInternal(inflater, R.layout.fragment_energize, null, false, component);
  }

  @NonNull
  public static FragmentEnergizeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEnergizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind chooses the binding by the layout id given here and returns
    // ViewDataBinding, so the cast narrows it; view should be the root of a fragment_energize
    // tree.
    return (FragmentEnergizeBinding)bind(component, view, R.layout.fragment_energize);
  }
}
