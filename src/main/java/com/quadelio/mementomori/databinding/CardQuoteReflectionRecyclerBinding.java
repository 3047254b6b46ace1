/*
 * Binds the card_quote_reflection_recycler layout, a MaterialCardView root with one ImageView and
 * four TextViews. inflate and bind are the two ways in: inflate always ends in bind, and bind
 * returns only once every child has been found, so each public field of a returned instance is
 * non-null. The root card is exposed both through getRoot and as quotereflectionCard.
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

public final class CardQuoteReflectionRecyclerBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivQuoteReflectionRecyclerCardLike;

  @NonNull
  public final MaterialCardView quotereflectionCard;

  @NonNull
  public final TextView tvQuoteReflectionDate;

  @NonNull
  public final TextView tvQuoteReflectionDescription;

  @NonNull
  public final TextView tvQuoteReflectionMind;

  @NonNull
  public final TextView tvQuoteReflectionQuote;

  /**
   * Private, so every instance comes from bind, which checks every view first.
   */
  private CardQuoteReflectionRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivQuoteReflectionRecyclerCardLike,
      @NonNull MaterialCardView quotereflectionCard, @NonNull TextView tvQuoteReflectionDate,
      @NonNull TextView tvQuoteReflectionDescription, @NonNull TextView tvQuoteReflectionMind,
      @NonNull TextView tvQuoteReflectionQuote) {
    this.rootView = rootView;
    this.ivQuoteReflectionRecyclerCardLike = ivQuoteReflectionRecyclerCardLike;
    this.quotereflectionCard = quotereflectionCard;
    this.tvQuoteReflectionDate = tvQuoteReflectionDate;
    this.tvQuoteReflectionDescription = tvQuoteReflectionDescription;
    this.tvQuoteReflectionMind = tvQuoteReflectionMind;
    this.tvQuoteReflectionQuote = tvQuoteReflectionQuote;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardQuoteReflectionRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the result is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardQuoteReflectionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_quote_reflection_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardQuoteReflectionRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null one breaks out and skips the rest.
    missingId: {
      id = R.id.iv_quote_reflection_recycler_card_like;
      ImageView ivQuoteReflectionRecyclerCardLike = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteReflectionRecyclerCardLike == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this is the object getRoot returns; a root of
      // another type throws ClassCastException.
      MaterialCardView quotereflectionCard = (MaterialCardView) rootView;

      id = R.id.tv_quote_reflection_date;
      TextView tvQuoteReflectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionDate == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_description;
      TextView tvQuoteReflectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_mind;
      TextView tvQuoteReflectionMind = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionMind == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_quote;
      TextView tvQuoteReflectionQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionQuote == null) {
        break missingId;
      }

      return new CardQuoteReflectionRecyclerBinding((MaterialCardView) rootView,
          ivQuoteReflectionRecyclerCardLike, quotereflectionCard, tvQuoteReflectionDate,
          tvQuoteReflectionDescription, tvQuoteReflectionMind, tvQuoteReflectionQuote);
    }
    // If, say, tv_quote_reflection_date and tv_quote_reflection_mind were both absent, the checks
    // stop at the date lookup, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
