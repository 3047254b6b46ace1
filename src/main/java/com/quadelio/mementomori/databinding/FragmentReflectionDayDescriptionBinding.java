/*
 * Wraps one inflated layout whose root is a ConstraintLayout and holds typed references to
 * thirteen of its child views: three ImageViews, an EditText and nine TextViews. Callers can
 * inflate the layout through either inflate overload or pass an already inflated view straight to
 * bind. Both paths end in bind, which finds every child by its id and builds the object only when
 * all of them are present. The first absent id stops the search and is named in a
 * NullPointerException, so a returned instance never holds a missing view. getRoot hands back the
 * layout root for adding to a screen.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

/**
 * Every reference is final and set once by the private constructor, so an instance stays tied to
 * the single view tree it was bound to.
 */
public final class FragmentReflectionDayDescriptionBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReflectionDayDescriptionLeft;

  @NonNull
  public final ImageView btnReflectionDayDescriptionRight;

  @NonNull
  public final EditText etReflectionDayDescription;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  private FragmentReflectionDayDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReflectionDayDescriptionLeft,
      @NonNull ImageView btnReflectionDayDescriptionRight,
      @NonNull EditText etReflectionDayDescription, @NonNull ImageView imageView29,
      @NonNull TextView textView105, @NonNull TextView textView24, @NonNull TextView textView5,
      @NonNull TextView textView62, @NonNull TextView textView64, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull TextView textView76, @NonNull TextView textView78) {
    this.rootView = rootView;
    this.btnReflectionDayDescriptionLeft = btnReflectionDayDescriptionLeft;
    this.btnReflectionDayDescriptionRight = btnReflectionDayDescriptionRight;
    this.etReflectionDayDescription = etReflectionDayDescription;
    this.imageView29 = imageView29;
    this.textView105 = textView105;
    this.textView24 = textView24;
    this.textView5 = textView5;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReflectionDayDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container and the
    // caller must add getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionDayDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the new root, and bind needs the root; parent is still passed so the root's layout
    // params are built for that container.
    View root = inflater.inflate(R.layout.fragment_reflection_day_description, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionDayDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so with both textView24 and
      // textView78 absent only textView24 is reported.
      id = R.id.btn_reflection_day_description_left;
      ImageView btnReflectionDayDescriptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionDayDescriptionLeft == null) {
        break missingId;
      }

      id = R.id.btn_reflection_day_description_right;
      ImageView btnReflectionDayDescriptionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionDayDescriptionRight == null) {
        break missingId;
      }

      id = R.id.et_reflection_day_description;
      EditText etReflectionDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionDayDescription == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here even after every child was found.
      return new FragmentReflectionDayDescriptionBinding((ConstraintLayout) rootView,
          btnReflectionDayDescriptionLeft, btnReflectionDayDescriptionRight,
          etReflectionDayDescription, imageView29, textView105, textView24, textView5, textView62,
          textView64, textView74, textView75, textView76, textView78);
    }
    // getResourceName gives the full form, e.g. "com.quadelio.mementomori:id/textView5".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the left and right buttons and the EditText are found but imageView29 is not, id
    // still holds R.id.imageView29 and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
