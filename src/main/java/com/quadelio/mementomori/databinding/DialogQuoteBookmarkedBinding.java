/*
 * Holds the eleven views of the dialog_quote_bookmarked layout using plain view binding: three
 * FloatingActionButtons, two Guidelines, three ImageViews and three TextViews under a
 * ConstraintLayout root. inflate creates the tree detached from the parent and adds it by hand
 * when attachToParent is true. bind then looks up each view by ID in a fixed order. It either
 * constructs the binding with all of them or throws a NullPointerException naming the first ID
 * that was missing. Every view is required: bind has no path that builds the binding with one
 * absent.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogQuoteBookmarkedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnReflectQuoteBookmarked;

  @NonNull
  public final FloatingActionButton btnSaveQuoteBookmarked;

  @NonNull
  public final FloatingActionButton btnShareQuoteBookmarked;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView ivQuoteBookmarkedImage;

  @NonNull
  public final TextView textView164;

  @NonNull
  public final TextView tvQuoteBookmarkedName;

  @NonNull
  public final TextView tvQuoteBookmarkedQuote;

  /**
   * Private, so bind is the only way to construct it, and every view it receives has already been
   * checked for null there.
   */
  private DialogQuoteBookmarkedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnReflectQuoteBookmarked,
      @NonNull FloatingActionButton btnSaveQuoteBookmarked,
      @NonNull FloatingActionButton btnShareQuoteBookmarked, @NonNull Guideline guideline,
      @NonNull Guideline guideline3, @NonNull ImageView imageView3, @NonNull ImageView imageView56,
      @NonNull ImageView ivQuoteBookmarkedImage, @NonNull TextView textView164,
      @NonNull TextView tvQuoteBookmarkedName, @NonNull TextView tvQuoteBookmarkedQuote) {
    this.rootView = rootView;
    this.btnReflectQuoteBookmarked = btnReflectQuoteBookmarked;
    this.btnSaveQuoteBookmarked = btnSaveQuoteBookmarked;
    this.btnShareQuoteBookmarked = btnShareQuoteBookmarked;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.imageView3 = imageView3;
    this.imageView56 = imageView56;
    this.ivQuoteBookmarkedImage = ivQuoteBookmarkedImage;
    this.textView164 = textView164;
    this.tvQuoteBookmarkedName = tvQuoteBookmarkedName;
    this.tvQuoteBookmarkedQuote = tvQuoteBookmarkedQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteBookmarkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does the attaching and throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_quote_bookmarked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout makes bind throw before this method returns.
    return bind(root);
  }

  @NonNull
  public static DialogQuoteBookmarkedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_reflect_quote_bookmarked;
      FloatingActionButton btnReflectQuoteBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectQuoteBookmarked == null) {
        break missingId;
      }

      id = R.id.btn_save_quote_bookmarked;
      FloatingActionButton btnSaveQuoteBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQuoteBookmarked == null) {
        break missingId;
      }

      id = R.id.btn_share_quote_bookmarked;
      FloatingActionButton btnShareQuoteBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQuoteBookmarked == null) {
        break missingId;
      }

      // Guideline is a ConstraintLayout helper that positions other views, yet it is looked up and
      // required like the rest, so removing it from the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_quote_bookmarked_image, id holds
      // R.id.iv_quote_bookmarked_image at the break, the three lookups after it never run, and the
      // message names that resource.
      id = R.id.iv_quote_bookmarked_image;
      ImageView ivQuoteBookmarkedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteBookmarkedImage == null) {
        break missingId;
      }

      id = R.id.textView164;
      TextView textView164 = ViewBindings.findChildViewById(rootView, id);
      if (textView164 == null) {
        break missingId;
      }

      id = R.id.tv_quote_bookmarked_name;
      TextView tvQuoteBookmarkedName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteBookmarkedName == null) {
        break missingId;
      }

      id = R.id.tv_quote_bookmarked_quote;
      TextView tvQuoteBookmarkedQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteBookmarkedQuote == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping views of the same type, such as the
      // three FloatingActionButtons, would still compile but bind the wrong fields.
      return new DialogQuoteBookmarkedBinding((ConstraintLayout) rootView,
          btnReflectQuoteBookmarked, btnSaveQuoteBookmarked, btnShareQuoteBookmarked, guideline,
          guideline3, imageView3, imageView56, ivQuoteBookmarkedImage, textView164,
          tvQuoteBookmarkedName, tvQuoteBookmarkedQuote);
    }
    // getResourceName turns the integer left in id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
