/*
 * Binds the fragment_my_story_past_lesson layout, whose root is a ConstraintLayout, to twelve
 * views: a FloatingActionButton, two ImageViews, an EditText, a Guideline and seven TextViews. It
 * follows the same inflate-then-bind flow: inflate builds the tree, and bind resolves every id or
 * throws. Several ids here, such as imageView22 and textView100, also appear in the details
 * binding. Each lookup searches only under its own root, so those shared ids do not clash.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * Objects exist only after bind has found all twelve views, so no public field is ever null.
 */
public final class FragmentMyStoryPastLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnPastStorySave;

  @NonNull
  public final ImageView btnStoryPastLessonLeft;

  @NonNull
  public final EditText etStoryPastLesson;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView87;

  /**
   * Only assigns the fields; all checks have already run in bind.
   */
  private FragmentMyStoryPastLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnPastStorySave,
      @NonNull ImageView btnStoryPastLessonLeft, @NonNull EditText etStoryPastLesson,
      @NonNull Guideline guideline18, @NonNull ImageView imageView22,
      @NonNull TextView textView100, @NonNull TextView textView24, @NonNull TextView textView62,
      @NonNull TextView textView64, @NonNull TextView textView75, @NonNull TextView textView76,
      @NonNull TextView textView87) {
    this.rootView = rootView;
    this.btnPastStorySave = btnPastStorySave;
    this.btnStoryPastLessonLeft = btnStoryPastLessonLeft;
    this.etStoryPastLesson = etStoryPastLesson;
    this.guideline18 = guideline18;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView87 = textView87;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryPastLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attachToRoot is false;
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_my_story_past_lesson, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a ConstraintLayout that
   * holds all twelve ids.
   */
  @NonNull
  public static FragmentMyStoryPastLessonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, so the return is
    // skipped and the error is raised below.
    missingId: {
      id = R.id.btn_past_story_save;
      // The save button is checked first, so if it is missing it is the one reported, whatever
      // else is also absent.
      FloatingActionButton btnPastStorySave = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStorySave == null) {
        break missingId;
      }

      id = R.id.btn_story_past_lesson_left;
      ImageView btnStoryPastLessonLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastLessonLeft == null) {
        break missingId;
      }

      id = R.id.et_story_past_lesson;
      EditText etStoryPastLesson = ViewBindings.findChildViewById(rootView, id);
      if (etStoryPastLesson == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast requires a ConstraintLayout root.
      return new FragmentMyStoryPastLessonBinding((ConstraintLayout) rootView, btnPastStorySave,
          btnStoryPastLessonLeft, etStoryPastLesson, guideline18, imageView22, textView100,
          textView24, textView62, textView64, textView75, textView76, textView87);
    }
    // The message names the first missing id in lookup order, using its full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
