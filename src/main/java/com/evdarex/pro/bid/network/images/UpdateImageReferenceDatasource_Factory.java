/*
 * Supplies UpdateImageReferenceDatasource objects to Dagger from five usecase providers: reading
 * bid detail, updating bid detail, updating area detail, getting image URLs and handling logo
 * references. Unlike the other image factories, it takes no ImageService, only usecases. The
 * providers are held unresolved, and get() queries them in field order and passes the results to
 * newInstance, which calls the constructor. Changing the constructor signature requires matching
 * edits to the fields, the constructor here, create, newInstance and get().
 */
package com.evdarex.pro.bid.network.images;

import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase;
import com.evdarex.pro.bid.core.image.LogoReferenceUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateImageReferenceDatasource_Factory implements Factory<UpdateImageReferenceDatasource> {
  /**
   * The five fields follow the constructor's parameter order, and get() passes them in that same
   * order to fill each typed position.
   */
  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider;

  private final Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider;

  private final Provider<LogoReferenceUsecase> logoReferenceUsecaseProvider;

  public UpdateImageReferenceDatasource_Factory(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<LogoReferenceUsecase> logoReferenceUsecaseProvider) {
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.updateAreaDetailUsecaseProvider = updateAreaDetailUsecaseProvider;
    this.getImageUrlUsecaseProvider = getImageUrlUsecaseProvider;
    this.logoReferenceUsecaseProvider = logoReferenceUsecaseProvider;
  }

  @Override
  public UpdateImageReferenceDatasource get() {
    // Every get() builds a new datasource; the five providers are asked left to right, and a
    // failure in any of them means no object is returned.
    return newInstance(getBidDetailUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(), updateAreaDetailUsecaseProvider.get(), getImageUrlUsecaseProvider.get(), logoReferenceUsecaseProvider.get());
  }

  public static UpdateImageReferenceDatasource_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<LogoReferenceUsecase> logoReferenceUsecaseProvider) {
    return new UpdateImageReferenceDatasource_Factory(getBidDetailUsecaseProvider, updateBidDetailUsecaseProvider, updateAreaDetailUsecaseProvider, getImageUrlUsecaseProvider, logoReferenceUsecaseProvider);
  }

  /**
   * Takes already resolved usecases, for callers that build the datasource without going through
   * Providers.
   */
  public static UpdateImageReferenceDatasource newInstance(
      GetBidDetailUsecase getBidDetailUsecase, UpdateBidDetailUsecase updateBidDetailUsecase,
      UpdateAreaDetailUsecase updateAreaDetailUsecase, GetImageUrlUsecase getImageUrlUsecase,
      LogoReferenceUsecase logoReferenceUsecase) {
    return new UpdateImageReferenceDatasource(getBidDetailUsecase, updateBidDetailUsecase, updateAreaDetailUsecase, getImageUrlUsecase, logoReferenceUsecase);
  }
}
