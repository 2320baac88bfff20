/*
 * Builds BidPreviewPresenter instances for dagger from seven providers. Besides the bid detail,
 * dialog, string and analytics use cases, these include a Locale and an email-sending use case.
 * The constructor and create() only capture the providers. get() resolves all seven and passes
 * them to newInstance, which calls the presenter constructor in the same argument order.
 */
package com.evdarex.pro.bid.core.biddetail.preview;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.SendEmailUseCase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class BidPreviewPresenter_Factory implements Factory<BidPreviewPresenter> {
  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  /**
   * Holds a provider rather than a Locale, so the locale each presenter receives is whatever the
   * provider yields when get() is called.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  public BidPreviewPresenter_Factory(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<Locale> localeProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider) {
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.localeProvider = localeProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
  }

  @Override
  public BidPreviewPresenter get() {
    // The providers are called left to right, from the detail reader to the email sender. If one
    // throws, the rest are skipped and no presenter is returned. Calling get() twice calls all
    // seven providers twice.
    return newInstance(
        getBidDetailUsecaseProvider.get(), localeProvider.get(),
        updateBidDetailUsecaseProvider.get(), messageDialogUsecaseProvider.get(),
        stringUsecaseProvider.get(), analyticsUsecaseProvider.get(),
        sendEmailUseCaseProvider.get());
  }

  /**
   * The static form of the constructor, with identical parameter order. It keeps no cache, so each
   * call returns a separate factory.
   */
  public static BidPreviewPresenter_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<Locale> localeProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider) {
    return new BidPreviewPresenter_Factory(
        getBidDetailUsecaseProvider, localeProvider, updateBidDetailUsecaseProvider,
        messageDialogUsecaseProvider, stringUsecaseProvider, analyticsUsecaseProvider,
        sendEmailUseCaseProvider);
  }

  /**
   * Locale sits second, between the detail reader and the detail updater, matching the presenter's
   * constructor. Keep this order in step with that constructor and with get().
   */
  public static BidPreviewPresenter newInstance(GetBidDetailUsecase getBidDetailUsecase,
      Locale locale, UpdateBidDetailUsecase updateBidDetailUsecase,
      MessageDialogUsecase messageDialogUsecase, GetStringUsecase stringUsecase,
      AnalyticsUsecase analyticsUsecase, SendEmailUseCase sendEmailUseCase) {
    return new BidPreviewPresenter(
        getBidDetailUsecase, locale, updateBidDetailUsecase, messageDialogUsecase, stringUsecase,
        analyticsUsecase, sendEmailUseCase);
  }
}
