/*
 * Holds typed references to the views of the fragment_collections_financial layout: a
 * ConstraintLayout root with a save FloatingActionButton, a Guideline, a title TextView and two
 * MultiAutoCompleteTextView fields. Every creation path ends in bind, which checks each of the
 * five ids beneath the root, throws on the first missing one, and otherwise hands them to the
 * private constructor.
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

public final class FragmentCollectionsFinancialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveFinancialGoals;

  /**
   * A Guideline draws nothing but is still a required lookup. bind throws if guideline25 is absent
   * from the layout.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final MultiAutoCompleteTextView tvFinancialGoalsDontWant;

  @NonNull
  public final TextView tvFinancialGoalsTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvFinancialGoalsWant;

  private FragmentCollectionsFinancialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveFinancialGoals, @NonNull Guideline guideline25,
      @NonNull MultiAutoCompleteTextView tvFinancialGoalsDontWant,
      @NonNull TextView tvFinancialGoalsTitle,
      @NonNull MultiAutoCompleteTextView tvFinancialGoalsWant) {
    this.rootView = rootView;
    this.btnSaveFinancialGoals = btnSaveFinancialGoals;
    this.guideline25 = guideline25;
    this.tvFinancialGoalsDontWant = tvFinancialGoalsDontWant;
    this.tvFinancialGoalsTitle = tvFinancialGoalsTitle;
    this.tvFinancialGoalsWant = tvFinancialGoalsWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The caller must attach the returned root.
   */
  @NonNull
  public static FragmentCollectionsFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching here would return the parent instead of the
    // root and break the lookups in bind.
    View root = inflater.inflate(R.layout.fragment_collections_financial, parent, false);
    // A true value with a null parent fails on addView, so a container is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_save_financial_goals, guideline25, tv_financial_goals_dont_want,
   * tv_financial_goals_title, tv_financial_goals_want. The first null stops the checks, so a
   * layout missing the last two reports only tv_financial_goals_dont_want.
   */
  @NonNull
  public static FragmentCollectionsFinancialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_financial_goals;
      FloatingActionButton btnSaveFinancialGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFinancialGoals == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.tv_financial_goals_dont_want;
      MultiAutoCompleteTextView tvFinancialGoalsDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialGoalsDontWant == null) {
        break missingId;
      }

      id = R.id.tv_financial_goals_title;
      TextView tvFinancialGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_financial_goals_want;
      MultiAutoCompleteTextView tvFinancialGoalsWant = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialGoalsWant == null) {
        break missingId;
      }

      // rootView is cast, not searched, and must be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException.
      return new FragmentCollectionsFinancialBinding((ConstraintLayout) rootView,
          btnSaveFinancialGoals, guideline25, tvFinancialGoalsDontWant, tvFinancialGoalsTitle,
          tvFinancialGoalsWant);
    }
    // id keeps the value of the lookup that failed. Its resource name is appended to the exception
    // message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
