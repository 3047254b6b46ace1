/*
 * Holds typed references to the views of the fragment_my_story_past_title layout, so callers need
 * not look each one up by ID. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds the ten required children under that root and hands them to the
 * private constructor. bind can also wrap a tree inflated elsewhere, as long as it contains every
 * one of those IDs. After that the object only stores the references, and getRoot returns the root
 * for the caller to place on screen.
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

public final class FragmentMyStoryPastTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Every public field below refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStoryPastTitleRight;

  @NonNull
  public final EditText etStoryPastTitle;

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

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private FragmentMyStoryPastTitleBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView btnStoryPastTitleRight,
                                          @NonNull EditText etStoryPastTitle,
                                          @NonNull ImageView imageView22,
                                          @NonNull TextView textView100, @NonNull TextView textView24,
                                          @NonNull TextView textView62, @NonNull TextView textView64,
                                          @NonNull TextView textView75, @NonNull TextView textView76,
                                          @NonNull TextView textView87) {
    this.rootView = rootView;
    this.btnStoryPastTitleRight = btnStoryPastTitleRight;
    this.etStoryPastTitle = etStoryPastTitle;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMyStoryPastTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout parameters. Attachment
   * is still passed as false so that inflate returns the layout root rather than the parent, and
   * attaching is then done by hand. Passing attachToParent as true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentMyStoryPastTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_story_past_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view. The root is cast to ConstraintLayout only after all ten lookups succeed, so
   * a root of another type fails with ClassCastException at the very end.
   */
  @NonNull
  public static FragmentMyStoryPastTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id keeps the last ID tried, so breaking out of this block leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_story_past_title_right;
      ImageView btnStoryPastTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPastTitleRight == null) {
        break missingId;
      }

      id = R.id.et_story_past_title;
      EditText etStoryPastTitle = ViewBindings.findChildViewById(rootView, id);
      if (etStoryPastTitle == null) {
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

      return new FragmentMyStoryPastTitleBinding((ConstraintLayout) rootView, btnStoryPastTitleRight,
          etStoryPastTitle, imageView22, textView100, textView24, textView62, textView64, textView75,
          textView76, textView87);
    }
    // Example: if textView24 is absent, the block is left right after its lookup with id set to
    // R.id.textView24. getResourceName turns that into the package:type/entry form, so the message
    // ends with a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
