/*
 * Binds the fragment_all_quotes layout: inflate builds the view tree, and bind resolves two
 * guidelines, an image and a ViewPager2 by id and keeps them with the ConstraintLayout root.
 * Construction happens only after all four lookups succeed; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadelio.mementomori.R;

public final class FragmentAllQuotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ViewPager2 quoteInfiniteViewPager;

  /**
   * Private and reached only from bind, so no field can be null.
   */
  private FragmentAllQuotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline4, @NonNull ImageView imageView3,
      @NonNull ViewPager2 quoteInfiniteViewPager) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    this.imageView3 = imageView3;
    this.quoteInfiniteViewPager = quoteInfiniteViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllQuotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming it; e.g. if quote_infinite_view_pager is
    // absent, the three earlier views were found and id is R.id.quote_infinite_view_pager.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.quote_infinite_view_pager;
      ViewPager2 quoteInfiniteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quoteInfiniteViewPager == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentAllQuotesBinding((ConstraintLayout) rootView, guideline, guideline4,
          imageView3, quoteInfiniteViewPager);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
