/*
 * Binds the views of the muse fragment layout to typed, non-null fields so callers need not call
 * findViewById themselves. Either inflate overload builds the view tree and hands it to bind, and
 * bind is also the entry point for a view that has already been inflated. bind looks up all
 * seventeen child views in a fixed order and passes them to the private constructor only when
 * every lookup has succeeded. If any lookup fails, it throws a NullPointerException naming the
 * first id it could not find. The root is exposed as a MotionLayout through getRoot.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * Class that helps bind views in Fragment Muse.
 * This class was auto generated using the view binding feature of Android.
 */
public final class FragmentMuseBinding implements ViewBinding {

  /** The root view of this binding. */
  @NonNull private final MotionLayout rootView;

  /** The view that manages the Toolbar for this fragment. */
  @NonNull public final AppBarLayout appbarMuseSection;

  /** Container view that manages the collapsing behaviour of the toolbar in this fragment. */
  @NonNull public final CollapsingToolbarLayout collapsingToolbarMuseSection;

  /** The constraint layout of the muse section. */
  @NonNull public final ConstraintLayout conslayMuseSection;

  /** The card for the goals. */
  @NonNull public final MaterialCardView cvMuseGoals;

  /** The card for the quotes. */
  @NonNull public final MaterialCardView cvMuseQuotes;

  /** The card for the Stoic exercises. */
  @NonNull public final MaterialCardView cvMuseStoicExercises;

  /** An image in the muse section. */
  @NonNull public final ImageView imageView7;

  /** The icon beside the title of the books recycler. */
  @NonNull public final ImageView ivMuseBookRecyclerTitle;

  /** A Lottie animation for the goals card in the muse section. */
  @NonNull public final LottieAnimationView lovAnimMuseFragmentGoalsCard;

  /** A Lottie animation for the quotes card in the muse section. */
  @NonNull public final LottieAnimationView lovAnimMuseFragmentQuotesCard;

  /** The scroll view for the fragment. */
  @NonNull public final NestedScrollView nestedScrollView2;

  /** The horizontal RecyclerView displaying the books. */
  @NonNull public final RecyclerView rvMuseBookDisplayHorizontal;

  /** The toolbar of the fragment. */
  @NonNull public final Toolbar toolbarMuseSection;

  /** The title of the books recycler. */
  @NonNull public final TextView tvMuseBookRecyclerTitle;

  /** A second title of the books recycler. */
  @NonNull public final TextView tvMuseBookRecyclerTitle2;

  /** The title of the muse section. */
  @NonNull public final TextView tvMuseSectionTitle;

  /** A second title of the muse section. */
  @NonNull public final TextView tvMuseSectionTitle2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private FragmentMuseBinding(@NonNull MotionLayout rootView,
      @NonNull AppBarLayout appbarMuseSection,
      @NonNull CollapsingToolbarLayout collapsingToolbarMuseSection,
      @NonNull ConstraintLayout conslayMuseSection, @NonNull MaterialCardView cvMuseGoals,
      @NonNull MaterialCardView cvMuseQuotes, @NonNull MaterialCardView cvMuseStoicExercises,
      @NonNull ImageView imageView7, @NonNull ImageView ivMuseBookRecyclerTitle,
      @NonNull LottieAnimationView lovAnimMuseFragmentGoalsCard,
      @NonNull LottieAnimationView lovAnimMuseFragmentQuotesCard,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull RecyclerView rvMuseBookDisplayHorizontal, @NonNull Toolbar toolbarMuseSection,
      @NonNull TextView tvMuseBookRecyclerTitle, @NonNull TextView tvMuseBookRecyclerTitle2,
      @NonNull TextView tvMuseSectionTitle, @NonNull TextView tvMuseSectionTitle2) {
    // The root stays private and is reached through getRoot, while each child view is a public
    // final field that cannot be reassigned after construction.
    this.rootView = rootView;
    this.appbarMuseSection = appbarMuseSection;
    this.collapsingToolbarMuseSection = collapsingToolbarMuseSection;
    this.conslayMuseSection = conslayMuseSection;
    this.cvMuseGoals = cvMuseGoals;
    this.cvMuseQuotes = cvMuseQuotes;
    this.cvMuseStoicExercises = cvMuseStoicExercises;
    this.imageView7 = imageView7;
    this.ivMuseBookRecyclerTitle = ivMuseBookRecyclerTitle;
    this.lovAnimMuseFragmentGoalsCard = lovAnimMuseFragmentGoalsCard;
    this.lovAnimMuseFragmentQuotesCard = lovAnimMuseFragmentQuotesCard;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvMuseBookDisplayHorizontal = rvMuseBookDisplayHorizontal;
    this.toolbarMuseSection = toolbarMuseSection;
    this.tvMuseBookRecyclerTitle = tvMuseBookRecyclerTitle;
    this.tvMuseBookRecyclerTitle2 = tvMuseBookRecyclerTitle2;
    this.tvMuseSectionTitle = tvMuseSectionTitle;
    this.tvMuseSectionTitle2 = tvMuseSectionTitle2;
  }

  /**
   * The return type is narrowed from View to MotionLayout, so callers can use the motion API on
   * the root without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload with no parent. The inflater then has no container to build layout
   * params from, so the root's layout_ attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentMuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws.
   */
  @NonNull
  public static FragmentMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching even when attachToParent is true. The parent is
    // still passed so it can supply layout params for the root, and attaching is done explicitly
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_muse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are validated by bind whether or not the root was attached.
    return bind(root);
  }

  /**
   * rootView must be the inflated muse layout root. If it is not a MotionLayout, the cast runs
   * only after all seventeen lookups succeed and then throws ClassCastException.
   */
  @NonNull
  public static FragmentMuseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it. A full success
    // returns from inside the block, so the lines after the block run only on failure, with id
    // holding the lookup that failed.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if the app bar and the toolbar are both absent, the exception names
      // the app bar's id.
      id = R.id.appbar_muse_section;
      // findChildViewById is generic, so the assignment casts to the declared type. A view that
      // has this id but a different class throws ClassCastException here rather than breaking to
      // the missing-view path.
      AppBarLayout appbarMuseSection = ViewBindings.findChildViewById(rootView, id);
      if (appbarMuseSection == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_muse_section;
      CollapsingToolbarLayout collapsingToolbarMuseSection = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMuseSection == null) {
        break missingId;
      }

      id = R.id.conslay_muse_section;
      ConstraintLayout conslayMuseSection = ViewBindings.findChildViewById(rootView, id);
      if (conslayMuseSection == null) {
        break missingId;
      }

      id = R.id.cv_muse_goals;
      MaterialCardView cvMuseGoals = ViewBindings.findChildViewById(rootView, id);
      if (cvMuseGoals == null) {
        break missingId;
      }

      id = R.id.cv_muse_quotes;
      MaterialCardView cvMuseQuotes = ViewBindings.findChildViewById(rootView, id);
      if (cvMuseQuotes == null) {
        break missingId;
      }

      id = R.id.cv_muse_stoic_exercises;
      MaterialCardView cvMuseStoicExercises = ViewBindings.findChildViewById(rootView, id);
      if (cvMuseStoicExercises == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_muse_book_recycler_title;
      ImageView ivMuseBookRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseBookRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.lov_anim_muse_fragment_goals_card;
      LottieAnimationView lovAnimMuseFragmentGoalsCard = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimMuseFragmentGoalsCard == null) {
        break missingId;
      }

      id = R.id.lov_anim_muse_fragment_quotes_card;
      LottieAnimationView lovAnimMuseFragmentQuotesCard = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimMuseFragmentQuotesCard == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rv_muse_book_display_horizontal;
      RecyclerView rvMuseBookDisplayHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvMuseBookDisplayHorizontal == null) {
        break missingId;
      }

      id = R.id.toolbar_muse_section;
      Toolbar toolbarMuseSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMuseSection == null) {
        break missingId;
      }

      id = R.id.tv_muse_book_recycler_title;
      TextView tvMuseBookRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseBookRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.tv_muse_book_recycler_title2;
      TextView tvMuseBookRecyclerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseBookRecyclerTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_muse_section_title;
      TextView tvMuseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_muse_section_title2;
      TextView tvMuseSectionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseSectionTitle2 == null) {
        break missingId;
      }

      // Each of the seventeen locals is known to be non-null at this point, because any null would
      // have left the block through a break.
      return new FragmentMuseBinding((MotionLayout) rootView, appbarMuseSection,
          collapsingToolbarMuseSection, conslayMuseSection, cvMuseGoals, cvMuseQuotes,
          cvMuseStoicExercises, imageView7, ivMuseBookRecyclerTitle, lovAnimMuseFragmentGoalsCard,
          lovAnimMuseFragmentQuotesCard, nestedScrollView2, rvMuseBookDisplayHorizontal,
          toolbarMuseSection, tvMuseBookRecyclerTitle, tvMuseBookRecyclerTitle2, tvMuseSectionTitle,
          tvMuseSectionTitle2);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null field. So a layout that
    // drops or renames any of these ids makes bind fail at once for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
