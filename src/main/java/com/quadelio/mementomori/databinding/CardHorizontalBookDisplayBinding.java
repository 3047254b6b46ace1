/*
 * Binds the card_horizontal_book_display layout to typed references for two ImageViews and a title
 * TextView; the root card also serves as the cardHorizontalBookListBook field. Callers either go
 * through one of the two inflate overloads, which both end in bind, or call bind directly on a
 * view that is already inflated. bind checks the children in a fixed order and throws on the first
 * id it cannot find. A returned binding therefore has every field non-null.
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

public final class CardHorizontalBookDisplayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is an alias of rootView set by a cast, with no child lookup, so it can never be the view
   * named in the missing-view exception.
   */
  @NonNull
  public final MaterialCardView cardHorizontalBookListBook;

  @NonNull
  public final ImageView ivBookHorizontalCardPerson;

  @NonNull
  public final ImageView ivBookMuseDisplayInfiniteLock;

  @NonNull
  public final TextView tvBookHorizontalCardBookTitle;

  private CardHorizontalBookDisplayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardHorizontalBookListBook,
      @NonNull ImageView ivBookHorizontalCardPerson,
      @NonNull ImageView ivBookMuseDisplayInfiniteLock,
      @NonNull TextView tvBookHorizontalCardBookTitle) {
    this.rootView = rootView;
    this.cardHorizontalBookListBook = cardHorizontalBookListBook;
    this.ivBookHorizontalCardPerson = ivBookHorizontalCardPerson;
    this.ivBookMuseDisplayInfiniteLock = ivBookMuseDisplayInfiniteLock;
    this.tvBookHorizontalCardBookTitle = tvBookHorizontalCardBookTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalBookDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalBookDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind needs to cast to MaterialCardView.
    View root = inflater.inflate(R.layout.card_horizontal_book_display, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and it dereferences parent, so that
      // combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalBookDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child id is checked.
      MaterialCardView cardHorizontalBookListBook = (MaterialCardView) rootView;

      id = R.id.iv_book_horizontal_card_person;
      ImageView ivBookHorizontalCardPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivBookHorizontalCardPerson == null) {
        break missingId;
      }

      id = R.id.iv_book_muse_display_infinite_lock;
      ImageView ivBookMuseDisplayInfiniteLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMuseDisplayInfiniteLock == null) {
        break missingId;
      }

      id = R.id.tv_book_horizontal_card_book_title;
      TextView tvBookHorizontalCardBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHorizontalCardBookTitle == null) {
        break missingId;
      }

      return new CardHorizontalBookDisplayBinding((MaterialCardView) rootView,
          cardHorizontalBookListBook, ivBookHorizontalCardPerson, ivBookMuseDisplayInfiniteLock,
          tvBookHorizontalCardBookTitle);
    }
    // id holds the last value assigned before the break. For example, if both image views are
    // present but the title is not, it holds R.id.tv_book_horizontal_card_book_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
