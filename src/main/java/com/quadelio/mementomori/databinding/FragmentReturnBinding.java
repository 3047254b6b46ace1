/*
 * Gives typed access to the four required views of R.layout.fragment_return: one Guideline and
 * three TextViews. inflate inflates the layout, optionally adds it to the parent, and then hands
 * it to bind. bind checks each id in turn and either throws on the first missing one or constructs
 * the binding around a ConstraintLayout root.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView tvRelaxReflect;

  @NonNull
  public final TextView tvRelaxUnwind;

  private FragmentReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline29, @NonNull TextView textView96,
      @NonNull TextView tvRelaxReflect, @NonNull TextView tvRelaxUnwind) {
    this.rootView = rootView;
    this.guideline29 = guideline29;
    this.textView96 = textView96;
    this.tvRelaxReflect = tvRelaxReflect;
    this.tvRelaxUnwind = tvRelaxUnwind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root itself comes back. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The Guideline is a view in the tree like the others, so a layout without it fails bind
      // exactly as a missing TextView would.
      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.tv_relax_reflect;
      TextView tvRelaxReflect = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaxReflect == null) {
        break missingId;
      }

      id = R.id.tv_relax_unwind;
      TextView tvRelaxUnwind = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaxUnwind == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root passed to bind
      // throws ClassCastException here.
      return new FragmentReturnBinding((ConstraintLayout) rootView, guideline29, textView96,
          tvRelaxReflect, tvRelaxUnwind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
