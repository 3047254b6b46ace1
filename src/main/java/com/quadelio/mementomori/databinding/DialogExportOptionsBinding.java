/*
 * Wraps the dialog_export_options layout with view binding: a ConstraintLayout root holding four
 * MaterialCardView and eight TextView children. inflate builds the tree from the layout resource
 * and hands its root to bind. bind looks up each child by id and calls the private constructor
 * only when every lookup succeeds, so each instance holds all twelve references. A missing child
 * ends binding with a NullPointerException that names the absent id, rather than returning a
 * partly filled object.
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

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * Final, with a private constructor whose one caller is bind, so every instance passes through its
 * checks.
 */
public final class DialogExportOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvExportGoals;

  @NonNull
  public final MaterialCardView cvExportQuoteReflections;

  @NonNull
  public final MaterialCardView cvExportReflections;

  @NonNull
  public final MaterialCardView cvExportStory;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView55;

  private DialogExportOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvExportGoals, @NonNull MaterialCardView cvExportQuoteReflections,
      @NonNull MaterialCardView cvExportReflections, @NonNull MaterialCardView cvExportStory,
      @NonNull TextView textView125, @NonNull TextView textView126, @NonNull TextView textView128,
      @NonNull TextView textView169, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView textView4, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.cvExportGoals = cvExportGoals;
    this.cvExportQuoteReflections = cvExportQuoteReflections;
    this.cvExportReflections = cvExportReflections;
    this.cvExportStory = cvExportStory;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView128 = textView128;
    this.textView169 = textView169;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attachment, because
    // LayoutInflater would otherwise return parent instead of the new root, and bind needs the
    // root. Passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_export_options, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each one sets id before searching, so after a break id
    // holds the first absent view. For example, if cv_export_goals exists but
    // cv_export_quote_reflections does not, the exception names the latter and the ten later ids
    // are never searched.
    missingId: {
      id = R.id.cv_export_goals;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result type is inferred from the local variable, so a view with this id that is
      // not a MaterialCardView fails with a ClassCastException rather than a null.
      MaterialCardView cvExportGoals = ViewBindings.findChildViewById(rootView, id);
      if (cvExportGoals == null) {
        break missingId;
      }

      id = R.id.cv_export_quote_reflections;
      MaterialCardView cvExportQuoteReflections = ViewBindings.findChildViewById(rootView, id);
      if (cvExportQuoteReflections == null) {
        break missingId;
      }

      id = R.id.cv_export_reflections;
      MaterialCardView cvExportReflections = ViewBindings.findChildViewById(rootView, id);
      if (cvExportReflections == null) {
        break missingId;
      }

      id = R.id.cv_export_story;
      MaterialCardView cvExportStory = ViewBindings.findChildViewById(rootView, id);
      if (cvExportStory == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = ViewBindings.findChildViewById(rootView, id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogExportOptionsBinding((ConstraintLayout) rootView, cvExportGoals,
          cvExportQuoteReflections, cvExportReflections, cvExportStory, textView125, textView126,
          textView128, textView169, textView37, textView39, textView4, textView55);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that drops or renames one of these ids shows up on the
    // first bind instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
