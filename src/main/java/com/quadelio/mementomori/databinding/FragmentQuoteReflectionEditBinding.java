/*
 * Binds the fragment_quote_reflection_edit layout: a floating action button, an inner
 * ConstraintLayout, an EditText and a TextView beneath a ConstraintLayout root. It follows the
 * same path as the other bindings. inflate builds the view tree, and bind checks the four child
 * IDs in a fixed order, then constructs the object. Each field is fixed after construction, and
 * getRoot exposes the root for the caller to attach.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

public final class FragmentQuoteReflectionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnQuoteReflectionEdit;

  /**
   * Looked up by its own ID under the root, so it is not the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout consLayQuoteReflectionEdit;

  @NonNull
  public final EditText etQuoteReflectionEdit;

  @NonNull
  public final TextView tvQuoteReflectionEdit;

  private FragmentQuoteReflectionEditBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull FloatingActionButton btnQuoteReflectionEdit,
                                             @NonNull ConstraintLayout consLayQuoteReflectionEdit,
                                             @NonNull EditText etQuoteReflectionEdit,
                                             @NonNull TextView tvQuoteReflectionEdit) {
    this.rootView = rootView;
    this.btnQuoteReflectionEdit = btnQuoteReflectionEdit;
    this.consLayQuoteReflectionEdit = consLayQuoteReflectionEdit;
    this.etQuoteReflectionEdit = etQuoteReflectionEdit;
    this.tvQuoteReflectionEdit = tvQuoteReflectionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteReflectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachment false, so the returned view is the layout root
   * itself. When attachToParent is true, this method adds the root to parent, so parent must not
   * be null in that case.
   */
  @NonNull
  public static FragmentQuoteReflectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_reflection_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteReflectionEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the ID being searched for, so after a break it names the missing view for the
    // exception below.
    missingId: {
      id = R.id.btn_quote_reflection_edit;
      FloatingActionButton btnQuoteReflectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuoteReflectionEdit == null) {
        break missingId;
      }

      id = R.id.consLay_quote_reflection_edit;
      ConstraintLayout consLayQuoteReflectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (consLayQuoteReflectionEdit == null) {
        break missingId;
      }

      id = R.id.et_quote_reflection_edit;
      EditText etQuoteReflectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (etQuoteReflectionEdit == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection_edit;
      TextView tvQuoteReflectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflectionEdit == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentQuoteReflectionEditBinding((ConstraintLayout) rootView,
          btnQuoteReflectionEdit, consLayQuoteReflectionEdit, etQuoteReflectionEdit,
          tvQuoteReflectionEdit);
    }
    // Example: if tv_quote_reflection_edit is absent, the first three lookups succeed, the fourth
    // breaks out, and the exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
