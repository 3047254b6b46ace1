/*
 * Holds typed references to the views of the fragment_collections_dream_list layout, whose root is
 * a CoordinatorLayout containing an app bar, a collapsing toolbar, a ConstraintLayout, an
 * ImageView, a RecyclerView, a Toolbar and a title TextView. Inflation goes through the inflate
 * overloads into bind, or straight into bind for an existing root. bind resolves the seven
 * children by id in a fixed order and throws on the first one absent, so a returned binding always
 * has all seven.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCollectionsDreamListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarGoals;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarGoals;

  @NonNull
  public final ConstraintLayout conslayGoals;

  @NonNull
  public final ImageView imageView15;

  /**
   * Bound only as a view reference. No adapter or layout manager is set here, so those are left to
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvGoals;

  @NonNull
  public final Toolbar toolbarGoals;

  @NonNull
  public final TextView tvGoalsTitle;

  /**
   * Private, and reached only from bind once every lookup has returned non-null. It stores the
   * references as given, without checks or copies.
   */
  private FragmentCollectionsDreamListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarGoals, @NonNull CollapsingToolbarLayout collapsingToolbarGoals,
      @NonNull ConstraintLayout conslayGoals, @NonNull ImageView imageView15,
      @NonNull RecyclerView rvGoals, @NonNull Toolbar toolbarGoals,
      @NonNull TextView tvGoalsTitle) {
    this.rootView = rootView;
    this.appbarGoals = appbarGoals;
    this.collapsingToolbarGoals = collapsingToolbarGoals;
    this.conslayGoals = conslayGoals;
    this.imageView15 = imageView15;
    this.rvGoals = rvGoals;
    this.toolbarGoals = toolbarGoals;
    this.tvGoalsTitle = tvGoalsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the returned root unattached.
   */
  @NonNull
  public static FragmentCollectionsDreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsDreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the CoordinatorLayout root. With true,
    // inflate would return the parent, and bind would look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.fragment_collections_dream_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id first, so after a break the id variable names the failing view. For
   * example, a layout lacking rv_goals passes the first four checks and fails on the fifth.
   */
  @NonNull
  public static FragmentCollectionsDreamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar_goals is checked first, so it is the id reported whenever it is missing, whatever
      // else is absent.
      id = R.id.appbar_goals;
      AppBarLayout appbarGoals = ViewBindings.findChildViewById(rootView, id);
      if (appbarGoals == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_goals;
      CollapsingToolbarLayout collapsingToolbarGoals = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarGoals == null) {
        break missingId;
      }

      id = R.id.conslay_goals;
      ConstraintLayout conslayGoals = ViewBindings.findChildViewById(rootView, id);
      if (conslayGoals == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.rv_goals;
      RecyclerView rvGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvGoals == null) {
        break missingId;
      }

      id = R.id.toolbar_goals;
      Toolbar toolbarGoals = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGoals == null) {
        break missingId;
      }

      id = R.id.tv_goals_title;
      TextView tvGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. A different root type throws ClassCastException here
      // even when all seven children exist.
      return new FragmentCollectionsDreamListBinding((CoordinatorLayout) rootView, appbarGoals,
          collapsingToolbarGoals, conslayGoals, imageView15, rvGoals, toolbarGoals, tvGoalsTitle);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.quadelio.mementomori:id/rv_goals in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
