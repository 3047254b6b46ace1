/*
 * Binds the views of the fragment_explore layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated view to bind. Both paths end in bind, which looks up each child view
 * by resource id and passes the results to the private constructor. The finished object only holds
 * references: it keeps no other state and does not configure, fill or listen to any view. A
 * missing child makes bind throw instead of returning a partly filled binding.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * Immutable holder of view references. Every field is final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from. Re-inflating the layout needs a
 * new binding.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. Its ScrollView type is enforced by the cast in
   * bind, not by a lookup.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five book image buttons, numbered 1 to 5. The number matches the card, image, name and
   * title fields of the same index; this class does not link them beyond naming.
   */
  @NonNull
  public final ImageButton btnBook1;

  @NonNull
  public final ImageButton btnBook2;

  @NonNull
  public final ImageButton btnBook3;

  @NonNull
  public final ImageButton btnBook4;

  @NonNull
  public final ImageButton btnBook5;

  /**
   * The two plain Buttons. Any click handling must be attached by the caller.
   */
  @NonNull
  public final Button btnIdeaGoodReads;

  @NonNull
  public final Button btnIdeaGreatMinds;

  /**
   * The five card containers, numbered to match the book buttons and recommendation views.
   */
  @NonNull
  public final MaterialCardView cvGoodRead1;

  @NonNull
  public final MaterialCardView cvGoodRead2;

  @NonNull
  public final MaterialCardView cvGoodRead3;

  @NonNull
  public final MaterialCardView cvGoodRead4;

  @NonNull
  public final MaterialCardView cvGoodRead5;

  /**
   * Ten Guideline references, an "a" and a "b" for each book index. They are held like any other
   * child, so callers can read or move them.
   */
  @NonNull
  public final Guideline guidelineBook1a;

  @NonNull
  public final Guideline guidelineBook1b;

  @NonNull
  public final Guideline guidelineBook2a;

  @NonNull
  public final Guideline guidelineBook2b;

  @NonNull
  public final Guideline guidelineBook3a;

  @NonNull
  public final Guideline guidelineBook3b;

  @NonNull
  public final Guideline guidelineBook4a;

  @NonNull
  public final Guideline guidelineBook4b;

  @NonNull
  public final Guideline guidelineBook5a;

  @NonNull
  public final Guideline guidelineBook5b;

  /**
   * The two arrow images, bound separately from the numbered recommendation images.
   */
  @NonNull
  public final ImageView ivBtnMindArrow;

  @NonNull
  public final ImageView ivBtnReadArrow;

  /**
   * Recommendation images 1 to 5. Nothing here loads an image into them.
   */
  @NonNull
  public final ImageView ivRecommendationsBook1;

  @NonNull
  public final ImageView ivRecommendationsBook2;

  @NonNull
  public final ImageView ivRecommendationsBook3;

  @NonNull
  public final ImageView ivRecommendationsBook4;

  @NonNull
  public final ImageView ivRecommendationsBook5;

  /**
   * Held as a ConstraintLayout, because that is the type the bind lookup assigns it to.
   */
  @NonNull
  public final ConstraintLayout linearLayout11;

  /**
   * The list view is only located here. Its adapter and layout manager, if any, are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvMinds;

  /**
   * A single TextView referenced under this id. Its text comes from the layout or from the caller.
   */
  @NonNull
  public final TextView textView17;

  /**
   * Name labels for recommendations 1 to 5.
   */
  @NonNull
  public final TextView tvRecommendationsName1;

  @NonNull
  public final TextView tvRecommendationsName2;

  @NonNull
  public final TextView tvRecommendationsName3;

  @NonNull
  public final TextView tvRecommendationsName4;

  @NonNull
  public final TextView tvRecommendationsName5;

  /**
   * Title labels for recommendations 1 to 5, paired by index with the name labels above.
   */
  @NonNull
  public final TextView tvRecommendationsTitle1;

  @NonNull
  public final TextView tvRecommendationsTitle2;

  @NonNull
  public final TextView tvRecommendationsTitle3;

  @NonNull
  public final TextView tvRecommendationsTitle4;

  @NonNull
  public final TextView tvRecommendationsTitle5;

  private FragmentExploreBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnBook1,
      @NonNull ImageButton btnBook2, @NonNull ImageButton btnBook3, @NonNull ImageButton btnBook4,
      @NonNull ImageButton btnBook5, @NonNull Button btnIdeaGoodReads,
      @NonNull Button btnIdeaGreatMinds, @NonNull MaterialCardView cvGoodRead1,
      @NonNull MaterialCardView cvGoodRead2, @NonNull MaterialCardView cvGoodRead3,
      @NonNull MaterialCardView cvGoodRead4, @NonNull MaterialCardView cvGoodRead5,
      @NonNull Guideline guidelineBook1a, @NonNull Guideline guidelineBook1b,
      @NonNull Guideline guidelineBook2a, @NonNull Guideline guidelineBook2b,
      @NonNull Guideline guidelineBook3a, @NonNull Guideline guidelineBook3b,
      @NonNull Guideline guidelineBook4a, @NonNull Guideline guidelineBook4b,
      @NonNull Guideline guidelineBook5a, @NonNull Guideline guidelineBook5b,
      @NonNull ImageView ivBtnMindArrow, @NonNull ImageView ivBtnReadArrow,
      @NonNull ImageView ivRecommendationsBook1, @NonNull ImageView ivRecommendationsBook2,
      @NonNull ImageView ivRecommendationsBook3, @NonNull ImageView ivRecommendationsBook4,
      @NonNull ImageView ivRecommendationsBook5, @NonNull ConstraintLayout linearLayout11,
      @NonNull RecyclerView rvMinds, @NonNull TextView textView17,
      @NonNull TextView tvRecommendationsName1, @NonNull TextView tvRecommendationsName2,
      @NonNull TextView tvRecommendationsName3, @NonNull TextView tvRecommendationsName4,
      @NonNull TextView tvRecommendationsName5, @NonNull TextView tvRecommendationsTitle1,
      @NonNull TextView tvRecommendationsTitle2, @NonNull TextView tvRecommendationsTitle3,
      @NonNull TextView tvRecommendationsTitle4, @NonNull TextView tvRecommendationsTitle5) {
    // Assignments are plain copies of the arguments. The order does not matter, because no field
    // depends on another.
    this.rootView = rootView;
    this.btnBook1 = btnBook1;
    this.btnBook2 = btnBook2;
    this.btnBook3 = btnBook3;
    this.btnBook4 = btnBook4;
    this.btnBook5 = btnBook5;
    this.btnIdeaGoodReads = btnIdeaGoodReads;
    this.btnIdeaGreatMinds = btnIdeaGreatMinds;
    this.cvGoodRead1 = cvGoodRead1;
    this.cvGoodRead2 = cvGoodRead2;
    this.cvGoodRead3 = cvGoodRead3;
    this.cvGoodRead4 = cvGoodRead4;
    this.cvGoodRead5 = cvGoodRead5;
    this.guidelineBook1a = guidelineBook1a;
    this.guidelineBook1b = guidelineBook1b;
    this.guidelineBook2a = guidelineBook2a;
    this.guidelineBook2b = guidelineBook2b;
    this.guidelineBook3a = guidelineBook3a;
    this.guidelineBook3b = guidelineBook3b;
    this.guidelineBook4a = guidelineBook4a;
    this.guidelineBook4b = guidelineBook4b;
    this.guidelineBook5a = guidelineBook5a;
    this.guidelineBook5b = guidelineBook5b;
    this.ivBtnMindArrow = ivBtnMindArrow;
    this.ivBtnReadArrow = ivBtnReadArrow;
    this.ivRecommendationsBook1 = ivRecommendationsBook1;
    this.ivRecommendationsBook2 = ivRecommendationsBook2;
    this.ivRecommendationsBook3 = ivRecommendationsBook3;
    this.ivRecommendationsBook4 = ivRecommendationsBook4;
    this.ivRecommendationsBook5 = ivRecommendationsBook5;
    this.linearLayout11 = linearLayout11;
    this.rvMinds = rvMinds;
    this.textView17 = textView17;
    this.tvRecommendationsName1 = tvRecommendationsName1;
    this.tvRecommendationsName2 = tvRecommendationsName2;
    this.tvRecommendationsName3 = tvRecommendationsName3;
    this.tvRecommendationsName4 = tvRecommendationsName4;
    this.tvRecommendationsName5 = tvRecommendationsName5;
    this.tvRecommendationsTitle1 = tvRecommendationsTitle1;
    this.tvRecommendationsTitle2 = tvRecommendationsTitle2;
    this.tvRecommendationsTitle3 = tvRecommendationsTitle3;
    this.tvRecommendationsTitle4 = tvRecommendationsTitle4;
    this.tvRecommendationsTitle5 = tvRecommendationsTitle5;
  }

  /**
   * Required by ViewBinding. Callers such as a fragment typically return this view as their
   * content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance on every call. It is not re-inflated or looked up again.
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout_* attributes on the root element are not turned
   * into layout params, because LayoutInflater only builds those when it has a parent.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Full form. The parent supplies layout params during inflation, and attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself rather than the parent.
    // That keeps the value handed to bind the ScrollView in both cases.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // Attaching happens here instead of inside inflate. When attachToParent is true, parent must
    // be non-null or addView dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the lookup and the missing-view check live only in bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere. The view
   * passed in must itself be a ScrollView, or the final cast fails.
   */
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each break jumps past the return to the error code. At that point id still
    // holds the resource id of the view that was not found.
    missingId: {
      // id is set before each lookup so that, on failure, it names exactly the child that was
      // missing and not an earlier one.
      id = R.id.btn_book1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. If the view found is of another class, the implicit generic cast throws
      // ClassCastException here instead of returning null.
      ImageButton btnBook1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBook1 == null) {
        break missingId;
      }

      id = R.id.btn_book2;
      ImageButton btnBook2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBook2 == null) {
        break missingId;
      }

      id = R.id.btn_book3;
      ImageButton btnBook3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBook3 == null) {
        break missingId;
      }

      id = R.id.btn_book4;
      ImageButton btnBook4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBook4 == null) {
        break missingId;
      }

      id = R.id.btn_book5;
      ImageButton btnBook5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBook5 == null) {
        break missingId;
      }

      // The order of checks sets which id is reported. For example, if both btn_idea_good_reads
      // and rv_minds are absent, the message names btn_idea_good_reads, because it is checked
      // first.
      id = R.id.btn_idea_good_reads;
      Button btnIdeaGoodReads = ViewBindings.findChildViewById(rootView, id);
      if (btnIdeaGoodReads == null) {
        break missingId;
      }

      id = R.id.btn_idea_great_minds;
      Button btnIdeaGreatMinds = ViewBindings.findChildViewById(rootView, id);
      if (btnIdeaGreatMinds == null) {
        break missingId;
      }

      // Card lookups follow the same pattern. Each one must succeed before the next is tried.
      id = R.id.cv_good_read_1;
      MaterialCardView cvGoodRead1 = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodRead1 == null) {
        break missingId;
      }

      id = R.id.cv_good_read_2;
      MaterialCardView cvGoodRead2 = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodRead2 == null) {
        break missingId;
      }

      id = R.id.cv_good_read_3;
      MaterialCardView cvGoodRead3 = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodRead3 == null) {
        break missingId;
      }

      id = R.id.cv_good_read_4;
      MaterialCardView cvGoodRead4 = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodRead4 == null) {
        break missingId;
      }

      id = R.id.cv_good_read_5;
      MaterialCardView cvGoodRead5 = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodRead5 == null) {
        break missingId;
      }

      // Guidelines are looked up like ordinary child views, so they must also carry these ids in
      // the layout.
      id = R.id.guideline_book1a;
      Guideline guidelineBook1a = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook1a == null) {
        break missingId;
      }

      id = R.id.guideline_book1b;
      Guideline guidelineBook1b = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook1b == null) {
        break missingId;
      }

      id = R.id.guideline_book2a;
      Guideline guidelineBook2a = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook2a == null) {
        break missingId;
      }

      id = R.id.guideline_book2b;
      Guideline guidelineBook2b = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook2b == null) {
        break missingId;
      }

      id = R.id.guideline_book3a;
      Guideline guidelineBook3a = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook3a == null) {
        break missingId;
      }

      id = R.id.guideline_book3b;
      Guideline guidelineBook3b = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook3b == null) {
        break missingId;
      }

      id = R.id.guideline_book4a;
      Guideline guidelineBook4a = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook4a == null) {
        break missingId;
      }

      id = R.id.guideline_book4b;
      Guideline guidelineBook4b = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook4b == null) {
        break missingId;
      }

      id = R.id.guideline_book5a;
      Guideline guidelineBook5a = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook5a == null) {
        break missingId;
      }

      id = R.id.guideline_book5b;
      Guideline guidelineBook5b = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBook5b == null) {
        break missingId;
      }

      // Arrow images are required like every other child. Removing one from the layout makes every
      // bind call fail.
      id = R.id.iv_btn_mind_arrow;
      ImageView ivBtnMindArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMindArrow == null) {
        break missingId;
      }

      id = R.id.iv_btn_read_arrow;
      ImageView ivBtnReadArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnReadArrow == null) {
        break missingId;
      }

      // Recommendation images are checked in index order, 1 through 5.
      id = R.id.iv_recommendations_book1;
      ImageView ivRecommendationsBook1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationsBook1 == null) {
        break missingId;
      }

      id = R.id.iv_recommendations_book2;
      ImageView ivRecommendationsBook2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationsBook2 == null) {
        break missingId;
      }

      id = R.id.iv_recommendations_book3;
      ImageView ivRecommendationsBook3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationsBook3 == null) {
        break missingId;
      }

      id = R.id.iv_recommendations_book4;
      ImageView ivRecommendationsBook4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationsBook4 == null) {
        break missingId;
      }

      id = R.id.iv_recommendations_book5;
      ImageView ivRecommendationsBook5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationsBook5 == null) {
        break missingId;
      }

      // Assigned to a ConstraintLayout. A layout element with this id of another view class fails
      // on the cast, not on the null check.
      id = R.id.linearLayout11;
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // Assigned to a RecyclerView. The list stays empty until the caller attaches an adapter.
      id = R.id.rv_minds;
      RecyclerView rvMinds = ViewBindings.findChildViewById(rootView, id);
      if (rvMinds == null) {
        break missingId;
      }

      // Assigned to a TextView. Subclasses such as Button would also satisfy this cast.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Name labels are checked before title labels. A layout missing both name1 and title1
      // reports name1.
      id = R.id.tv_recommendations_name1;
      TextView tvRecommendationsName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsName1 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_name2;
      TextView tvRecommendationsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsName2 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_name3;
      TextView tvRecommendationsName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsName3 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_name4;
      TextView tvRecommendationsName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsName4 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_name5;
      TextView tvRecommendationsName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsName5 == null) {
        break missingId;
      }

      // Title labels come last among the text views and follow the same index order.
      id = R.id.tv_recommendations_title1;
      TextView tvRecommendationsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_title2;
      TextView tvRecommendationsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_title3;
      TextView tvRecommendationsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_recommendations_title4;
      TextView tvRecommendationsTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsTitle4 == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup returned a non-null view.
      id = R.id.tv_recommendations_title5;
      TextView tvRecommendationsTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationsTitle5 == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A non-ScrollView root that
      // contains every id still fails here with ClassCastException.
      return new FragmentExploreBinding((ScrollView) rootView, btnBook1, btnBook2, btnBook3,
          btnBook4, btnBook5, btnIdeaGoodReads, btnIdeaGreatMinds, cvGoodRead1, cvGoodRead2,
          cvGoodRead3, cvGoodRead4, cvGoodRead5, guidelineBook1a, guidelineBook1b, guidelineBook2a,
          guidelineBook2b, guidelineBook3a, guidelineBook3b, guidelineBook4a, guidelineBook4b,
          guidelineBook5a, guidelineBook5b, ivBtnMindArrow, ivBtnReadArrow, ivRecommendationsBook1,
          ivRecommendationsBook2, ivRecommendationsBook3, ivRecommendationsBook4,
          ivRecommendationsBook5, linearLayout11, rvMinds, textView17, tvRecommendationsName1,
          tvRecommendationsName2, tvRecommendationsName3, tvRecommendationsName4,
          tvRecommendationsName5, tvRecommendationsTitle1, tvRecommendationsTitle2,
          tvRecommendationsTitle3, tvRecommendationsTitle4, tvRecommendationsTitle5);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows which layout id is missing. An id unknown to these Resources would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never get back a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
