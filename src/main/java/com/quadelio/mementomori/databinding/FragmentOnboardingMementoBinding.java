/*
 * Binds the fragment_onboarding_memento layout to typed fields: a Lottie animation view, an
 * extended floating action button, a guideline and six text views. inflate builds the tree and
 * passes its root to bind, which checks each required child and then calls the private
 * constructor. consLayOnboardingSkull is not searched for like the other children. bind takes the
 * root view itself for it, so that field and rootView point at the same ConstraintLayout. getRoot
 * returns that root for the caller to attach or show.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentOnboardingMementoBinding implements ViewBinding {
  /**
   * Same object as consLayOnboardingSkull, because bind fills both from the one root view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnOnboardingSkullGotIt;

  @NonNull
  public final ConstraintLayout consLayOnboardingSkull;

  /**
   * A Guideline only positions other children inside a ConstraintLayout and draws nothing. It is
   * still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final LottieAnimationView lovAnimOnboardingMemento;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView44;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view.
   */
  private FragmentOnboardingMementoBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ExtendedFloatingActionButton btnOnboardingSkullGotIt,
                                           @NonNull ConstraintLayout consLayOnboardingSkull,
                                           @NonNull Guideline guideline13,
                                           @NonNull LottieAnimationView lovAnimOnboardingMemento,
                                           @NonNull TextView textView121, @NonNull TextView textView122,
                                           @NonNull TextView textView123, @NonNull TextView textView127,
                                           @NonNull TextView textView3, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.btnOnboardingSkullGotIt = btnOnboardingSkullGotIt;
    this.consLayOnboardingSkull = consLayOnboardingSkull;
    this.guideline13 = guideline13;
    this.lovAnimOnboardingMemento = lovAnimOnboardingMemento;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView127 = textView127;
    this.textView3 = textView3;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentOnboardingMementoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters. Passing false to the
   * inflater keeps the returned view the layout root, and attachToParent then decides whether
   * addView runs. That call requires parent to be non-null.
   */
  @NonNull
  public static FragmentOnboardingMementoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_memento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMementoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.btn_onboarding_skull_got_it;
      ExtendedFloatingActionButton btnOnboardingSkullGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingSkullGotIt == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining IDs are checked.
      ConstraintLayout consLayOnboardingSkull = (ConstraintLayout) rootView;

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.lov_anim_onboarding_memento;
      LottieAnimationView lovAnimOnboardingMemento = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimOnboardingMemento == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      return new FragmentOnboardingMementoBinding((ConstraintLayout) rootView, btnOnboardingSkullGotIt,
          consLayOnboardingSkull, guideline13, lovAnimOnboardingMemento, textView121, textView122,
          textView123, textView127, textView3, textView44);
    }
    // Example: if lov_anim_onboarding_memento is missing, id still holds that ID when the block is
    // left, and its resource name completes the message. The checks for the text views after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
