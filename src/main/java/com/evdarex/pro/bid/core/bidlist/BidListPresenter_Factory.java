/*
 * Produces BidListPresenter objects from nine providers. They cover bid, lookup, delete and detail
 * use cases, a view-all label String, a message dialog use case, analytics, a GetStringDatasource
 * and the Application. Each get() call resolves every provider once, in field order, then passes
 * the values to newInstance, which invokes the presenter constructor. create builds the factory
 * from the same providers. newInstance also serves callers that already hold the dependencies.
 */
package com.evdarex.pro.bid.core.bidlist;

import android.app.Application;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringDatasource;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidListPresenter_Factory implements Factory<BidListPresenter> {
  private final Provider<GetBidsUsecase> getBidsUsecaseProvider;

  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  /**
   * Supplies the view-all label as a bare String. Because the type carries no meaning, whichever
   * String the bound provider returns reaches the presenter as its third argument.
   */
  private final Provider<String> viewAllLabelProvider;

  private final Provider<DeleteBidUsecase> deleteBidUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Its type is GetStringDatasource, which the presenter receives as its eighth constructor
   * argument.
   */
  private final Provider<GetStringDatasource> stringUsecaseProvider;

  /**
   * Yields the Application, which is passed last as the presenter's context.
   */
  private final Provider<Application> contextProvider;

  public BidListPresenter_Factory(Provider<GetBidsUsecase> getBidsUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider, Provider<String> viewAllLabelProvider,
      Provider<DeleteBidUsecase> deleteBidUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringDatasource> stringUsecaseProvider, Provider<Application> contextProvider) {
    // Providers are kept as given, without null checks, so a null one shows up only when get()
    // calls it.
    this.getBidsUsecaseProvider = getBidsUsecaseProvider;
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.viewAllLabelProvider = viewAllLabelProvider;
    this.deleteBidUsecaseProvider = deleteBidUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BidListPresenter get() {
    // Each presenter costs nine get() calls. Building two presenters resolves every provider
    // twice, so any provider that creates fresh objects creates them again.
    return newInstance(getBidsUsecaseProvider.get(), getLookupsUsecaseProvider.get(), viewAllLabelProvider.get(), deleteBidUsecaseProvider.get(), messageDialogUsecaseProvider.get(), getBidDetailUsecaseProvider.get(), analyticsUsecaseProvider.get(), stringUsecaseProvider.get(), contextProvider.get());
  }

  public static BidListPresenter_Factory create(Provider<GetBidsUsecase> getBidsUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider, Provider<String> viewAllLabelProvider,
      Provider<DeleteBidUsecase> deleteBidUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringDatasource> stringUsecaseProvider, Provider<Application> contextProvider) {
    return new BidListPresenter_Factory(getBidsUsecaseProvider, getLookupsUsecaseProvider, viewAllLabelProvider, deleteBidUsecaseProvider, messageDialogUsecaseProvider, getBidDetailUsecaseProvider, analyticsUsecaseProvider, stringUsecaseProvider, contextProvider);
  }

  /**
   * Parameters map one-to-one onto the BidListPresenter constructor. All nine types differ, so a
   * misordered argument fails to compile rather than silently swapping values.
   */
  public static BidListPresenter newInstance(GetBidsUsecase getBidsUsecase,
      GetLookupsUsecase getLookupsUsecase, String viewAllLabel, DeleteBidUsecase deleteBidUsecase,
      MessageDialogUsecase messageDialogUsecase, GetBidDetailUsecase getBidDetailUsecase,
      AnalyticsUsecase analyticsUsecase, GetStringDatasource stringUsecase, Application context) {
    return new BidListPresenter(getBidsUsecase, getLookupsUsecase, viewAllLabel, deleteBidUsecase, messageDialogUsecase, getBidDetailUsecase, analyticsUsecase, stringUsecase, context);
  }
}
