/*
 * Binds the views of the fragment_reflection_wins layout to typed, non-null fields. inflate builds
 * the view tree and passes its root to bind, which looks up 16 required children by id in a fixed
 * order. bind then calls the private constructor with them. Those children include three
 * text-entry fields and a nested ConstraintLayout. If any child is absent, bind throws and names
 * the first missing id, so no partly filled binding is ever returned.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class FragmentReflectionWinsBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout; this is a separate view from the nested
   * constraintLayout2 field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReflectionWinLeft;

  @NonNull
  public final ImageView btnReflectionWinRight;

  /**
   * A ConstraintLayout found beneath the root by id, not the root itself; the root is never among
   * the views findChildViewById searches, so this lookup cannot return it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Like every public field here, assigned once from a lookup in bind that was checked for null;
   * the three EditText fields are separate views with separate ids.
   */
  @NonNull
  public final EditText etReflectionWin1;

  @NonNull
  public final EditText etReflectionWin2;

  @NonNull
  public final EditText etReflectionWin3;

  @NonNull
  public final ImageView imageView21;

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
  public final TextView textView90;

  @NonNull
  public final TextView textView98;

  /**
   * The parameter order must match the call in bind. Parameters of the same type, such as the
   * three EditTexts or the many TextViews, could be swapped without a compile error and end up in
   * the wrong fields.
   */
  private FragmentReflectionWinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReflectionWinLeft, @NonNull ImageView btnReflectionWinRight,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText etReflectionWin1,
      @NonNull EditText etReflectionWin2, @NonNull EditText etReflectionWin3,
      @NonNull ImageView imageView21, @NonNull TextView textView24, @NonNull TextView textView62,
      @NonNull TextView textView64, @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView78, @NonNull TextView textView90,
      @NonNull TextView textView98) {
    this.rootView = rootView;
    this.btnReflectionWinLeft = btnReflectionWinLeft;
    this.btnReflectionWinRight = btnReflectionWinRight;
    this.constraintLayout2 = constraintLayout2;
    this.etReflectionWin1 = etReflectionWin1;
    this.etReflectionWin2 = etReflectionWin2;
    this.etReflectionWin3 = etReflectionWin3;
    this.imageView21 = imageView21;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView90 = textView90;
    this.textView98 = textView98;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReflectionWinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionWinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root rather than parent; when a parent is
    // given it still supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_reflection_wins, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionWinsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each id is stored before its lookup, so a break leaves the failed one in id. For example, if
    // et_reflection_win1 and et_reflection_win2 are found but et_reflection_win3 is not, id ends
    // as R.id.et_reflection_win3 and the ten remaining lookups do not run.
    missingId: {
      id = R.id.btn_reflection_win_left;
      ImageView btnReflectionWinLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionWinLeft == null) {
        break missingId;
      }

      id = R.id.btn_reflection_win_right;
      ImageView btnReflectionWinRight = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionWinRight == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_reflection_win1;
      EditText etReflectionWin1 = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionWin1 == null) {
        break missingId;
      }

      id = R.id.et_reflection_win2;
      EditText etReflectionWin2 = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionWin2 == null) {
        break missingId;
      }

      id = R.id.et_reflection_win3;
      EditText etReflectionWin3 = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionWin3 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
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

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // Runs only after all 16 lookups returned non-null. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentReflectionWinsBinding((ConstraintLayout) rootView, btnReflectionWinLeft,
          btnReflectionWinRight, constraintLayout2, etReflectionWin1, etReflectionWin2,
          etReflectionWin3, imageView21, textView24, textView62, textView64, textView74, textView75,
          textView76, textView78, textView90, textView98);
    }
    // The resource name is fully qualified as package:type/entry, so the example above gives a
    // message ending in com.quadelio.mementomori:id/et_reflection_win3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
