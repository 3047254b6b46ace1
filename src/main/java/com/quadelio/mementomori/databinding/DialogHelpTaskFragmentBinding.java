/*
 * Binds the dialog_help_task_fragment layout with view binding, giving typed access to its
 * ConstraintLayout root, three ImageView children and seven TextView children. Callers either
 * inflate the layout or pass an existing root to bind; both paths end in bind. bind checks all ten
 * ids in a set order before it calls the private constructor. Binding therefore either returns an
 * object whose ten view fields are all non-null, or throws a NullPointerException naming the first
 * id it could not find.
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

/**
 * Instances come only from bind, the one caller of the private constructor.
 */
public final class DialogHelpTaskFragmentBinding implements ViewBinding {
  /**
   * Returned through getRoot; the other fields are public and final, so callers read them
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView tvTaskFragmentHelpClose;

  private DialogHelpTaskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView40, @NonNull ImageView imageView41, @NonNull ImageView imageView43,
      @NonNull TextView textView134, @NonNull TextView textView137, @NonNull TextView textView138,
      @NonNull TextView textView140, @NonNull TextView textView141, @NonNull TextView textView143,
      @NonNull TextView tvTaskFragmentHelpClose) {
    this.rootView = rootView;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView43 = imageView43;
    this.textView134 = textView134;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView143 = textView143;
    this.tvTaskFragmentHelpClose = tvTaskFragmentHelpClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root, not parent, which bind relies
    // on; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_help_task_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so a parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpTaskFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in declaration order, from imageView40 to tv_task_fragment_help_close.
    // Because id is updated before each lookup, a break leaves it pointing at the first missing
    // view. Example: if only textView140 is absent, the six lookups before it succeed and the
    // exception names textView140.
    missingId: {
      id = R.id.imageView40;
      // The result type is inferred from the local variable, so a view with this id that is not an
      // ImageView causes a ClassCastException rather than a null.
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = ViewBindings.findChildViewById(rootView, id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = ViewBindings.findChildViewById(rootView, id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the nine views before it are all
      // present.
      id = R.id.tv_task_fragment_help_close;
      TextView tvTaskFragmentHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFragmentHelpClose == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a ConstraintLayout as the
      // layout's root element.
      return new DialogHelpTaskFragmentBinding((ConstraintLayout) rootView, imageView40, imageView41,
          imageView43, textView134, textView137, textView138, textView140, textView141, textView143,
          tvTaskFragmentHelpClose);
    }
    // Resolves the int id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that has lost one of these ids never yields a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
