/*
 * Wraps the card_goals_list layout so callers get typed references to its card root, an inner
 * ConstraintLayout, an ImageView and a TextView instead of looking each one up by id. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves every child once and then
 * either builds the binding or throws, naming the first id it could not find. All references are
 * final and are set once in the private constructor.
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

public final class CardGoalsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout conslayGoalsListCard;

  /**
   * This is the same object as rootView and getRoot(): bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView cvGoalsList;

  @NonNull
  public final ImageView ivGoalCard;

  @NonNull
  public final TextView tvGoalCard1;

  private CardGoalsListBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout conslayGoalsListCard, @NonNull MaterialCardView cvGoalsList,
      @NonNull ImageView ivGoalCard, @NonNull TextView tvGoalCard1) {
    this.rootView = rootView;
    this.conslayGoalsListCard = conslayGoalsListCard;
    this.cvGoalsList = cvGoalsList;
    this.ivGoalCard = ivGoalCard;
    this.tvGoalCard1 = tvGoalCard1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGoalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGoalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens separately below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.card_goals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGoalsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ConstraintLayout is looked up before the root is cast, so a missing child is reported
      // before a root of another type would raise ClassCastException.
      id = R.id.conslay_goals_list_card;
      ConstraintLayout conslayGoalsListCard = ViewBindings.findChildViewById(rootView, id);
      if (conslayGoalsListCard == null) {
        break missingId;
      }

      MaterialCardView cvGoalsList = (MaterialCardView) rootView;

      id = R.id.iv_goal_card;
      ImageView ivGoalCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalCard == null) {
        break missingId;
      }

      id = R.id.tv_goal_card_1;
      TextView tvGoalCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalCard1 == null) {
        break missingId;
      }

      return new CardGoalsListBinding((MaterialCardView) rootView, conslayGoalsListCard,
          cvGoalsList, ivGoalCard, tvGoalCard1);
    }
    // For example, if iv_goal_card is absent, id still holds R.id.iv_goal_card, the text lookup
    // never runs, and getResourceName turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
