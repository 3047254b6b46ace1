/*
 * Holds typed references to the views of the fragment_stoic_exercise layout, so callers can reach
 * each one without doing their own lookup. The inflate overloads turn the layout resource into a
 * view tree, optionally add it to a parent, and hand the tree to bind. bind finds every required
 * child by ID and only then calls the private constructor. An instance therefore exists only when
 * all nine children were found, and its final fields never change afterwards.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentStoicExerciseBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the incoming view to ConstraintLayout, so binding a view
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFabExerciseDone;

  @NonNull
  public final FloatingActionButton btnFabStoicExerciseLike;

  @NonNull
  public final FloatingActionButton btnFabStoicExerciseMore;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView tvStoicExerciseName;

  @NonNull
  public final TextView tvStoicExerciseQuote;

  @NonNull
  public final TextView tvStoicExerciseTitle;

  private FragmentStoicExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFabExerciseDone,
      @NonNull FloatingActionButton btnFabStoicExerciseLike,
      @NonNull FloatingActionButton btnFabStoicExerciseMore, @NonNull Guideline guideline34,
      @NonNull ScrollView scrollView2, @NonNull TextView textView179,
      @NonNull TextView tvStoicExerciseName, @NonNull TextView tvStoicExerciseQuote,
      @NonNull TextView tvStoicExerciseTitle) {
    this.rootView = rootView;
    this.btnFabExerciseDone = btnFabExerciseDone;
    this.btnFabStoicExerciseLike = btnFabStoicExerciseLike;
    this.btnFabStoicExerciseMore = btnFabStoicExerciseMore;
    this.guideline34 = guideline34;
    this.scrollView2 = scrollView2;
    this.textView179 = textView179;
    this.tvStoicExerciseName = tvStoicExerciseName;
    this.tvStoicExerciseQuote = tvStoicExerciseQuote;
    this.tvStoicExerciseTitle = tvStoicExerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentStoicExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoicExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the layout
    // root; inflating with attach set to true would return the parent instead. The parent is still
    // passed so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_stoic_exercise, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoicExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.btn_fab_exercise_done;
      FloatingActionButton btnFabExerciseDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFabExerciseDone == null) {
        break missingId;
      }

      id = R.id.btn_fab_stoic_exercise_like;
      FloatingActionButton btnFabStoicExerciseLike = ViewBindings.findChildViewById(rootView, id);
      if (btnFabStoicExerciseLike == null) {
        break missingId;
      }

      id = R.id.btn_fab_stoic_exercise_more;
      FloatingActionButton btnFabStoicExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFabStoicExerciseMore == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_name;
      TextView tvStoicExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseName == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_quote;
      TextView tvStoicExerciseQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseQuote == null) {
        break missingId;
      }

      id = R.id.tv_stoic_exercise_title;
      TextView tvStoicExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoicExerciseTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentStoicExerciseBinding((ConstraintLayout) rootView, btnFabExerciseDone,
          btnFabStoicExerciseLike, btnFabStoicExerciseMore, guideline34, scrollView2, textView179,
          tvStoicExerciseName, tvStoicExerciseQuote, tvStoicExerciseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
