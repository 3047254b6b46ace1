/*
 * Declares typed view fields and one bindable task variable for a task-repeat dialog layout. The
 * layout has day, week, month and year toggle buttons, a repeat-count field, a list, and cancel
 * and done buttons. The class is abstract: the static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass for R.layout.dialog_set_task_repeat and
 * returns it cast to this type. Callers then attach a TaskEntity with setTaskRepeatData, and the
 * subclass decides what that value changes. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quadelio.mementomori.R;
import com.quadelio.mementomori.data.TaskEntity;

public abstract class DialogSetTaskRepeatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRepeatTaskDialogCancel;

  @NonNull
  public final MaterialButton btnRepeatTaskDialogDay;

  @NonNull
  public final Button btnRepeatTaskDialogDone;

  @NonNull
  public final MaterialButton btnRepeatTaskDialogMonth;

  @NonNull
  public final MaterialButton btnRepeatTaskDialogWeek;

  @NonNull
  public final MaterialButton btnRepeatTaskDialogYear;

  @NonNull
  public final MaterialButtonToggleGroup btnToggleGroupRepeatTaskDialog;

  @NonNull
  public final ConstraintLayout consLayDialogSetTaskRepeatUnpaidScreen;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etRepeatTaskDialogNumberRepeat;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView rvRepeatTaskDayDialog;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvRepeatTaskDialogRepeatPeriod;

  /**
   * Holds the value passed to setTaskRepeatData and is null until a task is set; it is protected
   * so the subclass can write it directly.
   */
  @Bindable
  protected TaskEntity mTaskRepeatData;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected DialogSetTaskRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRepeatTaskDialogCancel, MaterialButton btnRepeatTaskDialogDay,
      Button btnRepeatTaskDialogDone, MaterialButton btnRepeatTaskDialogMonth,
      MaterialButton btnRepeatTaskDialogWeek, MaterialButton btnRepeatTaskDialogYear,
      MaterialButtonToggleGroup btnToggleGroupRepeatTaskDialog,
      ConstraintLayout consLayDialogSetTaskRepeatUnpaidScreen, ConstraintLayout constraintLayout3,
      EditText etRepeatTaskDialogNumberRepeat, FrameLayout frameLayout2,
      RecyclerView rvRepeatTaskDayDialog, TextView textView129, TextView textView167,
      TextView textView19, TextView tvRepeatTaskDialogRepeatPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepeatTaskDialogCancel = btnRepeatTaskDialogCancel;
    this.btnRepeatTaskDialogDay = btnRepeatTaskDialogDay;
    this.btnRepeatTaskDialogDone = btnRepeatTaskDialogDone;
    this.btnRepeatTaskDialogMonth = btnRepeatTaskDialogMonth;
    this.btnRepeatTaskDialogWeek = btnRepeatTaskDialogWeek;
    this.btnRepeatTaskDialogYear = btnRepeatTaskDialogYear;
    this.btnToggleGroupRepeatTaskDialog = btnToggleGroupRepeatTaskDialog;
    this.consLayDialogSetTaskRepeatUnpaidScreen = consLayDialogSetTaskRepeatUnpaidScreen;
    this.constraintLayout3 = constraintLayout3;
    this.etRepeatTaskDialogNumberRepeat = etRepeatTaskDialogNumberRepeat;
    this.frameLayout2 = frameLayout2;
    this.rvRepeatTaskDayDialog = rvRepeatTaskDayDialog;
    this.textView129 = textView129;
    this.textView167 = textView167;
    this.textView19 = textView19;
    this.tvRepeatTaskDialogRepeatPeriod = tvRepeatTaskDialogRepeatPeriod;
  }

  /**
   * Implemented by the subclass, and getTaskRepeatData returns whatever the subclass stores here.
   */
  public abstract void setTaskRepeatData(@Nullable TaskEntity taskRepeatData);

  @Nullable
  public TaskEntity getTaskRepeatData() {
    return mTaskRepeatData;
  }

  @NonNull
  public static DialogSetTaskRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTaskRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true the view is also
    // added to root, yet the returned binding still wraps the layout's own root.
    return ViewDataBinding.<DialogSetTaskRepeatBinding>inflateInternal(inflater, R.layout.dialog_set_task_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetTaskRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTaskRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DialogSetTaskRepeatBinding>inflateInternal(inflater, R.layout.dialog_set_task_repeat, null, false, component);
  }

  @NonNull
  public static DialogSetTaskRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetTaskRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts the result, so the view passed
    // in must be the root inflated from dialog_set_task_repeat.
    return (DialogSetTaskRepeatBinding)bind(component, view, R.layout.dialog_set_task_repeat);
  }
}
