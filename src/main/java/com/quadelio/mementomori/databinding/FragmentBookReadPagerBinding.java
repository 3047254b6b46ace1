/*
 * Binds the layout for one reader page: save and share buttons, a guideline and the page text,
 * each a final field. inflate builds the view tree and hands its root to bind. bind resolves the
 * four children in order and builds the binding with the private constructor, or throws if any of
 * them is absent. Once built, the binding keeps only those references and no other state.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * Every instance comes from bind, so its fields are never null. The root is private and reached
 * through getRoot.
 */
public final class FragmentBookReadPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FloatingActionButton btnSaveBookText;
    @NonNull
    public final FloatingActionButton btnShareBookText;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final TextView tvBookReadText;

    private FragmentBookReadPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton btnSaveBookText, @NonNull FloatingActionButton btnShareBookText,
            @NonNull Guideline guideline10, @NonNull TextView tvBookReadText) {
        this.rootView = rootView;
        this.btnSaveBookText = btnSaveBookText;
        this.btnShareBookText = btnShareBookText;
        this.guideline10 = guideline10;
        this.tvBookReadText = tvBookReadText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookReadPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookReadPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is true. That case needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_book_read_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookReadPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search so a failed lookup leaves it naming the absent view. If
            // the save and share buttons are both missing, only btn_save_book_text is reported.
            id = R.id.btn_save_book_text;
            FloatingActionButton btnSaveBookText = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveBookText == null) {
                break missingId;
            }

            id = R.id.btn_share_book_text;
            FloatingActionButton btnShareBookText = ViewBindings.findChildViewById(rootView, id);
            if (btnShareBookText == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.tv_book_read_text;
            TextView tvBookReadText = ViewBindings.findChildViewById(rootView, id);
            if (tvBookReadText == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root. Any other root type throws
            // ClassCastException here instead of producing a binding.
            return new FragmentBookReadPagerBinding((ConstraintLayout) rootView, btnSaveBookText, btnShareBookText,
                    guideline10, tvBookReadText);
        }
        // The full resource name, for example "com.quadelio.mementomori:id/btn_save_book_text",
        // identifies the first absent view only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
