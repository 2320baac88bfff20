/*
 * Supplies SearchProductsUsecase by resolving a ProductRepository and a UserRepository and passing
 * both to BidModule.SearchProductsProvider, which builds the use case. get resolves both providers
 * on every call and keeps nothing, so each call yields whatever the module method returns for that
 * call.
 */
package com.evdarex.pro.provider.bid;

import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidModule_SearchProductsProviderFactory implements Factory<SearchProductsUsecase> {
  private final BidModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BidModule_SearchProductsProviderFactory(BidModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SearchProductsUsecase get() {
    // The product repository is resolved before the user repository, as Java evaluates arguments
    // left to right.
    return SearchProductsProvider(module, productRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static BidModule_SearchProductsProviderFactory create(BidModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BidModule_SearchProductsProviderFactory(module, productRepositoryProvider, userRepositoryProvider);
  }

  public static SearchProductsUsecase SearchProductsProvider(BidModule instance,
      ProductRepository productRepository, UserRepository userRepository) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.SearchProductsProvider(productRepository, userRepository));
  }
}
