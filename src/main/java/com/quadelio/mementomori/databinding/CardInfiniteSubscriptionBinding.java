/*
 * Maps the card_infinite_subscription layout to typed fields: the card root, a ConstraintLayout
 * container and five TextViews that show product text. inflate creates the view tree without
 * letting the inflater attach it, optionally adds it to the parent, and passes it to bind. bind
 * validates all six child ids in a fixed order before calling the private constructor. Callers
 * that hold only the root view can call bind themselves.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

public final class CardInfiniteSubscriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bind expects the view with id linearLayout12 to be a ConstraintLayout. The generic result of
   * findChildViewById is cast at assignment, so a view of another class there fails with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  /**
   * This is the same object as rootView and getRoot(), set by a cast rather than by lookup.
   */
  @NonNull
  public final MaterialCardView subscriptionCard;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvProductBestValue;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private CardInfiniteSubscriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout linearLayout12, @NonNull MaterialCardView subscriptionCard,
      @NonNull TextView textView36, @NonNull TextView tvProductBestValue,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.subscriptionCard = subscriptionCard;
    this.textView36 = textView36;
    this.tvProductBestValue = tvProductBestValue;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfiniteSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfiniteSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_infinite_subscription, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true; parent is dereferenced here, so that case
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfiniteSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is checked before the root is cast, whereas all five text views are looked
      // up after the cast.
      id = R.id.linearLayout12;
      ConstraintLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      MaterialCardView subscriptionCard = (MaterialCardView) rootView;

      // The text views are looked up in this order. For example, if tv_product_name and
      // tv_product_price are both missing, id holds the name id at the break, and only that id
      // appears in the message.
      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tv_product_best_value;
      TextView tvProductBestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBestValue == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView behind getRoot(), and once as the
      // public subscriptionCard field.
      return new CardInfiniteSubscriptionBinding((MaterialCardView) rootView, linearLayout12,
          subscriptionCard, textView36, tvProductBestValue, tvProductDescription, tvProductName,
          tvProductPrice);
    }
    // getResourceName converts the integer id of the first missing view into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
