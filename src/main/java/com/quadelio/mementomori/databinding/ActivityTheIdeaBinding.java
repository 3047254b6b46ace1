/*
 * Gives typed access to a LinearLayout-rooted screen that holds a TabLayout and a ViewPager2.
 * inflate creates the tree, and bind looks up both children by id before building the binding with
 * final fields. If either lookup fails, bind throws a NullPointerException that names the missing
 * id.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadelio.mementomori.R;

public final class ActivityTheIdeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ideaTabLayout;

  @NonNull
  public final ViewPager2 ideaTabbedViewPager;

  private ActivityTheIdeaBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ideaTabLayout, @NonNull ViewPager2 ideaTabbedViewPager) {
    this.rootView = rootView;
    this.ideaTabLayout = ideaTabLayout;
    this.ideaTabbedViewPager = ideaTabbedViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the view through addView
   * after inflation.
   */
  @NonNull
  public static ActivityTheIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment is left to the explicit addView
    // so that it happens only when asked for.
    View root = inflater.inflate(R.layout.activity_the_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheIdeaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in order, with the tab layout first. If both views are absent, the error names
    // only the tab layout's id.
    missingId: {
      id = R.id.idea_tab_layout;
      TabLayout ideaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ideaTabLayout == null) {
        break missingId;
      }

      id = R.id.idea_tabbed_view_pager;
      ViewPager2 ideaTabbedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ideaTabbedViewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityTheIdeaBinding((LinearLayout) rootView, ideaTabLayout,
          ideaTabbedViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
