/*
 * Holds typed view fields for a dialog with an image button and three text views, together with
 * static factories that create it. inflate and bind pass the layout id to ViewDataBinding, which
 * builds the concrete subclass and returns it cast to this type. The forms that take no component
 * use DataBindingUtil's default component. No bindable variables are declared, so callers use the
 * binding only to reach its views.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.R;

public abstract class DialogStoicExerciseMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnImgStoicExerciseMoreInfo;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView tvStoicExerciseMoreDialogProfComment;

  /**
   * The subclass supplies these views after locating them, and the base class keeps the root and
   * the field count.
   */
  protected DialogStoicExerciseMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnImgStoicExerciseMoreInfo, TextView textView172,
      TextView textView173, TextView tvStoicExerciseMoreDialogProfComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgStoicExerciseMoreInfo = btnImgStoicExerciseMoreInfo;
    this.textView172 = textView172;
    this.textView173 = textView173;
    this.tvStoicExerciseMoreDialogProfComment = tvStoicExerciseMoreDialogProfComment;
  }

  @NonNull
  public static DialogStoicExerciseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoicExerciseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the binding still wraps
    // the layout's own root.
    return ViewDataBinding.<DialogStoicExerciseMoreBinding>inflateInternal(inflater, R.layout.dialog_stoic_exercise_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoicExerciseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoicExerciseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<DialogStoicExerciseMoreBinding>inflateInternal(inflater, R.layout.dialog_stoic_exercise_more, null, false, component);
  }

  public static DialogStoicExerciseMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoicExerciseMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_stoic_exercise_more for the registered
    // binding and the cast to match.
    return (DialogStoicExerciseMoreBinding)bind(component, view, R.layout.dialog_stoic_exercise_more);
  }
}
