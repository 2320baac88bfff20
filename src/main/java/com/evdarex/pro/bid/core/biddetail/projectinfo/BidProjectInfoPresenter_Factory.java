/*
 * Supplies BidProjectInfoPresenter to Dagger from six providers: two contact use cases for create
 * and update, lookups, message dialogs, strings and analytics. Unlike the pricing, duration and
 * notes factories, it takes no bid detail use case. The constructor or create stores the
 * providers. Each get() resolves them in order and passes the results to newInstance, which calls
 * the presenter constructor. All fields are final and set once, so one factory instance can be
 * asked for presenters repeatedly.
 */
package com.evdarex.pro.bid.core.biddetail.projectinfo;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.CreateContactUsecase;
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.UpdateContactUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidProjectInfoPresenter_Factory implements Factory<BidProjectInfoPresenter> {
  /**
   * The two contact providers come first, matching the first two constructor parameters of
   * BidProjectInfoPresenter.
   */
  private final Provider<CreateContactUsecase> createContactUsecaseProvider;

  private final Provider<UpdateContactUsecase> updateContactUsecaseProvider;

  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messsageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidProjectInfoPresenter_Factory(Provider<CreateContactUsecase> createContactUsecaseProvider,
      Provider<UpdateContactUsecase> updateContactUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messsageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.createContactUsecaseProvider = createContactUsecaseProvider;
    this.updateContactUsecaseProvider = updateContactUsecaseProvider;
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.messsageDialogUsecaseProvider = messsageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidProjectInfoPresenter get() {
    // Each of the six providers is called once, left to right, and the presenter returned is
    // always new. An exception from one provider ends the call before any later provider runs.
    return newInstance(createContactUsecaseProvider.get(), updateContactUsecaseProvider.get(), getLookupsUsecaseProvider.get(), messsageDialogUsecaseProvider.get(), stringUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  public static BidProjectInfoPresenter_Factory create(
      Provider<CreateContactUsecase> createContactUsecaseProvider,
      Provider<UpdateContactUsecase> updateContactUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messsageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    // Stores the providers in a new factory without calling any of them.
    return new BidProjectInfoPresenter_Factory(createContactUsecaseProvider, updateContactUsecaseProvider, getLookupsUsecaseProvider, messsageDialogUsecaseProvider, stringUsecaseProvider, analyticsUsecaseProvider);
  }

  public static BidProjectInfoPresenter newInstance(CreateContactUsecase createContactUsecase,
      UpdateContactUsecase updateContactUsecase, GetLookupsUsecase getLookupsUsecase,
      MessageDialogUsecase messsageDialogUsecase, GetStringUsecase stringUsecase,
      AnalyticsUsecase analyticsUsecase) {
    // The order matches the presenter constructor: create contact, update contact, lookups,
    // message dialog, string, analytics.
    return new BidProjectInfoPresenter(createContactUsecase, updateContactUsecase, getLookupsUsecase, messsageDialogUsecase, stringUsecase, analyticsUsecase);
  }
}
