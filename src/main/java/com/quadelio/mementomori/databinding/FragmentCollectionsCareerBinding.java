/*
 * Holds typed references to the five child views of the fragment_collections_career layout, whose
 * root is a ConstraintLayout: a FloatingActionButton, a Guideline, a TextView and two
 * MultiAutoCompleteTextView fields. Both inflate methods inflate that layout and end in bind. bind
 * finds each child by id, throws on the first one missing, and otherwise builds the binding
 * through the private constructor.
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

public final class FragmentCollectionsCareerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveCareerGoals;

  /**
   * A Guideline draws nothing, yet it is bound like the other views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final MultiAutoCompleteTextView tvCareerGoalsDontWant;

  @NonNull
  public final TextView tvCareerGoalsTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvCareerGoalsWant;

  private FragmentCollectionsCareerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveCareerGoals, @NonNull Guideline guideline22,
      @NonNull MultiAutoCompleteTextView tvCareerGoalsDontWant,
      @NonNull TextView tvCareerGoalsTitle,
      @NonNull MultiAutoCompleteTextView tvCareerGoalsWant) {
    this.rootView = rootView;
    this.btnSaveCareerGoals = btnSaveCareerGoals;
    this.guideline22 = guideline22;
    this.tvCareerGoalsDontWant = tvCareerGoalsDontWant;
    this.tvCareerGoalsTitle = tvCareerGoalsTitle;
    this.tvCareerGoalsWant = tvCareerGoalsWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attaching is left to the next
    // step, so the value passed to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_collections_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_save_career_goals, guideline22, tv_career_goals_dont_want,
   * tv_career_goals_title, tv_career_goals_want. If the first two are both absent, the exception
   * names only btn_save_career_goals.
   */
  @NonNull
  public static FragmentCollectionsCareerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_career_goals;
      FloatingActionButton btnSaveCareerGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCareerGoals == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.tv_career_goals_dont_want;
      MultiAutoCompleteTextView tvCareerGoalsDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerGoalsDontWant == null) {
        break missingId;
      }

      id = R.id.tv_career_goals_title;
      TextView tvCareerGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_career_goals_want;
      MultiAutoCompleteTextView tvCareerGoalsWant = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerGoalsWant == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new FragmentCollectionsCareerBinding((ConstraintLayout) rootView, btnSaveCareerGoals,
          guideline22, tvCareerGoalsDontWant, tvCareerGoalsTitle, tvCareerGoalsWant);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a name such as com.quadelio.mementomori:id/guideline22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
