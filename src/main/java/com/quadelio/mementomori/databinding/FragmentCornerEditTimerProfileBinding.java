/*
 * Keeps direct references to the views of the fragment_corner_edit_timer_profile layout, so
 * callers can reach them without further lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by resource id in a fixed order. If
 * every child is found, bind passes them all to the private constructor. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Every field is final and set
 * once, so a binding always refers to the one tree it was built from.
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
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class FragmentCornerEditTimerProfileBinding implements ViewBinding {
  /**
   * This is the outermost view of the bound tree, the same object bind received; callers reach it
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are never null, because bind builds no binding while any of these
   * views is absent.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnCornerEditTimerDone;

  @NonNull
  public final ImageView btnCornerInfoLifespan;

  @NonNull
  public final MaterialCardView cvNotifRiseFlag;

  @NonNull
  public final MaterialCardView cvNotifRiseTime;

  @NonNull
  public final EditText etCornerSetDatePetName;

  @NonNull
  public final EditText etCornerSetLifespan;

  @NonNull
  public final LinearLayout linlayCornerEditDOB;

  @NonNull
  public final TextView textDividerCorner;

  @NonNull
  public final TextView textDividerCorner1;

  @NonNull
  public final TextView textDividerCorner10;

  @NonNull
  public final TextView textDividerCorner7;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView tvCornerInfoLifespan1;

  @NonNull
  public final TextView tvCornerInfoLifespan2;

  @NonNull
  public final TextView tvCornerInfoLifespan3;

  @NonNull
  public final TextView tvCornerInfoLifespan4;

  @NonNull
  public final TextView tvCornerInfoLifespanLine;

  @NonNull
  public final TextView tvCornerSetDateOfBirth;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the call
   * in bind: many parameters share the TextView type, so a swapped pair would still compile but
   * wire the wrong views.
   */
  private FragmentCornerEditTimerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnCornerEditTimerDone,
      @NonNull ImageView btnCornerInfoLifespan, @NonNull MaterialCardView cvNotifRiseFlag,
      @NonNull MaterialCardView cvNotifRiseTime, @NonNull EditText etCornerSetDatePetName,
      @NonNull EditText etCornerSetLifespan, @NonNull LinearLayout linlayCornerEditDOB,
      @NonNull TextView textDividerCorner, @NonNull TextView textDividerCorner1,
      @NonNull TextView textDividerCorner10, @NonNull TextView textDividerCorner7,
      @NonNull TextView textView109, @NonNull TextView textView110,
      @NonNull TextView tvCornerInfoLifespan1, @NonNull TextView tvCornerInfoLifespan2,
      @NonNull TextView tvCornerInfoLifespan3, @NonNull TextView tvCornerInfoLifespan4,
      @NonNull TextView tvCornerInfoLifespanLine, @NonNull TextView tvCornerSetDateOfBirth) {
    this.rootView = rootView;
    this.btnCornerEditTimerDone = btnCornerEditTimerDone;
    this.btnCornerInfoLifespan = btnCornerInfoLifespan;
    this.cvNotifRiseFlag = cvNotifRiseFlag;
    this.cvNotifRiseTime = cvNotifRiseTime;
    this.etCornerSetDatePetName = etCornerSetDatePetName;
    this.etCornerSetLifespan = etCornerSetLifespan;
    this.linlayCornerEditDOB = linlayCornerEditDOB;
    this.textDividerCorner = textDividerCorner;
    this.textDividerCorner1 = textDividerCorner1;
    this.textDividerCorner10 = textDividerCorner10;
    this.textDividerCorner7 = textDividerCorner7;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.tvCornerInfoLifespan1 = tvCornerInfoLifespan1;
    this.tvCornerInfoLifespan2 = tvCornerInfoLifespan2;
    this.tvCornerInfoLifespan3 = tvCornerInfoLifespan3;
    this.tvCornerInfoLifespan4 = tvCornerInfoLifespan4;
    this.tvCornerInfoLifespanLine = tvCornerInfoLifespanLine;
    this.tvCornerSetDateOfBirth = tvCornerSetDateOfBirth;
  }

  /**
   * Returns the view that bind cast to ConstraintLayout, typed as such to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentCornerEditTimerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater build layout params for the root; attaching is done separately
   * below. Passing attachToParent as true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentCornerEditTimerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; bind
    // needs that root for its lookups.
    View root = inflater.inflate(R.layout.fragment_corner_edit_timer_profile, parent, false);
    // Attaching after inflation gives the same view tree as attachToRoot true, while keeping root
    // as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that is found but has another class fails with ClassCastException at its assignment,
   * because the generic result is cast to the declared variable type.
   */
  @NonNull
  public static FragmentCornerEditTimerProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last value survives a break and names the
    // view that was not found.
    int id;
    // The labeled block works as a forward jump: every break leaves it at the first absent view,
    // and full success returns from inside, so reaching the code after the block always means a
    // lookup failed.
    missingId: {
      // Each id is stored before its lookup so that a break reports this view. For example, if
      // cv_notif_rise_time is absent, id still holds R.id.cv_notif_rise_time when the block is
      // left, and the three views already found are discarded.
      id = R.id.btn_corner_edit_timer_done;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      ExtendedFloatingActionButton btnCornerEditTimerDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCornerEditTimerDone == null) {
        break missingId;
      }

      id = R.id.btn_corner_info_lifespan;
      ImageView btnCornerInfoLifespan = ViewBindings.findChildViewById(rootView, id);
      if (btnCornerInfoLifespan == null) {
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

      id = R.id.et_corner_set_date_pet_name;
      EditText etCornerSetDatePetName = ViewBindings.findChildViewById(rootView, id);
      if (etCornerSetDatePetName == null) {
        break missingId;
      }

      id = R.id.et_corner_set_lifespan;
      EditText etCornerSetLifespan = ViewBindings.findChildViewById(rootView, id);
      if (etCornerSetLifespan == null) {
        break missingId;
      }

      id = R.id.linlay_corner_edit_DOB;
      LinearLayout linlayCornerEditDOB = ViewBindings.findChildViewById(rootView, id);
      if (linlayCornerEditDOB == null) {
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

      id = R.id.textDividerCorner10;
      TextView textDividerCorner10 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner10 == null) {
        break missingId;
      }

      // textDividerCorner7 is checked after textDividerCorner10, following field order rather than
      // numeric order; this only changes which id is reported when several are missing.
      id = R.id.textDividerCorner7;
      TextView textDividerCorner7 = ViewBindings.findChildViewById(rootView, id);
      if (textDividerCorner7 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.tv_corner_info_lifespan_1;
      TextView tvCornerInfoLifespan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfoLifespan1 == null) {
        break missingId;
      }

      id = R.id.tv_corner_info_lifespan_2;
      TextView tvCornerInfoLifespan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfoLifespan2 == null) {
        break missingId;
      }

      id = R.id.tv_corner_info_lifespan_3;
      TextView tvCornerInfoLifespan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfoLifespan3 == null) {
        break missingId;
      }

      id = R.id.tv_corner_info_lifespan_4;
      TextView tvCornerInfoLifespan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfoLifespan4 == null) {
        break missingId;
      }

      id = R.id.tv_corner_info_lifespan_line;
      TextView tvCornerInfoLifespanLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerInfoLifespanLine == null) {
        break missingId;
      }

      id = R.id.tv_corner_set_date_of_birth;
      TextView tvCornerSetDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerSetDateOfBirth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentCornerEditTimerProfileBinding((ConstraintLayout) rootView,
          btnCornerEditTimerDone, btnCornerInfoLifespan, cvNotifRiseFlag, cvNotifRiseTime,
          etCornerSetDatePetName, etCornerSetLifespan, linlayCornerEditDOB, textDividerCorner,
          textDividerCorner1, textDividerCorner10, textDividerCorner7, textView109, textView110,
          tvCornerInfoLifespan1, tvCornerInfoLifespan2, tvCornerInfoLifespan3, tvCornerInfoLifespan4,
          tvCornerInfoLifespanLine, tvCornerSetDateOfBirth);
    }
    // getResourceName gives "package:type/entry", producing a message such as "Missing required
    // view with ID: com.quadelio.mementomori:id/et_corner_set_lifespan".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
