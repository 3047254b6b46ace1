/*
 * Binds card_stoic_exercise_theme_list_recycler, a MaterialCardView containing a ConstraintLayout,
 * an ImageView and a TextView. inflate produces the view tree and delegates to bind. bind verifies
 * the three children by id, takes the card from the root, and constructs the binding only when all
 * are present; if any is absent it throws, naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

public final class CardStoicExerciseThemeListRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id among the root's children, unlike cvStoicExerciseThemeList, which is the root.
   */
  @NonNull
  public final ConstraintLayout conslayStoicExerciseThemeCard;

  @NonNull
  public final MaterialCardView cvStoicExerciseThemeList;

  @NonNull
  public final ImageView ivStoicExerciseThemeCard;

  @NonNull
  public final TextView tvStoicExerciseThemeCard1;

  private CardStoicExerciseThemeListRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout conslayStoicExerciseThemeCard,
      @NonNull MaterialCardView cvStoicExerciseThemeList, @NonNull ImageView ivStoicExerciseThemeCard,
      @NonNull TextView tvStoicExerciseThemeCard1) {
    this.rootView = rootView;
    this.conslayStoicExerciseThemeCard = conslayStoicExerciseThemeCard;
    this.cvStoicExerciseThemeList = cvStoicExerciseThemeList;
    this.ivStoicExerciseThemeCard = ivStoicExerciseThemeCard;
    this.tvStoicExerciseThemeCard1 = tvStoicExerciseThemeCard1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoicExerciseThemeListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoicExerciseThemeListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation; if attachToParent is true the view is added
    // below, and parent must not be null then.
    View root = inflater.inflate(R.layout.card_stoic_exercise_theme_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoicExerciseThemeListRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block rather than nested ifs: any failed lookup breaks out to the shared error
    // path after it.
    missingId: {
      id = R.id.conslay_stoic_exercise_theme_card;
      ConstraintLayout conslayStoicExerciseThemeCard = ViewBindings.findChildViewById(rootView, id);
      if (conslayStoicExerciseThemeCard == null) {
        break missingId;
      }

      // Taken between the first and second lookups; a non-card root throws ClassCastException only
      // after the ConstraintLayout was found.
      MaterialCardView cvStoicExerciseThemeList = (MaterialCardView) rootView;

      id = R.id.iv_stoic_exercise_theme_card;
      ImageView ivStoicExerciseThemeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivStoicExerciseThemeCard == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_theme_card_1;
      TextView tvStoicExerciseThemeCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseThemeCard1 == null) {
        break missingId;
      }

      return new CardStoicExerciseThemeListRecyclerBinding((MaterialCardView) rootView,
          conslayStoicExerciseThemeCard, cvStoicExerciseThemeList, ivStoicExerciseThemeCard,
          tvStoicExerciseThemeCard1);
    }
    // E.g. if the ConstraintLayout is found but the ImageView is not, id holds
    // iv_stoic_exercise_theme_card, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
