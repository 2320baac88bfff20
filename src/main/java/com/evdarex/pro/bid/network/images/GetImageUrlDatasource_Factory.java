/*
 * Supplies GetImageUrlDatasource objects to Dagger from providers of the image service, the
 * bid-detail usecase, the ImageServicePathNameFlag and a Shelf store. get() resolves all four at
 * call time and hands them to newInstance, which calls the constructor with them in that same
 * order.
 */
package com.evdarex.pro.bid.network.images;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImageUrlDatasource_Factory implements Factory<GetImageUrlDatasource> {
  private final Provider<ImageService> imageServiceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<ImageServicePathNameFlag> serviceFlagProvider;

  private final Provider<Shelf> shelfProvider;

  public GetImageUrlDatasource_Factory(Provider<ImageService> imageServiceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<ImageServicePathNameFlag> serviceFlagProvider, Provider<Shelf> shelfProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.serviceFlagProvider = serviceFlagProvider;
    this.shelfProvider = shelfProvider;
  }

  @Override
  public GetImageUrlDatasource get() {
    // Here the bid-detail usecase is second and the flag third, unlike the delete factory, which
    // puts the flag second; the order matches this constructor's parameter list.
    return newInstance(imageServiceProvider.get(), getBidDetailUsecaseProvider.get(), serviceFlagProvider.get(), shelfProvider.get());
  }

  public static GetImageUrlDatasource_Factory create(Provider<ImageService> imageServiceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<ImageServicePathNameFlag> serviceFlagProvider, Provider<Shelf> shelfProvider) {
    return new GetImageUrlDatasource_Factory(imageServiceProvider, getBidDetailUsecaseProvider, serviceFlagProvider, shelfProvider);
  }

  /**
   * For code that already holds the four dependencies; it bypasses the providers entirely and just
   * calls the constructor.
   */
  public static GetImageUrlDatasource newInstance(ImageService imageService,
      GetBidDetailUsecase getBidDetailUsecase, ImageServicePathNameFlag serviceFlag, Shelf shelf) {
    return new GetImageUrlDatasource(imageService, getBidDetailUsecase, serviceFlag, shelf);
  }
}
