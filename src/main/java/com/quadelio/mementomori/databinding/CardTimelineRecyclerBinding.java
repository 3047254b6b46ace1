/*
 * Wraps a timeline card layout whose root is a MaterialCardView and exposes its button, its like
 * image and three text views as final fields. inflate creates the views and passes them to bind,
 * which finds each required child by id and throws if one is missing. The root is held twice, as
 * rootView for getRoot and as storyCard.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

/**
 * A ViewBinding for the {@code card_timeline_recycler.xml} layout.
 *
 * <p>This class has individual variables for each id in the layout.</p>
 *
 */
@SuppressWarnings("unused")
public final class CardTimelineRecyclerBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final android.widget.Button button4;

    @NonNull
    public final android.widget.ImageView ivTimelineRecyclerCardLike;

    /**
     * Same object as rootView; both come from the cast of the root view in bind.
     */
    @NonNull
    public final MaterialCardView storyCard;

    @NonNull
    public final TextView tvTimelineCardDate;

    @NonNull
    public final TextView tvTimelineCardDetails;

    @NonNull
    public final TextView tvTimelineCardTitle;

    private CardTimelineRecyclerBinding(@NonNull MaterialCardView rootView,
            @NonNull android.widget.Button button4, @NonNull android.widget.ImageView ivTimelineRecyclerCardLike,
            @NonNull MaterialCardView storyCard, @NonNull TextView tvTimelineCardDate,
            @NonNull TextView tvTimelineCardDetails, @NonNull TextView tvTimelineCardTitle) {
        this.rootView = rootView;
        this.button4 = button4;
        this.ivTimelineRecyclerCardLike = ivTimelineRecyclerCardLike;
        this.storyCard = storyCard;
        this.tvTimelineCardDate = tvTimelineCardDate;
        this.tvTimelineCardDetails = tvTimelineCardDetails;
        this.tvTimelineCardTitle = tvTimelineCardTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTimelineRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTimelineRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the card itself comes back rather than the parent; it is added
        // by hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.card_timeline_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTimelineRecyclerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Breaking out of this block skips the return and reaches the error below, with id still
        // naming the view that was not found.
        missingId: {
            id = R.id.button4;
            Button button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.iv_timeline_recycler_card_like;
            ImageView ivTimelineRecyclerCardLike = ViewBindings.findChildViewById(rootView, id);
            if (ivTimelineRecyclerCardLike == null) {
                break missingId;
            }

            // The root is not searched for because it is the card itself.
            MaterialCardView storyCard = (MaterialCardView) rootView;

            id = R.id.tv_timeline_card_date;
            TextView tvTimelineCardDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelineCardDate == null) {
                break missingId;
            }

            id = R.id.tv_timeline_card_details;
            TextView tvTimelineCardDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelineCardDetails == null) {
                break missingId;
            }

            id = R.id.tv_timeline_card_title;
            TextView tvTimelineCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelineCardTitle == null) {
                break missingId;
            }

            return new CardTimelineRecyclerBinding((MaterialCardView) rootView,
                    button4, ivTimelineRecyclerCardLike, storyCard, tvTimelineCardDate,
                    tvTimelineCardDetails, tvTimelineCardTitle);
        }
        // Turns the numeric id into its resource name for the message, for example the date view's
        // entry when tv_timeline_card_date is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
