/*
 * Binds a menu row card: a MaterialCardView root holding left and right ImageViews and a title
 * TextView. inflate creates the tree and hands it to bind, which finds the three children by id,
 * in a fixed order, and builds a binding with final fields. When any child is absent, bind throws
 * a NullPointerException that names the first missing id, so a layout change that drops one of
 * them fails as soon as a row is bound.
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

public final class CardBottomMenuListRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills both from the card at the root.
   */
  @NonNull
  public final MaterialCardView cvBottomMenuList;

  @NonNull
  public final ImageView ivBottomMenuListCardLeft;

  @NonNull
  public final ImageView ivBottomMenuListCardRight;

  @NonNull
  public final TextView tvBottomMenuListCardTitle;

  private CardBottomMenuListRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBottomMenuList, @NonNull ImageView ivBottomMenuListCardLeft,
      @NonNull ImageView ivBottomMenuListCardRight, @NonNull TextView tvBottomMenuListCardTitle) {
    this.rootView = rootView;
    this.cvBottomMenuList = cvBottomMenuList;
    this.ivBottomMenuListCardLeft = ivBottomMenuListCardLeft;
    this.ivBottomMenuListCardRight = ivBottomMenuListCardRight;
    this.tvBottomMenuListCardTitle = tvBottomMenuListCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBottomMenuListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; true adds the view through parent.addView.
   */
  @NonNull
  public static CardBottomMenuListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply while the view stays detached;
    // attachment is left to the addView step.
    View root = inflater.inflate(R.layout.card_bottom_menu_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root comes first, so a root that is not a MaterialCardView fails with
   * ClassCastException before any lookup.
   */
  @NonNull
  public static CardBottomMenuListRecyclerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    MaterialCardView cvBottomMenuList = (MaterialCardView) rootView;

    int id;
    // Lookups go left image, right image, then title. If the left image is missing, id keeps its
    // value and the right image and title are never searched.
    missingId: {
      id = R.id.iv_bottom_menu_list_card_left;
      ImageView ivBottomMenuListCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuListCardLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_list_card_right;
      ImageView ivBottomMenuListCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuListCardRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_list_card_title;
      TextView tvBottomMenuListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuListCardTitle == null) {
        break missingId;
      }

      return new CardBottomMenuListRecyclerBinding((MaterialCardView) rootView, cvBottomMenuList,
          ivBottomMenuListCardLeft, ivBottomMenuListCardRight, tvBottomMenuListCardTitle);
    }
    // The error text is the fixed prefix plus the failing id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
