/*
 * Binds the book index layout, two guidelines, an image, a RecyclerView and two text views, to
 * final fields. inflate builds the view tree and delegates to bind, which finds each child by ID
 * in a fixed order and then calls the private constructor. A missing child stops bind with an
 * exception naming its ID, so callers either get every field set or no binding at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

/**
 * Holds only the references found by bind and keeps no other state. Nothing here populates
 * rvBookIndex, so its adapter and layout manager must be set by the caller.
 */
public final class FragmentBookIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final RecyclerView rvBookIndex;
    @NonNull
    public final TextView tvBookIndexAuthor;
    @NonNull
    public final TextView tvBookIndexTitle;

    private FragmentBookIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
            @NonNull Guideline guideline5, @NonNull ImageView imageView8, @NonNull RecyclerView rvBookIndex,
            @NonNull TextView tvBookIndexAuthor, @NonNull TextView tvBookIndexTitle) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.guideline5 = guideline5;
        this.imageView8 = imageView8;
        this.rvBookIndex = rvBookIndex;
        this.tvBookIndexAuthor = tvBookIndexAuthor;
        this.tvBookIndexTitle = tvBookIndexTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true. It is then added with
        // addView, so the returned binding always wraps the layout's root, not the parent.
        View root = inflater.inflate(R.layout.fragment_book_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookIndexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search order decides which ID the error names. With guideline5 and rv_book_index
            // both absent, id still holds guideline5's ID at the break, so only that one is
            // reported.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.rv_book_index;
            RecyclerView rvBookIndex = ViewBindings.findChildViewById(rootView, id);
            if (rvBookIndex == null) {
                break missingId;
            }

            id = R.id.tv_book_index_author;
            TextView tvBookIndexAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvBookIndexAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book_index_title;
            TextView tvBookIndexTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookIndexTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException, even
            // though all six children were found.
            return new FragmentBookIndexBinding((ConstraintLayout) rootView, guideline2, guideline5, imageView8,
                    rvBookIndex, tvBookIndexAuthor, tvBookIndexTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always the ID of the view whose lookup just
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
