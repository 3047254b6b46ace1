/*
 * Holds typed references to the views of the card_moments_list layout, whose root is a
 * MaterialCardView. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a view inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It either builds the binding from all of them or throws
 * an exception naming the first id it could not find, so a returned binding never lacks a view.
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

public final class CardMomentsListBinding implements ViewBinding {
  /**
   * getRoot returns this; bind stores the same root object here and in cvMomentsList.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout conslayMomentsListCard;

  @NonNull
  public final MaterialCardView cvMomentsList;

  @NonNull
  public final ImageView ivMomentsCard;

  @NonNull
  public final ImageView ivMomentsCardCurrentActive;

  @NonNull
  public final ImageView ivMomentsCardDownload;

  @NonNull
  public final TextView tvMomentsCard1;

  private CardMomentsListBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout conslayMomentsListCard, @NonNull MaterialCardView cvMomentsList,
      @NonNull ImageView ivMomentsCard, @NonNull ImageView ivMomentsCardCurrentActive,
      @NonNull ImageView ivMomentsCardDownload, @NonNull TextView tvMomentsCard1) {
    this.rootView = rootView;
    this.conslayMomentsListCard = conslayMomentsListCard;
    this.cvMomentsList = cvMomentsList;
    this.ivMomentsCard = ivMomentsCard;
    this.ivMomentsCardCurrentActive = ivMomentsCardCurrentActive;
    this.ivMomentsCardDownload = ivMomentsCardDownload;
    this.tvMomentsCard1 = tvMomentsCard1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMomentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMomentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes layout params from the parent,
    // then adds it separately below; attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.card_moments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMomentsListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that when the labeled block is left early the
    // exception below can name the absent view.
    int id;
    missingId: {
      id = R.id.conslay_moments_list_card;
      ConstraintLayout conslayMomentsListCard = ViewBindings.findChildViewById(rootView, id);
      if (conslayMomentsListCard == null) {
        break missingId;
      }

      // The root itself is the card, so no lookup is needed; a root that is not a MaterialCardView
      // fails here with a ClassCastException.
      MaterialCardView cvMomentsList = (MaterialCardView) rootView;

      id = R.id.iv_moments_card;
      ImageView ivMomentsCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentsCard == null) {
        break missingId;
      }

      id = R.id.iv_moments_card_current_active;
      ImageView ivMomentsCardCurrentActive = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentsCardCurrentActive == null) {
        break missingId;
      }

      id = R.id.iv_moments_card_download;
      ImageView ivMomentsCardDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentsCardDownload == null) {
        break missingId;
      }

      id = R.id.tv_moments_card_1;
      TextView tvMomentsCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsCard1 == null) {
        break missingId;
      }

      return new CardMomentsListBinding((MaterialCardView) rootView, conslayMomentsListCard,
          cvMomentsList, ivMomentsCard, ivMomentsCardCurrentActive, ivMomentsCardDownload,
          tvMomentsCard1);
    }
    // Reached only through a break. When several ids are missing, the first in lookup order is
    // reported, e.g. conslay_moments_list_card before iv_moments_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
