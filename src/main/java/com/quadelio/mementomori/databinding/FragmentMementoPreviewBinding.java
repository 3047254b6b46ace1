/*
 * Gives typed access to the seven required views of the fragment_memento_preview layout (two
 * extended floating action buttons, a plain View and four TextViews) held under a ConstraintLayout
 * root. Both inflate overloads funnel into bind, which resolves the children one by one in
 * declaration order and only then calls the private constructor, so every field of a returned
 * binding is non-null. A layout lacking any of these ids makes bind throw, naming the first absent
 * id.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentMementoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnExtFabMementoPreviewNew;

  @NonNull
  public final ExtendedFloatingActionButton btnExtFabMementoPreviewSee;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView tvMementoPreviewDetail;

  @NonNull
  public final TextView tvMementoPreviewTitle;

  @NonNull
  public final TextView tvMementoPreviewType1;

  @NonNull
  public final TextView tvMementoPreviewType2;

  /**
   * Private so that instances come only from bind, after each argument passed its null check.
   */
  private FragmentMementoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnExtFabMementoPreviewNew,
      @NonNull ExtendedFloatingActionButton btnExtFabMementoPreviewSee, @NonNull View divider3,
      @NonNull TextView tvMementoPreviewDetail, @NonNull TextView tvMementoPreviewTitle,
      @NonNull TextView tvMementoPreviewType1, @NonNull TextView tvMementoPreviewType2) {
    this.rootView = rootView;
    this.btnExtFabMementoPreviewNew = btnExtFabMementoPreviewNew;
    this.btnExtFabMementoPreviewSee = btnExtFabMementoPreviewSee;
    this.divider3 = divider3;
    this.tvMementoPreviewDetail = tvMementoPreviewDetail;
    this.tvMementoPreviewTitle = tvMementoPreviewTitle;
    this.tvMementoPreviewType1 = tvMementoPreviewType1;
    this.tvMementoPreviewType2 = tvMementoPreviewType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMementoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMementoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_memento_preview, parent, false);
    // Adding the root by hand instead of letting the inflater attach it keeps the inflated layout
    // root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMementoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ext_fab_memento_preview_new;
      ExtendedFloatingActionButton btnExtFabMementoPreviewNew = ViewBindings.findChildViewById(rootView, id);
      if (btnExtFabMementoPreviewNew == null) {
        break missingId;
      }

      id = R.id.btn_ext_fab_memento_preview_see;
      ExtendedFloatingActionButton btnExtFabMementoPreviewSee = ViewBindings.findChildViewById(rootView, id);
      if (btnExtFabMementoPreviewSee == null) {
        break missingId;
      }

      id = R.id.divider3;
      // Looked up as a plain View, so any view class carrying this id satisfies the check.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.tv_memento_preview_detail;
      TextView tvMementoPreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoPreviewDetail == null) {
        break missingId;
      }

      id = R.id.tv_memento_preview_title;
      TextView tvMementoPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_memento_preview_type_1;
      TextView tvMementoPreviewType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoPreviewType1 == null) {
        break missingId;
      }

      id = R.id.tv_memento_preview_type_2;
      TextView tvMementoPreviewType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoPreviewType2 == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the bound root itself to be a
      // ConstraintLayout.
      return new FragmentMementoPreviewBinding((ConstraintLayout) rootView,
          btnExtFabMementoPreviewNew, btnExtFabMementoPreviewSee, divider3, tvMementoPreviewDetail,
          tvMementoPreviewTitle, tvMementoPreviewType1, tvMementoPreviewType2);
    }
    // Only a break gets here, so id holds the first id not found; when the see button is absent,
    // for instance, the new button was already found and id was last set to
    // R.id.btn_ext_fab_memento_preview_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
