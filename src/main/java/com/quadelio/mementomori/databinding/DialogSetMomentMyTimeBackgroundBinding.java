/*
 * Binds the views of a dialog layout to typed fields so callers can reach them without repeated
 * lookups: a toggle group holding three buttons, and three text views. An instance comes from
 * inflate, which inflates the layout and passes its root to bind, or from calling bind directly on
 * a root that is already inflated. bind looks up seven child views by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id's
 * resource. The root view is assumed to be a ConstraintLayout, and getRoot returns it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quadelio.mementomori.R;

public final class DialogSetMomentMyTimeBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMomentsMyTimeBgDeeperDark;

  @NonNull
  public final MaterialButton btnMomentsMyTimeBgSubtleDark;

  @NonNull
  public final MaterialButton btnMomentsMyTimeBgTransparent;

  @NonNull
  public final MaterialButtonToggleGroup btnToggleGroupMomentsMyTimeBg;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogSetMomentMyTimeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMomentsMyTimeBgDeeperDark,
      @NonNull MaterialButton btnMomentsMyTimeBgSubtleDark,
      @NonNull MaterialButton btnMomentsMyTimeBgTransparent,
      @NonNull MaterialButtonToggleGroup btnToggleGroupMomentsMyTimeBg,
      @NonNull TextView textView144, @NonNull TextView textView150, @NonNull TextView textView151) {
    this.rootView = rootView;
    this.btnMomentsMyTimeBgDeeperDark = btnMomentsMyTimeBgDeeperDark;
    this.btnMomentsMyTimeBgSubtleDark = btnMomentsMyTimeBgSubtleDark;
    this.btnMomentsMyTimeBgTransparent = btnMomentsMyTimeBgTransparent;
    this.btnToggleGroupMomentsMyTimeBg = btnToggleGroupMomentsMyTimeBg;
    this.textView144 = textView144;
    this.textView150 = textView150;
    this.textView151 = textView151;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied and nothing is
   * attached.
   */
  @NonNull
  public static DialogSetMomentMyTimeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMomentMyTimeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so bind receives
    // the layout's own root rather than the parent; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_moment_my_time_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMomentMyTimeBackgroundBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so the error path after the block can name the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; a binding is returned only when all seven lookups succeed.
    missingId: {
      id = R.id.btn_moments_my_time_bg_deeper_dark;
      MaterialButton btnMomentsMyTimeBgDeeperDark = ViewBindings.findChildViewById(rootView, id);
      if (btnMomentsMyTimeBgDeeperDark == null) {
        break missingId;
      }

      id = R.id.btn_moments_my_time_bg_subtle_dark;
      MaterialButton btnMomentsMyTimeBgSubtleDark = ViewBindings.findChildViewById(rootView, id);
      if (btnMomentsMyTimeBgSubtleDark == null) {
        break missingId;
      }

      id = R.id.btn_moments_my_time_bg_transparent;
      MaterialButton btnMomentsMyTimeBgTransparent = ViewBindings.findChildViewById(rootView, id);
      if (btnMomentsMyTimeBgTransparent == null) {
        break missingId;
      }

      id = R.id.btn_toggle_group_moments_my_time_bg;
      MaterialButtonToggleGroup btnToggleGroupMomentsMyTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGroupMomentsMyTimeBg == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogSetMomentMyTimeBackgroundBinding((ConstraintLayout) rootView,
          btnMomentsMyTimeBgDeeperDark, btnMomentsMyTimeBgSubtleDark,
          btnMomentsMyTimeBgTransparent, btnToggleGroupMomentsMyTimeBg, textView144, textView150,
          textView151);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the message, for
    // example the name of btn_moments_my_time_bg_transparent when that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
