/*
 * Wraps one inflated layout whose root is a ConstraintLayout and holds typed references to
 * twenty-eight of its children: two ImageViews, five FloatingActionButtons, a Guideline and twenty
 * TextViews. The inflate overloads read the layout and pass its root to bind, and bind can also be
 * called on a view tree inflated elsewhere. bind looks each child up by id in a fixed order and
 * constructs the object only after all twenty-eight are found. The first absent id ends the search
 * and is named in a NullPointerException. As a result, every public field is non-null on any
 * instance a caller receives, and getRoot gives the root to add to a screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * All references are final and assigned once, so an instance describes exactly the view tree
 * passed to bind and cannot be pointed at another.
 */
public final class FragmentReflectionDayFeelingBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReflectionDayFeelingRight;

  /**
   * The five FloatingActionButtons (bad, fabulous, fine, good, horrible) share one type, so which
   * one a handler gets depends only on the field used; bind checks them in that alphabetical
   * order.
   */
  @NonNull
  public final FloatingActionButton btnReflectionFeelingBad;

  @NonNull
  public final FloatingActionButton btnReflectionFeelingFabulous;

  @NonNull
  public final FloatingActionButton btnReflectionFeelingFine;

  @NonNull
  public final FloatingActionButton btnReflectionFeelingGood;

  @NonNull
  public final FloatingActionButton btnReflectionFeelingHorrible;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it and fails if its id is absent from the layout.
   */
  @NonNull
  public final Guideline guideline37;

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
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvReflectionFeelingBad;

  /**
   * Five circle TextViews, one per feeling suffix, kept apart from the five tv label views that
   * use the same suffixes. Adding a feeling therefore needs a field in both groups, plus a lookup
   * in bind and a constructor argument.
   */
  @NonNull
  public final TextView tvReflectionFeelingCircleBad;

  @NonNull
  public final TextView tvReflectionFeelingCircleFabulous;

  @NonNull
  public final TextView tvReflectionFeelingCircleFine;

  @NonNull
  public final TextView tvReflectionFeelingCircleGood;

  @NonNull
  public final TextView tvReflectionFeelingCircleHorrible;

  /**
   * The only feeling TextView without a matching button or circle; bind checks it between the
   * circle group and the remaining labels.
   */
  @NonNull
  public final TextView tvReflectionFeelingDate;

  @NonNull
  public final TextView tvReflectionFeelingFabulous;

  @NonNull
  public final TextView tvReflectionFeelingFine;

  @NonNull
  public final TextView tvReflectionFeelingGood;

  @NonNull
  public final TextView tvReflectionFeelingHorrible;

  /**
   * Private; bind calls it with all twenty-eight views only after every lookup has succeeded. Its
   * parameter order must match the argument order there, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private FragmentReflectionDayFeelingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReflectionDayFeelingRight,
      @NonNull FloatingActionButton btnReflectionFeelingBad,
      @NonNull FloatingActionButton btnReflectionFeelingFabulous,
      @NonNull FloatingActionButton btnReflectionFeelingFine,
      @NonNull FloatingActionButton btnReflectionFeelingGood,
      @NonNull FloatingActionButton btnReflectionFeelingHorrible, @NonNull Guideline guideline37,
      @NonNull ImageView imageView22, @NonNull TextView textView100, @NonNull TextView textView24,
      @NonNull TextView textView62, @NonNull TextView textView64, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull TextView textView76, @NonNull TextView textView78,
      @NonNull TextView textView87, @NonNull TextView tvReflectionFeelingBad,
      @NonNull TextView tvReflectionFeelingCircleBad,
      @NonNull TextView tvReflectionFeelingCircleFabulous,
      @NonNull TextView tvReflectionFeelingCircleFine,
      @NonNull TextView tvReflectionFeelingCircleGood,
      @NonNull TextView tvReflectionFeelingCircleHorrible,
      @NonNull TextView tvReflectionFeelingDate, @NonNull TextView tvReflectionFeelingFabulous,
      @NonNull TextView tvReflectionFeelingFine, @NonNull TextView tvReflectionFeelingGood,
      @NonNull TextView tvReflectionFeelingHorrible) {
    this.rootView = rootView;
    this.btnReflectionDayFeelingRight = btnReflectionDayFeelingRight;
    this.btnReflectionFeelingBad = btnReflectionFeelingBad;
    this.btnReflectionFeelingFabulous = btnReflectionFeelingFabulous;
    this.btnReflectionFeelingFine = btnReflectionFeelingFine;
    this.btnReflectionFeelingGood = btnReflectionFeelingGood;
    this.btnReflectionFeelingHorrible = btnReflectionFeelingHorrible;
    this.guideline37 = guideline37;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView24 = textView24;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView87 = textView87;
    this.tvReflectionFeelingBad = tvReflectionFeelingBad;
    this.tvReflectionFeelingCircleBad = tvReflectionFeelingCircleBad;
    this.tvReflectionFeelingCircleFabulous = tvReflectionFeelingCircleFabulous;
    this.tvReflectionFeelingCircleFine = tvReflectionFeelingCircleFine;
    this.tvReflectionFeelingCircleGood = tvReflectionFeelingCircleGood;
    this.tvReflectionFeelingCircleHorrible = tvReflectionFeelingCircleHorrible;
    this.tvReflectionFeelingDate = tvReflectionFeelingDate;
    this.tvReflectionFeelingFabulous = tvReflectionFeelingFabulous;
    this.tvReflectionFeelingFine = tvReflectionFeelingFine;
    this.tvReflectionFeelingGood = tvReflectionFeelingGood;
    this.tvReflectionFeelingHorrible = tvReflectionFeelingHorrible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReflectionDayFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionDayFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs, whereas true would return parent instead; parent, when given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_reflection_day_feeling, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so this method either returns a complete binding or
    // none.
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionDayFeelingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    // The block has no normal exit other than the return, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      // The id variable is declared outside the block, so after a break it still names the lookup
      // that failed.
      id = R.id.btn_reflection_day_feeling_right;
      ImageView btnReflectionDayFeelingRight = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionDayFeelingRight == null) {
        break missingId;
      }

      id = R.id.btn_reflection_feeling_bad;
      // findChildViewById is generic, so the declared variable type fixes the cast; a view with
      // this id but another class throws ClassCastException here instead of breaking out.
      FloatingActionButton btnReflectionFeelingBad = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionFeelingBad == null) {
        break missingId;
      }

      id = R.id.btn_reflection_feeling_fabulous;
      FloatingActionButton btnReflectionFeelingFabulous = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionFeelingFabulous == null) {
        break missingId;
      }

      id = R.id.btn_reflection_feeling_fine;
      FloatingActionButton btnReflectionFeelingFine = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionFeelingFine == null) {
        break missingId;
      }

      id = R.id.btn_reflection_feeling_good;
      FloatingActionButton btnReflectionFeelingGood = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionFeelingGood == null) {
        break missingId;
      }

      id = R.id.btn_reflection_feeling_horrible;
      FloatingActionButton btnReflectionFeelingHorrible = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionFeelingHorrible == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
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

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_bad;
      TextView tvReflectionFeelingBad = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingBad == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_circle_bad;
      TextView tvReflectionFeelingCircleBad = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingCircleBad == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_circle_fabulous;
      TextView tvReflectionFeelingCircleFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingCircleFabulous == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_circle_fine;
      TextView tvReflectionFeelingCircleFine = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingCircleFine == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_circle_good;
      TextView tvReflectionFeelingCircleGood = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingCircleGood == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_circle_horrible;
      TextView tvReflectionFeelingCircleHorrible = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingCircleHorrible == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_date;
      TextView tvReflectionFeelingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingDate == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_fabulous;
      TextView tvReflectionFeelingFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingFabulous == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_fine;
      TextView tvReflectionFeelingFine = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingFine == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_good;
      TextView tvReflectionFeelingGood = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingGood == null) {
        break missingId;
      }

      id = R.id.tv_reflection_feeling_horrible;
      TextView tvReflectionFeelingHorrible = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionFeelingHorrible == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type throws
      // ClassCastException even when every child exists; the argument order mirrors the
      // constructor's parameter order.
      return new FragmentReflectionDayFeelingBinding((ConstraintLayout) rootView,
          btnReflectionDayFeelingRight, btnReflectionFeelingBad, btnReflectionFeelingFabulous,
          btnReflectionFeelingFine, btnReflectionFeelingGood, btnReflectionFeelingHorrible,
          guideline37, imageView22, textView100, textView24, textView62, textView64, textView74,
          textView75, textView76, textView78, textView87, tvReflectionFeelingBad,
          tvReflectionFeelingCircleBad, tvReflectionFeelingCircleFabulous,
          tvReflectionFeelingCircleFine, tvReflectionFeelingCircleGood,
          tvReflectionFeelingCircleHorrible, tvReflectionFeelingDate, tvReflectionFeelingFabulous,
          tvReflectionFeelingFine, tvReflectionFeelingGood, tvReflectionFeelingHorrible);
    }
    // getResourceName reports the full name, e.g.
    // "com.quadelio.mementomori:id/tv_reflection_feeling_date" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with textView87 absent, the first sixteen lookups pass, the seventeenth breaks out,
    // and the message names textView87. A later missing view such as tv_reflection_feeling_date
    // goes unreported until textView87 is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
