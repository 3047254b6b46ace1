/*
 * Gives typed access to every view with an ID in the reflection-edit layout, so callers use fields
 * instead of repeated ID lookups. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind looks up each required child in a fixed order and stops at the
 * first one that is absent. Only when all are present does it call the private constructor, which
 * stores the references in final fields. A missing view or a root that is not a ScrollView makes
 * bind throw instead of returning a half-filled holder.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadelio.mementomori.R;

/**
 * Instances are immutable once built: every field is final and is assigned exactly once in the
 * constructor, so a holder stays tied to the single view tree it was bound from.
 */
public final class FragmentReflectionEditBinding implements ViewBinding {
  /**
   * Holds the same object bind received, already cast to ScrollView, so getRoot can return the
   * narrower type without casting again.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnReflectionEditDeleteAll;

  @NonNull
  public final ImageButton btnReflectionEditDeleteDayDesc;

  @NonNull
  public final ImageButton btnReflectionEditDeleteLove;

  @NonNull
  public final ImageButton btnReflectionEditDeleteSetbackFaced;

  @NonNull
  public final ImageButton btnReflectionEditDeleteSetbackInControl;

  @NonNull
  public final ImageButton btnReflectionEditDeleteSetbackSolution;

  @NonNull
  public final ImageButton btnReflectionEditDeleteTask;

  @NonNull
  public final ImageButton btnReflectionEditDeleteTaskFlag;

  @NonNull
  public final ImageButton btnReflectionEditDeleteWin1;

  @NonNull
  public final ImageButton btnReflectionEditDeleteWin2;

  @NonNull
  public final ImageButton btnReflectionEditDeleteWin3;

  @NonNull
  public final ExtendedFloatingActionButton btnReflectionEditSave;

  @NonNull
  public final EditText etReflectionEditDayDesc;

  @NonNull
  public final EditText etReflectionEditLove;

  @NonNull
  public final EditText etReflectionEditSetbackSolution;

  @NonNull
  public final EditText etReflectionEditTask;

  @NonNull
  public final EditText etReflectionEditTitle;

  @NonNull
  public final EditText etReflectionEditWin1;

  @NonNull
  public final EditText etReflectionEditWin2;

  @NonNull
  public final EditText etReflectionEditWin3;

  /**
   * A Guideline is a layout aid rather than something the user sees, but bind treats it as
   * required like every other field, so removing its ID from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivReflectionReviewFixWin1;

  @NonNull
  public final ImageView ivReflectionReviewFixWin2;

  @NonNull
  public final ImageView ivReflectionReviewFixWin3;

  @NonNull
  public final ImageView ivReflectionReviewLove;

  @NonNull
  public final ImageView ivReflectionReviewSetback;

  @NonNull
  public final ImageView ivReflectionReviewTask;

  @NonNull
  public final ImageView ivReflectionReviewWin;

  /**
   * Typed as Spinner because the lookup in bind assigns to a Spinner variable. If the view with
   * this ID has another class, that assignment fails with a ClassCastException rather than
   * yielding null.
   */
  @NonNull
  public final Spinner spinnerReflectionEditFeeling;

  @NonNull
  public final TextView tvReflectionEditDate;

  @NonNull
  public final TextView tvReflectionEditFeeling;

  @NonNull
  public final TextView tvReflectionEditFixSetbackHeader;

  @NonNull
  public final TextView tvReflectionEditSetbackControlFlag;

  @NonNull
  public final TextView tvReflectionEditSetbackFlag;

  @NonNull
  public final TextView tvReflectionEditTaskFlag;

  @NonNull
  public final TextView tvReflectionReviewFixDay;

  @NonNull
  public final TextView tvReflectionReviewFixSetback2;

  @NonNull
  public final TextView tvReflectionReviewFixTask2;

  @NonNull
  public final TextView tvReflectionReviewFixWin;

  /**
   * Private, so bind is the only way to get an instance. The constructor checks nothing and relies
   * on bind having confirmed every argument is non-null. Arguments are positional, so their order
   * must match the call at the end of bind exactly.
   */
  private FragmentReflectionEditBinding(@NonNull ScrollView rootView,
      @NonNull ExtendedFloatingActionButton btnReflectionEditDeleteAll,
      @NonNull ImageButton btnReflectionEditDeleteDayDesc,
      @NonNull ImageButton btnReflectionEditDeleteLove,
      @NonNull ImageButton btnReflectionEditDeleteSetbackFaced,
      @NonNull ImageButton btnReflectionEditDeleteSetbackInControl,
      @NonNull ImageButton btnReflectionEditDeleteSetbackSolution,
      @NonNull ImageButton btnReflectionEditDeleteTask,
      @NonNull ImageButton btnReflectionEditDeleteTaskFlag,
      @NonNull ImageButton btnReflectionEditDeleteWin1,
      @NonNull ImageButton btnReflectionEditDeleteWin2,
      @NonNull ImageButton btnReflectionEditDeleteWin3,
      @NonNull ExtendedFloatingActionButton btnReflectionEditSave,
      @NonNull EditText etReflectionEditDayDesc, @NonNull EditText etReflectionEditLove,
      @NonNull EditText etReflectionEditSetbackSolution, @NonNull EditText etReflectionEditTask,
      @NonNull EditText etReflectionEditTitle, @NonNull EditText etReflectionEditWin1,
      @NonNull EditText etReflectionEditWin2, @NonNull EditText etReflectionEditWin3,
      @NonNull Guideline guideline8, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull ImageView ivReflectionReviewFixWin1,
      @NonNull ImageView ivReflectionReviewFixWin2, @NonNull ImageView ivReflectionReviewFixWin3,
      @NonNull ImageView ivReflectionReviewLove, @NonNull ImageView ivReflectionReviewSetback,
      @NonNull ImageView ivReflectionReviewTask, @NonNull ImageView ivReflectionReviewWin,
      @NonNull Spinner spinnerReflectionEditFeeling, @NonNull TextView tvReflectionEditDate,
      @NonNull TextView tvReflectionEditFeeling,
      @NonNull TextView tvReflectionEditFixSetbackHeader,
      @NonNull TextView tvReflectionEditSetbackControlFlag,
      @NonNull TextView tvReflectionEditSetbackFlag, @NonNull TextView tvReflectionEditTaskFlag,
      @NonNull TextView tvReflectionReviewFixDay, @NonNull TextView tvReflectionReviewFixSetback2,
      @NonNull TextView tvReflectionReviewFixTask2, @NonNull TextView tvReflectionReviewFixWin) {
    // Plain field stores in declaration order. Adding a view means adding a field, a parameter, an
    // assignment here, a lookup in bind and an argument in the same position of the constructor
    // call.
    this.rootView = rootView;
    this.btnReflectionEditDeleteAll = btnReflectionEditDeleteAll;
    this.btnReflectionEditDeleteDayDesc = btnReflectionEditDeleteDayDesc;
    this.btnReflectionEditDeleteLove = btnReflectionEditDeleteLove;
    this.btnReflectionEditDeleteSetbackFaced = btnReflectionEditDeleteSetbackFaced;
    this.btnReflectionEditDeleteSetbackInControl = btnReflectionEditDeleteSetbackInControl;
    this.btnReflectionEditDeleteSetbackSolution = btnReflectionEditDeleteSetbackSolution;
    this.btnReflectionEditDeleteTask = btnReflectionEditDeleteTask;
    this.btnReflectionEditDeleteTaskFlag = btnReflectionEditDeleteTaskFlag;
    this.btnReflectionEditDeleteWin1 = btnReflectionEditDeleteWin1;
    this.btnReflectionEditDeleteWin2 = btnReflectionEditDeleteWin2;
    this.btnReflectionEditDeleteWin3 = btnReflectionEditDeleteWin3;
    this.btnReflectionEditSave = btnReflectionEditSave;
    this.etReflectionEditDayDesc = etReflectionEditDayDesc;
    this.etReflectionEditLove = etReflectionEditLove;
    this.etReflectionEditSetbackSolution = etReflectionEditSetbackSolution;
    this.etReflectionEditTask = etReflectionEditTask;
    this.etReflectionEditTitle = etReflectionEditTitle;
    this.etReflectionEditWin1 = etReflectionEditWin1;
    this.etReflectionEditWin2 = etReflectionEditWin2;
    this.etReflectionEditWin3 = etReflectionEditWin3;
    this.guideline8 = guideline8;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.ivReflectionReviewFixWin1 = ivReflectionReviewFixWin1;
    this.ivReflectionReviewFixWin2 = ivReflectionReviewFixWin2;
    this.ivReflectionReviewFixWin3 = ivReflectionReviewFixWin3;
    this.ivReflectionReviewLove = ivReflectionReviewLove;
    this.ivReflectionReviewSetback = ivReflectionReviewSetback;
    this.ivReflectionReviewTask = ivReflectionReviewTask;
    this.ivReflectionReviewWin = ivReflectionReviewWin;
    this.spinnerReflectionEditFeeling = spinnerReflectionEditFeeling;
    this.tvReflectionEditDate = tvReflectionEditDate;
    this.tvReflectionEditFeeling = tvReflectionEditFeeling;
    this.tvReflectionEditFixSetbackHeader = tvReflectionEditFixSetbackHeader;
    this.tvReflectionEditSetbackControlFlag = tvReflectionEditSetbackControlFlag;
    this.tvReflectionEditSetbackFlag = tvReflectionEditSetbackFlag;
    this.tvReflectionEditTaskFlag = tvReflectionEditTaskFlag;
    this.tvReflectionReviewFixDay = tvReflectionReviewFixDay;
    this.tvReflectionReviewFixSetback2 = tvReflectionReviewFixSetback2;
    this.tvReflectionReviewFixTask2 = tvReflectionReviewFixTask2;
    this.tvReflectionReviewFixWin = tvReflectionReviewFixWin;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get scroll-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root, the top of the inflated tree. Callers such as a fragment would hand
    // this back as their content view.
    return rootView;
  }

  /**
   * Convenience form for when no container exists yet. It passes a null parent and false, so the
   * root is returned unattached, and with no parent the inflater has nothing to build layout
   * parameters from.
   */
  @NonNull
  public static FragmentReflectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. Otherwise the addView call below throws
   * a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentReflectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller wants attachment. With false, the
    // inflater uses parent only to build layout parameters and returns the layout's own root. With
    // true it would return parent itself, which bind cannot cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_reflection_edit, parent, false);
    // Attachment is done here by hand so the root is still the returned view and the binding
    // points at the layout's root, not at the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so both inflate forms share the same lookup checks and the same exception
    // on a missing view.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one created by inflate, for example a
   * view a fragment already inflated. Lookups go through ViewBindings.findChildViewById, which
   * searches the descendants of rootView. Each result is cast to the declared local type.
   */
  @NonNull
  public static FragmentReflectionEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception below can name the missing view.
    int id;
    // The labelled block acts as a single failure exit. Any break jumps past the return to the
    // lines after the block, where id still holds the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup on purpose: if the lookup returns null, the code after
      // the block reads this variable to name the missing view.
      id = R.id.btn_reflection_edit_delete_all;
      // The generic result takes its type from the variable it is assigned to. A view found under
      // this ID but of another class throws ClassCastException here, not the missing-view
      // exception.
      ExtendedFloatingActionButton btnReflectionEditDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_day_desc;
      ImageButton btnReflectionEditDeleteDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteDayDesc == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_love;
      ImageButton btnReflectionEditDeleteLove = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteLove == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_setback_faced;
      ImageButton btnReflectionEditDeleteSetbackFaced = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteSetbackFaced == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_setback_in_control;
      ImageButton btnReflectionEditDeleteSetbackInControl = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteSetbackInControl == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_setback_solution;
      ImageButton btnReflectionEditDeleteSetbackSolution = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteSetbackSolution == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_task;
      ImageButton btnReflectionEditDeleteTask = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteTask == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_task_flag;
      ImageButton btnReflectionEditDeleteTaskFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteTaskFlag == null) {
        break missingId;
      }

      // The three win delete buttons are separate IDs checked in order 1, 2, 3. If win 2 is
      // absent, id holds the win 2 ID and the win 3 lookup never runs.
      id = R.id.btn_reflection_edit_delete_win_1;
      ImageButton btnReflectionEditDeleteWin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteWin1 == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_win_2;
      ImageButton btnReflectionEditDeleteWin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteWin2 == null) {
        break missingId;
      }

      id = R.id.btn_reflection_edit_delete_win_3;
      ImageButton btnReflectionEditDeleteWin3 = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditDeleteWin3 == null) {
        break missingId;
      }

      // The second ExtendedFloatingActionButton. Like the delete-all button above, the lookup
      // requires that exact class or a subclass at this ID.
      id = R.id.btn_reflection_edit_save;
      ExtendedFloatingActionButton btnReflectionEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionEditSave == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_day_desc;
      EditText etReflectionEditDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditDayDesc == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_love;
      EditText etReflectionEditLove = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditLove == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_setback_solution;
      EditText etReflectionEditSetbackSolution = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditSetbackSolution == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_task;
      EditText etReflectionEditTask = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditTask == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, not screen order, so the exception always reports
      // the alphabetically first missing ID, not the first one on screen.
      id = R.id.et_reflection_edit_title;
      EditText etReflectionEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditTitle == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_win_1;
      EditText etReflectionEditWin1 = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditWin1 == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_win_2;
      EditText etReflectionEditWin2 = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditWin2 == null) {
        break missingId;
      }

      id = R.id.et_reflection_edit_win_3;
      EditText etReflectionEditWin3 = ViewBindings.findChildViewById(rootView, id);
      if (etReflectionEditWin3 == null) {
        break missingId;
      }

      // The Guideline class comes from ConstraintLayout. The layout must contain one with this ID,
      // or binding fails even though nothing on screen depends on it at runtime.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // These two IDs have numbered names and are required like the rest, so renaming them in the
      // layout means renaming the fields, parameters and lookups here as well.
      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_fix_win_1;
      ImageView ivReflectionReviewFixWin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewFixWin1 == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_fix_win_2;
      ImageView ivReflectionReviewFixWin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewFixWin2 == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_fix_win_3;
      ImageView ivReflectionReviewFixWin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewFixWin3 == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_love;
      ImageView ivReflectionReviewLove = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewLove == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_setback;
      ImageView ivReflectionReviewSetback = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewSetback == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_task;
      ImageView ivReflectionReviewTask = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewTask == null) {
        break missingId;
      }

      id = R.id.iv_reflection_review_win;
      ImageView ivReflectionReviewWin = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectionReviewWin == null) {
        break missingId;
      }

      // The only Spinner in the set. Callers attach adapters and selection listeners to the
      // returned field, so bind must succeed before any of that wiring can run.
      id = R.id.spinner_reflection_edit_feeling;
      Spinner spinnerReflectionEditFeeling = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReflectionEditFeeling == null) {
        break missingId;
      }

      // The TextView lookups run last. A layout missing only text views therefore gets past every
      // button, EditText and image check before failing.
      id = R.id.tv_reflection_edit_date;
      TextView tvReflectionEditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionEditDate == null) {
        break missingId;
      }

      id = R.id.tv_reflection_edit_feeling;
      TextView tvReflectionEditFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionEditFeeling == null) {
        break missingId;
      }

      id = R.id.tv_reflection_edit_fix_setback_header;
      TextView tvReflectionEditFixSetbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionEditFixSetbackHeader == null) {
        break missingId;
      }

      id = R.id.tv_reflection_edit_setback_control_flag;
      TextView tvReflectionEditSetbackControlFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionEditSetbackControlFlag == null) {
        break missingId;
      }

      id = R.id.tv_reflection_edit_setback_flag;
      TextView tvReflectionEditSetbackFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionEditSetbackFlag == null) {
        break missingId;
      }

      id = R.id.tv_reflection_edit_task_flag;
      TextView tvReflectionEditTaskFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionEditTaskFlag == null) {
        break missingId;
      }

      id = R.id.tv_reflection_review_fix_day;
      TextView tvReflectionReviewFixDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionReviewFixDay == null) {
        break missingId;
      }

      id = R.id.tv_reflection_review_fix_setback_2;
      TextView tvReflectionReviewFixSetback2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionReviewFixSetback2 == null) {
        break missingId;
      }

      id = R.id.tv_reflection_review_fix_task_2;
      TextView tvReflectionReviewFixTask2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionReviewFixTask2 == null) {
        break missingId;
      }

      // The final lookup. Reaching the next statement means all forty-one child views were found
      // and none of the locals is null.
      id = R.id.tv_reflection_review_fix_win;
      TextView tvReflectionReviewFixWin = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionReviewFixWin == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every child lookup succeeds. A layout whose root is
      // another class therefore passes all lookups and then throws ClassCastException here.
      return new FragmentReflectionEditBinding((ScrollView) rootView, btnReflectionEditDeleteAll,
          btnReflectionEditDeleteDayDesc, btnReflectionEditDeleteLove,
          btnReflectionEditDeleteSetbackFaced, btnReflectionEditDeleteSetbackInControl,
          btnReflectionEditDeleteSetbackSolution, btnReflectionEditDeleteTask,
          btnReflectionEditDeleteTaskFlag, btnReflectionEditDeleteWin1, btnReflectionEditDeleteWin2,
          btnReflectionEditDeleteWin3, btnReflectionEditSave, etReflectionEditDayDesc,
          etReflectionEditLove, etReflectionEditSetbackSolution, etReflectionEditTask,
          etReflectionEditTitle, etReflectionEditWin1, etReflectionEditWin2, etReflectionEditWin3,
          guideline8, imageView32, imageView33, ivReflectionReviewFixWin1, ivReflectionReviewFixWin2,
          ivReflectionReviewFixWin3, ivReflectionReviewLove, ivReflectionReviewSetback,
          ivReflectionReviewTask, ivReflectionReviewWin, spinnerReflectionEditFeeling,
          tvReflectionEditDate, tvReflectionEditFeeling, tvReflectionEditFixSetbackHeader,
          tvReflectionEditSetbackControlFlag, tvReflectionEditSetbackFlag, tvReflectionEditTaskFlag,
          tvReflectionReviewFixDay, tvReflectionReviewFixSetback2, tvReflectionReviewFixTask2,
          tvReflectionReviewFixWin);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // the integer into its full package:type/entry name, so the message names the view in readable
    // form. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding and a layout mismatch fails as soon as the view is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
