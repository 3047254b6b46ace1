/*
 * Maps the fragment_mirror_quote_reflection_list layout to typed fields: a CoordinatorLayout root
 * plus ten required views looked up by id, among them an AppBarLayout, a CollapsingToolbarLayout,
 * a Toolbar, two image buttons, an ImageView, a nested ConstraintLayout, a RecyclerView and two
 * TextViews. inflate builds the tree and delegates to bind, and bind alone decides whether a
 * binding can exist, checking the ten ids in turn and throwing on the first that is not found.
 * Callers that already hold an inflated root can call bind directly and get the same checks.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.quadelio.mementomori.R;

public final class FragmentMirrorQuoteReflectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarQuoteReflectionList;

  @NonNull
  public final ImageButton btnImgInfoQuoteReflection;

  @NonNull
  public final ImageButton btnImgSearchQuoteReflection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarQuoteReflectionList;

  /**
   * A ConstraintLayout resolved by id; the root of this binding is the CoordinatorLayout, not this
   * view.
   */
  @NonNull
  public final ConstraintLayout fragmentQuote;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView rvQuoteReflectionList;

  @NonNull
  public final Toolbar toolbarQuoteReflectionList;

  @NonNull
  public final TextView tvQuoteReflectionList;

  @NonNull
  public final TextView tvQuoteReflectionListEmpty;

  /**
   * Private; the only caller is bind, which supplies the root plus ten views that all passed their
   * null checks.
   */
  private FragmentMirrorQuoteReflectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarQuoteReflectionList,
      @NonNull ImageButton btnImgInfoQuoteReflection,
      @NonNull ImageButton btnImgSearchQuoteReflection,
      @NonNull CollapsingToolbarLayout collapsingToolbarQuoteReflectionList,
      @NonNull ConstraintLayout fragmentQuote, @NonNull ImageView imageView13,
      @NonNull RecyclerView rvQuoteReflectionList, @NonNull Toolbar toolbarQuoteReflectionList,
      @NonNull TextView tvQuoteReflectionList, @NonNull TextView tvQuoteReflectionListEmpty) {
    this.rootView = rootView;
    this.appbarQuoteReflectionList = appbarQuoteReflectionList;
    this.btnImgInfoQuoteReflection = btnImgInfoQuoteReflection;
    this.btnImgSearchQuoteReflection = btnImgSearchQuoteReflection;
    this.collapsingToolbarQuoteReflectionList = collapsingToolbarQuoteReflectionList;
    this.fragmentQuote = fragmentQuote;
    this.imageView13 = imageView13;
    this.rvQuoteReflectionList = rvQuoteReflectionList;
    this.toolbarQuoteReflectionList = toolbarQuoteReflectionList;
    this.tvQuoteReflectionList = tvQuoteReflectionList;
    this.tvQuoteReflectionListEmpty = tvQuoteReflectionListEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMirrorQuoteReflectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirrorQuoteReflectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects; with
    // a parent given, the inflater still derives the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_mirror_quote_reflection_list, parent, false);
    if (attachToParent) {
      // Attaches only after inflation finished, keeping the same root for bind whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorQuoteReflectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order, not layout order, so when several views are missing the
      // message names the alphabetically first of them, e.g. the app bar before the toolbar.
      id = R.id.appbar_quote_reflection_list;
      AppBarLayout appbarQuoteReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (appbarQuoteReflectionList == null) {
        break missingId;
      }

      id = R.id.btn_img_info_quote_reflection;
      ImageButton btnImgInfoQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (btnImgInfoQuoteReflection == null) {
        break missingId;
      }

      id = R.id.btn_img_search_quote_reflection;
      ImageButton btnImgSearchQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (btnImgSearchQuoteReflection == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_quote_reflection_list;
      CollapsingToolbarLayout collapsingToolbarQuoteReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarQuoteReflectionList == null) {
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

      id = R.id.rv_quote_reflection_list;
      RecyclerView rvQuoteReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuoteReflectionList == null) {
        break missingId;
      }

      id = R.id.toolbar_quote_reflection_list;
      Toolbar toolbarQuoteReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuoteReflectionList == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_list;
      TextView tvQuoteReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionList == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_list_empty;
      TextView tvQuoteReflectionListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionListEmpty == null) {
        break missingId;
      }

      // Reached once all ten lookups return non-null; the cast then demands a CoordinatorLayout
      // root, and any other root type throws ClassCastException.
      return new FragmentMirrorQuoteReflectionListBinding((CoordinatorLayout) rootView,
          appbarQuoteReflectionList, btnImgInfoQuoteReflection, btnImgSearchQuoteReflection,
          collapsingToolbarQuoteReflectionList, fragmentQuote, imageView13, rvQuoteReflectionList,
          toolbarQuoteReflectionList, tvQuoteReflectionList, tvQuoteReflectionListEmpty);
    }
    // id is still the value set just before the failing break: if only the empty-list text view is
    // missing, nine lookups pass, id ends as R.id.tv_quote_reflection_list_empty, and its full
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
