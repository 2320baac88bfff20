/*
 * Assembles CreateBidDatasource for Dagger from five dependencies: the bids service, the bid-list
 * use case, the profile provider, the logo-reference use case and the bid-detail update use case.
 * The constructor only stores providers. get() resolves all five at call time and hands them to
 * newInstance, which is the single place that calls the datasource constructor, and create is a
 * static alias for the constructor.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase;
import com.evdarex.pro.bid.core.image.LogoReferenceUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBidDatasource_Factory implements Factory<CreateBidDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidsUsecase> getBidsUsecaseProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<LogoReferenceUsecase> logoReferenceUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  public CreateBidDatasource_Factory(
      Provider<BidsService> serviceProvider,
      Provider<GetBidsUsecase> getBidsUsecaseProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<LogoReferenceUsecase> logoReferenceUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidsUsecaseProvider = getBidsUsecaseProvider;
    this.profileProvider = profileProvider;
    this.logoReferenceUsecaseProvider = logoReferenceUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
  }

  @Override
  public CreateBidDatasource get() {
    // Resolves the providers one by one, in declaration order, each time get() runs, so every call
    // yields a new CreateBidDatasource; if any provider throws, no datasource is built.
    return newInstance(
        serviceProvider.get(),
        getBidsUsecaseProvider.get(),
        profileProvider.get(),
        logoReferenceUsecaseProvider.get(),
        updateBidDetailUsecaseProvider.get());
  }

  public static CreateBidDatasource_Factory create(
      Provider<BidsService> serviceProvider,
      Provider<GetBidsUsecase> getBidsUsecaseProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<LogoReferenceUsecase> logoReferenceUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider) {
    return new CreateBidDatasource_Factory(
        serviceProvider,
        getBidsUsecaseProvider,
        profileProvider,
        logoReferenceUsecaseProvider,
        updateBidDetailUsecaseProvider);
  }

  public static CreateBidDatasource newInstance(
      BidsService service,
      GetBidsUsecase getBidsUsecase,
      ProfileProvider profileProvider,
      LogoReferenceUsecase logoReferenceUsecase,
      UpdateBidDetailUsecase updateBidDetailUsecase) {
    // Passes the five objects through unchanged, in the same order as the parameters above; adding
    // a dependency means changing the fields, the constructor, create, get() and this call
    // together.
    return new CreateBidDatasource(
        service,
        getBidsUsecase,
        profileProvider,
        logoReferenceUsecase,
        updateBidDetailUsecase);
  }
}
