/*
 * Binds the fragment_my_story_past_edit layout, whose root is a ScrollView, to fifteen typed
 * fields: four ImageButtons, two ExtendedFloatingActionButtons, four EditTexts, a Guideline, three
 * ImageViews and a TextView. The inflate methods turn the layout resource into a view tree and
 * pass its root to bind. bind looks up every id once, in a fixed order, and builds the object only
 * if all of them are found. The object holds only references; reading or changing what the views
 * show is up to the caller.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * bind is the only way to create an instance, so a returned binding never has a null field.
 */
public final class FragmentMyStoryPastEditBinding implements ViewBinding {
  /**
   * Typed as ScrollView because that is the layout's root here; bind casts to this type and
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnPastStoryDeleteDetails;

  @NonNull
  public final ImageButton btnPastStoryDeleteLesson;

  @NonNull
  public final ImageButton btnPastStoryDeleteSetup;

  @NonNull
  public final ImageButton btnPastStoryDeleteTitle;

  @NonNull
  public final ExtendedFloatingActionButton btnPastStoryEditDeleteAll;

  @NonNull
  public final ExtendedFloatingActionButton btnPastStoryEditSaveAll;

  @NonNull
  public final EditText etPastStoryEditDetails;

  @NonNull
  public final EditText etPastStoryEditLesson;

  @NonNull
  public final EditText etPastStoryEditSetup;

  @NonNull
  public final EditText etPastStoryEditTitle;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView ivPastStoryEditDetails;

  @NonNull
  public final ImageView ivPastStoryEditLesson;

  @NonNull
  public final ImageView ivPastStoryEditSetup;

  @NonNull
  public final TextView tvPastStoryEditDate;

  /**
   * Stores the references without checking them, relying on bind to have already resolved every
   * one.
   */
  private FragmentMyStoryPastEditBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnPastStoryDeleteDetails, @NonNull ImageButton btnPastStoryDeleteLesson,
      @NonNull ImageButton btnPastStoryDeleteSetup, @NonNull ImageButton btnPastStoryDeleteTitle,
      @NonNull ExtendedFloatingActionButton btnPastStoryEditDeleteAll,
      @NonNull ExtendedFloatingActionButton btnPastStoryEditSaveAll,
      @NonNull EditText etPastStoryEditDetails, @NonNull EditText etPastStoryEditLesson,
      @NonNull EditText etPastStoryEditSetup, @NonNull EditText etPastStoryEditTitle,
      @NonNull Guideline guideline14, @NonNull ImageView ivPastStoryEditDetails,
      @NonNull ImageView ivPastStoryEditLesson, @NonNull ImageView ivPastStoryEditSetup,
      @NonNull TextView tvPastStoryEditDate) {
    this.rootView = rootView;
    this.btnPastStoryDeleteDetails = btnPastStoryDeleteDetails;
    this.btnPastStoryDeleteLesson = btnPastStoryDeleteLesson;
    this.btnPastStoryDeleteSetup = btnPastStoryDeleteSetup;
    this.btnPastStoryDeleteTitle = btnPastStoryDeleteTitle;
    this.btnPastStoryEditDeleteAll = btnPastStoryEditDeleteAll;
    this.btnPastStoryEditSaveAll = btnPastStoryEditSaveAll;
    this.etPastStoryEditDetails = etPastStoryEditDetails;
    this.etPastStoryEditLesson = etPastStoryEditLesson;
    this.etPastStoryEditSetup = etPastStoryEditSetup;
    this.etPastStoryEditTitle = etPastStoryEditTitle;
    this.guideline14 = guideline14;
    this.ivPastStoryEditDetails = ivPastStoryEditDetails;
    this.ivPastStoryEditLesson = ivPastStoryEditLesson;
    this.ivPastStoryEditSetup = ivPastStoryEditSetup;
    this.tvPastStoryEditDate = tvPastStoryEditDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryPastEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from the XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater derive layout params from it,
    // while adding the view stays a separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_my_story_past_edit, parent, false);
    // addView runs before bind. If bind then throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, but it must be a ScrollView that contains all fifteen ids.
   * Otherwise this method throws instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentMyStoryPastEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found.
    // That skips the return and reaches the error code below.
    missingId: {
      id = R.id.btn_past_story_delete_details;
      ImageButton btnPastStoryDeleteDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStoryDeleteDetails == null) {
        break missingId;
      }

      id = R.id.btn_past_story_delete_lesson;
      ImageButton btnPastStoryDeleteLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStoryDeleteLesson == null) {
        break missingId;
      }

      id = R.id.btn_past_story_delete_setup;
      ImageButton btnPastStoryDeleteSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStoryDeleteSetup == null) {
        break missingId;
      }

      id = R.id.btn_past_story_delete_title;
      ImageButton btnPastStoryDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStoryDeleteTitle == null) {
        break missingId;
      }

      id = R.id.btn_past_story_edit_delete_all;
      // findChildViewById is generic, so the view is cast to the declared type at this assignment.
      // A view with this id but of a different class fails with a ClassCastException rather than
      // the missing-view error.
      ExtendedFloatingActionButton btnPastStoryEditDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStoryEditDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_past_story_edit_save_all;
      ExtendedFloatingActionButton btnPastStoryEditSaveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPastStoryEditSaveAll == null) {
        break missingId;
      }

      id = R.id.et_past_story_edit_details;
      EditText etPastStoryEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (etPastStoryEditDetails == null) {
        break missingId;
      }

      id = R.id.et_past_story_edit_lesson;
      EditText etPastStoryEditLesson = ViewBindings.findChildViewById(rootView, id);
      if (etPastStoryEditLesson == null) {
        break missingId;
      }

      id = R.id.et_past_story_edit_setup;
      EditText etPastStoryEditSetup = ViewBindings.findChildViewById(rootView, id);
      if (etPastStoryEditSetup == null) {
        break missingId;
      }

      id = R.id.et_past_story_edit_title;
      EditText etPastStoryEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPastStoryEditTitle == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.iv_past_story_edit_details;
      ImageView ivPastStoryEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPastStoryEditDetails == null) {
        break missingId;
      }

      id = R.id.iv_past_story_edit_lesson;
      ImageView ivPastStoryEditLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivPastStoryEditLesson == null) {
        break missingId;
      }

      id = R.id.iv_past_story_edit_setup;
      ImageView ivPastStoryEditSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivPastStoryEditSetup == null) {
        break missingId;
      }

      id = R.id.tv_past_story_edit_date;
      TextView tvPastStoryEditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStoryEditDate == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have succeeded. The cast fails if the root is not a
      // ScrollView.
      return new FragmentMyStoryPastEditBinding((ScrollView) rootView, btnPastStoryDeleteDetails,
          btnPastStoryDeleteLesson, btnPastStoryDeleteSetup, btnPastStoryDeleteTitle,
          btnPastStoryEditDeleteAll, btnPastStoryEditSaveAll, etPastStoryEditDetails,
          etPastStoryEditLesson, etPastStoryEditSetup, etPastStoryEditTitle, guideline14,
          ivPastStoryEditDetails, ivPastStoryEditLesson, ivPastStoryEditSetup, tvPastStoryEditDate);
    }
    // The name comes back in package:id/entry form. If both et_past_story_edit_lesson and
    // tv_past_story_edit_date were absent, only et_past_story_edit_lesson is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
