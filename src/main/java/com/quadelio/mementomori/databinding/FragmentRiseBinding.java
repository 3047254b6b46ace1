/*
 * Gives typed access to the six required views of R.layout.fragment_rise: one Guideline and five
 * TextViews. Both inflate overloads end in bind, which resolves every id beneath the given root.
 * It either throws a NullPointerException naming the first id it cannot find or returns a binding
 * whose final fields never change afterwards.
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

public final class FragmentRiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvRiseEnergize;

  @NonNull
  public final TextView tvRiseQuote;

  private FragmentRiseBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline45,
      @NonNull TextView textView91, @NonNull TextView textView97, @NonNull TextView textView99,
      @NonNull TextView tvRiseEnergize, @NonNull TextView tvRiseQuote) {
    this.rootView = rootView;
    this.guideline45 = guideline45;
    this.textView91 = textView91;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.tvRiseEnergize = tvRiseEnergize;
    this.tvRiseQuote = tvRiseQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding the root to it is a separate step, and that
    // step throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_rise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run from guideline45 through tv_rise_quote and stop at the first gap. For
      // example, if textView97 and tv_rise_quote are both absent, the exception reports
      // textView97.
      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tv_rise_energize;
      TextView tvRiseEnergize = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseEnergize == null) {
        break missingId;
      }

      id = R.id.tv_rise_quote;
      TextView tvRiseQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseQuote == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentRiseBinding((ConstraintLayout) rootView, guideline45, textView91,
          textView97, textView99, tvRiseEnergize, tvRiseQuote);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
