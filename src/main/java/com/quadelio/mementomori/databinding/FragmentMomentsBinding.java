/*
 * Binds the fragment_moments layout: a ConstraintLayout root with a required image button,
 * RecyclerView and two TextViews. inflate produces the root and passes it to bind, which resolves
 * those four children by id in field order and throws on the first one missing, so a returned
 * binding never holds a null view.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnImgMomentsToolbarThemeBtn;

  @NonNull
  public final RecyclerView rvMomentsList;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final TextView tvMementoCustomizeTitle2;

  /**
   * Private; bind calls it only after all four lookups returned non-null views.
   */
  private FragmentMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnImgMomentsToolbarThemeBtn, @NonNull RecyclerView rvMomentsList,
      @NonNull TextView textView194, @NonNull TextView tvMementoCustomizeTitle2) {
    this.rootView = rootView;
    this.btnImgMomentsToolbarThemeBtn = btnImgMomentsToolbarThemeBtn;
    this.rvMomentsList = rvMomentsList;
    this.textView194 = textView194;
    this.tvMementoCustomizeTitle2 = tvMementoCustomizeTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is what reaches bind;
    // the parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_moments, parent, false);
    if (attachToParent) {
      // Attached by hand when asked, after inflation, so the returned binding is the same either
      // way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_img_moments_toolbar_theme_btn;
      ImageButton btnImgMomentsToolbarThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnImgMomentsToolbarThemeBtn == null) {
        break missingId;
      }

      id = R.id.rv_moments_list;
      RecyclerView rvMomentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMomentsList == null) {
        break missingId;
      }

      id = R.id.textView194;
      TextView textView194 = ViewBindings.findChildViewById(rootView, id);
      if (textView194 == null) {
        break missingId;
      }

      id = R.id.tv_memento_customize_title2;
      TextView tvMementoCustomizeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoCustomizeTitle2 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type fails the cast even though
      // every child was found.
      return new FragmentMomentsBinding((ConstraintLayout) rootView, btnImgMomentsToolbarThemeBtn,
          rvMomentsList, textView194, tvMementoCustomizeTitle2);
    }
    // The last assignment to id before the break marks the missing view; for instance, if only
    // textView194 is absent, id holds R.id.textView194 and its resource name is thrown in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
