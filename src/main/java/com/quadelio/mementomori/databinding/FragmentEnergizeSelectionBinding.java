/*
 * Holds typed references to sixteen named child views of the energize selection layout, plus its
 * ConstraintLayout root. Callers get an instance either by inflating the layout through one of the
 * two inflate methods or by wrapping an already inflated view with bind. Both paths end in bind,
 * which looks up every view by ID and hands them to the private constructor. An instance is only
 * built when every lookup succeeds, so each public field is non-null once it exists; the first
 * absent ID stops the lookups and raises an exception naming that ID.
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

public final class FragmentEnergizeSelectionBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view it is given to ConstraintLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnergizeBreathSet1;

  @NonNull
  public final MaterialButton btnEnergizeBreathSet2;

  @NonNull
  public final MaterialButton btnEnergizeBreathSet3;

  @NonNull
  public final ImageView btnEnergizeInfo;

  @NonNull
  public final FloatingActionButton btnEnergizeStartBreathing;

  @NonNull
  public final SwitchMaterial btnSwitchEnergizeBells;

  @NonNull
  public final MaterialButtonToggleGroup btnToggleGroupBreathEnergizeSet;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView tvEnergize1set;

  @NonNull
  public final TextView tvEnergize2set;

  @NonNull
  public final TextView tvEnergize3set;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private FragmentEnergizeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnergizeBreathSet1, @NonNull MaterialButton btnEnergizeBreathSet2,
      @NonNull MaterialButton btnEnergizeBreathSet3, @NonNull ImageView btnEnergizeInfo,
      @NonNull FloatingActionButton btnEnergizeStartBreathing,
      @NonNull SwitchMaterial btnSwitchEnergizeBells,
      @NonNull MaterialButtonToggleGroup btnToggleGroupBreathEnergizeSet,
      @NonNull ImageView imageView47, @NonNull ImageView imageView48,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView92, @NonNull TextView textView93,
      @NonNull TextView textView95, @NonNull TextView tvEnergize1set, @NonNull TextView tvEnergize2set,
      @NonNull TextView tvEnergize3set) {
    this.rootView = rootView;
    this.btnEnergizeBreathSet1 = btnEnergizeBreathSet1;
    this.btnEnergizeBreathSet2 = btnEnergizeBreathSet2;
    this.btnEnergizeBreathSet3 = btnEnergizeBreathSet3;
    this.btnEnergizeInfo = btnEnergizeInfo;
    this.btnEnergizeStartBreathing = btnEnergizeStartBreathing;
    this.btnSwitchEnergizeBells = btnSwitchEnergizeBells;
    this.btnToggleGroupBreathEnergizeSet = btnToggleGroupBreathEnergizeSet;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.linearLayout3 = linearLayout3;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.tvEnergize1set = tvEnergize1set;
    this.tvEnergize2set = tvEnergize2set;
    this.tvEnergize3set = tvEnergize3set;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, without a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentEnergizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so it can supply layout parameters, but attach is always
    // false here; attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_energize_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergizeSelectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.btn_energize_breath_set_1;
      // Lookups run in field order and stop at the first null, so if set buttons 1 and 3 were both
      // missing, only set button 1 would be reported.
      MaterialButton btnEnergizeBreathSet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergizeBreathSet1 == null) {
        break missingId;
      }

      id = R.id.btn_energize_breath_set_2;
      MaterialButton btnEnergizeBreathSet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergizeBreathSet2 == null) {
        break missingId;
      }

      id = R.id.btn_energize_breath_set_3;
      MaterialButton btnEnergizeBreathSet3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergizeBreathSet3 == null) {
        break missingId;
      }

      id = R.id.btn_energize_info;
      ImageView btnEnergizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergizeInfo == null) {
        break missingId;
      }

      id = R.id.btn_energize_start_breathing;
      FloatingActionButton btnEnergizeStartBreathing = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergizeStartBreathing == null) {
        break missingId;
      }

      id = R.id.btn_switch_energize_bells;
      SwitchMaterial btnSwitchEnergizeBells = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchEnergizeBells == null) {
        break missingId;
      }

      id = R.id.btn_toggle_group_breath_energize_set;
      MaterialButtonToggleGroup btnToggleGroupBreathEnergizeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGroupBreathEnergizeSet == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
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

      id = R.id.tv_energize_1set;
      TextView tvEnergize1set = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergize1set == null) {
        break missingId;
      }

      id = R.id.tv_energize_2set;
      TextView tvEnergize2set = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergize2set == null) {
        break missingId;
      }

      id = R.id.tv_energize_3set;
      TextView tvEnergize3set = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergize3set == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentEnergizeSelectionBinding((ConstraintLayout) rootView, btnEnergizeBreathSet1,
          btnEnergizeBreathSet2, btnEnergizeBreathSet3, btnEnergizeInfo,
          btnEnergizeStartBreathing, btnSwitchEnergizeBells, btnToggleGroupBreathEnergizeSet,
          imageView47, imageView48, linearLayout3, textView92, textView93, textView95,
          tvEnergize1set, tvEnergize2set, tvEnergize3set);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
