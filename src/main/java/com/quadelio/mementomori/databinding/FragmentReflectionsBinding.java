/*
 * Binds the reflections screen layout to typed references, so callers reach its app bar, toolbar,
 * buttons, list and text views without repeated lookups. Either inflate overload inflates
 * R.layout.fragment_reflections and passes the root to bind. bind looks up each required child by
 * id and throws at the first one that is absent; otherwise it builds the binding through the
 * private constructor. Every field is final and set once there, so a newly inflated view tree
 * needs a new binding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentReflectionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as CoordinatorLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarReflectionList;

  @NonNull
  public final ImageButton btnImgInfoReflection;

  @NonNull
  public final ImageButton btnImgSearchReflection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarReflectionList;

  @NonNull
  public final ConstraintLayout dialogReflectionList;

  @NonNull
  public final FloatingActionButton fabNewReflection;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView rvReflection;

  @NonNull
  public final Toolbar toolbarReflection;

  @NonNull
  public final TextView tvReflectionsListEmpty;

  @NonNull
  public final TextView tvReflectionsListTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private FragmentReflectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarReflectionList, @NonNull ImageButton btnImgInfoReflection,
      @NonNull ImageButton btnImgSearchReflection,
      @NonNull CollapsingToolbarLayout collapsingToolbarReflectionList,
      @NonNull ConstraintLayout dialogReflectionList,
      @NonNull FloatingActionButton fabNewReflection, @NonNull ImageView imageView15,
      @NonNull RecyclerView rvReflection, @NonNull Toolbar toolbarReflection,
      @NonNull TextView tvReflectionsListEmpty, @NonNull TextView tvReflectionsListTitle) {
    this.rootView = rootView;
    this.appbarReflectionList = appbarReflectionList;
    this.btnImgInfoReflection = btnImgInfoReflection;
    this.btnImgSearchReflection = btnImgSearchReflection;
    this.collapsingToolbarReflectionList = collapsingToolbarReflectionList;
    this.dialogReflectionList = dialogReflectionList;
    this.fabNewReflection = fabNewReflection;
    this.imageView15 = imageView15;
    this.rvReflection = rvReflection;
    this.toolbarReflection = toolbarReflection;
    this.tvReflectionsListEmpty = tvReflectionsListEmpty;
    this.tvReflectionsListTitle = tvReflectionsListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object that was passed to bind, so callers attach, detach or return
    // exactly this view.
    return rootView;
  }

  @NonNull
  public static FragmentReflectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is added nowhere; the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_reflections, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the first gap decides the message. For example, if both
      // rv_reflection and toolbar_reflection are absent, the exception names rv_reflection because
      // it is checked first.
      id = R.id.appbar_reflection_list;
      AppBarLayout appbarReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (appbarReflectionList == null) {
        break missingId;
      }

      id = R.id.btn_img_info_reflection;
      ImageButton btnImgInfoReflection = ViewBindings.findChildViewById(rootView, id);
      if (btnImgInfoReflection == null) {
        break missingId;
      }

      id = R.id.btn_img_search_reflection;
      ImageButton btnImgSearchReflection = ViewBindings.findChildViewById(rootView, id);
      if (btnImgSearchReflection == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_reflection_list;
      CollapsingToolbarLayout collapsingToolbarReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarReflectionList == null) {
        break missingId;
      }

      id = R.id.dialog_reflection_list;
      ConstraintLayout dialogReflectionList = ViewBindings.findChildViewById(rootView, id);
      if (dialogReflectionList == null) {
        break missingId;
      }

      id = R.id.fab_new_reflection;
      FloatingActionButton fabNewReflection = ViewBindings.findChildViewById(rootView, id);
      if (fabNewReflection == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.rv_reflection;
      RecyclerView rvReflection = ViewBindings.findChildViewById(rootView, id);
      if (rvReflection == null) {
        break missingId;
      }

      id = R.id.toolbar_reflection;
      Toolbar toolbarReflection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReflection == null) {
        break missingId;
      }

      id = R.id.tv_reflections_list_empty;
      TextView tvReflectionsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionsListEmpty == null) {
        break missingId;
      }

      id = R.id.tv_reflections_list_title;
      TextView tvReflectionsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionsListTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the root to be a
      // CoordinatorLayout and throws ClassCastException for any other root type.
      return new FragmentReflectionsBinding((CoordinatorLayout) rootView, appbarReflectionList,
          btnImgInfoReflection, btnImgSearchReflection, collapsingToolbarReflectionList,
          dialogReflectionList, fabNewReflection, imageView15, rvReflection, toolbarReflection,
          tvReflectionsListEmpty, tvReflectionsListTitle);
    }
    // id still holds the resource id whose lookup failed, so getResourceName turns it into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
