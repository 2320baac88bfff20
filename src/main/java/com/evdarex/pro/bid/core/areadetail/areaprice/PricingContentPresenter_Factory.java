/*
 * Supplies PricingContentPresenter objects through Dagger's Factory interface from four stored
 * Provider fields. Each get() call resolves lookups, message dialog, analytics and string in that
 * order, then passes them to newInstance, which calls the presenter constructor. The fields are
 * the only state, and they are set once by the constructor or create.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingContentPresenter_Factory implements Factory<PricingContentPresenter> {
  /**
   * Unlike the other presenters in this package, this one takes lookups data rather than area
   * detail or task usecases.
   */
  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  /**
   * Assigns the four providers without validation. A null provider only fails when get() uses it.
   */
  public PricingContentPresenter_Factory(
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider) {
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
  }

  @Override
  public PricingContentPresenter get() {
    // Analytics comes before the string usecase here. Swapping them would not compile, because the
    // types differ, but it would break alignment with the constructor's order.
    return newInstance(getLookupsUsecaseProvider.get(), messageDialogUsecaseProvider.get(), analyticsUsecaseProvider.get(), stringUsecaseProvider.get());
  }

  public static PricingContentPresenter_Factory create(
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider) {
    return new PricingContentPresenter_Factory(getLookupsUsecaseProvider, messageDialogUsecaseProvider, analyticsUsecaseProvider, stringUsecaseProvider);
  }

  /**
   * Builds the presenter directly from already resolved usecases, bypassing the providers.
   */
  public static PricingContentPresenter newInstance(GetLookupsUsecase getLookupsUsecase,
      MessageDialogUsecase messageDialogUsecase, AnalyticsUsecase analyticsUsecase,
      GetStringUsecase stringUsecase) {
    return new PricingContentPresenter(getLookupsUsecase, messageDialogUsecase, analyticsUsecase, stringUsecase);
  }
}
