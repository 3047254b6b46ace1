/*
 * Binds the onboarding layout's child views to typed, non-null fields so callers can reach each
 * one without repeated lookups. Either inflate overload inflates the layout and passes the new
 * root to bind. bind looks up every required child by ID and hands them all to the private
 * constructor, and it can also be called directly on a view that is already inflated. A finished
 * binding holds fixed references and keeps no other state. If any required child is absent, no
 * binding is built and bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, so a binding reflects the view tree as it was when bind ran and does not follow views
 * replaced later.
 */
public final class FragmentBiggerPictureOnboardingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ExtendedFloatingActionButton btnOnboardingBigPicStart;
    @NonNull
    public final Guideline guideline16;
    @NonNull
    public final Guideline guideline17;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView35;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final ImageView imageView37;
    /**
     * Declared as LottieAnimationView, so the view under this ID must be that class or a subclass.
     * A view of another type makes bind fail with a ClassCastException at the assignment, not with
     * the missing-view exception.
     */
    @NonNull
    public final LottieAnimationView lovAnimRoutineOnboarding;
    @NonNull
    public final TextView textView113;
    @NonNull
    public final TextView textView114;
    @NonNull
    public final TextView textView115;
    @NonNull
    public final TextView textView116;
    @NonNull
    public final TextView textView117;
    @NonNull
    public final TextView textView118;
    @NonNull
    public final TextView textView119;
    @NonNull
    public final TextView textView152;
    @NonNull
    public final TextView textView153;
    @NonNull
    public final TextView textView72;
    @NonNull
    public final TextView textView73;

    /**
     * Only stores references and checks nothing itself. It relies on bind having already rejected
     * every null lookup.
     */
    private FragmentBiggerPictureOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton btnOnboardingBigPicStart, @NonNull Guideline guideline16,
            @NonNull Guideline guideline17, @NonNull ImageView imageView31, @NonNull ImageView imageView35,
            @NonNull ImageView imageView36, @NonNull ImageView imageView37,
            @NonNull LottieAnimationView lovAnimRoutineOnboarding, @NonNull TextView textView113,
            @NonNull TextView textView114, @NonNull TextView textView115, @NonNull TextView textView116,
            @NonNull TextView textView117, @NonNull TextView textView118, @NonNull TextView textView119,
            @NonNull TextView textView152, @NonNull TextView textView153, @NonNull TextView textView72,
            @NonNull TextView textView73) {
        this.rootView = rootView;
        this.btnOnboardingBigPicStart = btnOnboardingBigPicStart;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.imageView31 = imageView31;
        this.imageView35 = imageView35;
        this.imageView36 = imageView36;
        this.imageView37 = imageView37;
        this.lovAnimRoutineOnboarding = lovAnimRoutineOnboarding;
        this.textView113 = textView113;
        this.textView114 = textView114;
        this.textView115 = textView115;
        this.textView116 = textView116;
        this.textView117 = textView117;
        this.textView118 = textView118;
        this.textView119 = textView119;
        this.textView152 = textView152;
        this.textView153 = textView153;
        this.textView72 = textView72;
        this.textView73 = textView73;
    }

    /**
     * Returns the view passed to bind. For bindings made by inflate this is the freshly inflated
     * root, which has no parent unless attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater cannot build layout parameters for the root from its XML
     * attributes. Use the three-argument form when the view will go into a known ViewGroup.
     */
    @NonNull
    public static FragmentBiggerPictureOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBiggerPictureOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply the root's layout parameters
        // while still returning the new root itself rather than parent. Attaching is then done by
        // hand below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_bigger_picture_onboarding, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBiggerPictureOnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_onboarding_big_pic_start;
            // findChildViewById searches the views under rootView for this ID. A null result means
            // the inflated layout has no view with it.
            ExtendedFloatingActionButton btnOnboardingBigPicStart = ViewBindings.findChildViewById(rootView, id);
            if (btnOnboardingBigPicStart == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
            if (guideline16 == null) {
                break missingId;
            }

            id = R.id.guideline17;
            Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
            if (guideline17 == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.imageView35;
            ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
            if (imageView35 == null) {
                break missingId;
            }

            id = R.id.imageView36;
            ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
            if (imageView36 == null) {
                break missingId;
            }

            id = R.id.imageView37;
            ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
            if (imageView37 == null) {
                break missingId;
            }

            id = R.id.lov_anim_routine_onboarding;
            LottieAnimationView lovAnimRoutineOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (lovAnimRoutineOnboarding == null) {
                break missingId;
            }

            id = R.id.textView113;
            TextView textView113 = ViewBindings.findChildViewById(rootView, id);
            if (textView113 == null) {
                break missingId;
            }

            id = R.id.textView114;
            TextView textView114 = ViewBindings.findChildViewById(rootView, id);
            if (textView114 == null) {
                break missingId;
            }

            id = R.id.textView115;
            TextView textView115 = ViewBindings.findChildViewById(rootView, id);
            if (textView115 == null) {
                break missingId;
            }

            id = R.id.textView116;
            TextView textView116 = ViewBindings.findChildViewById(rootView, id);
            if (textView116 == null) {
                break missingId;
            }

            id = R.id.textView117;
            TextView textView117 = ViewBindings.findChildViewById(rootView, id);
            if (textView117 == null) {
                break missingId;
            }

            id = R.id.textView118;
            TextView textView118 = ViewBindings.findChildViewById(rootView, id);
            if (textView118 == null) {
                break missingId;
            }

            id = R.id.textView119;
            TextView textView119 = ViewBindings.findChildViewById(rootView, id);
            if (textView119 == null) {
                break missingId;
            }

            id = R.id.textView152;
            TextView textView152 = ViewBindings.findChildViewById(rootView, id);
            if (textView152 == null) {
                break missingId;
            }

            id = R.id.textView153;
            TextView textView153 = ViewBindings.findChildViewById(rootView, id);
            if (textView153 == null) {
                break missingId;
            }

            id = R.id.textView72;
            TextView textView72 = ViewBindings.findChildViewById(rootView, id);
            if (textView72 == null) {
                break missingId;
            }

            id = R.id.textView73;
            TextView textView73 = ViewBindings.findChildViewById(rootView, id);
            if (textView73 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, and only after every child has been found.
            return new FragmentBiggerPictureOnboardingBinding((ConstraintLayout) rootView,
                    btnOnboardingBigPicStart, guideline16, guideline17, imageView31, imageView35, imageView36,
                    imageView37, lovAnimRoutineOnboarding, textView113, textView114, textView115, textView116,
                    textView117, textView118, textView119, textView152, textView153, textView72, textView73);
        }
        // getResourceName returns the full name, for example
        // "com.quadelio.mementomori:id/textView73", so the message shows exactly which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ends bind, so a partly filled binding is never returned to a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
