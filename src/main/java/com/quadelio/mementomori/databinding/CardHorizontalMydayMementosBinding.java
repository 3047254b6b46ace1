/*
 * Gives typed access to the card_horizontal_myday_mementos layout, a ConstraintLayout root that
 * holds an ImageView and a TextView. inflate builds the view tree and passes it to bind. bind
 * casts the root, finds the two children by id, and either returns a binding or throws with the
 * resource name of the missing child.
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

import com.quadelio.mementomori.R;

public final class CardHorizontalMydayMementosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same ConstraintLayout as rootView and getRoot(); bind fills it by casting,
   * not by lookup.
   */
  @NonNull
  public final ConstraintLayout conslayHorizontalMydayMementos;

  @NonNull
  public final ImageView ivMydayMementosCard;

  @NonNull
  public final TextView tvMydayMementosCard;

  private CardHorizontalMydayMementosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conslayHorizontalMydayMementos,
      @NonNull ImageView ivMydayMementosCard, @NonNull TextView tvMydayMementosCard) {
    this.rootView = rootView;
    this.conslayHorizontalMydayMementos = conslayHorizontalMydayMementos;
    this.ivMydayMementosCard = ivMydayMementosCard;
    this.tvMydayMementosCard = tvMydayMementosCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalMydayMementosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalMydayMementosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from it; the
    // value returned is the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.card_horizontal_myday_mementos, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalMydayMementosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout conslayHorizontalMydayMementos = (ConstraintLayout) rootView;

      // Worked case: if the image is present but tv_myday_mementos_card is not, id is reassigned
      // to the text id before the break, so the exception names the text view.
      id = R.id.iv_myday_mementos_card;
      ImageView ivMydayMementosCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMydayMementosCard == null) {
        break missingId;
      }

      id = R.id.tv_myday_mementos_card;
      TextView tvMydayMementosCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMydayMementosCard == null) {
        break missingId;
      }

      return new CardHorizontalMydayMementosBinding((ConstraintLayout) rootView,
          conslayHorizontalMydayMementos, ivMydayMementosCard, tvMydayMementosCard);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
