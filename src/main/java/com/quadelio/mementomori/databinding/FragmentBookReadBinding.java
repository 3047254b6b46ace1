/*
 * Binds the book reader screen, a ViewPager2, a theme image, a progress bar and a title, to final
 * fields. inflate builds the view tree and passes its root to bind, which resolves each child by
 * ID and builds the binding through the private constructor. The reader container is not looked up
 * but taken from the root itself. Any missing child ends bind with an exception naming the first
 * ID not found.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadelio.mementomori.R;

public final class FragmentBookReadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 booksReadViewPager;
    /**
     * Refers to the same object as rootView and getRoot, not to a separate child. Changes made
     * through either one affect the same view.
     */
    @NonNull
    public final ConstraintLayout consLayBookReader;
    @NonNull
    public final ImageView ivBookReaderTheme;
    @NonNull
    public final ProgressBar pbBookReaderProgress;
    @NonNull
    public final TextView tvBookReaderTitle;

    private FragmentBookReadBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 booksReadViewPager,
            @NonNull ConstraintLayout consLayBookReader, @NonNull ImageView ivBookReaderTheme,
            @NonNull ProgressBar pbBookReaderProgress, @NonNull TextView tvBookReaderTitle) {
        this.rootView = rootView;
        this.booksReadViewPager = booksReadViewPager;
        this.consLayBookReader = consLayBookReader;
        this.ivBookReaderTheme = ivBookReaderTheme;
        this.pbBookReaderProgress = pbBookReaderProgress;
        this.tvBookReaderTitle = tvBookReaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root. Passing parent still lets
        // that root receive layout parameters from it, and adding to parent is handled separately
        // below.
        View root = inflater.inflate(R.layout.fragment_book_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookReadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.books_read_view_pager;
            ViewPager2 booksReadViewPager = ViewBindings.findChildViewById(rootView, id);
            if (booksReadViewPager == null) {
                break missingId;
            }

            // The root layout itself is the reader container
            ConstraintLayout consLayBookReader = (ConstraintLayout) rootView;

            // The cast just above runs after the pager lookup but before the remaining ones. A
            // root that is not a ConstraintLayout therefore throws ClassCastException before
            // iv_book_reader_theme is searched for, unless the pager was already missing.
            id = R.id.iv_book_reader_theme;
            ImageView ivBookReaderTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivBookReaderTheme == null) {
                break missingId;
            }

            id = R.id.pb_book_reader_progress;
            ProgressBar pbBookReaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbBookReaderProgress == null) {
                break missingId;
            }

            id = R.id.tv_book_reader_title;
            TextView tvBookReaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookReaderTitle == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field. consLayBookReader and rootView
            // therefore end up as the same reference.
            return new FragmentBookReadBinding((ConstraintLayout) rootView, booksReadViewPager, consLayBookReader,
                    ivBookReaderTheme, pbBookReaderProgress, tvBookReaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
