/*
 * Holds typed references to the views of the fragment_my_story_past_list layout so callers can use
 * them without repeated ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up eleven required child views by ID in a fixed order and passes them to the
 * private constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its ID, so an instance exists only when every view was found.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentMyStoryPastListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete
   * CoordinatorLayout type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from a bind lookup, so none
   * is null on a constructed instance.
   */
  @NonNull
  public final AppBarLayout appbarMyStoryList;

  @NonNull
  public final ImageButton btnImgInfoMyStory;

  @NonNull
  public final ImageButton btnImgSearchMyStory;

  @NonNull
  public final FloatingActionButton btnTimelineNewEntry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMyStoryList;

  @NonNull
  public final ConstraintLayout conslayMuseSection;

  @NonNull
  public final ImageView ivMyStoryList;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final Toolbar toolbarMyStoryList;

  @NonNull
  public final TextView tvMuseSectionTitle;

  @NonNull
  public final TextView tvStoryListEmpty;

  /**
   * Private so that bind is the only way to build an instance; the constructor copies its
   * arguments without checking them.
   */
  private FragmentMyStoryPastListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarMyStoryList, @NonNull ImageButton btnImgInfoMyStory,
      @NonNull ImageButton btnImgSearchMyStory, @NonNull FloatingActionButton btnTimelineNewEntry,
      @NonNull CollapsingToolbarLayout collapsingToolbarMyStoryList,
      @NonNull ConstraintLayout conslayMuseSection, @NonNull ImageView ivMyStoryList,
      @NonNull RecyclerView rvTimeline, @NonNull Toolbar toolbarMyStoryList,
      @NonNull TextView tvMuseSectionTitle, @NonNull TextView tvStoryListEmpty) {
    this.rootView = rootView;
    this.appbarMyStoryList = appbarMyStoryList;
    this.btnImgInfoMyStory = btnImgInfoMyStory;
    this.btnImgSearchMyStory = btnImgSearchMyStory;
    this.btnTimelineNewEntry = btnTimelineNewEntry;
    this.collapsingToolbarMyStoryList = collapsingToolbarMyStoryList;
    this.conslayMuseSection = conslayMuseSection;
    this.ivMyStoryList = ivMyStoryList;
    this.rvTimeline = rvTimeline;
    this.toolbarMyStoryList = toolbarMyStoryList;
    this.tvMuseSectionTitle = tvMuseSectionTitle;
    this.tvStoryListEmpty = tvStoryListEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryPastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the root gets layout parameters
    // sized for that parent while attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_story_past_list, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoryPastListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw, with
    // id still holding the ID that failed.
    missingId: {
      // Lookups stop at the first miss, so if both the app bar and the timeline list were absent,
      // only the app bar's ID would be reported.
      id = R.id.appbar_my_story_list;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null on no match; its generic result is cast to the declared type, so a view
      // of another class under this ID fails with ClassCastException.
      AppBarLayout appbarMyStoryList = ViewBindings.findChildViewById(rootView, id);
      if (appbarMyStoryList == null) {
        break missingId;
      }

      id = R.id.btn_img_info_my_story;
      ImageButton btnImgInfoMyStory = ViewBindings.findChildViewById(rootView, id);
      if (btnImgInfoMyStory == null) {
        break missingId;
      }

      id = R.id.btn_img_search_my_story;
      ImageButton btnImgSearchMyStory = ViewBindings.findChildViewById(rootView, id);
      if (btnImgSearchMyStory == null) {
        break missingId;
      }

      id = R.id.btn_timeline_new_entry;
      FloatingActionButton btnTimelineNewEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnTimelineNewEntry == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_my_story_list;
      CollapsingToolbarLayout collapsingToolbarMyStoryList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMyStoryList == null) {
        break missingId;
      }

      id = R.id.conslay_muse_section;
      ConstraintLayout conslayMuseSection = ViewBindings.findChildViewById(rootView, id);
      if (conslayMuseSection == null) {
        break missingId;
      }

      id = R.id.iv_my_story_list;
      ImageView ivMyStoryList = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStoryList == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.toolbar_my_story_list;
      Toolbar toolbarMyStoryList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyStoryList == null) {
        break missingId;
      }

      id = R.id.tv_muse_section_title;
      TextView tvMuseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_story_list_empty;
      TextView tvStoryListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryListEmpty == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root itself to
      // be a CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentMyStoryPastListBinding((CoordinatorLayout) rootView, appbarMyStoryList,
          btnImgInfoMyStory, btnImgSearchMyStory, btnTimelineNewEntry,
          collapsingToolbarMyStoryList, conslayMuseSection, ivMyStoryList, rvTimeline,
          toolbarMyStoryList, tvMuseSectionTitle, tvStoryListEmpty);
    }
    // Turns the integer into a readable name such as "com.quadelio.mementomori:id/rv_timeline"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here with an exception instead of producing a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
