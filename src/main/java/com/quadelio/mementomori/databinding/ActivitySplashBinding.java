/*
 * Binds the splash screen's views to typed fields. inflate builds the view tree and passes it to
 * bind, which treats the root as a MotionLayout, looks up five child views by id and passes them
 * to the private constructor. A binding only holds references taken once at bind time, so callers
 * reach views through its fields and never search the tree again. A missing id ends in a
 * NullPointerException that names the id, so a layout edit that drops or renames one of these
 * views fails at bind time.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final MotionLayout clSplashscreen;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView splashscreenTitle;

  @NonNull
  public final TextView splashscreenTitle2;

  @NonNull
  public final TextView splashscreenTitle4;

  private ActivitySplashBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout clSplashscreen,
      @NonNull ImageView imageView, @NonNull ImageView imageView4, @NonNull TextView splashscreenTitle,
      @NonNull TextView splashscreenTitle2, @NonNull TextView splashscreenTitle4) {
    this.rootView = rootView;
    this.clSplashscreen = clSplashscreen;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.splashscreenTitle = splashscreenTitle;
    this.splashscreenTitle2 = splashscreenTitle2;
    this.splashscreenTitle4 = splashscreenTitle4;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is handed to
   * parent.addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view, so attachment only happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    MotionLayout clSplashscreen = (MotionLayout) rootView;

    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // set to the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.splashscreen_title;
      TextView splashscreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenTitle == null) {
        break missingId;
      }

      id = R.id.splashscreen_title2;
      TextView splashscreenTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenTitle2 == null) {
        break missingId;
      }

      id = R.id.splashscreen_title4;
      TextView splashscreenTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenTitle4 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a MotionLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ActivitySplashBinding((MotionLayout) rootView, clSplashscreen, imageView,
          imageView4, splashscreenTitle, splashscreenTitle2, splashscreenTitle4);
    }
    // This gives a message such as "Missing required view with ID:
    // com.quadelio.mementomori:id/imageView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
