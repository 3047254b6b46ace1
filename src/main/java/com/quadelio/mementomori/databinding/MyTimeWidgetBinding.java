/*
 * Binds the my_time_widget layout, whose root is a LinearLayout holding two required text views.
 * inflate creates the tree and delegates to bind, which looks up both views by id and builds the
 * object only if both exist, otherwise it throws naming the missing one.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadelio.mementomori.R;

public final class MyTimeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView tvMytimeWidgetTime;

  /**
   * Called only from bind after both lookups succeed, so neither text field is ever null.
   */
  private MyTimeWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView textView161,
      @NonNull TextView tvMytimeWidgetTime) {
    this.rootView = rootView;
    this.textView161 = textView161;
    this.tvMytimeWidgetTime = tvMytimeWidgetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTimeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.my_time_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTimeWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A missing view breaks to the exception below; finding both ends in the return inside the
    // block.
    missingId: {
      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      id = R.id.tv_mytime_widget_time;
      TextView tvMytimeWidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeWidgetTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException is thrown.
      return new MyTimeWidgetBinding((LinearLayout) rootView, textView161, tvMytimeWidgetTime);
    }
    // If textView161 is missing, id is still its value, so the message names it without checking
    // the second view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
