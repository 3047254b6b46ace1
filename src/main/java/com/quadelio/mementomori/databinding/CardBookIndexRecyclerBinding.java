/*
 * Wraps a card layout whose root is a MaterialCardView holding three TextViews. inflate builds the
 * card and passes it to bind, which takes the card itself from the root and finds the three text
 * views by id, in the order they are declared. A missing view stops bind with a
 * NullPointerException that carries the resource name of the id that failed.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

public final class CardBookIndexRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView bookIndexCard;

  @NonNull
  public final TextView tvBookIndexCardRed;

  @NonNull
  public final TextView tvBookIndexCardSectionCount;

  @NonNull
  public final TextView tvBookIndexCardSectionName;

  private CardBookIndexRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bookIndexCard, @NonNull TextView tvBookIndexCardRed,
      @NonNull TextView tvBookIndexCardSectionCount, @NonNull TextView tvBookIndexCardSectionName) {
    this.rootView = rootView;
    this.bookIndexCard = bookIndexCard;
    this.tvBookIndexCardRed = tvBookIndexCardRed;
    this.tvBookIndexCardSectionCount = tvBookIndexCardSectionCount;
    this.tvBookIndexCardSectionName = tvBookIndexCardSectionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBookIndexRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, the addView call needs a
   * real parent.
   */
  @NonNull
  public static CardBookIndexRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here, so the view is never
    // added to parent twice.
    View root = inflater.inflate(R.layout.card_book_index_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to MaterialCardView before any child lookup, so a root of another type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static CardBookIndexRecyclerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    MaterialCardView bookIndexCard = (MaterialCardView) rootView;

    int id;
    // For example, if tv_book_index_card_section_count is absent, the block breaks with id holding
    // that value, and the message reads "Missing required view with ID: " followed by that id's
    // package-qualified resource name.
    missingId: {
      id = R.id.tv_book_index_card_red;
      TextView tvBookIndexCardRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIndexCardRed == null) {
        break missingId;
      }

      id = R.id.tv_book_index_card_section_count;
      TextView tvBookIndexCardSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIndexCardSectionCount == null) {
        break missingId;
      }

      id = R.id.tv_book_index_card_section_name;
      TextView tvBookIndexCardSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIndexCardSectionName == null) {
        break missingId;
      }

      return new CardBookIndexRecyclerBinding((MaterialCardView) rootView, bookIndexCard,
          tvBookIndexCardRed, tvBookIndexCardSectionCount, tvBookIndexCardSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat keeps the fixed prefix followed by the name from getResourceName, so the message
    // always ends with the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
