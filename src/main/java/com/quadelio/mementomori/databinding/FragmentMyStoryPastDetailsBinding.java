/*
 * Wraps one inflated fragment_my_story_past_details layout, whose root is a ConstraintLayout, and
 * exposes twelve of its child views as typed fields. Callers either inflate the layout with one of
 * the two inflate methods or pass an already-inflated root to bind. Both paths end in bind, which
 * looks up every id once and either builds the object or throws.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is set and
 * non-null once an object is returned.
 */
public final class FragmentMyStoryPastDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStoryPastDetailsLeft;

  @NonNull
  public final ImageView btnStoryPastDetailsRight;

  @NonNull
  public final EditText etStoryPastDetails;

  @NonNull
  public final Guideline guideline35;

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

  private FragmentMyStoryPastDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStoryPastDetailsLeft, @NonNull ImageView btnStoryPastDetailsRight,
      @NonNull EditText etStoryPastDetails, @NonNull Guideline guideline35,
      @NonNull ImageView imageView22, @NonNull TextView textView100, @NonNull TextView textView24,
      @NonNull TextView textView62, @NonNull TextView textView64, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.btnStoryPastDetailsLeft = btnStoryPastDetailsLeft;
    this.btnStoryPastDetailsRight = btnStoryPastDetailsRight;
    this.etStoryPastDetails = etStoryPastDetails;
    this.guideline35 = guideline35;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView87 = textView87;
  }

  /**
   * Returns the root that was handed to bind, typed as ConstraintLayout through the covariant
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * root is not attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyStoryPastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can create layout params
    // from it without adding the view. Attaching happens explicitly below instead.
    View root = inflater.inflate(R.layout.fragment_my_story_past_details, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoryPastDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code
    // below. At that point id still holds the last id tried, which is the one whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_story_past_details_left;
      ImageView btnStoryPastDetailsLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastDetailsLeft == null) {
        break missingId;
      }

      id = R.id.btn_story_past_details_right;
      ImageView btnStoryPastDetailsRight = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastDetailsRight == null) {
        break missingId;
      }

      id = R.id.et_story_past_details;
      EditText etStoryPastDetails = ViewBindings.findChildViewById(rootView, id);
      if (etStoryPastDetails == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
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

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentMyStoryPastDetailsBinding((ConstraintLayout) rootView,
          btnStoryPastDetailsLeft, btnStoryPastDetailsRight, etStoryPastDetails, guideline35,
          imageView22, textView100, textView24, textView62, textView64, textView75, textView76,
          textView87);
    }
    // Converts the numeric id to its full resource name so the message names the view. If
    // textView64 and textView87 were both absent, the checks stop at textView64 and only that one
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
