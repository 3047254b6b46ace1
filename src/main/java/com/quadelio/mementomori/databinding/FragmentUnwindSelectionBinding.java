/*
 * Wraps the fragment_unwind_selection layout so callers reach its sixteen child views through
 * typed final fields instead of repeated lookups. Callers either use inflate, which builds the
 * view tree from the layout and then hands it to bind, or call bind directly on a tree they
 * already have. bind finds each required child by id in a fixed order and, only when all are
 * present, passes them with the root cast to ConstraintLayout into the private constructor. The
 * first absent child stops the search and raises an exception naming that id, so a partly filled
 * binding is never returned.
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

public final class FragmentUnwindSelectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept as ConstraintLayout so getRoot can return that type and callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial btnSwitchUnwindBells;

  @NonNull
  public final MaterialButtonToggleGroup btnToggleGroupBreathUnwindSet;

  @NonNull
  public final MaterialButton btnUnwindBreathSet1;

  @NonNull
  public final MaterialButton btnUnwindBreathSet2;

  @NonNull
  public final MaterialButton btnUnwindBreathSet3;

  @NonNull
  public final ImageView btnUnwindInfo;

  @NonNull
  public final FloatingActionButton btnUnwindStartBreathing;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView tvUnwind1set;

  @NonNull
  public final TextView tvUnwind2set;

  @NonNull
  public final TextView tvUnwind3set;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field receives
   * a non-null view and is never reassigned.
   */
  private FragmentUnwindSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial btnSwitchUnwindBells,
      @NonNull MaterialButtonToggleGroup btnToggleGroupBreathUnwindSet,
      @NonNull MaterialButton btnUnwindBreathSet1, @NonNull MaterialButton btnUnwindBreathSet2,
      @NonNull MaterialButton btnUnwindBreathSet3, @NonNull ImageView btnUnwindInfo,
      @NonNull FloatingActionButton btnUnwindStartBreathing, @NonNull ImageView imageView16,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView92, @NonNull TextView textView93, @NonNull TextView textView95,
      @NonNull TextView tvUnwind1set, @NonNull TextView tvUnwind2set,
      @NonNull TextView tvUnwind3set) {
    this.rootView = rootView;
    this.btnSwitchUnwindBells = btnSwitchUnwindBells;
    this.btnToggleGroupBreathUnwindSet = btnToggleGroupBreathUnwindSet;
    this.btnUnwindBreathSet1 = btnUnwindBreathSet1;
    this.btnUnwindBreathSet2 = btnUnwindBreathSet2;
    this.btnUnwindBreathSet3 = btnUnwindBreathSet3;
    this.btnUnwindInfo = btnUnwindInfo;
    this.btnUnwindStartBreathing = btnUnwindStartBreathing;
    this.imageView16 = imageView16;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.tvUnwind1set = tvUnwind1set;
    this.tvUnwind2set = tvUnwind2set;
    this.tvUnwind3set = tvUnwind3set;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnwindSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnwindSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it returns the parent
    // rather than the layout root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.fragment_unwind_selection, parent, false);
    // Attaching is done here instead, so a true attachToParent needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnwindSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this block to the error path after it; the block itself
    // can only end in a return, so reaching the code below always means a view was missing.
    missingId: {
      id = R.id.btn_switch_unwind_bells;
      // A null result means no view with this id exists beneath rootView; each later lookup
      // follows the same pattern.
      SwitchMaterial btnSwitchUnwindBells = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchUnwindBells == null) {
        break missingId;
      }

      id = R.id.btn_toggle_group_breath_unwind_set;
      MaterialButtonToggleGroup btnToggleGroupBreathUnwindSet = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGroupBreathUnwindSet == null) {
        break missingId;
      }

      id = R.id.btn_unwind_breath_set_1;
      MaterialButton btnUnwindBreathSet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnwindBreathSet1 == null) {
        break missingId;
      }

      id = R.id.btn_unwind_breath_set_2;
      MaterialButton btnUnwindBreathSet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnwindBreathSet2 == null) {
        break missingId;
      }

      id = R.id.btn_unwind_breath_set_3;
      MaterialButton btnUnwindBreathSet3 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnwindBreathSet3 == null) {
        break missingId;
      }

      id = R.id.btn_unwind_info;
      ImageView btnUnwindInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUnwindInfo == null) {
        break missingId;
      }

      id = R.id.btn_unwind_start_breathing;
      FloatingActionButton btnUnwindStartBreathing = ViewBindings.findChildViewById(rootView, id);
      if (btnUnwindStartBreathing == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.tv_unwind_1set;
      TextView tvUnwind1set = ViewBindings.findChildViewById(rootView, id);
      if (tvUnwind1set == null) {
        break missingId;
      }

      id = R.id.tv_unwind_2set;
      TextView tvUnwind2set = ViewBindings.findChildViewById(rootView, id);
      if (tvUnwind2set == null) {
        break missingId;
      }

      id = R.id.tv_unwind_3set;
      TextView tvUnwind3set = ViewBindings.findChildViewById(rootView, id);
      if (tvUnwind3set == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a ConstraintLayout; passing any other view that
      // happens to contain all these ids throws ClassCastException here.
      return new FragmentUnwindSelectionBinding((ConstraintLayout) rootView, btnSwitchUnwindBells,
          btnToggleGroupBreathUnwindSet, btnUnwindBreathSet1, btnUnwindBreathSet2,
          btnUnwindBreathSet3, btnUnwindInfo, btnUnwindStartBreathing, imageView16, imageView2,
          linearLayout, textView92, textView93, textView95, tvUnwind1set, tvUnwind2set, tvUnwind3set);
    }
    // id still holds the value set just before the failing lookup, so if btn_unwind_info were
    // absent, the earlier six lookups would have passed and the message would end with that id's
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's non-null result contract for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
