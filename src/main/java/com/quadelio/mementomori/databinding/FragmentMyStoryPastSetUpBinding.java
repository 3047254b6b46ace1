/*
 * Wraps the fragment_my_story_past_set_up layout, whose root is a ConstraintLayout, and exposes
 * its twelve required views as final fields. The inflate overloads inflate that layout and
 * delegate to bind. bind finds each view by ID, one after another, and builds the binding only if
 * all of them were found. Otherwise it throws a NullPointerException that names the first absent
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentMyStoryPastSetUpBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both arrow fields are typed ImageView, so only ImageView members are available on them through
   * this binding.
   */
  @NonNull
  public final ImageView btnStoryPastSetUpLeft;

  @NonNull
  public final ImageView btnStoryPastSetUpRight;

  /**
   * The single EditText in the binding; like the other fields it is final and set only by the
   * constructor.
   */
  @NonNull
  public final EditText etStoryPastSetUp;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView87;

  /**
   * Private, so instances come only from bind after every view has been confirmed non-null.
   */
  private FragmentMyStoryPastSetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStoryPastSetUpLeft, @NonNull ImageView btnStoryPastSetUpRight,
      @NonNull EditText etStoryPastSetUp, @NonNull Guideline guideline42,
      @NonNull ImageView imageView22, @NonNull TextView textView100, @NonNull TextView textView24,
      @NonNull TextView textView62, @NonNull TextView textView64, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.btnStoryPastSetUpLeft = btnStoryPastSetUpLeft;
    this.btnStoryPastSetUpRight = btnStoryPastSetUpRight;
    this.etStoryPastSetUp = etStoryPastSetUp;
    this.guideline42 = guideline42;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryPastSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, leaving the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step; a given parent only shapes the root's layout
    // parameters, and attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_my_story_past_set_up, parent, false);
    // With true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoryPastSetUpBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is how a failed lookup reaches the throw, and id keeps
    // the value of the failing lookup.
    missingId: {
      // Views are checked top to bottom and the first absent one is the one reported; if both
      // arrows were missing, only the left arrow's ID would appear in the message.
      id = R.id.btn_story_past_set_up_left;
      // Looks among the root's children and their descendants but not at the root itself,
      // returning null if no view carries the ID.
      ImageView btnStoryPastSetUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastSetUpLeft == null) {
        break missingId;
      }

      id = R.id.btn_story_past_set_up_right;
      ImageView btnStoryPastSetUpRight = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastSetUpRight == null) {
        break missingId;
      }

      id = R.id.et_story_past_set_up;
      EditText etStoryPastSetUp = ViewBindings.findChildViewById(rootView, id);
      if (etStoryPastSetUp == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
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

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // Only reached once all twelve views were found; the cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new FragmentMyStoryPastSetUpBinding((ConstraintLayout) rootView, btnStoryPastSetUpLeft,
          btnStoryPastSetUpRight, etStoryPastSetUp, guideline42, imageView22, textView100,
          textView24, textView62, textView64, textView75, textView76, textView87);
    }
    // Converts the ID to its resource name, e.g.
    // "com.quadelio.mementomori:id/et_story_past_set_up", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with an exception instead of returning a binding that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
