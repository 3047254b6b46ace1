/*
 * Binds the sixteen required views of the fragment_corner_edit_notification_timer layout to public
 * final fields of one object. The fields are named in relax and rise pairs: a switch, a flag card,
 * a time card, a LinearLayout and a time TextView for each, plus a done button and five further
 * TextViews. inflate creates the view tree and passes its root to bind, or bind is called on an
 * existing tree. bind looks up each id in turn, stops at the first one not found and throws naming
 * it. It builds the instance only after all sixteen are found, and getRoot then returns the root
 * it was given.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quadelio.mementomori.R;

public final class FragmentCornerEditNotificationTimerBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnNotifOnboardDone;

  @NonNull
  public final SwitchMaterial btnSwitchCornerNotifRelax;

  @NonNull
  public final SwitchMaterial btnSwitchCornerNotifRise;

  @NonNull
  public final MaterialCardView cvNotifRelaxFlag;

  @NonNull
  public final MaterialCardView cvNotifRelaxTime;

  @NonNull
  public final MaterialCardView cvNotifRiseFlag;

  @NonNull
  public final MaterialCardView cvNotifRiseTime;

  @NonNull
  public final LinearLayout linlayNotifRelax;

  @NonNull
  public final LinearLayout linlayRiseNotif;

  @NonNull
  public final TextView textDividerCorner1;

  @NonNull
  public final TextView textDividerNotif2;

  /**
   * textView106 to textView108 are plain TextViews bound by id like the rest, and bind fails if
   * any of them is absent.
   */
  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView tvCornerNotifRelaxTime;

  @NonNull
  public final TextView tvCornerNotifRiseTime;

  private FragmentCornerEditNotificationTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnNotifOnboardDone,
      @NonNull SwitchMaterial btnSwitchCornerNotifRelax,
      @NonNull SwitchMaterial btnSwitchCornerNotifRise,
      @NonNull MaterialCardView cvNotifRelaxFlag, @NonNull MaterialCardView cvNotifRelaxTime,
      @NonNull MaterialCardView cvNotifRiseFlag, @NonNull MaterialCardView cvNotifRiseTime,
      @NonNull LinearLayout linlayNotifRelax, @NonNull LinearLayout linlayRiseNotif,
      @NonNull TextView textDividerCorner1, @NonNull TextView textDividerNotif2,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull TextView tvCornerNotifRelaxTime, @NonNull TextView tvCornerNotifRiseTime) {
    this.rootView = rootView;
    this.btnNotifOnboardDone = btnNotifOnboardDone;
    this.btnSwitchCornerNotifRelax = btnSwitchCornerNotifRelax;
    this.btnSwitchCornerNotifRise = btnSwitchCornerNotifRise;
    this.cvNotifRelaxFlag = cvNotifRelaxFlag;
    this.cvNotifRelaxTime = cvNotifRelaxTime;
    this.cvNotifRiseFlag = cvNotifRiseFlag;
    this.cvNotifRiseTime = cvNotifRiseTime;
    this.linlayNotifRelax = linlayNotifRelax;
    this.linlayRiseNotif = linlayRiseNotif;
    this.textDividerCorner1 = textDividerCorner1;
    this.textDividerNotif2 = textDividerNotif2;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.tvCornerNotifRelaxTime = tvCornerNotifRelaxTime;
    this.tvCornerNotifRiseTime = tvCornerNotifRiseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; no lookups happen here.
    return rootView;
  }

  @NonNull
  public static FragmentCornerEditNotificationTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCornerEditNotificationTimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root, and parent, if
    // non-null, only supplies layout params. addView below does the attaching, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_corner_edit_notification_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCornerEditNotificationTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // One shared exit for sixteen checks: each break leaves the block early and lands on the throw
    // below, while the return inside the block is the only successful exit.
    missingId: {
      // Lookups run top to bottom; when several views are missing, only the first in this order is
      // reported, because the break skips the rest.
      id = R.id.btn_notif_onboard_done;
      ExtendedFloatingActionButton btnNotifOnboardDone = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifOnboardDone == null) {
        break missingId;
      }

      id = R.id.btn_switch_corner_notif_relax;
      SwitchMaterial btnSwitchCornerNotifRelax = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCornerNotifRelax == null) {
        break missingId;
      }

      id = R.id.btn_switch_corner_notif_rise;
      SwitchMaterial btnSwitchCornerNotifRise = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCornerNotifRise == null) {
        break missingId;
      }

      id = R.id.cv_notif_relax_flag;
      MaterialCardView cvNotifRelaxFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifRelaxFlag == null) {
        break missingId;
      }

      id = R.id.cv_notif_relax_time;
      MaterialCardView cvNotifRelaxTime = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifRelaxTime == null) {
        break missingId;
      }

      id = R.id.cv_notif_rise_flag;
      MaterialCardView cvNotifRiseFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifRiseFlag == null) {
        break missingId;
      }

      id = R.id.cv_notif_rise_time;
      MaterialCardView cvNotifRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifRiseTime == null) {
        break missingId;
      }

      id = R.id.linlay_notif_relax;
      LinearLayout linlayNotifRelax = ViewBindings.findChildViewById(rootView, id);
      if (linlayNotifRelax == null) {
        break missingId;
      }

      id = R.id.linlay_rise_notif;
      LinearLayout linlayRiseNotif = ViewBindings.findChildViewById(rootView, id);
      if (linlayRiseNotif == null) {
        break missingId;
      }

      id = R.id.textDividerCorner1;
      TextView textDividerCorner1 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner1 == null) {
        break missingId;
      }

      id = R.id.textDividerNotif2;
      TextView textDividerNotif2 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerNotif2 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.tv_corner_notif_relax_time;
      TextView tvCornerNotifRelaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerNotifRelaxTime == null) {
        break missingId;
      }

      id = R.id.tv_corner_notif_rise_time;
      TextView tvCornerNotifRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerNotifRiseTime == null) {
        break missingId;
      }

      // Sixteen views are passed in the constructor's parameter order. The cast needs the layout's
      // root to be a ConstraintLayout; otherwise ClassCastException is thrown here.
      return new FragmentCornerEditNotificationTimerBinding((ConstraintLayout) rootView,
          btnNotifOnboardDone, btnSwitchCornerNotifRelax, btnSwitchCornerNotifRise, cvNotifRelaxFlag,
          cvNotifRelaxTime, cvNotifRiseFlag, cvNotifRiseTime, linlayNotifRelax, linlayRiseNotif,
          textDividerCorner1, textDividerNotif2, textView106, textView107, textView108,
          tvCornerNotifRelaxTime, tvCornerNotifRiseTime);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // tv_corner_notif_rise_time is the only absent view, all fifteen earlier lookups succeed and
    // id equals R.id.tv_corner_notif_rise_time, so the exception message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
