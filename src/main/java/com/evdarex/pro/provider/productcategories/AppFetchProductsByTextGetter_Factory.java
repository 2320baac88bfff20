/*
 * Builds AppFetchProductsByTextGetter objects for dependency injection. get takes a
 * ProductRepository and a UserRepository from their providers and passes them to newInstance,
 * which calls the constructor. create only wraps the two providers, so no repository is requested
 * until get runs.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFetchProductsByTextGetter_Factory
    implements Factory<AppFetchProductsByTextGetter> {
  /**
   * Providers are kept instead of resolved repositories, so each get asks them again. Whether
   * instances are shared depends on the providers' own bindings.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppFetchProductsByTextGetter_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppFetchProductsByTextGetter get() {
    // The product repository is passed first to match the constructor's parameter order.
    return newInstance(productRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AppFetchProductsByTextGetter_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppFetchProductsByTextGetter_Factory(
        productRepositoryProvider, userRepositoryProvider);
  }

  public static AppFetchProductsByTextGetter newInstance(
      ProductRepository productRepository, UserRepository userRepository) {
    return new AppFetchProductsByTextGetter(productRepository, userRepository);
  }
}
