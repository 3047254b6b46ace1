/*
 * Holds view-binding references for the dialog_help_journals layout: the ConstraintLayout root
 * plus four TextView and two ImageView children. Every inflate path goes through bind, which
 * resolves each child id in turn and constructs the object only when all six are found. As a
 * result, no field is null after construction. If a child is absent, bind throws a
 * NullPointerException whose message carries that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class DialogHelpJournalsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the six child views are public final fields set once by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTvDialogHelpJournalsClose;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView183;

  private DialogHelpJournalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTvDialogHelpJournalsClose, @NonNull ImageView imageView53,
      @NonNull ImageView imageView54, @NonNull TextView textView180, @NonNull TextView textView181,
      @NonNull TextView textView183) {
    this.rootView = rootView;
    this.btnTvDialogHelpJournalsClose = btnTvDialogHelpJournalsClose;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.textView180 = textView180;
    this.textView181 = textView181;
    this.textView183 = textView183;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpJournalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is the literal false, so the returned view is the layout root rather than
    // parent; parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.dialog_help_journals, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpJournalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id first, so a break reports the view that failed. If
    // btn_tv_dialog_help_journals_close is found but imageView53 is not, the message names
    // imageView53 and the last four lookups are skipped.
    missingId: {
      id = R.id.btn_tv_dialog_help_journals_close;
      // Returns null when no view below rootView has this id, and that null is what triggers the
      // break.
      TextView btnTvDialogHelpJournalsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTvDialogHelpJournalsClose == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = ViewBindings.findChildViewById(rootView, id);
      if (textView180 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = ViewBindings.findChildViewById(rootView, id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = ViewBindings.findChildViewById(rootView, id);
      if (textView183 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new DialogHelpJournalsBinding((ConstraintLayout) rootView,
          btnTvDialogHelpJournalsClose, imageView53, imageView54, textView180, textView181,
          textView183);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
