/*
 * Wraps the card_quote_recycler layout as one object with a final field per view: a
 * MaterialCardView root holding a button, a ConstraintLayout and two text views. inflate creates
 * the layout and passes its root to bind. bind resolves the children by id and either returns a
 * complete binding or throws, naming the first id it did not find.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CardQuoteRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout conslayQuotecard;

  @NonNull
  public final MaterialCardView quotecard;

  @NonNull
  public final TextView tvQuotecardMind;

  @NonNull
  public final TextView tvQuotecardQuote;

  private CardQuoteRecyclerBinding(@NonNull MaterialCardView rootView, @NonNull Button button3,
      @NonNull ConstraintLayout conslayQuotecard, @NonNull MaterialCardView quotecard,
      @NonNull TextView tvQuotecardMind, @NonNull TextView tvQuotecardQuote) {
    this.rootView = rootView;
    this.button3 = button3;
    this.conslayQuotecard = conslayQuotecard;
    this.quotecard = quotecard;
    this.tvQuotecardMind = tvQuotecardMind;
    this.tvQuotecardQuote = tvQuotecardQuote;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardQuoteRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardQuoteRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflation itself never attaches; the addView below does that
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.card_quote_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardQuoteRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.conslay_quotecard;
      ConstraintLayout conslayQuotecard = ViewBindings.findChildViewById(rootView, id);
      if (conslayQuotecard == null) {
        break missingId;
      }

      // quotecard and rootView end up as the same card object; the cast throws ClassCastException
      // when the root is any other view type.
      MaterialCardView quotecard = (MaterialCardView) rootView;

      id = R.id.tv_quotecard_mind;
      TextView tvQuotecardMind = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotecardMind == null) {
        break missingId;
      }

      id = R.id.tv_quotecard_quote;
      TextView tvQuotecardQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotecardQuote == null) {
        break missingId;
      }

      return new CardQuoteRecyclerBinding((MaterialCardView) rootView, button3, conslayQuotecard,
          quotecard, tvQuotecardMind, tvQuotecardQuote);
    }
    // getResourceName turns the numeric id into its resource name for the message, e.g. the name
    // of button3 when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
