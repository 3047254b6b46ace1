/*
 * Gives typed access to the views of the card_reflections_recycler layout: a MaterialCardView
 * holding one ImageView and date, description, title and year TextViews. inflate builds the layout
 * and hands it to bind. bind checks the children by id in the order of the fields, and the root
 * card fills both rootView and reflectionCard. A layout missing any of the five children yields a
 * NullPointerException, not a binding.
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

public final class CardReflectionsRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivReflectionRecyclerCardLike;

  /**
   * The root card itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final MaterialCardView reflectionCard;

  @NonNull
  public final TextView tvReflectionDate;

  @NonNull
  public final TextView tvReflectionDescription;

  @NonNull
  public final TextView tvReflectionTitle;

  @NonNull
  public final TextView tvReflectionYear;

  private CardReflectionsRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivReflectionRecyclerCardLike,
      @NonNull MaterialCardView reflectionCard, @NonNull TextView tvReflectionDate,
      @NonNull TextView tvReflectionDescription, @NonNull TextView tvReflectionTitle,
      @NonNull TextView tvReflectionYear) {
    this.rootView = rootView;
    this.ivReflectionRecyclerCardLike = ivReflectionRecyclerCardLike;
    this.reflectionCard = reflectionCard;
    this.tvReflectionDate = tvReflectionDate;
    this.tvReflectionDescription = tvReflectionDescription;
    this.tvReflectionTitle = tvReflectionTitle;
    this.tvReflectionYear = tvReflectionYear;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card given to the constructor; whether it has a parent depends on which inflate
    // form was used, or on the caller when bind was called directly.
    return rootView;
  }

  @NonNull
  public static CardReflectionsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardReflectionsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take the parent's layout
    // params before any explicit addView.
    View root = inflater.inflate(R.layout.card_reflections_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardReflectionsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block can report which view was
    // missing.
    missingId: {
      id = R.id.iv_reflection_recycler_card_like;
      ImageView ivReflectionRecyclerCardLike = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionRecyclerCardLike == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView, or it throws ClassCastException
      // before the remaining lookups run.
      MaterialCardView reflectionCard = (MaterialCardView) rootView;

      id = R.id.tv_reflection_date;
      TextView tvReflectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionDate == null) {
        break missingId;
      }

      id = R.id.tv_reflection_description;
      TextView tvReflectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_reflection_title;
      TextView tvReflectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_reflection_year;
      TextView tvReflectionYear = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionYear == null) {
        break missingId;
      }

      return new CardReflectionsRecyclerBinding((MaterialCardView) rootView,
          ivReflectionRecyclerCardLike, reflectionCard, tvReflectionDate, tvReflectionDescription,
          tvReflectionTitle, tvReflectionYear);
    }
    // The message names the first missing child in check order, e.g. tv_reflection_title when the
    // like icon, date and description were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
