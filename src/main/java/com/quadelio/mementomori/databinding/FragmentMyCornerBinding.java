/*
 * Gives typed, final references to the root ScrollView and 46 descendant views of the
 * fragment_my_corner layout, so screen code can use them without doing its own id lookups. Control
 * runs one way: the one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout and hands its root to bind, and only bind calls the private constructor. bind can
 * also be called directly on a view tree inflated elsewhere, as long as every required id is
 * present and the top view is a ScrollView. Once built, an instance never changes its references;
 * if any required view is absent, no instance is made and bind throws.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * Implements ViewBinding so an instance can be passed wherever only getRoot is needed; every
 * public field is assigned once in the constructor and is non-null, because bind does not
 * construct the object until each of its lookups has succeeded.
 */
public final class FragmentMyCornerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind gets it by casting the view it was given, so if
   * all lookups succeed but that view is not a ScrollView, the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this refers to the exact view instance found in the tree passed
   * to bind, so changes made through it appear directly in that tree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView cvCornerGoInfinite;

  /**
   * Guideline is a ConstraintLayout helper used as an anchor for constraints; it is still a
   * required lookup here, so removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout linLayCornerDateOfBirth;

  @NonNull
  public final LinearLayout linLayCornerExportData;

  @NonNull
  public final LinearLayout linLayCornerExportDataToAnotherDevice;

  @NonNull
  public final LinearLayout linLayCornerImportOldData;

  @NonNull
  public final LinearLayout linLayCornerNotifications;

  @NonNull
  public final LinearLayout linLayCornerPrivacyPolicy;

  @NonNull
  public final LinearLayout linLayCornerRateUs;

  @NonNull
  public final LinearLayout linLayCornerShareWithFriends;

  @NonNull
  public final LinearLayout linLayCornerSignOut;

  @NonNull
  public final LinearLayout linLayCornerSpecialThanks;

  @NonNull
  public final LinearLayout linLayCornerTermsOfUse;

  @NonNull
  public final LinearLayout linLayCornerWidgets;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * LottieAnimationView comes from the Lottie library; the field type must match the class the
   * layout declares for this id, because the lookup result is cast to the field type on assignment
   * in bind.
   */
  @NonNull
  public final LottieAnimationView lovAnimCornerPaid;

  /**
   * Fields, constructor parameters and lookups all follow the same order, which sorts ids as
   * strings; that is why textDividerCorner11 and textDividerCorner12 come before
   * textDividerCorner2.
   */
  @NonNull
  public final TextView textDividerCorner1;

  @NonNull
  public final TextView textDividerCorner11;

  @NonNull
  public final TextView textDividerCorner12;

  @NonNull
  public final TextView textDividerCorner2;

  @NonNull
  public final TextView textDividerCorner3;

  @NonNull
  public final TextView textDividerCorner4;

  @NonNull
  public final TextView textDividerCorner5;

  @NonNull
  public final TextView textDividerCorner6;

  @NonNull
  public final TextView textDividerCorner9;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView84;

  /**
   * Five views share this prefix, three ending in No and two in Yes; bind requires each of them,
   * so each must keep its own id in the layout.
   */
  @NonNull
  public final TextView tvCornerInfiniteNo1;

  @NonNull
  public final TextView tvCornerInfiniteNo2;

  @NonNull
  public final TextView tvCornerInfiniteNo3;

  @NonNull
  public final TextView tvCornerInfiniteYes1;

  @NonNull
  public final TextView tvCornerInfiniteYes2;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that bind is the only way to build an instance, which keeps the guarantee that no
   * field is null; the parameter order must match the argument list in bind's return statement,
   * since many parameters share a type and a swapped pair would still compile.
   */
  private FragmentMyCornerBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView cvCornerGoInfinite,
      @NonNull Guideline guideline15, @NonNull Guideline guideline20, @NonNull ImageView imageView10,
      @NonNull ImageView imageView51, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout linLayCornerDateOfBirth, @NonNull LinearLayout linLayCornerExportData,
      @NonNull LinearLayout linLayCornerExportDataToAnotherDevice,
      @NonNull LinearLayout linLayCornerImportOldData,
      @NonNull LinearLayout linLayCornerNotifications,
      @NonNull LinearLayout linLayCornerPrivacyPolicy, @NonNull LinearLayout linLayCornerRateUs,
      @NonNull LinearLayout linLayCornerShareWithFriends,
      @NonNull LinearLayout linLayCornerSignOut, @NonNull LinearLayout linLayCornerSpecialThanks,
      @NonNull LinearLayout linLayCornerTermsOfUse, @NonNull LinearLayout linLayCornerWidgets,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull LottieAnimationView lovAnimCornerPaid, @NonNull TextView textDividerCorner1,
      @NonNull TextView textDividerCorner11, @NonNull TextView textDividerCorner12,
      @NonNull TextView textDividerCorner2, @NonNull TextView textDividerCorner3,
      @NonNull TextView textDividerCorner4, @NonNull TextView textDividerCorner5,
      @NonNull TextView textDividerCorner6, @NonNull TextView textDividerCorner9,
      @NonNull TextView textView20, @NonNull TextView textView38, @NonNull TextView textView54,
      @NonNull TextView textView79, @NonNull TextView textView81, @NonNull TextView textView84,
      @NonNull TextView tvCornerInfiniteNo1, @NonNull TextView tvCornerInfiniteNo2,
      @NonNull TextView tvCornerInfiniteNo3, @NonNull TextView tvCornerInfiniteYes1,
      @NonNull TextView tvCornerInfiniteYes2, @NonNull TextView tvUserMail,
      @NonNull TextView tvUserName) {
    // Plain assignments with no checks; every argument was already verified non-null by bind
    // before this constructor is reached.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvCornerGoInfinite = cvCornerGoInfinite;
    this.guideline15 = guideline15;
    this.guideline20 = guideline20;
    this.imageView10 = imageView10;
    this.imageView51 = imageView51;
    this.ivUserImage = ivUserImage;
    this.linLayCornerDateOfBirth = linLayCornerDateOfBirth;
    this.linLayCornerExportData = linLayCornerExportData;
    this.linLayCornerExportDataToAnotherDevice = linLayCornerExportDataToAnotherDevice;
    this.linLayCornerImportOldData = linLayCornerImportOldData;
    this.linLayCornerNotifications = linLayCornerNotifications;
    this.linLayCornerPrivacyPolicy = linLayCornerPrivacyPolicy;
    this.linLayCornerRateUs = linLayCornerRateUs;
    this.linLayCornerShareWithFriends = linLayCornerShareWithFriends;
    this.linLayCornerSignOut = linLayCornerSignOut;
    this.linLayCornerSpecialThanks = linLayCornerSpecialThanks;
    this.linLayCornerTermsOfUse = linLayCornerTermsOfUse;
    this.linLayCornerWidgets = linLayCornerWidgets;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.lovAnimCornerPaid = lovAnimCornerPaid;
    this.textDividerCorner1 = textDividerCorner1;
    this.textDividerCorner11 = textDividerCorner11;
    this.textDividerCorner12 = textDividerCorner12;
    this.textDividerCorner2 = textDividerCorner2;
    this.textDividerCorner3 = textDividerCorner3;
    this.textDividerCorner4 = textDividerCorner4;
    this.textDividerCorner5 = textDividerCorner5;
    this.textDividerCorner6 = textDividerCorner6;
    this.textDividerCorner9 = textDividerCorner9;
    this.textView20 = textView20;
    this.textView38 = textView38;
    this.textView54 = textView54;
    this.textView79 = textView79;
    this.textView81 = textView81;
    this.textView84 = textView84;
    this.tvCornerInfiniteNo1 = tvCornerInfiniteNo1;
    this.tvCornerInfiniteNo2 = tvCornerInfiniteNo2;
    this.tvCornerInfiniteNo3 = tvCornerInfiniteNo3;
    this.tvCornerInfiniteYes1 = tvCornerInfiniteYes1;
    this.tvCornerInfiniteYes2 = tvCornerInfiniteYes2;
    this.tvUserMail = tvUserMail;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scrolling
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * Produces a root that is not placed in any hierarchy; the caller must add it somewhere before
   * it is shown.
   */
  @NonNull
  public static FragmentMyCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root are not turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * when false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static FragmentMyCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_my_corner, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation has already given it layout
      // params built by parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so when attachToParent is true the returned object refers to
    // views already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id and whose top view is a ScrollView;
   * lookups run in a fixed order and stop at the first failure, so at most one missing id is
   * reported per call.
   */
  @NonNull
  public static FragmentMyCornerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Falling out of this block can only mean a break happened, since the successful path returns
    // from inside it.
    missingId: {
      // Writing id before each lookup, not after, is what lets the error path name the view that
      // was actually not found.
      id = R.id.constraintLayout;
      // findChildViewById yields null when no view with this id exists below rootView; a view that
      // exists but has an unexpected class would instead fail the cast to the declared type with
      // ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_corner_go_infinite;
      MaterialCardView cvCornerGoInfinite = ViewBindings.findChildViewById(rootView, id);
      if (cvCornerGoInfinite == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // Each linLay_corner_ row is required; a layout variant that drops any one of them makes
      // bind fail at that row's lookup instead of leaving a null field.
      id = R.id.linLay_corner_date_of_birth;
      LinearLayout linLayCornerDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerDateOfBirth == null) {
        break missingId;
      }

      id = R.id.linLay_corner_export_data;
      LinearLayout linLayCornerExportData = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerExportData == null) {
        break missingId;
      }

      // Each field matches its id with underscores removed and the letter after each underscore
      // capitalized, as here, so an id in the exception message leads straight to the field it
      // would fill.
      id = R.id.linLay_corner_export_data_to_another_device;
      LinearLayout linLayCornerExportDataToAnotherDevice = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerExportDataToAnotherDevice == null) {
        break missingId;
      }

      id = R.id.linLay_corner_import_old_data;
      LinearLayout linLayCornerImportOldData = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerImportOldData == null) {
        break missingId;
      }

      id = R.id.linLay_corner_notifications;
      LinearLayout linLayCornerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerNotifications == null) {
        break missingId;
      }

      id = R.id.linLay_corner_privacy_policy;
      LinearLayout linLayCornerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linLay_corner_rate_us;
      LinearLayout linLayCornerRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerRateUs == null) {
        break missingId;
      }

      id = R.id.linLay_corner_share_with_friends;
      LinearLayout linLayCornerShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerShareWithFriends == null) {
        break missingId;
      }

      id = R.id.linLay_corner_sign_out;
      LinearLayout linLayCornerSignOut = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerSignOut == null) {
        break missingId;
      }

      id = R.id.linLay_corner_special_thanks;
      LinearLayout linLayCornerSpecialThanks = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerSpecialThanks == null) {
        break missingId;
      }

      id = R.id.linLay_corner_terms_of_use;
      LinearLayout linLayCornerTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerTermsOfUse == null) {
        break missingId;
      }

      id = R.id.linLay_corner_widgets;
      LinearLayout linLayCornerWidgets = ViewBindings.findChildViewById(rootView, id);
      if (linLayCornerWidgets == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.lov_anim_corner_paid;
      LottieAnimationView lovAnimCornerPaid = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimCornerPaid == null) {
        break missingId;
      }

      // Error reporting follows this string order: if both textDividerCorner12 and
      // textDividerCorner2 are missing, the exception names textDividerCorner12, because its
      // lookup runs first and the other is never tried.
      id = R.id.textDividerCorner1;
      TextView textDividerCorner1 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner1 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner11;
      TextView textDividerCorner11 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner11 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner12;
      TextView textDividerCorner12 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner12 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner2;
      TextView textDividerCorner2 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner2 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner3;
      TextView textDividerCorner3 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner3 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner4;
      TextView textDividerCorner4 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner4 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner5;
      TextView textDividerCorner5 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner5 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner6;
      TextView textDividerCorner6 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner6 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner9;
      TextView textDividerCorner9 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner9 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.tv_corner_infinite_no_1;
      TextView tvCornerInfiniteNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfiniteNo1 == null) {
        break missingId;
      }

      id = R.id.tv_corner_infinite_no_2;
      TextView tvCornerInfiniteNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfiniteNo2 == null) {
        break missingId;
      }

      id = R.id.tv_corner_infinite_no_3;
      TextView tvCornerInfiniteNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfiniteNo3 == null) {
        break missingId;
      }

      id = R.id.tv_corner_infinite_yes_1;
      TextView tvCornerInfiniteYes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfiniteYes1 == null) {
        break missingId;
      }

      id = R.id.tv_corner_infinite_yes_2;
      TextView tvCornerInfiniteYes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfiniteYes2 == null) {
        break missingId;
      }

      // Worked case: if both tv_user_mail and tv_user_name are absent, the break here fires first,
      // the exception names tv_user_mail, and tv_user_name is never looked up.
      id = R.id.tv_user_mail;
      TextView tvUserMail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all 46 lookups succeed, so a wrong root type is
      // reported as ClassCastException only when no view is missing; arguments must line up one
      // for one with the constructor parameters.
      return new FragmentMyCornerBinding((ScrollView) rootView, constraintLayout,
          cvCornerGoInfinite, guideline15, guideline20, imageView10, imageView51, ivUserImage,
          linLayCornerDateOfBirth, linLayCornerExportData, linLayCornerExportDataToAnotherDevice,
          linLayCornerImportOldData, linLayCornerNotifications, linLayCornerPrivacyPolicy,
          linLayCornerRateUs, linLayCornerShareWithFriends, linLayCornerSignOut,
          linLayCornerSpecialThanks, linLayCornerTermsOfUse, linLayCornerWidgets,
          linearLayout13, linearLayout14, linearLayout15, linearLayout16, lovAnimCornerPaid,
          textDividerCorner1, textDividerCorner11, textDividerCorner12, textDividerCorner2,
          textDividerCorner3, textDividerCorner4, textDividerCorner5, textDividerCorner6,
          textDividerCorner9, textView20, textView38, textView54, textView79, textView81,
          textView84, tvCornerInfiniteNo1, tvCornerInfiniteNo2, tvCornerInfiniteNo3,
          tvCornerInfiniteYes1, tvCornerInfiniteYes2, tvUserMail, tvUserName);
    }
    // getResourceName converts the numeric id into a readable name in package:type/entry form for
    // the message; if rootView's resources did not know the id, it would throw
    // Resources.NotFoundException before the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract of bind; the message ends
    // with the full resource name, for example one ending in :id/tv_user_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
