/*
 * Holds typed references to the five required views of the fragment_collections_personal layout,
 * found once when the object is built. The two inflate overloads inflate that layout and defer to
 * bind, which checks every id and either returns a fully populated instance or throws naming the
 * first absent view. Every field is final and set once, so an instance never refers to a view tree
 * other than the root that getRoot returns.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentCollectionsPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveGoalsDetail;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final MultiAutoCompleteTextView tvGoalsDetailDontWant;

  @NonNull
  public final TextView tvGoalsDetailTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvGoalsDetailWant;

  private FragmentCollectionsPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveGoalsDetail, @NonNull Guideline guideline26,
      @NonNull MultiAutoCompleteTextView tvGoalsDetailDontWant,
      @NonNull TextView tvGoalsDetailTitle, @NonNull MultiAutoCompleteTextView tvGoalsDetailWant) {
    this.rootView = rootView;
    this.btnSaveGoalsDetail = btnSaveGoalsDetail;
    this.guideline26 = guideline26;
    this.tvGoalsDetailDontWant = tvGoalsDetailDontWant;
    this.tvGoalsDetailTitle = tvGoalsDetailTitle;
    this.tvGoalsDetailWant = tvGoalsDetailWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collections_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw five times.
    missingId: {
      id = R.id.btn_save_goals_detail;
      FloatingActionButton btnSaveGoalsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGoalsDetail == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.tv_goals_detail_dont_want;
      MultiAutoCompleteTextView tvGoalsDetailDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsDetailDontWant == null) {
        break missingId;
      }

      id = R.id.tv_goals_detail_title;
      TextView tvGoalsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_goals_detail_want;
      MultiAutoCompleteTextView tvGoalsDetailWant = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsDetailWant == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element is one; a different root
      // type throws ClassCastException here, after all five lookups succeeded.
      return new FragmentCollectionsPersonalBinding((ConstraintLayout) rootView, btnSaveGoalsDetail,
          guideline26, tvGoalsDetailDontWant, tvGoalsDetailTitle, tvGoalsDetailWant);
    }
    // For example, if btn_save_goals_detail is missing, the first lookup breaks and id still
    // equals R.id.btn_save_goals_detail, so the NullPointerException message names that id; the
    // other four are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
