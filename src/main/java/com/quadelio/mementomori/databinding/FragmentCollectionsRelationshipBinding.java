/*
 * Provides direct, typed access to the views of the fragment_collections_relationship layout
 * without callers doing their own id lookups. inflate turns the layout into a view tree and passes
 * the root to bind, which can also be given a tree created elsewhere. bind requires all five
 * children to exist and resolves them in sequence. It builds the instance around the
 * ConstraintLayout root only after the last lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentCollectionsRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveRelationshipGoals;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final MultiAutoCompleteTextView tvRelationshipGoalsDontWant;

  @NonNull
  public final TextView tvRelationshipGoalsTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvRelationshipGoalsWant;

  /**
   * Only reachable from bind, so every argument has already been checked non-null before these
   * fields are assigned.
   */
  private FragmentCollectionsRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveRelationshipGoals, @NonNull Guideline guideline21,
      @NonNull MultiAutoCompleteTextView tvRelationshipGoalsDontWant,
      @NonNull TextView tvRelationshipGoalsTitle,
      @NonNull MultiAutoCompleteTextView tvRelationshipGoalsWant) {
    this.rootView = rootView;
    this.btnSaveRelationshipGoals = btnSaveRelationshipGoals;
    this.guideline21 = guideline21;
    this.tvRelationshipGoalsDontWant = tvRelationshipGoalsDontWant;
    this.tvRelationshipGoalsTitle = tvRelationshipGoalsTitle;
    this.tvRelationshipGoalsWant = tvRelationshipGoalsWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it. Attaching
    // happens in the next step, so the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.fragment_collections_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsRelationshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save_relationship_goals;
      FloatingActionButton btnSaveRelationshipGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRelationshipGoals == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout positioning helper, but it is still a required child
      // here: if it is absent, bind throws just as it does for the visible views.
      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.tv_relationship_goals_dont_want;
      MultiAutoCompleteTextView tvRelationshipGoalsDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipGoalsDontWant == null) {
        break missingId;
      }

      id = R.id.tv_relationship_goals_title;
      TextView tvRelationshipGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_relationship_goals_want;
      MultiAutoCompleteTextView tvRelationshipGoalsWant = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipGoalsWant == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast still fails with ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentCollectionsRelationshipBinding((ConstraintLayout) rootView,
          btnSaveRelationshipGoals, guideline21, tvRelationshipGoalsDontWant, tvRelationshipGoalsTitle,
          tvRelationshipGoalsWant);
    }
    // For example, with tv_relationship_goals_want absent, all earlier lookups pass and id is left
    // at R.id.tv_relationship_goals_want, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
