/*
 * Binds the dialog_task_quick_add layout without data binding: inflate builds the view tree, and
 * bind looks up six child views by id and keeps them with the ConstraintLayout root in final
 * fields. The private constructor is reached only from bind after every lookup has succeeded, so a
 * built instance never holds a null view. When a view is missing, bind throws with that view's
 * resource name instead of returning.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class DialogTaskQuickAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddQuickTask;

  @NonNull
  public final Button chipQuickTaskDate;

  @NonNull
  public final Button chipQuickTaskList;

  @NonNull
  public final EditText etAddQuickTask;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView textView85;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private DialogTaskQuickAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddQuickTask, @NonNull Button chipQuickTaskDate,
      @NonNull Button chipQuickTaskList, @NonNull EditText etAddQuickTask,
      @NonNull TextView textView168, @NonNull TextView textView85) {
    this.rootView = rootView;
    this.btnAddQuickTask = btnAddQuickTask;
    this.chipQuickTaskDate = chipQuickTaskDate;
    this.chipQuickTaskList = chipQuickTaskList;
    this.etAddQuickTask = etAddQuickTask;
    this.textView168 = textView168;
    this.textView85 = textView85;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so bind receives the
    // layout root itself rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_task_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskQuickAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor, while id
    // still holds that lookup's id; e.g. a missing et_add_quick_task leaves id at
    // R.id.et_add_quick_task. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_add_quick_task;
      FloatingActionButton btnAddQuickTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuickTask == null) {
        break missingId;
      }

      id = R.id.chip_quick_task_date;
      Button chipQuickTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (chipQuickTaskDate == null) {
        break missingId;
      }

      id = R.id.chip_quick_task_list;
      Button chipQuickTaskList = ViewBindings.findChildViewById(rootView, id);
      if (chipQuickTaskList == null) {
        break missingId;
      }

      id = R.id.et_add_quick_task;
      EditText etAddQuickTask = ViewBindings.findChildViewById(rootView, id);
      if (etAddQuickTask == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = ViewBindings.findChildViewById(rootView, id);
      if (textView168 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogTaskQuickAddBinding((ConstraintLayout) rootView, btnAddQuickTask,
          chipQuickTaskDate, chipQuickTaskList, etAddQuickTask, textView168, textView85);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
