/*
 * Wraps a dialog layout for naming a new task list, with a ConstraintLayout root that holds an
 * edit text and three text views. inflate builds the views and delegates to bind. bind looks up
 * each child by id and, if one is absent, throws with that view's resource name; the fields are
 * final and set once.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

/**
 * A ViewBinding for the {@code dialog_create_new_task_list.xml} layout.
 *
 * <p>This class has individual variables for each id in the layout.</p>
 *
 */
@SuppressWarnings("unused")
public final class DialogCreateNewTaskListBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.EditText etNewTaskListTitle;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView tvCancelNewTaskList;

    @NonNull
    public final TextView tvCreateNewTaskList;

    private DialogCreateNewTaskListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.EditText etNewTaskListTitle, @NonNull TextView textView77,
            @NonNull TextView tvCancelNewTaskList, @NonNull TextView tvCreateNewTaskList) {
        this.rootView = rootView;
        this.etNewTaskListTitle = etNewTaskListTitle;
        this.textView77 = textView77;
        this.tvCancelNewTaskList = tvCancelNewTaskList;
        this.tvCreateNewTaskList = tvCreateNewTaskList;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateNewTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateNewTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root comes back rather than the parent; it is
        // added by hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_create_new_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateNewTaskListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Leaving this block by break skips the return, so control reaches the error with id set
        // to the view last sought.
        missingId: {
            id = R.id.et_new_task_list_title;
            EditText etNewTaskListTitle = ViewBindings.findChildViewById(rootView, id);
            if (etNewTaskListTitle == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.tv_cancel_new_task_list;
            TextView tvCancelNewTaskList = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelNewTaskList == null) {
                break missingId;
            }

            id = R.id.tv_create_new_task_list;
            TextView tvCreateNewTaskList = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateNewTaskList == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // four children were found.
            return new DialogCreateNewTaskListBinding((ConstraintLayout) rootView, etNewTaskListTitle,
                    textView77, tvCancelNewTaskList, tvCreateNewTaskList);
        }
        // getResourceName returns the package:type/entry form, so the message names the absent
        // view, for example tv_create_new_task_list when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
