/*
 * Binds the eleven required views of the fragment_my_story_past_time layout, whose root is a
 * ConstraintLayout. A caller enters through inflate, which inflates the layout and calls bind, or
 * calls bind directly with an existing root. bind resolves the IDs in a fixed order and either
 * builds the binding with all views or throws a NullPointerException that names the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentMyStoryPastTimeBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStoryPastTimeLeft;

  @NonNull
  public final ImageView btnStoryPastTimeRight;

  /**
   * This field and the seven TextView fields after it carry the same names as fields in the set-up
   * binding, since R.id values are shared app-wide; which view each refers to depends only on the
   * layout being bound.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvStoryPastTime;

  /**
   * Private, so bind is the sole entry point and each argument reaching it is non-null.
   */
  private FragmentMyStoryPastTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStoryPastTimeLeft, @NonNull ImageView btnStoryPastTimeRight,
      @NonNull ImageView imageView22, @NonNull TextView textView100, @NonNull TextView textView24,
      @NonNull TextView textView62, @NonNull TextView textView64, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView87, @NonNull TextView tvStoryPastTime) {
    this.rootView = rootView;
    this.btnStoryPastTimeLeft = btnStoryPastTimeLeft;
    this.btnStoryPastTimeRight = btnStoryPastTimeRight;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView87 = textView87;
    this.tvStoryPastTime = tvStoryPastTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryPastTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryPastTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent, if given, only provides layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_my_story_past_time, parent, false);
    // A true flag with a null parent fails at addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoryPastTimeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, and id still names the view that
    // failed.
    missingId: {
      // The first absent view in this sequence is the one reported; if both arrows and the time
      // text were missing, only the left arrow's ID would be named.
      id = R.id.btn_story_past_time_left;
      // Searches the root's descendants but not the root, returns null on no match, and casts a
      // match to the declared type.
      ImageView btnStoryPastTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastTimeLeft == null) {
        break missingId;
      }

      id = R.id.btn_story_past_time_right;
      ImageView btnStoryPastTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastTimeRight == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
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

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.tv_story_past_time;
      TextView tvStoryPastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryPastTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentMyStoryPastTimeBinding((ConstraintLayout) rootView, btnStoryPastTimeLeft,
          btnStoryPastTimeRight, imageView22, textView100, textView24, textView62, textView64,
          textView75, textView76, textView87, tvStoryPastTime);
    }
    // Reports the resource name, e.g. "com.quadelio.mementomori:id/tv_story_past_time", instead
    // of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
