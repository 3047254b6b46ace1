/*
 * Gives typed access to the twenty required views of R.layout.fragment_routines_onboarding:
 * buttons, a Guideline, six images, a Lottie animation view and ten TextViews. inflate inflates
 * the layout, optionally adds it to a parent, and then calls bind. bind looks up every id in a
 * fixed order and stops with a NullPointerException naming the first id not found. When all twenty
 * are present, bind passes them in that same order to the private constructor. The binding keeps
 * no state beyond these final references and the ConstraintLayout root returned by getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentRoutinesOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so bind only requires the view with this id to be some TextView.
   */
  @NonNull
  public final TextView btnOnboardingRoutineLater;

  @NonNull
  public final ExtendedFloatingActionButton btnOnboardingRoutineSet;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivOnboardRoutine2;

  @NonNull
  public final ImageView ivOnboardRoutine3;

  @NonNull
  public final ImageView ivOnboardRoutine4;

  @NonNull
  public final ImageView ivOnboardRoutine5;

  @NonNull
  public final ImageView ivOnboardRoutine6;

  @NonNull
  public final ImageView ivOnboardRoutine7;

  /**
   * Comes from the Lottie library; the binding only stores the reference and does not start or
   * configure the animation.
   */
  @NonNull
  public final LottieAnimationView lovAnimRoutineOnboarding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvOnboardRoutine1;

  @NonNull
  public final TextView tvOnboardRoutine10;

  @NonNull
  public final TextView tvOnboardRoutine11;

  @NonNull
  public final TextView tvOnboardRoutine2;

  @NonNull
  public final TextView tvOnboardRoutine3;

  @NonNull
  public final TextView tvOnboardRoutine9;

  /**
   * Takes the root plus twenty views in the order bind finds them. The arguments are positional
   * and several share the TextView or ImageView type, so swapping two would still compile but
   * store the wrong views.
   */
  private FragmentRoutinesOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOnboardingRoutineLater,
      @NonNull ExtendedFloatingActionButton btnOnboardingRoutineSet, @NonNull Guideline guideline12,
      @NonNull ImageView ivOnboardRoutine2, @NonNull ImageView ivOnboardRoutine3,
      @NonNull ImageView ivOnboardRoutine4, @NonNull ImageView ivOnboardRoutine5,
      @NonNull ImageView ivOnboardRoutine6, @NonNull ImageView ivOnboardRoutine7,
      @NonNull LottieAnimationView lovAnimRoutineOnboarding, @NonNull TextView textView,
      @NonNull TextView textView154, @NonNull TextView textView45, @NonNull TextView textView48,
      @NonNull TextView tvOnboardRoutine1, @NonNull TextView tvOnboardRoutine10,
      @NonNull TextView tvOnboardRoutine11, @NonNull TextView tvOnboardRoutine2,
      @NonNull TextView tvOnboardRoutine3, @NonNull TextView tvOnboardRoutine9) {
    this.rootView = rootView;
    this.btnOnboardingRoutineLater = btnOnboardingRoutineLater;
    this.btnOnboardingRoutineSet = btnOnboardingRoutineSet;
    this.guideline12 = guideline12;
    this.ivOnboardRoutine2 = ivOnboardRoutine2;
    this.ivOnboardRoutine3 = ivOnboardRoutine3;
    this.ivOnboardRoutine4 = ivOnboardRoutine4;
    this.ivOnboardRoutine5 = ivOnboardRoutine5;
    this.ivOnboardRoutine6 = ivOnboardRoutine6;
    this.ivOnboardRoutine7 = ivOnboardRoutine7;
    this.lovAnimRoutineOnboarding = lovAnimRoutineOnboarding;
    this.textView = textView;
    this.textView154 = textView154;
    this.textView45 = textView45;
    this.textView48 = textView48;
    this.tvOnboardRoutine1 = tvOnboardRoutine1;
    this.tvOnboardRoutine10 = tvOnboardRoutine10;
    this.tvOnboardRoutine11 = tvOnboardRoutine11;
    this.tvOnboardRoutine2 = tvOnboardRoutine2;
    this.tvOnboardRoutine3 = tvOnboardRoutine3;
    this.tvOnboardRoutine9 = tvOnboardRoutine9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutinesOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container and the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutinesOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root even when a parent is given;
    // the parent only provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_routines_onboarding, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutinesOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_onboarding_routine_later;
      TextView btnOnboardingRoutineLater = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingRoutineLater == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_routine_set;
      // findChildViewById returns its result through an unchecked generic cast. If the view with
      // this id is not an ExtendedFloatingActionButton, the assignment throws ClassCastException
      // rather than reaching the missing-view path.
      ExtendedFloatingActionButton btnOnboardingRoutineSet = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingRoutineSet == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      // Only image ids 2 through 7 are looked up, and each one is required, so a layout lacking
      // any of them makes bind throw.
      id = R.id.iv_onboard_routine_2;
      ImageView ivOnboardRoutine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardRoutine2 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_routine_3;
      ImageView ivOnboardRoutine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardRoutine3 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_routine_4;
      ImageView ivOnboardRoutine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardRoutine4 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_routine_5;
      ImageView ivOnboardRoutine5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardRoutine5 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_routine_6;
      ImageView ivOnboardRoutine6 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardRoutine6 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_routine_7;
      ImageView ivOnboardRoutine7 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardRoutine7 == null) {
        break missingId;
      }

      id = R.id.lov_anim_routine_onboarding;
      LottieAnimationView lovAnimRoutineOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimRoutineOnboarding == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // Text ids are checked in the order 1, 10, 11, 2, 3, 9, which is string order rather than
      // numeric. For example, with tv_onboard_routine_2 and tv_onboard_routine_10 both absent, the
      // exception names tv_onboard_routine_10.
      id = R.id.tv_onboard_routine_1;
      TextView tvOnboardRoutine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardRoutine1 == null) {
        break missingId;
      }

      id = R.id.tv_onboard_routine_10;
      TextView tvOnboardRoutine10 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardRoutine10 == null) {
        break missingId;
      }

      id = R.id.tv_onboard_routine_11;
      TextView tvOnboardRoutine11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardRoutine11 == null) {
        break missingId;
      }

      id = R.id.tv_onboard_routine_2;
      TextView tvOnboardRoutine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardRoutine2 == null) {
        break missingId;
      }

      id = R.id.tv_onboard_routine_3;
      TextView tvOnboardRoutine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardRoutine3 == null) {
        break missingId;
      }

      id = R.id.tv_onboard_routine_9;
      TextView tvOnboardRoutine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardRoutine9 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException for any other type.
      return new FragmentRoutinesOnboardingBinding((ConstraintLayout) rootView,
          btnOnboardingRoutineLater, btnOnboardingRoutineSet, guideline12, ivOnboardRoutine2,
          ivOnboardRoutine3, ivOnboardRoutine4, ivOnboardRoutine5, ivOnboardRoutine6,
          ivOnboardRoutine7, lovAnimRoutineOnboarding, textView, textView154, textView45,
          textView48, tvOnboardRoutine1, tvOnboardRoutine10, tvOnboardRoutine11, tvOnboardRoutine2,
          tvOnboardRoutine3, tvOnboardRoutine9);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, so the
    // message names exactly that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
