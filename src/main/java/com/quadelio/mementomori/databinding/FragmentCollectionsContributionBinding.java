/*
 * Holds typed references to the views of the fragment_collections_contribution layout, a
 * ConstraintLayout root with a save FloatingActionButton, a Guideline, a title TextView and two
 * MultiAutoCompleteTextView fields. Both inflate methods feed the inflated root into bind, which
 * is also usable on its own. bind verifies every child by id before the private constructor runs,
 * so no instance ever holds a null view.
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

public final class FragmentCollectionsContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveContributionGoals;

  /**
   * A Guideline has no content, but bind still requires it. A layout without guideline23 cannot
   * produce this binding.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final MultiAutoCompleteTextView tvContributionGoalsDontWant;

  @NonNull
  public final TextView tvContributionGoalsTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvContributionGoalsWant;

  /**
   * Only bind calls this, after every lookup has succeeded. Adding a field means adding a
   * constructor parameter, a lookup in bind and a matching argument in bind's return.
   */
  private FragmentCollectionsContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveContributionGoals, @NonNull Guideline guideline23,
      @NonNull MultiAutoCompleteTextView tvContributionGoalsDontWant,
      @NonNull TextView tvContributionGoalsTitle,
      @NonNull MultiAutoCompleteTextView tvContributionGoalsWant) {
    this.rootView = rootView;
    this.btnSaveContributionGoals = btnSaveContributionGoals;
    this.guideline23 = guideline23;
    this.tvContributionGoalsDontWant = tvContributionGoalsDontWant;
    this.tvContributionGoalsTitle = tvContributionGoalsTitle;
    this.tvContributionGoalsWant = tvContributionGoalsWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The returned root is
   * detached and has no parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentCollectionsContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. With true, inflate would return the
    // parent, and bind would then search the parent's children instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_collections_contribution, parent, false);
    // Attaching with a null parent throws, so callers passing true must also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five ids in declaration order and breaks out on the first null. For example, if
   * only tv_contribution_goals_title is missing, the first three lookups succeed, the fourth
   * breaks, and the message names that id.
   */
  @NonNull
  public static FragmentCollectionsContributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_contribution_goals;
      FloatingActionButton btnSaveContributionGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContributionGoals == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.tv_contribution_goals_dont_want;
      MultiAutoCompleteTextView tvContributionGoalsDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionGoalsDontWant == null) {
        break missingId;
      }

      id = R.id.tv_contribution_goals_title;
      TextView tvContributionGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_contribution_goals_want;
      MultiAutoCompleteTextView tvContributionGoalsWant = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionGoalsWant == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCollectionsContributionBinding((ConstraintLayout) rootView,
          btnSaveContributionGoals, guideline23, tvContributionGoalsDontWant,
          tvContributionGoalsTitle, tvContributionGoalsWant);
    }
    // Runs only when a lookup broke out of the block, since the successful path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
