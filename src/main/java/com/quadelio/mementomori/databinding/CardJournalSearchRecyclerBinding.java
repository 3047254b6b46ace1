/*
 * Exposes the card_journal_search_recycler layout as typed fields: the card root, a divider View,
 * a like ImageView and five TextViews for the date, detail type, details, title and year. inflate
 * builds the view tree and delegates to bind, and bind can also be called on its own with an
 * existing root. bind finds every child once, so holders of the binding read fields instead of
 * repeating id lookups. If any child is absent, bind throws NullPointerException naming the first
 * missing id, and no binding is created.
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

public final class CardJournalSearchRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, so it never triggers
   * the missing-view path.
   */
  @NonNull
  public final MaterialCardView cvJournalSearch;

  /**
   * Typed as plain View, so bind accepts any view class under this id. The more specific fields
   * would throw ClassCastException for a mismatched class.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivJournalSearchCardLike;

  @NonNull
  public final TextView tvJournalSearchCardDate;

  @NonNull
  public final TextView tvJournalSearchCardDetailType;

  @NonNull
  public final TextView tvJournalSearchCardDetails;

  @NonNull
  public final TextView tvJournalSearchCardTitle;

  @NonNull
  public final TextView tvJournalSearchCardYear;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private CardJournalSearchRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvJournalSearch, @NonNull View divider4,
      @NonNull ImageView ivJournalSearchCardLike, @NonNull TextView tvJournalSearchCardDate,
      @NonNull TextView tvJournalSearchCardDetailType, @NonNull TextView tvJournalSearchCardDetails,
      @NonNull TextView tvJournalSearchCardTitle, @NonNull TextView tvJournalSearchCardYear) {
    this.rootView = rootView;
    this.cvJournalSearch = cvJournalSearch;
    this.divider4 = divider4;
    this.ivJournalSearchCardLike = ivJournalSearchCardLike;
    this.tvJournalSearchCardDate = tvJournalSearchCardDate;
    this.tvJournalSearchCardDetailType = tvJournalSearchCardDetailType;
    this.tvJournalSearchCardDetails = tvJournalSearchCardDetails;
    this.tvJournalSearchCardTitle = tvJournalSearchCardTitle;
    this.tvJournalSearchCardYear = tvJournalSearchCardYear;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJournalSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and false, so the result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJournalSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the card root itself rather than the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.card_journal_search_recycler, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true; parent is dereferenced, so it must be
      // non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJournalSearchRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException first.
      MaterialCardView cvJournalSearch = (MaterialCardView) rootView;

      // Lookups run in order: the divider, the like icon, then the five text views, and the first
      // null ends the block. For example, if the title and the year are both absent, the title id
      // is the one left in id and named in the exception.
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_journal_search_card_like;
      ImageView ivJournalSearchCardLike = ViewBindings.findChildViewById(rootView, id);
      if (ivJournalSearchCardLike == null) {
        break missingId;
      }

      id = R.id.tv_journal_search_card_date;
      TextView tvJournalSearchCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalSearchCardDate == null) {
        break missingId;
      }

      id = R.id.tv_journal_search_card_detail_type;
      TextView tvJournalSearchCardDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalSearchCardDetailType == null) {
        break missingId;
      }

      id = R.id.tv_journal_search_card_details;
      TextView tvJournalSearchCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalSearchCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_journal_search_card_title;
      TextView tvJournalSearchCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalSearchCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_journal_search_card_year;
      TextView tvJournalSearchCardYear = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalSearchCardYear == null) {
        break missingId;
      }

      // The root appears twice, as rootView behind getRoot() and as cvJournalSearch.
      return new CardJournalSearchRecyclerBinding((MaterialCardView) rootView, cvJournalSearch,
          divider4, ivJournalSearchCardLike, tvJournalSearchCardDate,
          tvJournalSearchCardDetailType, tvJournalSearchCardDetails, tvJournalSearchCardTitle,
          tvJournalSearchCardYear);
    }
    // getResourceName turns the remaining id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
