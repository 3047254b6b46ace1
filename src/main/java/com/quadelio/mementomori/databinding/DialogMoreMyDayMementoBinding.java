/*
 * Looks up the close button and two TextViews of the dialog_more_my_day_memento layout by ID using
 * plain view binding, without the data binding runtime. inflate always inflates with attachToRoot
 * false and adds the root to the parent by hand when asked. bind then finds each child and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class DialogMoreMyDayMementoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTvMydayMementoMoreDialogClose;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView textView176;

  private DialogMoreMyDayMementoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTvMydayMementoMoreDialogClose, @NonNull TextView textView175,
      @NonNull TextView textView176) {
    this.rootView = rootView;
    this.btnTvMydayMementoMoreDialogClose = btnTvMydayMementoMoreDialogClose;
    this.textView175 = textView175;
    this.textView176 = textView176;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreMyDayMementoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreMyDayMementoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout parameters, while the explicit
    // addView below does the attaching; if attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_more_my_day_memento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreMyDayMementoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_tv_myday_memento_more_dialog_close;
      TextView btnTvMydayMementoMoreDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTvMydayMementoMoreDialogClose == null) {
        break missingId;
      }

      id = R.id.textView175;
      TextView textView175 = ViewBindings.findChildViewById(rootView, id);
      if (textView175 == null) {
        break missingId;
      }

      id = R.id.textView176;
      TextView textView176 = ViewBindings.findChildViewById(rootView, id);
      if (textView176 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogMoreMyDayMementoBinding((ConstraintLayout) rootView,
          btnTvMydayMementoMoreDialogClose, textView175, textView176);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
