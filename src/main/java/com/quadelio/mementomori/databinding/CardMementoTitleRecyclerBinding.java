/*
 * Binds the card_memento_title_recycler layout to typed fields: the card root, an image view, a
 * tick image view and a title TextView. inflate creates the view tree without the inflater
 * attaching it, adds it to the parent if asked, and then calls bind. bind casts the root, looks up
 * the three children in order, and throws naming the first one that is absent. A returned binding
 * has every field non-null.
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

public final class CardMementoTitleRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is an alias of rootView and getRoot(), obtained by a cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final MaterialCardView cvMementoTitle;

  @NonNull
  public final ImageView ivMementoSelectListCardImage;

  @NonNull
  public final ImageView ivMementoSelectListTick;

  @NonNull
  public final TextView tvMementoSelectListCardTitle;

  private CardMementoTitleRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvMementoTitle,
      @NonNull ImageView ivMementoSelectListCardImage, @NonNull ImageView ivMementoSelectListTick,
      @NonNull TextView tvMementoSelectListCardTitle) {
    this.rootView = rootView;
    this.cvMementoTitle = cvMementoTitle;
    this.ivMementoSelectListCardImage = ivMementoSelectListCardImage;
    this.ivMementoSelectListTick = ivMementoSelectListTick;
    this.tvMementoSelectListCardTitle = tvMementoSelectListCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMementoTitleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, leaving the card detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMementoTitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the check below so
    // that the card root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.card_memento_title_recycler, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMementoTitleRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child is
      // checked.
      MaterialCardView cvMementoTitle = (MaterialCardView) rootView;

      id = R.id.iv_memento_select_list_card_image;
      ImageView ivMementoSelectListCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMementoSelectListCardImage == null) {
        break missingId;
      }

      // Worked case: if the card image exists but the tick does not, id becomes
      // R.id.iv_memento_select_list_tick, the break skips the title lookup, and the message names
      // the tick id.
      id = R.id.iv_memento_select_list_tick;
      ImageView ivMementoSelectListTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMementoSelectListTick == null) {
        break missingId;
      }

      id = R.id.tv_memento_select_list_card_title;
      TextView tvMementoSelectListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoSelectListCardTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and cvMementoTitle.
      return new CardMementoTitleRecyclerBinding((MaterialCardView) rootView, cvMementoTitle,
          ivMementoSelectListCardImage, ivMementoSelectListTick, tvMementoSelectListCardTitle);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
