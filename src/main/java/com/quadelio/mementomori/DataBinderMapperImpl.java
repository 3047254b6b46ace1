/*
 * Builds data binding objects for 25 layouts and translates between the ids and names those
 * bindings use. getDataBinder maps an Android layout resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the string expected for
 * that layout and constructs the matching binding class. getLayoutId runs the other way, from a
 * tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric
 * binding variable id into its name through InnerBrLookup, and collectDependencies returns one
 * more mapper from the androidx base adapters package. Every table is filled in a static
 * initializer and only read after that.
 */
package com.quadelio.mementomori;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadelio.mementomori.databinding.ActivityHomeBindingImpl;
import com.quadelio.mementomori.databinding.CardChooseTaskListDialogBindingImpl;
import com.quadelio.mementomori.databinding.CardTaskListRecyclerBindingImpl;
import com.quadelio.mementomori.databinding.CardTaskRepeatDaySelectionBindingImpl;
import com.quadelio.mementomori.databinding.DialogBookReaderThemeBindingImpl;
import com.quadelio.mementomori.databinding.DialogBottomMenuRecyclerBindingImpl;
import com.quadelio.mementomori.databinding.DialogExportDbInfoBindingImpl;
import com.quadelio.mementomori.databinding.DialogHelpTaskListBindingImpl;
import com.quadelio.mementomori.databinding.DialogImportDbInfoBindingImpl;
import com.quadelio.mementomori.databinding.DialogInfoEnergizeSelectionBindingImpl;
import com.quadelio.mementomori.databinding.DialogInfoRechargeSelectionBindingImpl;
import com.quadelio.mementomori.databinding.DialogInfoUnwindSelectionBindingImpl;
import com.quadelio.mementomori.databinding.DialogLoginWhyBindingImpl;
import com.quadelio.mementomori.databinding.DialogNewTaskMenuListBindingImpl;
import com.quadelio.mementomori.databinding.DialogSetTaskRepeatBindingImpl;
import com.quadelio.mementomori.databinding.DialogStoicExerciseMoreBindingImpl;
import com.quadelio.mementomori.databinding.DialogStoicExerciseMoreInfoBindingImpl;
import com.quadelio.mementomori.databinding.DialogStoicExerciseThemeInfoBindingImpl;
import com.quadelio.mementomori.databinding.DialogTaskListChooseBindingImpl;
import com.quadelio.mementomori.databinding.FragmentEnergizeBindingImpl;
import com.quadelio.mementomori.databinding.FragmentRechargeBindingImpl;
import com.quadelio.mementomori.databinding.FragmentStoicExerciseThemeListBindingImpl;
import com.quadelio.mementomori.databinding.FragmentTaskListBindingImpl;
import com.quadelio.mementomori.databinding.FragmentTaskUpdateBindingImpl;
import com.quadelio.mementomori.databinding.FragmentUnwindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 25 with no gaps, and zero is kept free.
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads any value that is not
   * above zero as an unknown layout. Adding a layout takes four edits that must agree: a constant
   * here, a put in the static block, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_CARDCHOOSETASKLISTDIALOG = 2;

  private static final int LAYOUT_CARDTASKLISTRECYCLER = 3;

  private static final int LAYOUT_CARDTASKREPEATDAYSELECTION = 4;

  private static final int LAYOUT_DIALOGBOOKREADERTHEME = 5;

  private static final int LAYOUT_DIALOGBOTTOMMENURECYCLER = 6;

  private static final int LAYOUT_DIALOGEXPORTDBINFO = 7;

  private static final int LAYOUT_DIALOGHELPTASKLIST = 8;

  private static final int LAYOUT_DIALOGIMPORTDBINFO = 9;

  private static final int LAYOUT_DIALOGINFOENERGIZESELECTION = 10;

  private static final int LAYOUT_DIALOGINFORECHARGESELECTION = 11;

  private static final int LAYOUT_DIALOGINFOUNWINDSELECTION = 12;

  private static final int LAYOUT_DIALOGLOGINWHY = 13;

  private static final int LAYOUT_DIALOGNEWTASKMENULIST = 14;

  private static final int LAYOUT_DIALOGSETTASKREPEAT = 15;

  private static final int LAYOUT_DIALOGSTOICEXERCISEMORE = 16;

  private static final int LAYOUT_DIALOGSTOICEXERCISEMOREINFO = 17;

  private static final int LAYOUT_DIALOGSTOICEXERCISETHEMEINFO = 18;

  private static final int LAYOUT_DIALOGTASKLISTCHOOSE = 19;

  private static final int LAYOUT_FRAGMENTENERGIZE = 20;

  private static final int LAYOUT_FRAGMENTRECHARGE = 21;

  private static final int LAYOUT_FRAGMENTSTOICEXERCISETHEMELIST = 22;

  private static final int LAYOUT_FRAGMENTTASKLIST = 23;

  private static final int LAYOUT_FRAGMENTTASKUPDATE = 24;

  private static final int LAYOUT_FRAGMENTUNWIND = 25;

  /**
   * The capacity of 25 matches the number of puts in the static block below. It is only a starting
   * size: SparseIntArray grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each Android resource id is mapped to its local constant, so the hot path in getDataBinder
    // needs only an int lookup and no string work. For example, R.layout.fragment_unwind maps to
    // 25 and R.layout.activity_home maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_choose_task_list_dialog, LAYOUT_CARDCHOOSETASKLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_task_list_recycler, LAYOUT_CARDTASKLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_task_repeat_day_selection, LAYOUT_CARDTASKREPEATDAYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_reader_theme, LAYOUT_DIALOGBOOKREADERTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu_recycler, LAYOUT_DIALOGBOTTOMMENURECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_db_info, LAYOUT_DIALOGEXPORTDBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_task_list, LAYOUT_DIALOGHELPTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_db_info, LAYOUT_DIALOGIMPORTDBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_energize_selection, LAYOUT_DIALOGINFOENERGIZESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_recharge_selection, LAYOUT_DIALOGINFORECHARGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_unwind_selection, LAYOUT_DIALOGINFOUNWINDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_why, LAYOUT_DIALOGLOGINWHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_menu_list, LAYOUT_DIALOGNEWTASKMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_task_repeat, LAYOUT_DIALOGSETTASKREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stoic_exercise_more, LAYOUT_DIALOGSTOICEXERCISEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stoic_exercise_more_info, LAYOUT_DIALOGSTOICEXERCISEMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stoic_exercise_theme_info, LAYOUT_DIALOGSTOICEXERCISETHEMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_list_choose, LAYOUT_DIALOGTASKLISTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energize, LAYOUT_FRAGMENTENERGIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stoic_exercise_theme_list, LAYOUT_FRAGMENTSTOICEXERCISETHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_update, LAYOUT_FRAGMENTTASKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unwind, LAYOUT_FRAGMENTUNWIND);
  }

  /**
   * Creates the binding for a layout with one root view. It goes from resource id to local
   * constant, checks the tag, then calls the constructor. It returns null only when the resource
   * id is not in the table; a known id always either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layout, or from a layout with no binding, is missing from the
    // table and comes back as 0. It therefore skips the whole block and ends at the return null
    // below instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A null tag on one of these
      // layouts is a hard RuntimeException rather than a null result, because the binding classes
      // rely on that tag being present.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The localized value is always between 1 and 25 at this point, and each of those values has
      // its own case. Because of that, no known layout falls out of the switch to the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Worked example: inflating activity_home gives lookup value 1, which selects this case.
          // The tag must equal "layout/activity_home_0" exactly. The literal is the receiver of
          // equals, so a tag that is not a String, or has a different suffix, just fails to match
          // and reaches the throw below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // The message names the layout and prints the tag actually received. That makes a layout
          // whose root tag no longer matches its binding easy to spot.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHOOSETASKLISTDIALOG: {
          if ("layout/card_choose_task_list_dialog_0".equals(tag)) {
            return new CardChooseTaskListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_choose_task_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTASKLISTRECYCLER: {
          if ("layout/card_task_list_recycler_0".equals(tag)) {
            return new CardTaskListRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_task_list_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTASKREPEATDAYSELECTION: {
          if ("layout/card_task_repeat_day_selection_0".equals(tag)) {
            return new CardTaskRepeatDaySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_task_repeat_day_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKREADERTHEME: {
          if ("layout/dialog_book_reader_theme_0".equals(tag)) {
            return new DialogBookReaderThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_book_reader_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMMENURECYCLER: {
          if ("layout/dialog_bottom_menu_recycler_0".equals(tag)) {
            return new DialogBottomMenuRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_menu_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORTDBINFO: {
          if ("layout/dialog_export_db_info_0".equals(tag)) {
            return new DialogExportDbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export_db_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPTASKLIST: {
          if ("layout/dialog_help_task_list_0".equals(tag)) {
            return new DialogHelpTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTDBINFO: {
          if ("layout/dialog_import_db_info_0".equals(tag)) {
            return new DialogImportDbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_db_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFOENERGIZESELECTION: {
          if ("layout/dialog_info_energize_selection_0".equals(tag)) {
            return new DialogInfoEnergizeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_energize_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORECHARGESELECTION: {
          if ("layout/dialog_info_recharge_selection_0".equals(tag)) {
            return new DialogInfoRechargeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_recharge_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFOUNWINDSELECTION: {
          if ("layout/dialog_info_unwind_selection_0".equals(tag)) {
            return new DialogInfoUnwindSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_unwind_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINWHY: {
          if ("layout/dialog_login_why_0".equals(tag)) {
            return new DialogLoginWhyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_why is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTASKMENULIST: {
          if ("layout/dialog_new_task_menu_list_0".equals(tag)) {
            return new DialogNewTaskMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_task_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTASKREPEAT: {
          if ("layout/dialog_set_task_repeat_0".equals(tag)) {
            return new DialogSetTaskRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_task_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOICEXERCISEMORE: {
          if ("layout/dialog_stoic_exercise_more_0".equals(tag)) {
            return new DialogStoicExerciseMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stoic_exercise_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOICEXERCISEMOREINFO: {
          if ("layout/dialog_stoic_exercise_more_info_0".equals(tag)) {
            return new DialogStoicExerciseMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stoic_exercise_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOICEXERCISETHEMEINFO: {
          if ("layout/dialog_stoic_exercise_theme_info_0".equals(tag)) {
            return new DialogStoicExerciseThemeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stoic_exercise_theme_info is invalid. Received: " + tag);
        }
        // Case 19 follows the same pattern as the rest: an exact tag compare, then either the
        // constructor or an IllegalArgumentException naming dialog_task_list_choose.
        case  LAYOUT_DIALOGTASKLISTCHOOSE: {
          if ("layout/dialog_task_list_choose_0".equals(tag)) {
            return new DialogTaskListChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_list_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENERGIZE: {
          if ("layout/fragment_energize_0".equals(tag)) {
            return new FragmentEnergizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOICEXERCISETHEMELIST: {
          if ("layout/fragment_stoic_exercise_theme_list_0".equals(tag)) {
            return new FragmentStoicExerciseThemeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stoic_exercise_theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKUPDATE: {
          if ("layout/fragment_task_update_0".equals(tag)) {
            return new FragmentTaskUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_update is invalid. Received: " + tag);
        }
        // This is the last local constant, 25. A layout added after it needs constant 26 and a
        // matching capacity change for both tables.
        case  LAYOUT_FRAGMENTUNWIND: {
          if ("layout/fragment_unwind_0".equals(tag)) {
            return new FragmentUnwindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unwind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the
    // caller this mapper does not handle that layout.
    return null;
  }

  /**
   * Handles layouts with several root views. For a known id it checks only the tag of the first
   * view, then returns null. No case here constructs a binding, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup. That guard is what makes the views[0]
    // access below free of index and null-array failures.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Tags on the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The failure mode matches the single-view overload: a known layout whose first root has
        // no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. It returns 0 both for a null tag and for a
   * tag it does not know, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result stays boxed until the null check. Unboxing a missing entry straight into
    // an int would throw NullPointerException, whereas this returns 0. Example:
    // "layout/fragment_task_list_0" gives R.layout.fragment_task_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding variable id into its name. SparseArray.get returns null for
   * absent keys, so any id outside 0 to 5 gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and a new mapper instance are made on every call. No dependency mapper is cached in
   * this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. It sits in the androidx base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in its own static nested class, so Java initializes it only when
   * convertBrIdToString first touches sKeys. The capacity of 6 matches the ids 0 to 5 put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all". The other ids follow in alphabetical order of the variable names.
      // Inserting a new name in the middle renumbers everything after it, so these ids must stay
      // in step with whatever hands them to this method.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeTaskListName");
      sKeys.put(2, "mSharedViewModel");
      sKeys.put(3, "taskData");
      sKeys.put(4, "taskListData");
      sKeys.put(5, "taskRepeatData");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder, and its keys must be the same
   * "layout/<name>_0" strings used there. If one side is edited alone, getLayoutId and
   * getDataBinder will disagree about the same layout. Like InnerBrLookup, it is built on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the layout name wrapped as "layout/" plus name plus "_0", mapped to that
      // layout's resource id. That id is what INTERNAL_LAYOUT_ID_LOOKUP takes as its key, so
      // activity_home goes through both tables from tag to id to local constant 1.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/card_choose_task_list_dialog_0", R.layout.card_choose_task_list_dialog);
      sKeys.put("layout/card_task_list_recycler_0", R.layout.card_task_list_recycler);
      sKeys.put("layout/card_task_repeat_day_selection_0", R.layout.card_task_repeat_day_selection);
      sKeys.put("layout/dialog_book_reader_theme_0", R.layout.dialog_book_reader_theme);
      sKeys.put("layout/dialog_bottom_menu_recycler_0", R.layout.dialog_bottom_menu_recycler);
      sKeys.put("layout/dialog_export_db_info_0", R.layout.dialog_export_db_info);
      sKeys.put("layout/dialog_help_task_list_0", R.layout.dialog_help_task_list);
      sKeys.put("layout/dialog_import_db_info_0", R.layout.dialog_import_db_info);
      sKeys.put("layout/dialog_info_energize_selection_0", R.layout.dialog_info_energize_selection);
      sKeys.put("layout/dialog_info_recharge_selection_0", R.layout.dialog_info_recharge_selection);
      sKeys.put("layout/dialog_info_unwind_selection_0", R.layout.dialog_info_unwind_selection);
      sKeys.put("layout/dialog_login_why_0", R.layout.dialog_login_why);
      sKeys.put("layout/dialog_new_task_menu_list_0", R.layout.dialog_new_task_menu_list);
      sKeys.put("layout/dialog_set_task_repeat_0", R.layout.dialog_set_task_repeat);
      sKeys.put("layout/dialog_stoic_exercise_more_0", R.layout.dialog_stoic_exercise_more);
      sKeys.put("layout/dialog_stoic_exercise_more_info_0", R.layout.dialog_stoic_exercise_more_info);
      sKeys.put("layout/dialog_stoic_exercise_theme_info_0", R.layout.dialog_stoic_exercise_theme_info);
      sKeys.put("layout/dialog_task_list_choose_0", R.layout.dialog_task_list_choose);
      sKeys.put("layout/fragment_energize_0", R.layout.fragment_energize);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_stoic_exercise_theme_list_0", R.layout.fragment_stoic_exercise_theme_list);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_task_update_0", R.layout.fragment_task_update);
      sKeys.put("layout/fragment_unwind_0", R.layout.fragment_unwind);
    }
  }
}
