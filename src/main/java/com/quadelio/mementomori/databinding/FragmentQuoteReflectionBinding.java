/*
 * Wraps the fragment_quote_reflection layout, giving typed access to its floating action button,
 * inner ConstraintLayout, EditText and TextView. inflate creates the tree from the layout and
 * forwards its root to bind. bind requires all four children and then builds the object through
 * the private constructor. getRoot hands back the outer ConstraintLayout.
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

public final class FragmentQuoteReflectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnQuoteReflection;

  /**
   * Found by ID beneath the root, so this is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout consLayQuoteReflection;

  @NonNull
  public final EditText etQuoteReflection;

  @NonNull
  public final TextView tvQuoteReflection;

  private FragmentQuoteReflectionBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FloatingActionButton btnQuoteReflection,
                                         @NonNull ConstraintLayout consLayQuoteReflection,
                                         @NonNull EditText etQuoteReflection,
                                         @NonNull TextView tvQuoteReflection) {
    this.rootView = rootView;
    this.btnQuoteReflection = btnQuoteReflection;
    this.consLayQuoteReflection = consLayQuoteReflection;
    this.etQuoteReflection = etQuoteReflection;
    this.tvQuoteReflection = tvQuoteReflection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but the inflater is told not to attach, so the layout
   * root comes back. The root is then added by hand only when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentQuoteReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteReflectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first ID that was not
    // found.
    missingId: {
      id = R.id.btn_quote_reflection;
      FloatingActionButton btnQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (btnQuoteReflection == null) {
        break missingId;
      }

      id = R.id.consLay_quote_reflection;
      ConstraintLayout consLayQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (consLayQuoteReflection == null) {
        break missingId;
      }

      id = R.id.et_quote_reflection;
      EditText etQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (etQuoteReflection == null) {
        break missingId;
      }

      id = R.id.tv_quote_reflection;
      TextView tvQuoteReflection = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteReflection == null) {
        break missingId;
      }

      return new FragmentQuoteReflectionBinding((ConstraintLayout) rootView, btnQuoteReflection,
          consLayQuoteReflection, etQuoteReflection, tvQuoteReflection);
    }
    // Example: if et_quote_reflection is missing, the button and inner layout are found, the
    // EditText lookup fails, and the message names et_quote_reflection. tv_quote_reflection is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
