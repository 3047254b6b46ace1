/*
 * Binds the fragment_recharge_selection layout to typed references for sixteen required child
 * views plus its ConstraintLayout root. Both inflate overloads inflate the layout detached and
 * pass its root to bind, which looks the views up one by one in a fixed order. bind calls the
 * private constructor only if every lookup succeeds, so a returned binding never holds a null
 * view. Otherwise the first missing view ends binding with a NullPointerException naming that
 * view's resource. The fields are final, so one binding stays tied to the view tree it was built
 * from.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quadelio.mementomori.R;

public final class FragmentRechargeSelectionBinding implements ViewBinding {
  /**
   * Held privately; callers reach it only through getRoot, which returns the same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFocusInfo;

  @NonNull
  public final FloatingActionButton btnFocusStartBreathing;

  @NonNull
  public final MaterialButton btnRechargeBreathSet1;

  @NonNull
  public final MaterialButton btnRechargeBreathSet2;

  @NonNull
  public final MaterialButton btnRechargeBreathSet3;

  @NonNull
  public final SwitchMaterial btnSwitchRechargeBells;

  @NonNull
  public final MaterialButtonToggleGroup btnToggleGroupBreathRechargeSet;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView tv2set;

  @NonNull
  public final TextView tv3set;

  @NonNull
  public final TextView tvFocus1set;

  private FragmentRechargeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFocusInfo, @NonNull FloatingActionButton btnFocusStartBreathing,
      @NonNull MaterialButton btnRechargeBreathSet1, @NonNull MaterialButton btnRechargeBreathSet2,
      @NonNull MaterialButton btnRechargeBreathSet3, @NonNull SwitchMaterial btnSwitchRechargeBells,
      @NonNull MaterialButtonToggleGroup btnToggleGroupBreathRechargeSet,
      @NonNull ImageView imageView45, @NonNull ImageView imageView46,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView82,
      @NonNull TextView textView93, @NonNull TextView textView95, @NonNull TextView tv2set,
      @NonNull TextView tv3set, @NonNull TextView tvFocus1set) {
    // The constructor only stores references: all lookups and null checks happen in bind before it
    // runs, and that is what makes the @NonNull annotations hold.
    this.rootView = rootView;
    this.btnFocusInfo = btnFocusInfo;
    this.btnFocusStartBreathing = btnFocusStartBreathing;
    this.btnRechargeBreathSet1 = btnRechargeBreathSet1;
    this.btnRechargeBreathSet2 = btnRechargeBreathSet2;
    this.btnRechargeBreathSet3 = btnRechargeBreathSet3;
    this.btnSwitchRechargeBells = btnSwitchRechargeBells;
    this.btnToggleGroupBreathRechargeSet = btnToggleGroupBreathRechargeSet;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.linearLayout2 = linearLayout2;
    this.textView82 = textView82;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.tv2set = tv2set;
    this.tv3set = tv3set;
    this.tvFocus1set = tvFocus1set;
  }

  /**
   * Satisfies ViewBinding, so code that holds only the interface can still reach the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the inflated root is returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and attachment is then done by hand. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_recharge_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for into id before the lookup. Breaking out on
    // a null result therefore leaves id naming exactly the missing view, and the return inside the
    // block is reached only after all sixteen checks pass.
    missingId: {
      id = R.id.btn_focus_info;
      // findChildViewById's result is cast to the declared local type, so a view with this id that
      // is not an ImageView fails with ClassCastException rather than the missing-view error.
      ImageView btnFocusInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusInfo == null) {
        break missingId;
      }

      id = R.id.btn_focus_start_breathing;
      FloatingActionButton btnFocusStartBreathing = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusStartBreathing == null) {
        break missingId;
      }

      id = R.id.btn_recharge_breath_set_1;
      MaterialButton btnRechargeBreathSet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeBreathSet1 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_breath_set_2;
      MaterialButton btnRechargeBreathSet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeBreathSet2 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_breath_set_3;
      MaterialButton btnRechargeBreathSet3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeBreathSet3 == null) {
        break missingId;
      }

      id = R.id.btn_switch_recharge_bells;
      SwitchMaterial btnSwitchRechargeBells = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchRechargeBells == null) {
        break missingId;
      }

      id = R.id.btn_toggle_group_breath_recharge_set;
      MaterialButtonToggleGroup btnToggleGroupBreathRechargeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGroupBreathRechargeSet == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.tv_2set;
      TextView tv2set = ViewBindings.findChildViewById(rootView, id);
      if (tv2set == null) {
        break missingId;
      }

      id = R.id.tv_3set;
      TextView tv3set = ViewBindings.findChildViewById(rootView, id);
      if (tv3set == null) {
        break missingId;
      }

      id = R.id.tv_focus_1set;
      TextView tvFocus1set = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus1set == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of another type throws
      // ClassCastException here even when all children were found.
      return new FragmentRechargeSelectionBinding((ConstraintLayout) rootView, btnFocusInfo,
          btnFocusStartBreathing, btnRechargeBreathSet1, btnRechargeBreathSet2,
          btnRechargeBreathSet3, btnSwitchRechargeBells, btnToggleGroupBreathRechargeSet,
          imageView45, imageView46, linearLayout2, textView82, textView93, textView95, tv2set,
          tv3set, tvFocus1set);
    }
    // Turns the numeric id into a full resource name. For example, with every view present except
    // tv_3set, id still holds R.id.tv_3set and the message ends in id/tv_3set. With several
    // missing, only the earliest in check order is reported, such as btn_focus_info ahead of
    // textView95.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
