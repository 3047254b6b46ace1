/*
 * Gives typed access to the twelve required views of the fragment_my_story_past_review layout,
 * whose root is a ScrollView. A caller either inflates the layout through one of the inflate
 * overloads or hands an existing root to bind. bind resolves each view by ID in declaration order
 * and builds the binding through the private constructor. The first view not found aborts binding
 * with a NullPointerException carrying that view's resource name, so a returned binding never
 * holds a null field.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentMyStoryPastReviewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView rather than the plain View the ViewBinding
   * interface promises.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned exactly once in the constructor from a successful bind
   * lookup and cannot be reassigned.
   */
  @NonNull
  public final ImageButton btnImgMyStoryReviewOptions;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet bind still requires it to be present
   * like any visible view.
   */
  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView ivPastStoryReviewDetails;

  @NonNull
  public final ImageView ivPastStoryReviewLesson;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvPastStoryReviewDate;

  @NonNull
  public final TextView tvPastStoryReviewDetails;

  @NonNull
  public final TextView tvPastStoryReviewLesson;

  @NonNull
  public final TextView tvPastStoryReviewSetup;

  @NonNull
  public final TextView tvPastStoryReviewTitle;

  /**
   * Only bind calls this, so every argument has already passed a null check; the constructor
   * itself does no validation.
   */
  private FragmentMyStoryPastReviewBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnImgMyStoryReviewOptions, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull ImageView imageView50,
      @NonNull ImageView ivPastStoryReviewDetails, @NonNull ImageView ivPastStoryReviewLesson,
      @NonNull TextView textView34, @NonNull TextView tvPastStoryReviewDate,
      @NonNull TextView tvPastStoryReviewDetails, @NonNull TextView tvPastStoryReviewLesson,
      @NonNull TextView tvPastStoryReviewSetup, @NonNull TextView tvPastStoryReviewTitle) {
    this.rootView = rootView;
    this.btnImgMyStoryReviewOptions = btnImgMyStoryReviewOptions;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.imageView50 = imageView50;
    this.ivPastStoryReviewDetails = ivPastStoryReviewDetails;
    this.ivPastStoryReviewLesson = ivPastStoryReviewLesson;
    this.textView34 = textView34;
    this.tvPastStoryReviewDate = tvPastStoryReviewDate;
    this.tvPastStoryReviewDetails = tvPastStoryReviewDetails;
    this.tvPastStoryReviewLesson = tvPastStoryReviewLesson;
    this.tvPastStoryReviewSetup = tvPastStoryReviewSetup;
    this.tvPastStoryReviewTitle = tvPastStoryReviewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryPastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the parent only supplies layout
    // parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my_story_past_review, parent, false);
    // Calling with true and a null parent fails at the addView call, so true must come with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoryPastReviewBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that yields null breaks out of this block, skipping the constructor call and
    // leaving id set to the failing view's ID for the message below.
    missingId: {
      // Order matters only for reporting: with both the options button and the title absent, the
      // options button's ID is the one named, because it is checked first.
      id = R.id.btn_img_my_story_review_options;
      // Searches below the root, not the root itself, and returns null when nothing matches; a
      // match of another view class causes a ClassCastException on assignment rather than a null.
      ImageButton btnImgMyStoryReviewOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnImgMyStoryReviewOptions == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.iv_past_story_review_details;
      ImageView ivPastStoryReviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPastStoryReviewDetails == null) {
        break missingId;
      }

      id = R.id.iv_past_story_review_lesson;
      ImageView ivPastStoryReviewLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivPastStoryReviewLesson == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tv_past_story_review_date;
      TextView tvPastStoryReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStoryReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_past_story_review_details;
      TextView tvPastStoryReviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStoryReviewDetails == null) {
        break missingId;
      }

      id = R.id.tv_past_story_review_lesson;
      TextView tvPastStoryReviewLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStoryReviewLesson == null) {
        break missingId;
      }

      id = R.id.tv_past_story_review_setup;
      TextView tvPastStoryReviewSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStoryReviewSetup == null) {
        break missingId;
      }

      id = R.id.tv_past_story_review_title;
      TextView tvPastStoryReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStoryReviewTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; a layout root that is not a ScrollView makes
      // this cast throw ClassCastException.
      return new FragmentMyStoryPastReviewBinding((ScrollView) rootView,
          btnImgMyStoryReviewOptions, guideline32, guideline33, imageView50,
          ivPastStoryReviewDetails, ivPastStoryReviewLesson, textView34, tvPastStoryReviewDate,
          tvPastStoryReviewDetails, tvPastStoryReviewLesson, tvPastStoryReviewSetup,
          tvPastStoryReviewTitle);
    }
    // The message carries the resource name, e.g. "com.quadelio.mementomori:id/guideline32",
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals an incomplete layout at bind time, so callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
