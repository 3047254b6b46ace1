/*
 * Holds typed references to the views of the fragment_my_day layout, so callers can reach each one
 * without searching by id. Control enters through one of the two inflate methods or directly
 * through bind; inflate builds the view tree from the layout resource and then hands its root to
 * bind. bind looks up 59 child views by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. The finished
 * binding is immutable: its fields are final and are set once by the private constructor, which
 * only bind calls.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * Instances exist only through bind, directly or via inflate, so a caller holding a binding can
 * use every public field without null checks.
 */
public final class FragmentMyDayBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which the ViewBinding interface
   * requires; its type is MotionLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a lookup in
   * bind that was checked for null, so it is non-null for the binding's whole life and always
   * points at a view inside the root's tree.
   */
  @NonNull
  public final AppBarLayout appbarMyTime;

  @NonNull
  public final FloatingActionButton btnFabMyDayPlayMoment;

  @NonNull
  public final ImageButton btnIdea;

  @NonNull
  public final ImageButton btnImgMementosMore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMyTime;

  @NonNull
  public final ConstraintLayout consLayMyDayTopScrollSummary;

  @NonNull
  public final ConstraintLayout conslayTimer;

  /**
   * The seven MaterialCardView fields differ only in their ids; this class sets no listeners or
   * state on them, so any click handling or styling belongs to the code that uses the binding.
   */
  @NonNull
  public final MaterialCardView cvEnergizeBreath;

  @NonNull
  public final MaterialCardView cvQuoteOfTheDay;

  @NonNull
  public final MaterialCardView cvRechargeBreath;

  @NonNull
  public final MaterialCardView cvRelaxBreath;

  @NonNull
  public final MaterialCardView cvTaskPlanYourDay;

  @NonNull
  public final MaterialCardView cvUnwindReadBook;

  @NonNull
  public final MaterialCardView cvUnwindReflection;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivMyDayBackground;

  /**
   * The ivMytime image fields and the tvMytime text fields share name stems such as MornCardBreath
   * or NightCardReflect; this class reads nothing from that naming and binds each purely by its
   * own id.
   */
  @NonNull
  public final ImageView ivMytimeMornCardBreath;

  @NonNull
  public final ImageView ivMytimeMornCardQuote;

  @NonNull
  public final ImageView ivMytimeMornCardTask;

  @NonNull
  public final ImageView ivMytimeNightCardBreath;

  @NonNull
  public final ImageView ivMytimeNightCardReadBook;

  @NonNull
  public final ImageView ivMytimeNightCardReflect;

  @NonNull
  public final ImageView ivMytimeNoonCardBreath;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the view reference is held here; this class attaches no adapter or layout manager, so the
   * code using the binding must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvMydayMementos;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  /**
   * This field is the androidx.appcompat Toolbar rather than the platform one, so the view under
   * toolbar_my_time must be that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarMyTime;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvMydayHello;

  /**
   * Main and Sub text fields come in seven pairs, one pair per card-style name stem; each pair is
   * bound as two independent lookups, so either one missing fails the whole bind.
   */
  @NonNull
  public final TextView tvMytimeMornCardBreathMain;

  @NonNull
  public final TextView tvMytimeMornCardBreathSub;

  @NonNull
  public final TextView tvMytimeMornCardQuoteMain;

  @NonNull
  public final TextView tvMytimeMornCardQuoteSub;

  @NonNull
  public final TextView tvMytimeMornCardTaskMain;

  @NonNull
  public final TextView tvMytimeMornCardTaskSub;

  @NonNull
  public final TextView tvMytimeNightCardBreathMain;

  @NonNull
  public final TextView tvMytimeNightCardBreathSub;

  @NonNull
  public final TextView tvMytimeNightCardReadBookMain;

  @NonNull
  public final TextView tvMytimeNightCardReadBookSub;

  @NonNull
  public final TextView tvMytimeNightCardReflectMain;

  @NonNull
  public final TextView tvMytimeNightCardReflectSub;

  @NonNull
  public final TextView tvMytimeNoonCardBreathMain;

  @NonNull
  public final TextView tvMytimeNoonCardBreathSub;

  /**
   * The six timer text fields are bound like the rest; no value or format is written to them here,
   * so whatever fills in year, month, day or the D, H and M labels lives outside this class.
   */
  @NonNull
  public final TextView tvTimerDay;

  @NonNull
  public final TextView tvTimerLabelD;

  @NonNull
  public final TextView tvTimerLabelH;

  @NonNull
  public final TextView tvTimerLabelM;

  @NonNull
  public final TextView tvTimerMonth;

  @NonNull
  public final TextView tvTimerYear;

  /**
   * Private, so the only path to an instance is bind, and the non-null guarantee on every field
   * rests on bind's checks. Parameters are positional and most share the type TextView or
   * ImageView, so a reordering here that is not mirrored in bind still compiles but binds views to
   * the wrong fields.
   */
  private FragmentMyDayBinding(@NonNull MotionLayout rootView,
      @NonNull AppBarLayout appbarMyTime, @NonNull FloatingActionButton btnFabMyDayPlayMoment,
      @NonNull ImageButton btnIdea, @NonNull ImageButton btnImgMementosMore,
      @NonNull CollapsingToolbarLayout collapsingToolbarMyTime,
      @NonNull ConstraintLayout consLayMyDayTopScrollSummary, @NonNull ConstraintLayout conslayTimer,
      @NonNull MaterialCardView cvEnergizeBreath, @NonNull MaterialCardView cvQuoteOfTheDay,
      @NonNull MaterialCardView cvRechargeBreath, @NonNull MaterialCardView cvRelaxBreath,
      @NonNull MaterialCardView cvTaskPlanYourDay, @NonNull MaterialCardView cvUnwindReadBook,
      @NonNull MaterialCardView cvUnwindReflection, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView23,
      @NonNull ImageView ivMyDayBackground, @NonNull ImageView ivMytimeMornCardBreath,
      @NonNull ImageView ivMytimeMornCardQuote, @NonNull ImageView ivMytimeMornCardTask,
      @NonNull ImageView ivMytimeNightCardBreath, @NonNull ImageView ivMytimeNightCardReadBook,
      @NonNull ImageView ivMytimeNightCardReflect, @NonNull ImageView ivMytimeNoonCardBreath,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvMydayMementos,
      @NonNull TextView textView139, @NonNull TextView textView146, @NonNull TextView textView2,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView42,
      @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull Toolbar toolbarMyTime, @NonNull TextView tvColon1, @NonNull TextView tvColon2,
      @NonNull TextView tvMydayHello, @NonNull TextView tvMytimeMornCardBreathMain,
      @NonNull TextView tvMytimeMornCardBreathSub, @NonNull TextView tvMytimeMornCardQuoteMain,
      @NonNull TextView tvMytimeMornCardQuoteSub, @NonNull TextView tvMytimeMornCardTaskMain,
      @NonNull TextView tvMytimeMornCardTaskSub, @NonNull TextView tvMytimeNightCardBreathMain,
      @NonNull TextView tvMytimeNightCardBreathSub, @NonNull TextView tvMytimeNightCardReadBookMain,
      @NonNull TextView tvMytimeNightCardReadBookSub, @NonNull TextView tvMytimeNightCardReflectMain,
      @NonNull TextView tvMytimeNightCardReflectSub, @NonNull TextView tvMytimeNoonCardBreathMain,
      @NonNull TextView tvMytimeNoonCardBreathSub, @NonNull TextView tvTimerDay,
      @NonNull TextView tvTimerLabelD, @NonNull TextView tvTimerLabelH,
      @NonNull TextView tvTimerLabelM, @NonNull TextView tvTimerMonth,
      @NonNull TextView tvTimerYear) {
    // Root is stored first and apart from the public fields; getRoot returns this exact object for
    // as long as the binding lives.
    this.rootView = rootView;
    this.appbarMyTime = appbarMyTime;
    this.btnFabMyDayPlayMoment = btnFabMyDayPlayMoment;
    this.btnIdea = btnIdea;
    this.btnImgMementosMore = btnImgMementosMore;
    this.collapsingToolbarMyTime = collapsingToolbarMyTime;
    this.consLayMyDayTopScrollSummary = consLayMyDayTopScrollSummary;
    this.conslayTimer = conslayTimer;
    this.cvEnergizeBreath = cvEnergizeBreath;
    this.cvQuoteOfTheDay = cvQuoteOfTheDay;
    this.cvRechargeBreath = cvRechargeBreath;
    this.cvRelaxBreath = cvRelaxBreath;
    this.cvTaskPlanYourDay = cvTaskPlanYourDay;
    this.cvUnwindReadBook = cvUnwindReadBook;
    this.cvUnwindReflection = cvUnwindReflection;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView23 = imageView23;
    this.ivMyDayBackground = ivMyDayBackground;
    this.ivMytimeMornCardBreath = ivMytimeMornCardBreath;
    this.ivMytimeMornCardQuote = ivMytimeMornCardQuote;
    this.ivMytimeMornCardTask = ivMytimeMornCardTask;
    this.ivMytimeNightCardBreath = ivMytimeNightCardBreath;
    this.ivMytimeNightCardReadBook = ivMytimeNightCardReadBook;
    this.ivMytimeNightCardReflect = ivMytimeNightCardReflect;
    this.ivMytimeNoonCardBreath = ivMytimeNoonCardBreath;
    this.nestedScrollView = nestedScrollView;
    this.rvMydayMementos = rvMydayMementos;
    this.textView139 = textView139;
    this.textView146 = textView146;
    this.textView2 = textView2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView42 = textView42;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.toolbarMyTime = toolbarMyTime;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvMydayHello = tvMydayHello;
    this.tvMytimeMornCardBreathMain = tvMytimeMornCardBreathMain;
    this.tvMytimeMornCardBreathSub = tvMytimeMornCardBreathSub;
    this.tvMytimeMornCardQuoteMain = tvMytimeMornCardQuoteMain;
    this.tvMytimeMornCardQuoteSub = tvMytimeMornCardQuoteSub;
    this.tvMytimeMornCardTaskMain = tvMytimeMornCardTaskMain;
    this.tvMytimeMornCardTaskSub = tvMytimeMornCardTaskSub;
    this.tvMytimeNightCardBreathMain = tvMytimeNightCardBreathMain;
    this.tvMytimeNightCardBreathSub = tvMytimeNightCardBreathSub;
    this.tvMytimeNightCardReadBookMain = tvMytimeNightCardReadBookMain;
    this.tvMytimeNightCardReadBookSub = tvMytimeNightCardReadBookSub;
    this.tvMytimeNightCardReflectMain = tvMytimeNightCardReflectMain;
    this.tvMytimeNightCardReflectSub = tvMytimeNightCardReflectSub;
    this.tvMytimeNoonCardBreathMain = tvMytimeNoonCardBreathMain;
    this.tvMytimeNoonCardBreathSub = tvMytimeNoonCardBreathSub;
    this.tvTimerDay = tvTimerDay;
    this.tvTimerLabelD = tvTimerLabelD;
    this.tvTimerLabelH = tvTimerLabelH;
    this.tvTimerLabelM = tvTimerLabelM;
    this.tvTimerMonth = tvTimerMonth;
    this.tvTimerYear = tvTimerYear;
  }

  /**
   * Returns the same MotionLayout object that bind received, so repeated calls give an identical
   * reference, never a copy or a re-inflated tree.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: null and false mean the root is neither attached nor
   * given layout parameters derived from a parent, so any layout_ attributes on the layout's root
   * element are not turned into LayoutParams here.
   */
  @NonNull
  public static FragmentMyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the attach step calls parent.addView
   * directly; passing true with null throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentMyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent. With true, the parent would come back, bind would
    // search it and then try to cast it to MotionLayout. Passing the parent still lets the
    // inflater build LayoutParams for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_my_day, parent, false);
    // Attaching is done here by hand instead of inside the inflater, which keeps the returned view
    // the layout root in both cases.
    if (attachToParent) {
      // addView with no explicit params uses the LayoutParams the inflater already set on root
      // from the parent, so the root keeps its sizing attributes when attached.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // root is already a child of parent; the caller sees the exception and receives no binding.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate, as long as the root is a MotionLayout
   * and all 59 required ids can be found from it; otherwise it throws and returns nothing.
   */
  @NonNull
  public static FragmentMyDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A labeled block lets each failed lookup use break to jump straight to the error code after
    // the block, while the single return inside it is reached only when no break happened. So the
    // throw at the end runs only for a missing view, never after success.
    missingId: {
      // id is reassigned before each search, so at any break it holds exactly the id that just
      // came back null; a later success cannot leave a stale value, because the next assignment
      // always comes before the next search.
      id = R.id.appbar_my_time;
      // findChildViewById returns null when nothing matches, which drives the break below. The
      // result is cast to the declared local type at this assignment, so a view of the wrong class
      // throws ClassCastException here instead of taking the missing-view path.
      AppBarLayout appbarMyTime = ViewBindings.findChildViewById(rootView, id);
      if (appbarMyTime == null) {
        break missingId;
      }

      // Lookup order sets which id gets reported. For example, if both btn_fab_my_day_play_moment
      // and btn_idea were absent, the break here would fire first, and only the fab id would
      // appear in the message.
      id = R.id.btn_fab_my_day_play_moment;
      FloatingActionButton btnFabMyDayPlayMoment = ViewBindings.findChildViewById(rootView, id);
      if (btnFabMyDayPlayMoment == null) {
        break missingId;
      }

      id = R.id.btn_idea;
      ImageButton btnIdea = ViewBindings.findChildViewById(rootView, id);
      if (btnIdea == null) {
        break missingId;
      }

      id = R.id.btn_img_mementos_more;
      ImageButton btnImgMementosMore = ViewBindings.findChildViewById(rootView, id);
      if (btnImgMementosMore == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_my_time;
      CollapsingToolbarLayout collapsingToolbarMyTime = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMyTime == null) {
        break missingId;
      }

      id = R.id.consLay_my_day_top_scroll_summary;
      ConstraintLayout consLayMyDayTopScrollSummary = ViewBindings.findChildViewById(rootView, id);
      if (consLayMyDayTopScrollSummary == null) {
        break missingId;
      }

      id = R.id.conslay_timer;
      ConstraintLayout conslayTimer = ViewBindings.findChildViewById(rootView, id);
      if (conslayTimer == null) {
        break missingId;
      }

      id = R.id.cv_energize_breath;
      MaterialCardView cvEnergizeBreath = ViewBindings.findChildViewById(rootView, id);
      if (cvEnergizeBreath == null) {
        break missingId;
      }

      id = R.id.cv_quote_of_the_day;
      MaterialCardView cvQuoteOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (cvQuoteOfTheDay == null) {
        break missingId;
      }

      id = R.id.cv_recharge_breath;
      MaterialCardView cvRechargeBreath = ViewBindings.findChildViewById(rootView, id);
      if (cvRechargeBreath == null) {
        break missingId;
      }

      id = R.id.cv_relax_breath;
      MaterialCardView cvRelaxBreath = ViewBindings.findChildViewById(rootView, id);
      if (cvRelaxBreath == null) {
        break missingId;
      }

      id = R.id.cv_task_plan_your_day;
      MaterialCardView cvTaskPlanYourDay = ViewBindings.findChildViewById(rootView, id);
      if (cvTaskPlanYourDay == null) {
        break missingId;
      }

      id = R.id.cv_unwind_read_book;
      MaterialCardView cvUnwindReadBook = ViewBindings.findChildViewById(rootView, id);
      if (cvUnwindReadBook == null) {
        break missingId;
      }

      id = R.id.cv_unwind_reflection;
      MaterialCardView cvUnwindReflection = ViewBindings.findChildViewById(rootView, id);
      if (cvUnwindReflection == null) {
        break missingId;
      }

      // The imageView and textView ids are required exactly like the named ones: removing any of
      // them from the layout makes every bind fail, even if no code reads the matching field.
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.iv_my_day_background;
      ImageView ivMyDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDayBackground == null) {
        break missingId;
      }

      id = R.id.iv_mytime_morn_card_breath;
      ImageView ivMytimeMornCardBreath = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeMornCardBreath == null) {
        break missingId;
      }

      id = R.id.iv_mytime_morn_card_quote;
      ImageView ivMytimeMornCardQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeMornCardQuote == null) {
        break missingId;
      }

      id = R.id.iv_mytime_morn_card_task;
      ImageView ivMytimeMornCardTask = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeMornCardTask == null) {
        break missingId;
      }

      id = R.id.iv_mytime_night_card_breath;
      ImageView ivMytimeNightCardBreath = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeNightCardBreath == null) {
        break missingId;
      }

      id = R.id.iv_mytime_night_card_read_book;
      ImageView ivMytimeNightCardReadBook = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeNightCardReadBook == null) {
        break missingId;
      }

      id = R.id.iv_mytime_night_card_reflect;
      ImageView ivMytimeNightCardReflect = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeNightCardReflect == null) {
        break missingId;
      }

      id = R.id.iv_mytime_noon_card_breath;
      ImageView ivMytimeNoonCardBreath = ViewBindings.findChildViewById(rootView, id);
      if (ivMytimeNoonCardBreath == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, and the local and field carry the
      // same name; renaming the id in the layout means changing this R.id reference too.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_myday_mementos;
      RecyclerView rvMydayMementos = ViewBindings.findChildViewById(rootView, id);
      if (rvMydayMementos == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView146;
      TextView textView146 = ViewBindings.findChildViewById(rootView, id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      // The declared Toolbar type is enforced by the cast at this assignment, so a platform
      // android.widget.Toolbar in the layout would throw ClassCastException here rather than be
      // reported as missing.
      id = R.id.toolbar_my_time;
      Toolbar toolbarMyTime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyTime == null) {
        break missingId;
      }

      id = R.id.tv_colon_1;
      TextView tvColon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tv_colon_2;
      TextView tvColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_myday_hello;
      TextView tvMydayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvMydayHello == null) {
        break missingId;
      }

      id = R.id.tv_mytime_morn_card_breath_main;
      TextView tvMytimeMornCardBreathMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeMornCardBreathMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_morn_card_breath_sub;
      TextView tvMytimeMornCardBreathSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeMornCardBreathSub == null) {
        break missingId;
      }

      id = R.id.tv_mytime_morn_card_quote_main;
      TextView tvMytimeMornCardQuoteMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeMornCardQuoteMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_morn_card_quote_sub;
      TextView tvMytimeMornCardQuoteSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeMornCardQuoteSub == null) {
        break missingId;
      }

      id = R.id.tv_mytime_morn_card_task_main;
      TextView tvMytimeMornCardTaskMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeMornCardTaskMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_morn_card_task_sub;
      TextView tvMytimeMornCardTaskSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeMornCardTaskSub == null) {
        break missingId;
      }

      id = R.id.tv_mytime_night_card_breath_main;
      TextView tvMytimeNightCardBreathMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNightCardBreathMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_night_card_breath_sub;
      TextView tvMytimeNightCardBreathSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNightCardBreathSub == null) {
        break missingId;
      }

      id = R.id.tv_mytime_night_card_read_book_main;
      TextView tvMytimeNightCardReadBookMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNightCardReadBookMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_night_card_read_book_sub;
      TextView tvMytimeNightCardReadBookSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNightCardReadBookSub == null) {
        break missingId;
      }

      id = R.id.tv_mytime_night_card_reflect_main;
      TextView tvMytimeNightCardReflectMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNightCardReflectMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_night_card_reflect_sub;
      TextView tvMytimeNightCardReflectSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNightCardReflectSub == null) {
        break missingId;
      }

      id = R.id.tv_mytime_noon_card_breath_main;
      TextView tvMytimeNoonCardBreathMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNoonCardBreathMain == null) {
        break missingId;
      }

      id = R.id.tv_mytime_noon_card_breath_sub;
      TextView tvMytimeNoonCardBreathSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMytimeNoonCardBreathSub == null) {
        break missingId;
      }

      // The six timer lookups continue the same fixed order; a layout that lacks only timer views
      // still fails here, after all the earlier cards and text views have been found.
      id = R.id.tv_timer_day;
      TextView tvTimerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDay == null) {
        break missingId;
      }

      id = R.id.tv_timer_label_d;
      TextView tvTimerLabelD = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLabelD == null) {
        break missingId;
      }

      id = R.id.tv_timer_label_h;
      TextView tvTimerLabelH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLabelH == null) {
        break missingId;
      }

      id = R.id.tv_timer_label_m;
      TextView tvTimerLabelM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLabelM == null) {
        break missingId;
      }

      id = R.id.tv_timer_month;
      TextView tvTimerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMonth == null) {
        break missingId;
      }

      // Last of the 59 lookups; getting past this check means every required child was found, and
      // the next step builds the binding.
      id = R.id.tv_timer_year;
      TextView tvTimerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerYear == null) {
        break missingId;
      }

      // The cast of rootView to MotionLayout happens only after all lookups succeed, so a root of
      // another type with every child present throws ClassCastException here, not the missing-view
      // exception. Arguments must follow the constructor's parameter order exactly.
      return new FragmentMyDayBinding((MotionLayout) rootView, appbarMyTime,
          btnFabMyDayPlayMoment, btnIdea, btnImgMementosMore, collapsingToolbarMyTime,
          consLayMyDayTopScrollSummary, conslayTimer, cvEnergizeBreath, cvQuoteOfTheDay,
          cvRechargeBreath, cvRelaxBreath, cvTaskPlanYourDay, cvUnwindReadBook, cvUnwindReflection,
          imageView17, imageView18, imageView23, ivMyDayBackground, ivMytimeMornCardBreath,
          ivMytimeMornCardQuote, ivMytimeMornCardTask, ivMytimeNightCardBreath,
          ivMytimeNightCardReadBook, ivMytimeNightCardReflect, ivMytimeNoonCardBreath,
          nestedScrollView, rvMydayMementos, textView139, textView146, textView2, textView27,
          textView28, textView42, textView52, textView53, toolbarMyTime, tvColon1, tvColon2,
          tvMydayHello, tvMytimeMornCardBreathMain, tvMytimeMornCardBreathSub,
          tvMytimeMornCardQuoteMain, tvMytimeMornCardQuoteSub, tvMytimeMornCardTaskMain,
          tvMytimeMornCardTaskSub, tvMytimeNightCardBreathMain, tvMytimeNightCardBreathSub,
          tvMytimeNightCardReadBookMain, tvMytimeNightCardReadBookSub, tvMytimeNightCardReflectMain,
          tvMytimeNightCardReflectSub, tvMytimeNoonCardBreathMain, tvMytimeNoonCardBreathSub,
          tvTimerDay, tvTimerLabelD, tvTimerLabelH, tvTimerLabelM, tvTimerMonth, tvTimerYear);
    }
    // Reached only through a break, so id is the first required id that failed. getResourceName
    // turns it into the package:type/entry form; for a missing btn_idea the text ends with
    // id/btn_idea, which names the view more clearly than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, for example "Missing required view with
    // ID: " followed by the resource name; callers get no partial binding, because construction
    // happens only on the success path above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
