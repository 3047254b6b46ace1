/*
 * Gathers the views of the fragment_collections_health layout into one object whose public final
 * fields hold them, so callers look each view up once. inflate builds the view tree from the
 * layout and hands its root to bind, and bind can also be called on a tree that already exists.
 * bind searches for the five required children by id in a fixed order. It constructs the object
 * only when all are found; otherwise it throws and no object is made. getRoot returns the
 * ConstraintLayout that bind received.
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

public final class FragmentCollectionsHealthBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveHealthGoals;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final MultiAutoCompleteTextView tvHealthGoalsDontWant;

  @NonNull
  public final TextView tvHealthGoalsTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvHealthGoalsWant;

  private FragmentCollectionsHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveHealthGoals, @NonNull Guideline guideline27,
      @NonNull MultiAutoCompleteTextView tvHealthGoalsDontWant, @NonNull TextView tvHealthGoalsTitle,
      @NonNull MultiAutoCompleteTextView tvHealthGoalsWant) {
    this.rootView = rootView;
    this.btnSaveHealthGoals = btnSaveHealthGoals;
    this.guideline27 = guideline27;
    this.tvHealthGoalsDontWant = tvHealthGoalsDontWant;
    this.tvHealthGoalsTitle = tvHealthGoalsTitle;
    this.tvHealthGoalsWant = tvHealthGoalsWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and parent is still used to build the root's layout params. Attaching is done by
    // hand below, so attachToParent true with a null parent ends in addView being called on null.
    View root = inflater.inflate(R.layout.fragment_collections_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save_health_goals;
      FloatingActionButton btnSaveHealthGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveHealthGoals == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.tv_health_goals_dont_want;
      MultiAutoCompleteTextView tvHealthGoalsDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthGoalsDontWant == null) {
        break missingId;
      }

      id = R.id.tv_health_goals_title;
      TextView tvHealthGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_goals_want;
      MultiAutoCompleteTextView tvHealthGoalsWant = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthGoalsWant == null) {
        break missingId;
      }

      return new FragmentCollectionsHealthBinding((ConstraintLayout) rootView, btnSaveHealthGoals,
          guideline27, tvHealthGoalsDontWant, tvHealthGoalsTitle, tvHealthGoalsWant);
    }
    // Reached only by a break, with id holding the first id that was not found. Later lookups
    // never ran, so only one missing view is named. getResourceName turns the int into a
    // package:type/entry name, e.g. one ending in id/tv_health_goals_want when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
