/*
 * Registers BookReflectionReviewViewModel with Dagger. BindsModule places the view model in a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes that same name to a
 * set of strings. The two literals must be changed together, or the set entry and the map key
 * diverge.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReflectionReviewViewModel_HiltModules {
  private BookReflectionReviewViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, and Dagger binds the BookReflectionReviewViewModel instance as the
     * map value for this string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel")
    public abstract ViewModel binds(BookReflectionReviewViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method adds one element to a Set<String>, and contributing the same name again leaves
     * the set unchanged.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel";
    }
  }
}
