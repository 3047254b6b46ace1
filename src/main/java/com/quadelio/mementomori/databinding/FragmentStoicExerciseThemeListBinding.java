/*
 * Declares the view fields for the fragment_stoic_exercise_theme_list layout as a data-binding
 * holder with no bound variables of its own. The class is abstract, and every inflate and bind
 * overload funnels into ViewDataBinding, which creates the concrete instance registered for this
 * layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component explicitly.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadelio.mementomori.R;

public abstract class FragmentStoicExerciseThemeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnImgStoicExerciseThemeListInfo;

  @NonNull
  public final RecyclerView rvStoicExerciseThemeList;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView tvStoicExerciseThemeTitle;

  /**
   * Protected, so only a subclass can build it. The binding component, root view and local field
   * count go straight to ViewDataBinding, and the four views are stored as given.
   */
  protected FragmentStoicExerciseThemeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnImgStoicExerciseThemeListInfo,
      RecyclerView rvStoicExerciseThemeList, TextView textView170,
      TextView tvStoicExerciseThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgStoicExerciseThemeListInfo = btnImgStoicExerciseThemeListInfo;
    this.rvStoicExerciseThemeList = rvStoicExerciseThemeList;
    this.textView170 = textView170;
    this.tvStoicExerciseThemeTitle = tvStoicExerciseThemeTitle;
  }

  @NonNull
  public static FragmentStoicExerciseThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoicExerciseThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID selects which concrete binding inflateInternal creates; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentStoicExerciseThemeListBinding>inflateInternal(inflater, R.layout.fragment_stoic_exercise_theme_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoicExerciseThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoicExerciseThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoicExerciseThemeListBinding>inflateInternal(inflater, R.layout.fragment_stoic_exercise_theme_list, null, false, component);
  }

  public static FragmentStoicExerciseThemeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoicExerciseThemeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is narrowed to this class
    // here.
    return (FragmentStoicExerciseThemeListBinding)bind(component, view, R.layout.fragment_stoic_exercise_theme_list);
  }
}
