/*
 * Builds a ShareQuotePreviewViewModel for Dagger from two providers, one for a Context and one for
 * a QuotesRepository. The constructor and create only store the providers. get pulls a value from
 * each provider and passes both to the static newInstance, which calls the view model constructor
 * with the Context first and the repository second.
 */
package com.quadelio.mementomori.uiCompose.myTime.shareQuotePreview;

import android.content.Context;

import com.quadelio.mementomori.data.repositories.QuotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareQuotePreviewViewModel_Factory implements Factory<ShareQuotePreviewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<QuotesRepository> quoteRepositoryProvider;

  public ShareQuotePreviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<QuotesRepository> quoteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public ShareQuotePreviewViewModel get() {
    // Both providers are asked again on each call, so every get yields a new view model. Whether
    // the repository object is shared between view models depends on how its provider is bound.
    return newInstance(contextProvider.get(), quoteRepositoryProvider.get());
  }

  public static ShareQuotePreviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<QuotesRepository> quoteRepositoryProvider) {
    return new ShareQuotePreviewViewModel_Factory(contextProvider, quoteRepositoryProvider);
  }

  /**
   * Being static, this lets callers that already hold a Context and repository build the view
   * model without providers or a factory instance.
   */
  public static ShareQuotePreviewViewModel newInstance(Context context,
      QuotesRepository quoteRepository) {
    return new ShareQuotePreviewViewModel(context, quoteRepository);
  }
}
