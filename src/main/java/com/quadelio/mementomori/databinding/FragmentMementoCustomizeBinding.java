/*
 * Binds the fragment_memento_customize layout to typed view references. The inflate overloads
 * build the view tree and pass its root to bind, which looks up four required children by id in a
 * fixed order and wraps them with the ConstraintLayout root in an immutable holder. A missing
 * child ends bind with an exception, so no partly filled binding is ever returned.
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

public final class FragmentMementoCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnImgMementoCustomizeInfo;

  @NonNull
  public final RecyclerView rvMementoCustomizeTitleList;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView tvMementoCustomizeTitle;

  private FragmentMementoCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnImgMementoCustomizeInfo,
      @NonNull RecyclerView rvMementoCustomizeTitleList, @NonNull TextView textView171,
      @NonNull TextView tvMementoCustomizeTitle) {
    this.rootView = rootView;
    this.btnImgMementoCustomizeInfo = btnImgMementoCustomizeInfo;
    this.rvMementoCustomizeTitleList = rvMementoCustomizeTitleList;
    this.textView171 = textView171;
    this.tvMementoCustomizeTitle = tvMementoCustomizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMementoCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMementoCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build fitting layout params; attachment is done
    // separately below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_memento_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMementoCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_img_memento_customize_info;
      ImageButton btnImgMementoCustomizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnImgMementoCustomizeInfo == null) {
        break missingId;
      }

      id = R.id.rv_memento_customize_title_list;
      RecyclerView rvMementoCustomizeTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvMementoCustomizeTitleList == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.tv_memento_customize_title;
      TextView tvMementoCustomizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMementoCustomizeTitle == null) {
        break missingId;
      }

      // The cast means a root of another type fails here with ClassCastException even after every
      // child was found.
      return new FragmentMementoCustomizeBinding((ConstraintLayout) rootView,
          btnImgMementoCustomizeInfo, rvMementoCustomizeTitleList, textView171,
          tvMementoCustomizeTitle);
    }
    // Reached only by a break, so id still names the failed lookup: if the recycler view is
    // absent, id was last set to R.id.rv_memento_customize_title_list and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
