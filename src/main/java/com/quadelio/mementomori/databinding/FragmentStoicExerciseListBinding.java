/*
 * Holds typed references to the views of the fragment_stoic_exercise_list layout, whose root is a
 * MotionLayout holding an app bar, a collapsing toolbar, a header, a scroll container, a list and
 * a filter button. Callers either inflate the layout through an inflate overload or pass an
 * existing tree to bind; both paths end in bind. bind resolves twelve child IDs in a fixed order
 * and builds the holder only when every one is present. The fields are final and assigned once in
 * the private constructor, so a live instance always has all twelve children.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentStoicExerciseListBinding implements ViewBinding {
  /**
   * Root of the tree, typed as MotionLayout because bind casts the view it is given; binding a
   * tree with a different root type throws ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppBarLayout appbarStoicExerciseList;

  @NonNull
  public final ExtendedFloatingActionButton btnExtFabStoicExerciseListFilter;

  @NonNull
  public final ImageButton btnImgStoicExerciseListInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarStoicExerciseList;

  @NonNull
  public final ConstraintLayout conslayStoicExerciseListHeader;

  /**
   * A plain View, because the lookup in bind asks for no narrower type, so only the base View API
   * is available through this field.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final NestedScrollView nestscrlStoicExerciseList;

  @NonNull
  public final RecyclerView rvStoicExerciseList;

  @NonNull
  public final Toolbar toolbarStoicExerciseList;

  @NonNull
  public final TextView tvStoicExerciseListTitle;

  @NonNull
  public final TextView tvStoicExerciseListTitle2;

  private FragmentStoicExerciseListBinding(@NonNull MotionLayout rootView,
      @NonNull AppBarLayout appbarStoicExerciseList,
      @NonNull ExtendedFloatingActionButton btnExtFabStoicExerciseListFilter,
      @NonNull ImageButton btnImgStoicExerciseListInfo,
      @NonNull CollapsingToolbarLayout collapsingToolbarStoicExerciseList,
      @NonNull ConstraintLayout conslayStoicExerciseListHeader, @NonNull View divider2,
      @NonNull ImageView imageView6, @NonNull NestedScrollView nestscrlStoicExerciseList,
      @NonNull RecyclerView rvStoicExerciseList, @NonNull Toolbar toolbarStoicExerciseList,
      @NonNull TextView tvStoicExerciseListTitle, @NonNull TextView tvStoicExerciseListTitle2) {
    this.rootView = rootView;
    this.appbarStoicExerciseList = appbarStoicExerciseList;
    this.btnExtFabStoicExerciseListFilter = btnExtFabStoicExerciseListFilter;
    this.btnImgStoicExerciseListInfo = btnImgStoicExerciseListInfo;
    this.collapsingToolbarStoicExerciseList = collapsingToolbarStoicExerciseList;
    this.conslayStoicExerciseListHeader = conslayStoicExerciseListHeader;
    this.divider2 = divider2;
    this.imageView6 = imageView6;
    this.nestscrlStoicExerciseList = nestscrlStoicExerciseList;
    this.rvStoicExerciseList = rvStoicExerciseList;
    this.toolbarStoicExerciseList = toolbarStoicExerciseList;
    this.tvStoicExerciseListTitle = tvStoicExerciseListTitle;
    this.tvStoicExerciseListTitle2 = tvStoicExerciseListTitle2;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoicExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned tree is detached and its root
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoicExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is set. The view is added by hand below, so
    // that bind gets the layout root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_stoic_exercise_list, parent, false);
    // With attachToParent true the parent must be a real container, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoicExerciseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup: break leaves id set to the ID
    // that was missing. For example, if divider2 is absent, the first five lookups succeed, id
    // becomes R.id.divider2, the sixth check breaks out, and the message names divider2.
    missingId: {
      id = R.id.appbar_stoic_exercise_list;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches; each lookup below is followed by that null test.
      AppBarLayout appbarStoicExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (appbarStoicExerciseList == null) {
        break missingId;
      }

      id = R.id.btn_ext_fab_stoic_exercise_list_filter;
      ExtendedFloatingActionButton btnExtFabStoicExerciseListFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnExtFabStoicExerciseListFilter == null) {
        break missingId;
      }

      id = R.id.btn_img_stoic_exercise_list_info;
      ImageButton btnImgStoicExerciseListInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnImgStoicExerciseListInfo == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_stoic_exercise_list;
      CollapsingToolbarLayout collapsingToolbarStoicExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarStoicExerciseList == null) {
        break missingId;
      }

      id = R.id.conslay_stoic_exercise_list_header;
      ConstraintLayout conslayStoicExerciseListHeader = ViewBindings.findChildViewById(rootView, id);
      if (conslayStoicExerciseListHeader == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.nestscrl_stoic_exercise_list;
      NestedScrollView nestscrlStoicExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (nestscrlStoicExerciseList == null) {
        break missingId;
      }

      id = R.id.rv_stoic_exercise_list;
      RecyclerView rvStoicExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoicExerciseList == null) {
        break missingId;
      }

      id = R.id.toolbar_stoic_exercise_list;
      Toolbar toolbarStoicExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStoicExerciseList == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_list_title;
      TextView tvStoicExerciseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseListTitle == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_list_title2;
      TextView tvStoicExerciseListTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseListTitle2 == null) {
        break missingId;
      }

      // All twelve children were found, so the cast on rootView is the only step left that can
      // fail.
      return new FragmentStoicExerciseListBinding((MotionLayout) rootView, appbarStoicExerciseList,
          btnExtFabStoicExerciseListFilter, btnImgStoicExerciseListInfo,
          collapsingToolbarStoicExerciseList, conslayStoicExerciseListHeader, divider2, imageView6,
          nestscrlStoicExerciseList, rvStoicExerciseList, toolbarStoicExerciseList,
          tvStoicExerciseListTitle, tvStoicExerciseListTitle2);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message ends
    // in something like :id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown when the view tree does not match this layout,
    // for instance when bind is handed a view inflated from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
