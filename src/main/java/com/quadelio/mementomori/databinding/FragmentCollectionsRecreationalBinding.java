/*
 * Wraps the fragment_collections_recreational layout so that its save button, guideline, title and
 * the two MultiAutoCompleteTextView fields are reachable as public final fields of one object.
 * Control always ends in bind, either directly on an existing tree or from inflate after the
 * layout is inflated. bind works through the ids one after another, stopping at the first lookup
 * that returns null and throwing with that id's name. Only when all five are found does it build
 * the instance around the root.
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

public final class FragmentCollectionsRecreationalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSaveRecreationalGoals;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final MultiAutoCompleteTextView tvRecreationalGoalsDontWant;

  @NonNull
  public final TextView tvRecreationalGoalsTitle;

  @NonNull
  public final MultiAutoCompleteTextView tvRecreationalGoalsWant;

  private FragmentCollectionsRecreationalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSaveRecreationalGoals, @NonNull Guideline guideline24,
      @NonNull MultiAutoCompleteTextView tvRecreationalGoalsDontWant,
      @NonNull TextView tvRecreationalGoalsTitle,
      @NonNull MultiAutoCompleteTextView tvRecreationalGoalsWant) {
    this.rootView = rootView;
    this.btnSaveRecreationalGoals = btnSaveRecreationalGoals;
    this.guideline24 = guideline24;
    this.tvRecreationalGoalsDontWant = tvRecreationalGoalsDontWant;
    this.tvRecreationalGoalsTitle = tvRecreationalGoalsTitle;
    this.tvRecreationalGoalsWant = tvRecreationalGoalsWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsRecreationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch can never run on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsRecreationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own root, which is
    // what bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_collections_recreational, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsRecreationalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so the order decides which id is reported when several views
      // are missing.
      id = R.id.btn_save_recreational_goals;
      FloatingActionButton btnSaveRecreationalGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRecreationalGoals == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.tv_recreational_goals_dont_want;
      MultiAutoCompleteTextView tvRecreationalGoalsDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreationalGoalsDontWant == null) {
        break missingId;
      }

      id = R.id.tv_recreational_goals_title;
      TextView tvRecreationalGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreationalGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_recreational_goals_want;
      MultiAutoCompleteTextView tvRecreationalGoalsWant = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreationalGoalsWant == null) {
        break missingId;
      }

      return new FragmentCollectionsRecreationalBinding((ConstraintLayout) rootView,
          btnSaveRecreationalGoals, guideline24, tvRecreationalGoalsDontWant, tvRecreationalGoalsTitle,
          tvRecreationalGoalsWant);
    }
    // At this point id names the view whose lookup failed; getResourceName expands the int into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
