/*
 * Binds card_stoic_exercise_list_recycler, whose MaterialCardView root holds one ImageView and one
 * TextView. bind checks only those two children, so it returns or throws after at most two
 * lookups. inflate reaches the same checks by passing its newly inflated root to bind.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

public final class CardStoicExerciseListRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it is the layout root, not a child found by id.
   */
  @NonNull
  public final MaterialCardView cvStoicExerciseList;

  @NonNull
  public final ImageView ivStoicExerciseListCardLike;

  @NonNull
  public final TextView tvStoicExerciseListCardTitle;

  private CardStoicExerciseListRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvStoicExerciseList,
      @NonNull ImageView ivStoicExerciseListCardLike,
      @NonNull TextView tvStoicExerciseListCardTitle) {
    this.rootView = rootView;
    this.cvStoicExerciseList = cvStoicExerciseList;
    this.ivStoicExerciseListCardLike = ivStoicExerciseListCardLike;
    this.tvStoicExerciseListCardTitle = tvStoicExerciseListCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoicExerciseListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoicExerciseListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_stoic_exercise_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoicExerciseListRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException before id is
      // ever read.
      MaterialCardView cvStoicExerciseList = (MaterialCardView) rootView;

      id = R.id.iv_stoic_exercise_list_card_like;
      ImageView ivStoicExerciseListCardLike = ViewBindings.findChildViewById(rootView, id);
      if (ivStoicExerciseListCardLike == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_list_card_title;
      TextView tvStoicExerciseListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseListCardTitle == null) {
        break missingId;
      }

      return new CardStoicExerciseListRecyclerBinding((MaterialCardView) rootView,
          cvStoicExerciseList, ivStoicExerciseListCardLike, tvStoicExerciseListCardTitle);
    }
    // Only two ids can reach this point: iv_stoic_exercise_list_card_like, checked first, or
    // tv_stoic_exercise_list_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
