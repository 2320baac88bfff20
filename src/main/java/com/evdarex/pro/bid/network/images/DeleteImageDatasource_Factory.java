/*
 * Supplies DeleteImageDatasource objects to Dagger from four providers: the image service, the
 * ImageServicePathNameFlag, the bid-detail usecase and the UpdateImageReferenceUsecase. They are
 * stored as given and resolved together inside get(). get() passes them to newInstance, the one
 * place that calls the datasource constructor. A change to the constructor's parameters must be
 * mirrored in the fields, the constructor here, both static methods and get().
 */
package com.evdarex.pro.bid.network.images;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteImageDatasource_Factory implements Factory<DeleteImageDatasource> {
  private final Provider<ImageService> serviceProvider;

  private final Provider<ImageServicePathNameFlag> serviceFlagProvider;

  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  private final Provider<UpdateImageReferenceUsecase> updateImageReferenceUsecaseProvider;

  public DeleteImageDatasource_Factory(Provider<ImageService> serviceProvider,
      Provider<ImageServicePathNameFlag> serviceFlagProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<UpdateImageReferenceUsecase> updateImageReferenceUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.serviceFlagProvider = serviceFlagProvider;
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
    this.updateImageReferenceUsecaseProvider = updateImageReferenceUsecaseProvider;
  }

  @Override
  public DeleteImageDatasource get() {
    // Providers are queried left to right, the service first and the reference usecase last; an
    // exception from any of them stops construction before the datasource exists.
    return newInstance(serviceProvider.get(), serviceFlagProvider.get(), bidDetailUsecaseProvider.get(), updateImageReferenceUsecaseProvider.get());
  }

  public static DeleteImageDatasource_Factory create(Provider<ImageService> serviceProvider,
      Provider<ImageServicePathNameFlag> serviceFlagProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<UpdateImageReferenceUsecase> updateImageReferenceUsecaseProvider) {
    return new DeleteImageDatasource_Factory(serviceProvider, serviceFlagProvider, bidDetailUsecaseProvider, updateImageReferenceUsecaseProvider);
  }

  public static DeleteImageDatasource newInstance(ImageService service,
      ImageServicePathNameFlag serviceFlag, GetBidDetailUsecase bidDetailUsecase,
      UpdateImageReferenceUsecase updateImageReferenceUsecase) {
    return new DeleteImageDatasource(service, serviceFlag, bidDetailUsecase, updateImageReferenceUsecase);
  }
}
