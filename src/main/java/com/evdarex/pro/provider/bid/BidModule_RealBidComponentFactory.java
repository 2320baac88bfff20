/*
 * Builds the BidComponent for dependency injection by handing ten resolved dependencies to
 * BidModule.realBidComponent. The injection graph creates this factory through create with one
 * Provider per dependency. get then resolves every provider and passes the values, in the order of
 * the module method's parameters, to the static realBidComponent. That static method calls the
 * module and rejects a null result, so code holding plain values rather than providers can build
 * the component through it too.
 */
package com.evdarex.pro.provider.bid;

import android.app.Application;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetProfileId;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag;
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result between calls, so each get runs BidModule.realBidComponent again with freshly
 * resolved dependencies.
 */
public final class BidModule_RealBidComponentFactory implements Factory<BidComponent> {
  /**
   * Module instance whose realBidComponent method does the actual construction; the same object
   * serves every call to get.
   */
  private final BidModule module;

  private final Provider<Application> appProvider;

  private final Provider<Shelf> userStorageProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  private final Provider<SearchProductsUsecase> searchProductsUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<BidGatedFeatureWrapper> gatedFeatureWrapperProvider;

  private final Provider<ImageServicePathNameFlag> imageServicePathNameFlagProvider;

  /**
   * Supplies the GetProfileId dependency, which the module method receives as its gigyaProfileId
   * parameter.
   */
  private final Provider<GetProfileId> gigyaProfileIdProvider;

  public BidModule_RealBidComponentFactory(BidModule module, Provider<Application> appProvider,
      Provider<Shelf> userStorageProvider, Provider<ProfileProvider> profileProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<SearchProductsUsecase> searchProductsUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<BidGatedFeatureWrapper> gatedFeatureWrapperProvider,
      Provider<ImageServicePathNameFlag> imageServicePathNameFlagProvider,
      Provider<GetProfileId> gigyaProfileIdProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.userStorageProvider = userStorageProvider;
    this.profileProvider = profileProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.searchProductsUsecaseProvider = searchProductsUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.gatedFeatureWrapperProvider = gatedFeatureWrapperProvider;
    this.imageServicePathNameFlagProvider = imageServicePathNameFlagProvider;
    this.gigyaProfileIdProvider = gigyaProfileIdProvider;
  }

  @Override
  public BidComponent get() {
    // Resolves all nine providers before the module method runs, left to right as Java evaluates
    // arguments, so a provider that throws stops the build before BidModule is ever called and
    // leaves the later providers untouched.
    return realBidComponent(module, appProvider.get(), userStorageProvider.get(), profileProvider.get(), serviceConfigProvider.get(), searchProductsUsecaseProvider.get(), analyticsUsecaseProvider.get(), gatedFeatureWrapperProvider.get(), imageServicePathNameFlagProvider.get(), gigyaProfileIdProvider.get());
  }

  /**
   * Static entry point for the injection graph; it only wraps the given providers and resolves
   * none of them, so no dependency is created until get is first called.
   */
  public static BidModule_RealBidComponentFactory create(BidModule module,
      Provider<Application> appProvider, Provider<Shelf> userStorageProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<SearchProductsUsecase> searchProductsUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<BidGatedFeatureWrapper> gatedFeatureWrapperProvider,
      Provider<ImageServicePathNameFlag> imageServicePathNameFlagProvider,
      Provider<GetProfileId> gigyaProfileIdProvider) {
    return new BidModule_RealBidComponentFactory(module, appProvider, userStorageProvider, profileProvider, serviceConfigProvider, searchProductsUsecaseProvider, analyticsUsecaseProvider, gatedFeatureWrapperProvider, imageServicePathNameFlagProvider, gigyaProfileIdProvider);
  }

  public static BidComponent realBidComponent(BidModule instance, Application app, Shelf userStorage,
      ProfileProvider profileProvider, ServiceConfigProvider serviceConfigProvider,
      SearchProductsUsecase searchProductsUsecase, AnalyticsUsecase analyticsUsecase,
      BidGatedFeatureWrapper gatedFeatureWrapper, ImageServicePathNameFlag imageServicePathNameFlag,
      GetProfileId gigyaProfileId) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null component.
    return Preconditions.checkNotNullFromProvides(instance.realBidComponent(app, userStorage, profileProvider, serviceConfigProvider, searchProductsUsecase, analyticsUsecase, gatedFeatureWrapper, imageServicePathNameFlag, gigyaProfileId));
  }
}
