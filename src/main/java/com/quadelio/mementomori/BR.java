package com.quadelio.mementomori;

/**
 * Variable ids of the app's data-bound layouts, the same numbers DataBinderMapperImpl.InnerBrLookup
 * names and the Impl classes pass to setVariable and notifyPropertyChanged. 0 stands for all.
 */
public class BR {
  public static final int _all = 0;

  public static final int activeTaskListName = 1;

  public static final int mSharedViewModel = 2;

  public static final int taskData = 3;

  public static final int taskListData = 4;

  public static final int taskRepeatData = 5;
}
