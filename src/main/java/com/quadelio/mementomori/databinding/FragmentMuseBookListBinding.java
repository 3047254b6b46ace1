package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * Class that helps bind views in Fragment Muse Book List.
 * This class was auto generated using the view binding feature of Android.
 */
public final class FragmentMuseBookListBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull private final CoordinatorLayout rootView;

  /** The view that manages the Toolbar for this fragment. */
  @NonNull public final AppBarLayout appbarBookList;

  /** Container view that manages the collapsing behaviour of the toolbar in this fragment. */
  @NonNull public final CollapsingToolbarLayout collapsingToolbarBookList;

  /** The constraint layout of the book list. */
  @NonNull public final ConstraintLayout conslayBookList;

  /** The card for the saved books. */
  @NonNull public final MaterialCardView cvMuseBookListSaved;

  /** The RecyclerView displaying the book list. */
  @NonNull public final RecyclerView rvBookList;

  /** The toolbar of the fragment. */
  @NonNull public final Toolbar toolbarBookList;

  /** The title of the book list. */
  @NonNull public final TextView tvBookListTitle;

  /**
   * Only bind calls this, once all seven lookups have succeeded, so no field is null.
   */
  private FragmentMuseBookListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarBookList,
      @NonNull CollapsingToolbarLayout collapsingToolbarBookList,
      @NonNull ConstraintLayout conslayBookList, @NonNull MaterialCardView cvMuseBookListSaved,
      @NonNull RecyclerView rvBookList, @NonNull Toolbar toolbarBookList,
      @NonNull TextView tvBookListTitle) {
    this.rootView = rootView;
    this.appbarBookList = appbarBookList;
    this.collapsingToolbarBookList = collapsingToolbarBookList;
    this.conslayBookList = conslayBookList;
    this.cvMuseBookListSaved = cvMuseBookListSaved;
    this.rvBookList = rvBookList;
    this.toolbarBookList = toolbarBookList;
    this.tvBookListTitle = tvBookListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes yield no layout parameters. The caller supplies
   * them when adding the root.
   */
  @NonNull
  public static FragmentMuseBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuseBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached by hand so that the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_muse_book_list, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuseBookListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // A break lands on the throw with id still set to the first lookup that returned null. Later
    // views are not checked.
    missingId: {
      id = R.id.appbar_book_list;
      AppBarLayout appbarBookList = ViewBindings.findChildViewById(rootView, id);
      if (appbarBookList == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_book_list;
      CollapsingToolbarLayout collapsingToolbarBookList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarBookList == null) {
        break missingId;
      }

      id = R.id.conslay_book_list;
      ConstraintLayout conslayBookList = ViewBindings.findChildViewById(rootView, id);
      if (conslayBookList == null) {
        break missingId;
      }

      id = R.id.cv_muse_book_list_saved;
      MaterialCardView cvMuseBookListSaved = ViewBindings.findChildViewById(rootView, id);
      if (cvMuseBookListSaved == null) {
        break missingId;
      }

      id = R.id.rv_book_list;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.toolbar_book_list;
      Toolbar toolbarBookList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookList == null) {
        break missingId;
      }

      id = R.id.tv_book_list_title;
      TextView tvBookListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookListTitle == null) {
        break missingId;
      }

      // A root other than a CoordinatorLayout throws a ClassCastException here, after all lookups
      // pass.
      return new FragmentMuseBookListBinding((CoordinatorLayout) rootView, appbarBookList,
          collapsingToolbarBookList, conslayBookList, cvMuseBookListSaved, rvBookList,
          toolbarBookList, tvBookListTitle);
    }
    // id holds the failing lookup, so the message names that view's resource, such as one ending
    // in id/rv_book_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
