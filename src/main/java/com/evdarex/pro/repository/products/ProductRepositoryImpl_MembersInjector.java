/*
 * Injects the web service client and the product DTO resolver into a ProductRepositoryImpl.
 * injectMembers takes one value from each Provider and writes it straight into the repository's
 * package-private @Inject fields, through two static helpers. The helpers can also be called on
 * their own to set a single field. Sharing the repository's package is what lets these assignments
 * reach the non-private fields.
 */
package com.evdarex.pro.repository.products;

import com.evdarex.pro.model.product.ProductDtoResolver;
import com.evdarex.product.service.ProductServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRepositoryImpl_MembersInjector implements MembersInjector<ProductRepositoryImpl> {
  private final Provider<ProductServicesGenerator.GigyaServices> gigyaServicesProvider;

  private final Provider<ProductDtoResolver> productDtoResolverProvider;

  public ProductRepositoryImpl_MembersInjector(Provider<ProductServicesGenerator.GigyaServices> gigyaServicesProvider, Provider<ProductDtoResolver> productDtoResolverProvider) {
    this.gigyaServicesProvider = gigyaServicesProvider;
    this.productDtoResolverProvider = productDtoResolverProvider;
  }

  public static MembersInjector<ProductRepositoryImpl> create(Provider<ProductServicesGenerator.GigyaServices> gigyaServicesProvider, Provider<ProductDtoResolver> productDtoResolverProvider) {
    return new ProductRepositoryImpl_MembersInjector(gigyaServicesProvider, productDtoResolverProvider);
  }

  @Override
  public void injectMembers(ProductRepositoryImpl instance) {
    // Each Provider is asked on every injection. Whether instances are shared between repositories
    // therefore depends on how each Provider is bound.
    injectGigyaServices(instance, gigyaServicesProvider.get());
    injectProductDtoResolver(instance, productDtoResolverProvider.get());
  }

  public static void injectGigyaServices(ProductRepositoryImpl instance, ProductServicesGenerator.GigyaServices gigyaServices) {
    instance.gigyaServices = gigyaServices;
  }

  public static void injectProductDtoResolver(ProductRepositoryImpl instance, ProductDtoResolver productDtoResolver) {
    instance.productDtoResolver = productDtoResolver;
  }
}
