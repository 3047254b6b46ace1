/*
 * Binds a book list card: a MaterialCardView root with two ImageViews and two TextViews. inflate
 * creates the view tree, and bind looks up the four children by id, in the order the fields are
 * declared, then builds the binding with final fields. If a lookup fails, the later ones are
 * skipped and a NullPointerException names the id that was not found. Once constructed, the fields
 * hold the same views for the binding's whole life.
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

public final class CardBooksListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself and is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardBookListBook;

  @NonNull
  public final ImageView ivBookCardPerson;

  @NonNull
  public final ImageView ivBookListCardInfiniteLock;

  @NonNull
  public final TextView tvBookCardBookAuthor;

  @NonNull
  public final TextView tvBookCardBookTitle;

  private CardBooksListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardBookListBook, @NonNull ImageView ivBookCardPerson,
      @NonNull ImageView ivBookListCardInfiniteLock, @NonNull TextView tvBookCardBookAuthor,
      @NonNull TextView tvBookCardBookTitle) {
    this.rootView = rootView;
    this.cardBookListBook = cardBookListBook;
    this.ivBookCardPerson = ivBookCardPerson;
    this.ivBookListCardInfiniteLock = ivBookListCardInfiniteLock;
    this.tvBookCardBookAuthor = tvBookCardBookAuthor;
    this.tvBookCardBookTitle = tvBookCardBookTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBooksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is passed to
   * parent.addView.
   */
  @NonNull
  public static CardBooksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only path that attaches the view.
    View root = inflater.inflate(R.layout.card_books_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to MaterialCardView before any child lookup, so a wrong root type fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static CardBooksListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    MaterialCardView cardBookListBook = (MaterialCardView) rootView;

    int id;
    // Breaking out with id already set means the code after the block knows which lookup failed.
    // If both image views exist but tv_book_card_book_author does not, the message names
    // tv_book_card_book_author and the title lookup never runs.
    missingId: {
      id = R.id.iv_book_card_person;
      ImageView ivBookCardPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCardPerson == null) {
        break missingId;
      }

      id = R.id.iv_book_list_card_infinite_lock;
      ImageView ivBookListCardInfiniteLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBookListCardInfiniteLock == null) {
        break missingId;
      }

      id = R.id.tv_book_card_book_author;
      TextView tvBookCardBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCardBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_card_book_title;
      TextView tvBookCardBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCardBookTitle == null) {
        break missingId;
      }

      return new CardBooksListBinding((MaterialCardView) rootView, cardBookListBook,
          ivBookCardPerson, ivBookListCardInfiniteLock, tvBookCardBookAuthor, tvBookCardBookTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
