/*
 * Builds an EditTimeProfileViewModel from a Context supplied through a Provider. get() asks the
 * provider for a Context on every call and hands it to newInstance, which calls the constructor,
 * so each get() returns a new view model object.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditTimeProfileViewModel_Factory implements Factory<EditTimeProfileViewModel> {
  // Stored rather than resolved at construction, so the Context is fetched anew at each get().
  private final Provider<Context> contextProvider;

  public EditTimeProfileViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditTimeProfileViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static EditTimeProfileViewModel_Factory create(Provider<Context> contextProvider) {
    return new EditTimeProfileViewModel_Factory(contextProvider);
  }

  public static EditTimeProfileViewModel newInstance(Context context) {
    return new EditTimeProfileViewModel(context);
  }
}
