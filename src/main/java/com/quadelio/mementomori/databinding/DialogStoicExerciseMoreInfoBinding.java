/*
 * Exposes three text views of an info dialog, one named as a close control, through typed fields.
 * The static inflate methods inflate R.layout.dialog_stoic_exercise_more_info, while bind wraps a
 * root that is already inflated; both go through ViewDataBinding and cast the result to this type.
 * The overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class DialogStoicExerciseMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTvStoicExerciseMoreDialogClose;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView178;

  /**
   * Stores views found by the subclass; the superclass receives the root and the number of
   * observable fields.
   */
  protected DialogStoicExerciseMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTvStoicExerciseMoreDialogClose, TextView textView177,
      TextView textView178) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTvStoicExerciseMoreDialogClose = btnTvStoicExerciseMoreDialogClose;
    this.textView177 = textView177;
    this.textView178 = textView178;
  }

  @NonNull
  public static DialogStoicExerciseMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoicExerciseMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root, and the returned binding refers to the
    // layout's root, not to root itself.
    return ViewDataBinding.<DialogStoicExerciseMoreInfoBinding>inflateInternal(inflater, R.layout.dialog_stoic_exercise_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoicExerciseMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoicExerciseMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, leaving it to the caller to place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<DialogStoicExerciseMoreInfoBinding>inflateInternal(inflater, R.layout.dialog_stoic_exercise_more_info, null, false, component);
  }

  public static DialogStoicExerciseMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoicExerciseMoreInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a dialog_stoic_exercise_more_info layout so that the lookup and
    // cast line up.
    return (DialogStoicExerciseMoreInfoBinding)bind(component, view, R.layout.dialog_stoic_exercise_more_info);
  }
}
