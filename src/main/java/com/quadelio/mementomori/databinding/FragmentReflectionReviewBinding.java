/*
 * Connects the reflection review screen's layout to typed references for its scroll root and 32
 * child views: an image button, two guidelines, ten image views and nineteen text views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind; both paths end in bind. bind looks up every child by its resource id in a fixed
 * order and only constructs the binding when all are found. Otherwise it throws with the resource
 * name of the first id that could not be found. Once built, the binding holds final references, so
 * the views it exposes never change for its lifetime.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

/**
 * Holds one reference per child view of the layout plus its scroll root; instances exist only
 * through bind, which guarantees that none of the public fields is null.
 */
public final class FragmentReflectionReviewBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot; bind casts the
     * supplied root to ScrollView when building the binding.
     */
    private final ScrollView rootView;

    /**
     * Public fields are set once in the constructor from views that bind already found, so callers
     * can use them directly without null checks.
     */
    public final ImageButton btnImgReflectionReviewOptions;

    /**
     * The two guidelines are also required; a layout lacking either fails bind just like a missing
     * text or image view.
     */
    public final Guideline guideline19;

    public final Guideline guideline28;

    public final ImageView imageView30;

    public final ImageView imageView32;

    public final ImageView imageView33;

    public final ImageView ivReflectionReviewFixWin1;

    public final ImageView ivReflectionReviewFixWin2;

    public final ImageView ivReflectionReviewFixWin3;

    public final ImageView ivReflectionReviewLove;

    public final ImageView ivReflectionReviewSetback;

    public final ImageView ivReflectionReviewTask;

    public final ImageView ivReflectionReviewWin;

    public final TextView tvReflectionReviewDate;

    public final TextView tvReflectionReviewDayDesc;

    public final TextView tvReflectionReviewFeeling;

    public final TextView tvReflectionReviewFixDay;

    public final TextView tvReflectionReviewFixLove;

    public final TextView tvReflectionReviewFixSetback1;

    public final TextView tvReflectionReviewFixSetback2;

    public final TextView tvReflectionReviewFixSetback3;

    public final TextView tvReflectionReviewFixSetback4;

    public final TextView tvReflectionReviewFixTask1;

    public final TextView tvReflectionReviewFixTask2;

    public final TextView tvReflectionReviewFixWin;

    public final TextView tvReflectionReviewLove;

    public final TextView tvReflectionReviewSetbackSolution;

    public final TextView tvReflectionReviewTask;

    public final TextView tvReflectionReviewTitle;

    public final TextView tvReflectionReviewWin1;

    public final TextView tvReflectionReviewWin2;

    public final TextView tvReflectionReviewWin3;

    /**
     * Private so that the only way in is bind, which passes non-null views in the same order as
     * the fields are declared.
     */
    private FragmentReflectionReviewBinding(ScrollView rootView,
            ImageButton btnImgReflectionReviewOptions, Guideline guideline19,
            Guideline guideline28, ImageView imageView30, ImageView imageView32,
            ImageView imageView33, ImageView ivReflectionReviewFixWin1,
            ImageView ivReflectionReviewFixWin2, ImageView ivReflectionReviewFixWin3,
            ImageView ivReflectionReviewLove, ImageView ivReflectionReviewSetback,
            ImageView ivReflectionReviewTask, ImageView ivReflectionReviewWin,
            TextView tvReflectionReviewDate, TextView tvReflectionReviewDayDesc,
            TextView tvReflectionReviewFeeling, TextView tvReflectionReviewFixDay,
            TextView tvReflectionReviewFixLove, TextView tvReflectionReviewFixSetback1,
            TextView tvReflectionReviewFixSetback2, TextView tvReflectionReviewFixSetback3,
            TextView tvReflectionReviewFixSetback4, TextView tvReflectionReviewFixTask1,
            TextView tvReflectionReviewFixTask2, TextView tvReflectionReviewFixWin,
            TextView tvReflectionReviewLove, TextView tvReflectionReviewSetbackSolution,
            TextView tvReflectionReviewTask, TextView tvReflectionReviewTitle,
            TextView tvReflectionReviewWin1, TextView tvReflectionReviewWin2,
            TextView tvReflectionReviewWin3) {
        // Plain assignments; no view is looked up or altered here, so a binding reflects exactly
        // what bind found.
        this.rootView = rootView;
        this.btnImgReflectionReviewOptions = btnImgReflectionReviewOptions;
        this.guideline19 = guideline19;
        this.guideline28 = guideline28;
        this.imageView30 = imageView30;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.ivReflectionReviewFixWin1 = ivReflectionReviewFixWin1;
        this.ivReflectionReviewFixWin2 = ivReflectionReviewFixWin2;
        this.ivReflectionReviewFixWin3 = ivReflectionReviewFixWin3;
        this.ivReflectionReviewLove = ivReflectionReviewLove;
        this.ivReflectionReviewSetback = ivReflectionReviewSetback;
        this.ivReflectionReviewTask = ivReflectionReviewTask;
        this.ivReflectionReviewWin = ivReflectionReviewWin;
        this.tvReflectionReviewDate = tvReflectionReviewDate;
        this.tvReflectionReviewDayDesc = tvReflectionReviewDayDesc;
        this.tvReflectionReviewFeeling = tvReflectionReviewFeeling;
        this.tvReflectionReviewFixDay = tvReflectionReviewFixDay;
        this.tvReflectionReviewFixLove = tvReflectionReviewFixLove;
        this.tvReflectionReviewFixSetback1 = tvReflectionReviewFixSetback1;
        this.tvReflectionReviewFixSetback2 = tvReflectionReviewFixSetback2;
        this.tvReflectionReviewFixSetback3 = tvReflectionReviewFixSetback3;
        this.tvReflectionReviewFixSetback4 = tvReflectionReviewFixSetback4;
        this.tvReflectionReviewFixTask1 = tvReflectionReviewFixTask1;
        this.tvReflectionReviewFixTask2 = tvReflectionReviewFixTask2;
        this.tvReflectionReviewFixWin = tvReflectionReviewFixWin;
        this.tvReflectionReviewLove = tvReflectionReviewLove;
        this.tvReflectionReviewSetbackSolution = tvReflectionReviewSetbackSolution;
        this.tvReflectionReviewTask = tvReflectionReviewTask;
        this.tvReflectionReviewTitle = tvReflectionReviewTitle;
        this.tvReflectionReviewWin1 = tvReflectionReviewWin1;
        this.tvReflectionReviewWin2 = tvReflectionReviewWin2;
        this.tvReflectionReviewWin3 = tvReflectionReviewWin3;
    }

    /**
     * Narrows the ViewBinding return type from View to ScrollView, letting callers use scroll
     * methods without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    public static FragmentReflectionReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent fails there.
     */
    public static FragmentReflectionReviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; parent
        // still supplies layout parameters, and attaching is done by hand on the next lines so
        // that it happens before bind runs.
        View root = inflater.inflate(R.layout.fragment_reflection_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so an exception from bind leaves the root already
        // added to the parent.
        return bind(root);
    }

    /**
     * Usable on any view tree built from this layout, for example a fragment's existing view, not
     * only a freshly inflated one.
     */
    public static FragmentReflectionReviewBinding bind(View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw with id still holding the failing resource id.
        missingId: {
            id = R.id.btn_img_reflection_review_options;
            // ViewBindings.findChildViewById searches below rootView for the id and yields null
            // when nothing matches, which is the only signal this method checks.
            ImageButton btnImgReflectionReviewOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnImgReflectionReviewOptions == null) {
                break missingId;
            }

            // The order of these lookups decides which id gets reported: if both guideline28 and
            // tv_reflection_review_title are absent, the exception names guideline28 because it is
            // checked first.
            id = R.id.guideline19;
            Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
            if (guideline19 == null) {
                break missingId;
            }

            id = R.id.guideline28;
            Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
            if (guideline28 == null) {
                break missingId;
            }

            id = R.id.imageView30;
            ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
            if (imageView30 == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.imageView33;
            ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
            if (imageView33 == null) {
                break missingId;
            }

            // The three fix-win images are checked separately, so the error message tells exactly
            // which numbered one is missing.
            id = R.id.iv_reflection_review_fix_win_1;
            ImageView ivReflectionReviewFixWin1 = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewFixWin1 == null) {
                break missingId;
            }

            id = R.id.iv_reflection_review_fix_win_2;
            ImageView ivReflectionReviewFixWin2 = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewFixWin2 == null) {
                break missingId;
            }

            id = R.id.iv_reflection_review_fix_win_3;
            ImageView ivReflectionReviewFixWin3 = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewFixWin3 == null) {
                break missingId;
            }

            id = R.id.iv_reflection_review_love;
            ImageView ivReflectionReviewLove = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewLove == null) {
                break missingId;
            }

            id = R.id.iv_reflection_review_setback;
            ImageView ivReflectionReviewSetback = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewSetback == null) {
                break missingId;
            }

            id = R.id.iv_reflection_review_task;
            ImageView ivReflectionReviewTask = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewTask == null) {
                break missingId;
            }

            id = R.id.iv_reflection_review_win;
            ImageView ivReflectionReviewWin = ViewBindings.findChildViewById(rootView, id);
            if (ivReflectionReviewWin == null) {
                break missingId;
            }

            // Lookup results are held only in locals until the end, so a failure part-way through
            // leaves no half-built binding behind.
            id = R.id.tv_reflection_review_date;
            TextView tvReflectionReviewDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewDate == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_day_desc;
            TextView tvReflectionReviewDayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewDayDesc == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_feeling;
            TextView tvReflectionReviewFeeling = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFeeling == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_day;
            TextView tvReflectionReviewFixDay = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixDay == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_love;
            TextView tvReflectionReviewFixLove = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixLove == null) {
                break missingId;
            }

            // The four numbered fix-setback text views follow the same rule; removing any one from
            // the layout makes every bind call throw.
            id = R.id.tv_reflection_review_fix_setback_1;
            TextView tvReflectionReviewFixSetback1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixSetback1 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_setback_2;
            TextView tvReflectionReviewFixSetback2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixSetback2 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_setback_3;
            TextView tvReflectionReviewFixSetback3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixSetback3 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_setback_4;
            TextView tvReflectionReviewFixSetback4 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixSetback4 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_task_1;
            TextView tvReflectionReviewFixTask1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixTask1 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_task_2;
            TextView tvReflectionReviewFixTask2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixTask2 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_fix_win;
            TextView tvReflectionReviewFixWin = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewFixWin == null) {
                break missingId;
            }

            // Both a love image view and a love text view are required; each has its own id, so
            // each gets its own check.
            id = R.id.tv_reflection_review_love;
            TextView tvReflectionReviewLove = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewLove == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_setback_solution;
            TextView tvReflectionReviewSetbackSolution = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewSetbackSolution == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_task;
            TextView tvReflectionReviewTask = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewTask == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_title;
            TextView tvReflectionReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewTitle == null) {
                break missingId;
            }

            // The three numbered win text views are looked up in ascending order; the first absent
            // one is the one reported.
            id = R.id.tv_reflection_review_win_1;
            TextView tvReflectionReviewWin1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewWin1 == null) {
                break missingId;
            }

            id = R.id.tv_reflection_review_win_2;
            TextView tvReflectionReviewWin2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewWin2 == null) {
                break missingId;
            }

            // Final lookup: getting past this check means every local above is non-null, so the
            // constructor below never receives a null.
            id = R.id.tv_reflection_review_win_3;
            TextView tvReflectionReviewWin3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReflectionReviewWin3 == null) {
                break missingId;
            }

            // The root is cast only after all 32 lookups succeed; a root that is not a ScrollView
            // then fails with a ClassCastException instead of the missing-view message.
            return new FragmentReflectionReviewBinding((ScrollView) rootView,
                    btnImgReflectionReviewOptions, guideline19, guideline28, imageView30,
                    imageView32, imageView33, ivReflectionReviewFixWin1, ivReflectionReviewFixWin2,
                    ivReflectionReviewFixWin3, ivReflectionReviewLove, ivReflectionReviewSetback,
                    ivReflectionReviewTask, ivReflectionReviewWin, tvReflectionReviewDate,
                    tvReflectionReviewDayDesc, tvReflectionReviewFeeling, tvReflectionReviewFixDay,
                    tvReflectionReviewFixLove, tvReflectionReviewFixSetback1,
                    tvReflectionReviewFixSetback2, tvReflectionReviewFixSetback3,
                    tvReflectionReviewFixSetback4, tvReflectionReviewFixTask1,
                    tvReflectionReviewFixTask2, tvReflectionReviewFixWin, tvReflectionReviewLove,
                    tvReflectionReviewSetbackSolution, tvReflectionReviewTask,
                    tvReflectionReviewTitle, tvReflectionReviewWin1, tvReflectionReviewWin2,
                    tvReflectionReviewWin3);
        }
        // Turns the saved integer id into its full resource name, for example a missing
        // tv_reflection_review_date is reported as the app package followed by
        // ":id/tv_reflection_review_date".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for any missing required view, never a null binding
        // and never a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
