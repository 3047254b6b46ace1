/*
 * Binds the views of the fragment_reflection_title layout to typed, non-null fields. inflate
 * builds the tree and passes its root to bind, which finds 13 required children by id, in a fixed
 * order, under that root. bind then hands them to the private constructor. A missing child makes
 * bind throw, naming the first id that was not found, so a binding is only ever returned complete.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentReflectionTitleBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after a cast to ConstraintLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This floating action button is looked up like the plain views, so it must be present for bind
   * to succeed; like every public field here, it is assigned once and never null.
   */
  @NonNull
  public final FloatingActionButton btnReflectionSave;

  @NonNull
  public final ImageView btnReflectionTitleLeft;

  @NonNull
  public final EditText etReflectionTitle;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView24;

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

  /**
   * Parameter order must match the call in bind; most parameters are TextView, so a swapped pair
   * would compile but bind the wrong views.
   */
  private FragmentReflectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnReflectionSave,
      @NonNull ImageView btnReflectionTitleLeft, @NonNull EditText etReflectionTitle,
      @NonNull ImageView imageView28, @NonNull TextView textView103, @NonNull TextView textView104,
      @NonNull TextView textView24, @NonNull TextView textView62, @NonNull TextView textView64,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView textView76,
      @NonNull TextView textView78) {
    this.rootView = rootView;
    this.btnReflectionSave = btnReflectionSave;
    this.btnReflectionTitleLeft = btnReflectionTitleLeft;
    this.etReflectionTitle = etReflectionTitle;
    this.imageView28 = imageView28;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView24 = textView24;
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
  public static FragmentReflectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of parent; attaching,
    // when asked for, happens next by hand.
    View root = inflater.inflate(R.layout.fragment_reflection_title, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is updated before each lookup, so after a break it holds the failed one. For example, if
    // btn_reflection_save and btn_reflection_title_left are found but et_reflection_title is not,
    // id ends as R.id.et_reflection_title and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.btn_reflection_save;
      FloatingActionButton btnReflectionSave = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionSave == null) {
        break missingId;
      }

      id = R.id.btn_reflection_title_left;
      ImageView btnReflectionTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionTitleLeft == null) {
        break missingId;
      }

      id = R.id.et_reflection_title;
      EditText etReflectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionTitle == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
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

      // Reached only if all 13 lookups succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentReflectionTitleBinding((ConstraintLayout) rootView, btnReflectionSave,
          btnReflectionTitleLeft, etReflectionTitle, imageView28, textView103, textView104,
          textView24, textView62, textView64, textView74, textView75, textView76, textView78);
    }
    // The name comes back as package:type/entry, so the example above reports
    // com.quadelio.mementomori:id/et_reflection_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
