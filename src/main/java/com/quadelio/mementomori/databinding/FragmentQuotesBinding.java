/*
 * Binds the fragment_quotes layout to typed references for ten required child views and its
 * CoordinatorLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks each view up by id in a fixed order and calls the private constructor only when all
 * of them are found, so no field of a returned binding is null. A missing view ends binding with a
 * NullPointerException naming that view's resource, and the final fields keep each binding tied to
 * the view tree it was built from.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentQuotesBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarQuoteList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarQuoteList;

  @NonNull
  public final FloatingActionButton extFabShuffleQuotes;

  @NonNull
  public final ConstraintLayout fragmentQuote;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView rvQuotes;

  @NonNull
  public final SearchView svQuoteList;

  @NonNull
  public final Toolbar toolbarQuoteList;

  @NonNull
  public final TextView tvQuoteList;

  @NonNull
  public final TextView tvQuotesListEmpty;

  private FragmentQuotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarQuoteList,
      @NonNull CollapsingToolbarLayout collapsingToolbarQuoteList,
      @NonNull FloatingActionButton extFabShuffleQuotes,
      @NonNull ConstraintLayout fragmentQuote, @NonNull ImageView imageView13,
      @NonNull RecyclerView rvQuotes, @NonNull SearchView svQuoteList,
      @NonNull Toolbar toolbarQuoteList, @NonNull TextView tvQuoteList,
      @NonNull TextView tvQuotesListEmpty) {
    this.rootView = rootView;
    this.appbarQuoteList = appbarQuoteList;
    this.collapsingToolbarQuoteList = collapsingToolbarQuoteList;
    this.extFabShuffleQuotes = extFabShuffleQuotes;
    this.fragmentQuote = fragmentQuote;
    this.imageView13 = imageView13;
    this.rvQuotes = rvQuotes;
    this.svQuoteList = svQuoteList;
    this.toolbarQuoteList = toolbarQuoteList;
    this.tvQuoteList = tvQuoteList;
    this.tvQuotesListEmpty = tvQuotesListEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the inflated root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the inflated root rather than
    // parent, which is what bind needs; parent still supplies layout params, and attachment is
    // done by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so the first null result breaks out with id
    // still naming that view, and the constructor call at the end runs only after all ten lookups
    // succeed.
    missingId: {
      id = R.id.appbar_quote_list;
      AppBarLayout appbarQuoteList = ViewBindings.findChildViewById(rootView, id);
      if (appbarQuoteList == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_quote_list;
      CollapsingToolbarLayout collapsingToolbarQuoteList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarQuoteList == null) {
        break missingId;
      }

      id = R.id.ext_fab_shuffle_quotes;
      FloatingActionButton extFabShuffleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (extFabShuffleQuotes == null) {
        break missingId;
      }

      id = R.id.fragment_quote;
      ConstraintLayout fragmentQuote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuote == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.rv_quotes;
      RecyclerView rvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotes == null) {
        break missingId;
      }

      id = R.id.sv_quote_list;
      SearchView svQuoteList = ViewBindings.findChildViewById(rootView, id);
      if (svQuoteList == null) {
        break missingId;
      }

      id = R.id.toolbar_quote_list;
      Toolbar toolbarQuoteList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuoteList == null) {
        break missingId;
      }

      id = R.id.tv_quote_list;
      TextView tvQuoteList = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteList == null) {
        break missingId;
      }

      id = R.id.tv_quotes_list_empty;
      TextView tvQuotesListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesListEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even when every child is present.
      return new FragmentQuotesBinding((CoordinatorLayout) rootView, appbarQuoteList,
          collapsingToolbarQuoteList, extFabShuffleQuotes, fragmentQuote, imageView13, rvQuotes,
          svQuoteList, toolbarQuoteList, tvQuoteList, tvQuotesListEmpty);
    }
    // Maps the numeric id back to its resource name. For example, if only rv_quotes is missing, id
    // holds R.id.rv_quotes and the message ends in id/rv_quotes. With several missing, only the
    // first in check order is reported, such as appbar_quote_list ahead of rv_quotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
