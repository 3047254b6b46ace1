/*
 * Keeps direct references to the views of the fragment_edit_timer_profile layout. Either inflate
 * overload creates the view tree, and bind then resolves each required child view by id. When one
 * of them cannot be found, bind stops at that view and throws with its resource name instead of
 * building a binding. The private constructor only stores what bind found, and getRoot returns the
 * outermost ConstraintLayout. The fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * New instances come only from bind, because the constructor is private.
 */
public final class FragmentEditTimerProfileBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which getRoot exposes; it is the top of every lookup made for
   * this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is safe to dereference without a null check once the binding exists, since
   * bind rejects a tree that lacks any of them.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnEditTimerDone;

  @NonNull
  public final ImageView btnInfoLifespan;

  @NonNull
  public final MaterialCardView cvNotifRiseFlag;

  @NonNull
  public final MaterialCardView cvNotifRiseTime;

  @NonNull
  public final EditText etSetDatePetName;

  @NonNull
  public final EditText etSetLifespan;

  @NonNull
  public final LinearLayout linlayEditDOB;

  @NonNull
  public final TextView textDividerCorner;

  @NonNull
  public final TextView textDividerCorner1;

  @NonNull
  public final TextView textDividerCorner7;

  @NonNull
  public final TextView textDividerCorner8;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView tvInfoLifespan1;

  @NonNull
  public final TextView tvInfoLifespan2;

  @NonNull
  public final TextView tvInfoLifespan3;

  @NonNull
  public final TextView tvInfoLifespan4;

  @NonNull
  public final TextView tvInfoLifespanLine;

  @NonNull
  public final TextView tvSetDateOfBirth;

  /**
   * The parameter order here and the argument order in bind must stay in step; most parameters are
   * TextViews, so a mismatch compiles silently and points fields at the wrong views.
   */
  private FragmentEditTimerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnEditTimerDone, @NonNull ImageView btnInfoLifespan,
      @NonNull MaterialCardView cvNotifRiseFlag, @NonNull MaterialCardView cvNotifRiseTime,
      @NonNull EditText etSetDatePetName, @NonNull EditText etSetLifespan,
      @NonNull LinearLayout linlayEditDOB, @NonNull TextView textDividerCorner,
      @NonNull TextView textDividerCorner1, @NonNull TextView textDividerCorner7,
      @NonNull TextView textDividerCorner8, @NonNull TextView textView111,
      @NonNull TextView textView112, @NonNull TextView tvInfoLifespan1,
      @NonNull TextView tvInfoLifespan2, @NonNull TextView tvInfoLifespan3,
      @NonNull TextView tvInfoLifespan4, @NonNull TextView tvInfoLifespanLine,
      @NonNull TextView tvSetDateOfBirth) {
    this.rootView = rootView;
    this.btnEditTimerDone = btnEditTimerDone;
    this.btnInfoLifespan = btnInfoLifespan;
    this.cvNotifRiseFlag = cvNotifRiseFlag;
    this.cvNotifRiseTime = cvNotifRiseTime;
    this.etSetDatePetName = etSetDatePetName;
    this.etSetLifespan = etSetLifespan;
    this.linlayEditDOB = linlayEditDOB;
    this.textDividerCorner = textDividerCorner;
    this.textDividerCorner1 = textDividerCorner1;
    this.textDividerCorner7 = textDividerCorner7;
    this.textDividerCorner8 = textDividerCorner8;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.tvInfoLifespan1 = tvInfoLifespan1;
    this.tvInfoLifespan2 = tvInfoLifespan2;
    this.tvInfoLifespan3 = tvInfoLifespan3;
    this.tvInfoLifespan4 = tvInfoLifespan4;
    this.tvInfoLifespanLine = tvInfoLifespanLine;
    this.tvSetDateOfBirth = tvSetDateOfBirth;
  }

  /**
   * Returns the outermost view of this binding, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentEditTimerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching happens below through addView, never
   * through the inflater. If attachToParent is true while parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentEditTimerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_timer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the views are already in parent's tree when the
    // binding is returned.
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields, and the first null ends them. A found view of an
   * unexpected class raises ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentEditTimerProfileBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available after the
    // break.
    int id;
    // Every break jumps to the error code after the block. The success path returns from inside,
    // so that code runs only on a failed lookup.
    missingId: {
      // Setting id before each lookup makes the failing id the current one. For example, a layout
      // without et_set_lifespan breaks out on the sixth lookup with id equal to
      // R.id.et_set_lifespan.
      id = R.id.btn_edit_timer_done;
      // Only descendants of rootView are searched, not rootView itself; a rootView that is not a
      // ViewGroup yields null.
      ExtendedFloatingActionButton btnEditTimerDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTimerDone == null) {
        break missingId;
      }

      id = R.id.btn_info_lifespan;
      ImageView btnInfoLifespan = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoLifespan == null) {
        break missingId;
      }

      id = R.id.cv_notif_rise_flag;
      MaterialCardView cvNotifRiseFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifRiseFlag == null) {
        break missingId;
      }

      id = R.id.cv_notif_rise_time;
      MaterialCardView cvNotifRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifRiseTime == null) {
        break missingId;
      }

      id = R.id.et_set_date_pet_name;
      EditText etSetDatePetName = ViewBindings.findChildViewById(rootView, id);
      if (etSetDatePetName == null) {
        break missingId;
      }

      id = R.id.et_set_lifespan;
      EditText etSetLifespan = ViewBindings.findChildViewById(rootView, id);
      if (etSetLifespan == null) {
        break missingId;
      }

      id = R.id.linlay_edit_DOB;
      LinearLayout linlayEditDOB = ViewBindings.findChildViewById(rootView, id);
      if (linlayEditDOB == null) {
        break missingId;
      }

      id = R.id.textDividerCorner;
      TextView textDividerCorner = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner == null) {
        break missingId;
      }

      id = R.id.textDividerCorner1;
      TextView textDividerCorner1 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner1 == null) {
        break missingId;
      }

      id = R.id.textDividerCorner7;
      TextView textDividerCorner7 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner7 == null) {
        break missingId;
      }

      // textDividerCorner8 comes after textDividerCorner7 here, so if both are missing the error
      // names textDividerCorner7.
      id = R.id.textDividerCorner8;
      TextView textDividerCorner8 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner8 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.tv_info_lifespan_1;
      TextView tvInfoLifespan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLifespan1 == null) {
        break missingId;
      }

      id = R.id.tv_info_lifespan_2;
      TextView tvInfoLifespan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLifespan2 == null) {
        break missingId;
      }

      id = R.id.tv_info_lifespan_3;
      TextView tvInfoLifespan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLifespan3 == null) {
        break missingId;
      }

      id = R.id.tv_info_lifespan_4;
      TextView tvInfoLifespan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLifespan4 == null) {
        break missingId;
      }

      id = R.id.tv_info_lifespan_line;
      TextView tvInfoLifespanLine = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLifespanLine == null) {
        break missingId;
      }

      id = R.id.tv_set_date_of_birth;
      TextView tvSetDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDateOfBirth == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new FragmentEditTimerProfileBinding((ConstraintLayout) rootView, btnEditTimerDone,
          btnInfoLifespan, cvNotifRiseFlag, cvNotifRiseTime, etSetDatePetName, etSetLifespan,
          linlayEditDOB, textDividerCorner, textDividerCorner1, textDividerCorner7,
          textDividerCorner8, textView111, textView112, tvInfoLifespan1, tvInfoLifespan2,
          tvInfoLifespan3, tvInfoLifespan4, tvInfoLifespanLine, tvSetDateOfBirth);
    }
    // Turns the numeric id into a readable name, for example
    // "com.quadelio.mementomori:id/tv_set_date_of_birth", so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only way bind leaves without a binding, so callers never get one with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
