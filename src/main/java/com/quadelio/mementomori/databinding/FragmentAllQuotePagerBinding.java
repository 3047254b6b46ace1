/*
 * Binds the fragment_all_quote_pager layout: inflate builds the view tree, and bind resolves seven
 * child views by id (two floating action buttons, two guidelines, an image and two text views) and
 * keeps them beside the ConstraintLayout root. A built instance holds only non-null views, because
 * the private constructor runs only after every lookup succeeds. A missing view stops bind with a
 * NullPointerException that names it, so a mismatch between the layout and this class fails at
 * bind time instead of at first use.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentAllQuotePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveRandomQuote;

  @NonNull
  public final FloatingActionButton btnShareRandomQuote;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivQuoteSliderMind;

  @NonNull
  public final TextView tvQuoteSliderItem;

  @NonNull
  public final TextView tvQuoteSliderName;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private FragmentAllQuotePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveRandomQuote,
      @NonNull FloatingActionButton btnShareRandomQuote, @NonNull Guideline guideline10,
      @NonNull Guideline guideline9, @NonNull ImageView ivQuoteSliderMind,
      @NonNull TextView tvQuoteSliderItem, @NonNull TextView tvQuoteSliderName) {
    this.rootView = rootView;
    this.btnSaveRandomQuote = btnSaveRandomQuote;
    this.btnShareRandomQuote = btnShareRandomQuote;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.ivQuoteSliderMind = ivQuoteSliderMind;
    this.tvQuoteSliderItem = tvQuoteSliderItem;
    this.tvQuoteSliderName = tvQuoteSliderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllQuotePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root keeps no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllQuotePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root; with true the inflater
    // would return the parent instead. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_all_quote_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllQuotePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to that
    // view; e.g. a missing guideline9 reports R.id.guideline9 even if later views are missing too.
    missingId: {
      id = R.id.btn_save_random_quote;
      FloatingActionButton btnSaveRandomQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRandomQuote == null) {
        break missingId;
      }

      id = R.id.btn_share_random_quote;
      FloatingActionButton btnShareRandomQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRandomQuote == null) {
        break missingId;
      }

      id = R.id.guideline10;
      // Guidelines are views as well, so they are found and typed like any other child.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_quote_slider_mind;
      ImageView ivQuoteSliderMind = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteSliderMind == null) {
        break missingId;
      }

      id = R.id.tv_quote_slider_item;
      TextView tvQuoteSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSliderItem == null) {
        break missingId;
      }

      id = R.id.tv_quote_slider_name;
      TextView tvQuoteSliderName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSliderName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown.
      return new FragmentAllQuotePagerBinding((ConstraintLayout) rootView, btnSaveRandomQuote,
          btnShareRandomQuote, guideline10, guideline9, ivQuoteSliderMind, tvQuoteSliderItem,
          tvQuoteSliderName);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
