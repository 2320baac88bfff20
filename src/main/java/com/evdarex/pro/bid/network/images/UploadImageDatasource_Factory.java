/*
 * Supplies UploadImageDatasource objects to Dagger from six providers: the image service, the
 * bid-detail usecase, a ProfileProvider, a GetProfileId, the ImageServicePathNameFlag and the
 * UpdateImageReferenceUsecase. Of the factories here it takes the most dependencies. The providers
 * are stored as given and resolved together only inside get(), which hands the six values to
 * newInstance in constructor order.
 */
package com.evdarex.pro.bid.network.images;

import com.evdarex.pro.bid.core.GetProfileId;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageDatasource_Factory implements Factory<UploadImageDatasource> {
  private final Provider<ImageService> serviceProvider;

  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  /**
   * A Provider of ProfileProvider: get() returns the ProfileProvider instance, which the
   * datasource receives alongside the separate GetProfileId value.
   */
  private final Provider<ProfileProvider> profileProvider;

  private final Provider<GetProfileId> gigyaProfileIdProvider;

  private final Provider<ImageServicePathNameFlag> serviceFlagProvider;

  private final Provider<UpdateImageReferenceUsecase> updateImageReferenceUsecaseProvider;

  public UploadImageDatasource_Factory(Provider<ImageService> serviceProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<ProfileProvider> profileProvider, Provider<GetProfileId> gigyaProfileIdProvider,
      Provider<ImageServicePathNameFlag> serviceFlagProvider,
      Provider<UpdateImageReferenceUsecase> updateImageReferenceUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
    this.profileProvider = profileProvider;
    this.gigyaProfileIdProvider = gigyaProfileIdProvider;
    this.serviceFlagProvider = serviceFlagProvider;
    this.updateImageReferenceUsecaseProvider = updateImageReferenceUsecaseProvider;
  }

  @Override
  public UploadImageDatasource get() {
    // Arguments are evaluated left to right, so the image service is resolved first and the
    // reference usecase last; if one provider throws, the ones after it are not queried and
    // nothing is built.
    return newInstance(serviceProvider.get(), bidDetailUsecaseProvider.get(), profileProvider.get(), gigyaProfileIdProvider.get(), serviceFlagProvider.get(), updateImageReferenceUsecaseProvider.get());
  }

  public static UploadImageDatasource_Factory create(Provider<ImageService> serviceProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<ProfileProvider> profileProvider, Provider<GetProfileId> gigyaProfileIdProvider,
      Provider<ImageServicePathNameFlag> serviceFlagProvider,
      Provider<UpdateImageReferenceUsecase> updateImageReferenceUsecaseProvider) {
    return new UploadImageDatasource_Factory(serviceProvider, bidDetailUsecaseProvider, profileProvider, gigyaProfileIdProvider, serviceFlagProvider, updateImageReferenceUsecaseProvider);
  }

  /**
   * The constructor call follows this parameter order, so get() and create must keep the same
   * order when a dependency is added or removed.
   */
  public static UploadImageDatasource newInstance(ImageService service,
      GetBidDetailUsecase bidDetailUsecase, ProfileProvider profileProvider,
      GetProfileId gigyaProfileId, ImageServicePathNameFlag serviceFlag,
      UpdateImageReferenceUsecase updateImageReferenceUsecase) {
    return new UploadImageDatasource(service, bidDetailUsecase, profileProvider, gigyaProfileId, serviceFlag, updateImageReferenceUsecase);
  }
}
