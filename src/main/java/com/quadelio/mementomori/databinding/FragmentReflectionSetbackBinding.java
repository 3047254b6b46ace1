/*
 * Gives typed, non-null references to the views of the fragment_reflection_setback layout so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. Callers that already hold an inflated root can call bind directly. If
 * any required child is absent, bind throws instead of returning a partly filled binding, so a
 * returned instance always holds all 25 child views plus the root, each in a final field set once.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentReflectionSetbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout before it is
   * stored here, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once by the constructor from a lookup in bind that was
   * checked for null, so code using the binding may read it without null checks.
   */
  @NonNull
  public final ImageView btnReflectionSetbackLeft;

  @NonNull
  public final ImageView btnReflectionSetbackRight;

  @NonNull
  public final ImageButton btnSetbackReset;

  @NonNull
  public final EditText etReflectionSetbackSolution;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView tvSetbackHeader2;

  @NonNull
  public final TextView tvSetbackHeader3;

  @NonNull
  public final TextView tvSetbackHeader4;

  @NonNull
  public final TextView tvSetbackHeader5;

  @NonNull
  public final TextView tvSetbackHeader6;

  @NonNull
  public final TextView tvSetbackInControlNo;

  @NonNull
  public final TextView tvSetbackInControlYes;

  @NonNull
  public final TextView tvSetbackLine;

  @NonNull
  public final TextView tvSetbackNo;

  @NonNull
  public final TextView tvSetbackYes;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument order of the call in bind exactly: many parameters
   * share the type TextView, so a swap would still compile yet store the wrong view in a field.
   */
  private FragmentReflectionSetbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReflectionSetbackLeft, @NonNull ImageView btnReflectionSetbackRight,
      @NonNull ImageButton btnSetbackReset, @NonNull EditText etReflectionSetbackSolution,
      @NonNull Guideline guideline38, @NonNull ImageView imageView5, @NonNull TextView textView24,
      @NonNull TextView textView62, @NonNull TextView textView64, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull TextView textView76, @NonNull TextView textView78,
      @NonNull TextView textView86, @NonNull TextView textView89,
      @NonNull TextView tvSetbackHeader2, @NonNull TextView tvSetbackHeader3,
      @NonNull TextView tvSetbackHeader4, @NonNull TextView tvSetbackHeader5,
      @NonNull TextView tvSetbackHeader6, @NonNull TextView tvSetbackInControlNo,
      @NonNull TextView tvSetbackInControlYes, @NonNull TextView tvSetbackLine,
      @NonNull TextView tvSetbackNo, @NonNull TextView tvSetbackYes) {
    this.rootView = rootView;
    this.btnReflectionSetbackLeft = btnReflectionSetbackLeft;
    this.btnReflectionSetbackRight = btnReflectionSetbackRight;
    this.btnSetbackReset = btnSetbackReset;
    this.etReflectionSetbackSolution = etReflectionSetbackSolution;
    this.guideline38 = guideline38;
    this.imageView5 = imageView5;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView86 = textView86;
    this.textView89 = textView89;
    this.tvSetbackHeader2 = tvSetbackHeader2;
    this.tvSetbackHeader3 = tvSetbackHeader3;
    this.tvSetbackHeader4 = tvSetbackHeader4;
    this.tvSetbackHeader5 = tvSetbackHeader5;
    this.tvSetbackHeader6 = tvSetbackHeader6;
    this.tvSetbackInControlNo = tvSetbackInControlNo;
    this.tvSetbackInControlYes = tvSetbackInControlYes;
    this.tvSetbackLine = tvSetbackLine;
    this.tvSetbackNo = tvSetbackNo;
    this.tvSetbackYes = tvSetbackYes;
  }

  /**
   * Returns the view bind was called with, already typed as ConstraintLayout, so callers need no
   * cast when placing it in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params, and nothing is attached.
   */
  @NonNull
  public static FragmentReflectionSetbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionSetbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout params for that
    // root, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reflection_setback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct calls go through bind, so every entry point checks the same
    // set of required views.
    return bind(root);
  }

  /**
   * rootView must be the top element of an inflated fragment_reflection_setback layout, not a
   * parent or a child of it. Lookups use ViewBindings.findChildViewById, which searches the views
   * beneath rootView and returns null when no view has the id.
   */
  @NonNull
  public static FragmentReflectionSetbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each lookup first stores its resource id in id, so a break leaves id naming the view that
    // failed. For example, if the first two lookups succeed and btn_setback_reset is not found,
    // the block exits with id equal to R.id.btn_setback_reset and none of the later lookups run.
    missingId: {
      id = R.id.btn_reflection_setback_left;
      ImageView btnReflectionSetbackLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionSetbackLeft == null) {
        break missingId;
      }

      id = R.id.btn_reflection_setback_right;
      ImageView btnReflectionSetbackRight = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionSetbackRight == null) {
        break missingId;
      }

      id = R.id.btn_setback_reset;
      ImageButton btnSetbackReset = ViewBindings.findChildViewById(rootView, id);
      if (btnSetbackReset == null) {
        break missingId;
      }

      id = R.id.et_reflection_setback_solution;
      EditText etReflectionSetbackSolution = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionSetbackSolution == null) {
        break missingId;
      }

      id = R.id.guideline38;
      // A Guideline is a View too and is looked up the same way, so it is just as required as the
      // visible views.
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tv_setback_header_2;
      TextView tvSetbackHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_setback_header_3;
      TextView tvSetbackHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_setback_header_4;
      TextView tvSetbackHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackHeader4 == null) {
        break missingId;
      }

      id = R.id.tv_setback_header_5;
      TextView tvSetbackHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackHeader5 == null) {
        break missingId;
      }

      id = R.id.tv_setback_header_6;
      TextView tvSetbackHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackHeader6 == null) {
        break missingId;
      }

      id = R.id.tv_setback_in_control_no;
      TextView tvSetbackInControlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackInControlNo == null) {
        break missingId;
      }

      id = R.id.tv_setback_in_control_yes;
      TextView tvSetbackInControlYes = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackInControlYes == null) {
        break missingId;
      }

      id = R.id.tv_setback_line;
      TextView tvSetbackLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackLine == null) {
        break missingId;
      }

      id = R.id.tv_setback_no;
      TextView tvSetbackNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackNo == null) {
        break missingId;
      }

      // Last lookup; had it failed, id would hold R.id.tv_setback_yes and the exception message
      // would name that entry.
      id = R.id.tv_setback_yes;
      TextView tvSetbackYes = ViewBindings.findChildViewById(rootView, id);
      if (tvSetbackYes == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, before any binding is built.
      return new FragmentReflectionSetbackBinding((ConstraintLayout) rootView,
          btnReflectionSetbackLeft, btnReflectionSetbackRight, btnSetbackReset,
          etReflectionSetbackSolution, guideline38, imageView5, textView24, textView62, textView64,
          textView74, textView75, textView76, textView78, textView86, textView89, tvSetbackHeader2,
          tvSetbackHeader3, tvSetbackHeader4, tvSetbackHeader5, tvSetbackHeader6,
          tvSetbackInControlNo, tvSetbackInControlYes, tvSetbackLine, tvSetbackNo, tvSetbackYes);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so the earlier
    // example gives a message ending in com.quadelio.mementomori:id/btn_setback_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's NonNull contract: callers never receive null or a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
