/*
 * Binds the fragment_welcome_onboarding layout, exposing its button, image and three text views as
 * typed final fields. inflate builds the tree and passes it to bind, while bind alone looks up
 * each child by id, builds the object only when all five are present, and otherwise throws naming
 * the first missing id.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentWelcomeOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnOnboardingWelcomeEmbark;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView127;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private FragmentWelcomeOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnOnboardingWelcomeEmbark,
      @NonNull ImageView imageView42, @NonNull TextView textView120, @NonNull TextView textView123,
      @NonNull TextView textView127) {
    this.rootView = rootView;
    this.btnOnboardingWelcomeEmbark = btnOnboardingWelcomeEmbark;
    this.imageView42 = imageView42;
    this.textView120 = textView120;
    this.textView123 = textView123;
    this.textView127 = textView127;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater so the returned view is always the layout
    // root; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_welcome_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block for the exception path; success can only end in the return
    // inside it.
    missingId: {
      id = R.id.btn_onboarding_welcome_embark;
      ExtendedFloatingActionButton btnOnboardingWelcomeEmbark = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingWelcomeEmbark == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = ViewBindings.findChildViewById(rootView, id);
      if (textView127 == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout here, or this cast throws ClassCastException
      // even though every lookup succeeded.
      return new FragmentWelcomeOnboardingBinding((ConstraintLayout) rootView,
          btnOnboardingWelcomeEmbark, imageView42, textView120, textView123, textView127);
    }
    // Names the id recorded just before the failed lookup, e.g. if only textView123 is missing,
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
