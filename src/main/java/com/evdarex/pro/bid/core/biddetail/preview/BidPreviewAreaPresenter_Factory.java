/*
 * Builds BidPreviewAreaPresenter instances from a Locale provider and a string use case provider.
 * Both are resolved each time get() runs and passed to the presenter constructor through
 * newInstance.
 */
package com.evdarex.pro.bid.core.biddetail.preview;

import com.evdarex.pro.bid.core.GetStringUsecase;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class BidPreviewAreaPresenter_Factory implements Factory<BidPreviewAreaPresenter> {
  private final Provider<Locale> localeProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  public BidPreviewAreaPresenter_Factory(
      Provider<Locale> localeProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider) {
    this.localeProvider = localeProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
  }

  @Override
  public BidPreviewAreaPresenter get() {
    // The Locale is taken from its provider at each get() call rather than fixed when the factory
    // is built, so each presenter receives whatever that provider returns at that moment.
    return newInstance(localeProvider.get(), getStringUsecaseProvider.get());
  }

  public static BidPreviewAreaPresenter_Factory create(
      Provider<Locale> localeProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider) {
    return new BidPreviewAreaPresenter_Factory(localeProvider, getStringUsecaseProvider);
  }

  public static BidPreviewAreaPresenter newInstance(Locale locale,
      GetStringUsecase getStringUsecase) {
    return new BidPreviewAreaPresenter(locale, getStringUsecase);
  }
}
