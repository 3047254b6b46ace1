/*
 * Binds a thanks card: a MaterialCardView root holding a title, a subtitle and a text TextView.
 * inflate creates the tree and passes it to bind, which looks up the three text views by id,
 * subtitle first, then text, then title, and builds a binding with final fields. A missing view
 * makes bind throw a NullPointerException that carries the resource name of the first id it could
 * not find.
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

public final class CardCornerThanksCreditsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; the card at the root fills both fields.
   */
  @NonNull
  public final MaterialCardView cvCornerThanks;

  @NonNull
  public final TextView tvThanksCardSubtitle;

  @NonNull
  public final TextView tvThanksCardText;

  @NonNull
  public final TextView tvThanksCardTitle;

  private CardCornerThanksCreditsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCornerThanks, @NonNull TextView tvThanksCardSubtitle,
      @NonNull TextView tvThanksCardText, @NonNull TextView tvThanksCardTitle) {
    this.rootView = rootView;
    this.cvCornerThanks = cvCornerThanks;
    this.tvThanksCardSubtitle = tvThanksCardSubtitle;
    this.tvThanksCardText = tvThanksCardText;
    this.tvThanksCardTitle = tvThanksCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCornerThanksCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view goes to parent.addView.
   */
  @NonNull
  public static CardCornerThanksCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater only takes layout parameters from
    // parent.
    View root = inflater.inflate(R.layout.card_corner_thanks_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a MaterialCardView fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static CardCornerThanksCreditsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    MaterialCardView cvCornerThanks = (MaterialCardView) rootView;

    int id;
    // Example: with subtitle and text present but tv_thanks_card_title absent, id holds the title
    // id when the block breaks, and the message names tv_thanks_card_title.
    missingId: {
      id = R.id.tv_thanks_card_subtitle;
      TextView tvThanksCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_thanks_card_text;
      TextView tvThanksCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksCardText == null) {
        break missingId;
      }

      id = R.id.tv_thanks_card_title;
      TextView tvThanksCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksCardTitle == null) {
        break missingId;
      }

      return new CardCornerThanksCreditsBinding((MaterialCardView) rootView, cvCornerThanks,
          tvThanksCardSubtitle, tvThanksCardText, tvThanksCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the id's package-qualified name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
