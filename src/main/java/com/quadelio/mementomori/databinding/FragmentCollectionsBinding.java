/*
 * Holds typed references to the views of the fragment_collections layout, whose root is a
 * MotionLayout. Both inflate methods inflate that layout and pass the result to bind, and callers
 * with an already inflated root can call bind directly. bind looks up seventeen child views by id
 * and hands them, with the cast root, to the private constructor. If any id is not found beneath
 * the root, bind throws before an instance exists, so every public field of a returned binding is
 * non-null and stays fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

public final class FragmentCollectionsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and reached only through getRoot, which narrows
   * the ViewBinding return type to MotionLayout so callers need no cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppBarLayout appbarMirror;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMirror;

  @NonNull
  public final ConstraintLayout conslayMuseSection;

  /**
   * The three MaterialCardView fields and the three LottieAnimationView fields below are each
   * found by their own id. The binding stores no link between a card and an animation.
   */
  @NonNull
  public final MaterialCardView cvCollectionsMyStory;

  @NonNull
  public final MaterialCardView cvCollectionsReflections;

  @NonNull
  public final MaterialCardView cvMirrorQuoteReflection;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final LottieAnimationView lovAnimMirrorFragmentQuoteReflectionCard;

  @NonNull
  public final LottieAnimationView lovAnimMirrorFragmentReflectionCard;

  @NonNull
  public final LottieAnimationView lovAnimMirrorFragmentStoryCard;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final Toolbar toolbarMirror;

  @NonNull
  public final TextView tvMuseSectionTitle;

  @NonNull
  public final TextView tvMuseSectionTitle3;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself only stores references and checks nothing.
   */
  private FragmentCollectionsBinding(@NonNull MotionLayout rootView,
      @NonNull AppBarLayout appbarMirror, @NonNull CollapsingToolbarLayout collapsingToolbarMirror,
      @NonNull ConstraintLayout conslayMuseSection,
      @NonNull MaterialCardView cvCollectionsMyStory,
      @NonNull MaterialCardView cvCollectionsReflections,
      @NonNull MaterialCardView cvMirrorQuoteReflection, @NonNull ImageView imageView44,
      @NonNull LottieAnimationView lovAnimMirrorFragmentQuoteReflectionCard,
      @NonNull LottieAnimationView lovAnimMirrorFragmentReflectionCard,
      @NonNull LottieAnimationView lovAnimMirrorFragmentStoryCard,
      @NonNull NestedScrollView nestedScrollView3, @NonNull TextView textView147,
      @NonNull TextView textView148, @NonNull TextView textView149,
      @NonNull Toolbar toolbarMirror, @NonNull TextView tvMuseSectionTitle,
      @NonNull TextView tvMuseSectionTitle3) {
    this.rootView = rootView;
    this.appbarMirror = appbarMirror;
    this.collapsingToolbarMirror = collapsingToolbarMirror;
    this.conslayMuseSection = conslayMuseSection;
    this.cvCollectionsMyStory = cvCollectionsMyStory;
    this.cvCollectionsReflections = cvCollectionsReflections;
    this.cvMirrorQuoteReflection = cvMirrorQuoteReflection;
    this.imageView44 = imageView44;
    this.lovAnimMirrorFragmentQuoteReflectionCard = lovAnimMirrorFragmentQuoteReflectionCard;
    this.lovAnimMirrorFragmentReflectionCard = lovAnimMirrorFragmentReflectionCard;
    this.lovAnimMirrorFragmentStoryCard = lovAnimMirrorFragmentStoryCard;
    this.nestedScrollView3 = nestedScrollView3;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.toolbarMirror = toolbarMirror;
    this.tvMuseSectionTitle = tvMuseSectionTitle;
    this.tvMuseSectionTitle3 = tvMuseSectionTitle3;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's own layout attributes therefore get no
   * parent to build LayoutParams from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root that match the
    // parent's type, while false defers attaching. Attaching here would make inflate return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one not found, so the exception names only
   * that view even if later ones are also absent. rootView is not looked up by id; it is cast at
   * the end and must itself be the MotionLayout root.
   */
  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id being looked up when a
    // break happens, can still be read after the block.
    int id;
    // Each break leaves this block and falls through to the throw below. Only the return at the
    // end of the block avoids that throw.
    missingId: {
      // id is assigned before every lookup, so after a break it holds exactly the id that failed.
      id = R.id.appbar_mirror;
      AppBarLayout appbarMirror = ViewBindings.findChildViewById(rootView, id);
      if (appbarMirror == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_mirror;
      CollapsingToolbarLayout collapsingToolbarMirror = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMirror == null) {
        break missingId;
      }

      id = R.id.conslay_muse_section;
      ConstraintLayout conslayMuseSection = ViewBindings.findChildViewById(rootView, id);
      if (conslayMuseSection == null) {
        break missingId;
      }

      id = R.id.cv_collections_my_story;
      MaterialCardView cvCollectionsMyStory = ViewBindings.findChildViewById(rootView, id);
      if (cvCollectionsMyStory == null) {
        break missingId;
      }

      id = R.id.cv_collections_reflections;
      MaterialCardView cvCollectionsReflections = ViewBindings.findChildViewById(rootView, id);
      if (cvCollectionsReflections == null) {
        break missingId;
      }

      id = R.id.cv_mirror_quote_reflection;
      MaterialCardView cvMirrorQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (cvMirrorQuoteReflection == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.lov_anim_mirror_fragment_quote_reflection_card;
      LottieAnimationView lovAnimMirrorFragmentQuoteReflectionCard = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimMirrorFragmentQuoteReflectionCard == null) {
        break missingId;
      }

      id = R.id.lov_anim_mirror_fragment_reflection_card;
      LottieAnimationView lovAnimMirrorFragmentReflectionCard = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimMirrorFragmentReflectionCard == null) {
        break missingId;
      }

      id = R.id.lov_anim_mirror_fragment_story_card;
      LottieAnimationView lovAnimMirrorFragmentStoryCard = ViewBindings.findChildViewById(rootView, id);
      if (lovAnimMirrorFragmentStoryCard == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.toolbar_mirror;
      Toolbar toolbarMirror = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMirror == null) {
        break missingId;
      }

      id = R.id.tv_muse_section_title;
      TextView tvMuseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_muse_section_title3;
      TextView tvMuseSectionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseSectionTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MotionLayout, even when all
      // seventeen children were found.
      return new FragmentCollectionsBinding((MotionLayout) rootView, appbarMirror,
          collapsingToolbarMirror, conslayMuseSection, cvCollectionsMyStory,
          cvCollectionsReflections, cvMirrorQuoteReflection, imageView44,
          lovAnimMirrorFragmentQuoteReflectionCard, lovAnimMirrorFragmentReflectionCard,
          lovAnimMirrorFragmentStoryCard, nestedScrollView3, textView147, textView148, textView149,
          toolbarMirror, tvMuseSectionTitle, tvMuseSectionTitle3);
    }
    // Reached only after a break. getResourceName turns the numeric id into a name in
    // package:type/entry form, such as com.quadelio.mementomori:id/appbar_mirror when the first
    // lookup fails. This local variable can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name,
    // rather than as a resource lookup error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
