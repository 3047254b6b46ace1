/*
 * Gives typed access to the fragment_quote_reflection_review layout, whose root is a ScrollView.
 * The root holds an image button, a ConstraintLayout, two guidelines, an image view and three text
 * views. inflate creates the tree and passes its root to bind, which requires all eight children
 * before calling the private constructor. getRoot returns the ScrollView itself, not the inner
 * ConstraintLayout, so callers that attach or measure the screen work with the scrolling
 * container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentQuoteReflectionReviewBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so getRoot returns that type and bind must cast the root to it. The
   * ConstraintLayout field is a separate view found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnImgQuoteReflectionReviewOptions;

  /**
   * Uses the ID consLay_quote_reflection, the same ID name that FragmentQuoteReflectionBinding
   * looks up. Each binding resolves it only within the root it was given.
   */
  @NonNull
  public final ConstraintLayout consLayQuoteReflection;

  /**
   * Both guidelines only position other views and draw nothing, yet bind fails if either is
   * absent.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView tvQuoteReflectionReviewDate;

  @NonNull
  public final TextView tvQuoteReflectionReviewDetail;

  @NonNull
  public final TextView tvQuoteReflectionReviewQuote;

  /**
   * Reached only from bind, after all eight children were found, so no field can be null.
   */
  private FragmentQuoteReflectionReviewBinding(@NonNull ScrollView rootView,
                                               @NonNull ImageButton btnImgQuoteReflectionReviewOptions,
                                               @NonNull ConstraintLayout consLayQuoteReflection,
                                               @NonNull Guideline guideline30,
                                               @NonNull Guideline guideline31,
                                               @NonNull ImageView imageView49,
                                               @NonNull TextView tvQuoteReflectionReviewDate,
                                               @NonNull TextView tvQuoteReflectionReviewDetail,
                                               @NonNull TextView tvQuoteReflectionReviewQuote) {
    this.rootView = rootView;
    this.btnImgQuoteReflectionReviewOptions = btnImgQuoteReflectionReviewOptions;
    this.consLayQuoteReflection = consLayQuoteReflection;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.imageView49 = imageView49;
    this.tvQuoteReflectionReviewDate = tvQuoteReflectionReviewDate;
    this.tvQuoteReflectionReviewDetail = tvQuoteReflectionReviewDetail;
    this.tvQuoteReflectionReviewQuote = tvQuoteReflectionReviewQuote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteReflectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is attached
   * afterwards, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentQuoteReflectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_reflection_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view. The eight children are looked up first and the ScrollView cast comes last,
   * so a root of the wrong type fails only once every ID has been found.
   */
  @NonNull
  public static FragmentQuoteReflectionReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup and read after the block, so a break always leaves it on the ID
    // that failed.
    missingId: {
      id = R.id.btn_img_quote_reflection_review_options;
      ImageButton btnImgQuoteReflectionReviewOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnImgQuoteReflectionReviewOptions == null) {
        break missingId;
      }

      id = R.id.consLay_quote_reflection;
      ConstraintLayout consLayQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (consLayQuoteReflection == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_review_date;
      TextView tvQuoteReflectionReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_review_detail;
      TextView tvQuoteReflectionReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionReviewDetail == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_review_quote;
      TextView tvQuoteReflectionReviewQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionReviewQuote == null) {
        break missingId;
      }

      return new FragmentQuoteReflectionReviewBinding((ScrollView) rootView,
          btnImgQuoteReflectionReviewOptions, consLayQuoteReflection, guideline30, guideline31,
          imageView49, tvQuoteReflectionReviewDate, tvQuoteReflectionReviewDetail,
          tvQuoteReflectionReviewQuote);
    }
    // Example: if guideline31 is missing, guideline30 is found, the next lookup returns null, and
    // the message ends with guideline31's resource name. imageView49 and the three text views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
