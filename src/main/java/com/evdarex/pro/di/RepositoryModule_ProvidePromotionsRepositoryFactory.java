/*
 * Binds the PromotionsRepository interface to a concrete PromotionsRepositoryImpl through
 * RepositoryModule. get() first requests the implementation from promotionsRepositoryImplProvider,
 * then passes it to the module method through the static providePromotionsRepository, which
 * null-checks the returned interface. Consumers depend only on the interface, while the concrete
 * type is built by its own provider.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.repository.promotions.PromotionsRepository;
import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePromotionsRepositoryFactory implements Factory<PromotionsRepository> {
  private final RepositoryModule module;

  /**
   * Whether this provider returns one shared implementation or a new one per request is decided
   * outside this class.
   */
  private final Provider<PromotionsRepositoryImpl> promotionsRepositoryImplProvider;

  public RepositoryModule_ProvidePromotionsRepositoryFactory(RepositoryModule module,
      Provider<PromotionsRepositoryImpl> promotionsRepositoryImplProvider) {
    this.module = module;
    this.promotionsRepositoryImplProvider = promotionsRepositoryImplProvider;
  }

  @Override
  public PromotionsRepository get() {
    return providePromotionsRepository(module, promotionsRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvidePromotionsRepositoryFactory create(
      RepositoryModule module,
      Provider<PromotionsRepositoryImpl> promotionsRepositoryImplProvider) {
    return new RepositoryModule_ProvidePromotionsRepositoryFactory(module, promotionsRepositoryImplProvider);
  }

  /**
   * A null return from the module method raises NullPointerException here.
   */
  public static PromotionsRepository providePromotionsRepository(RepositoryModule instance,
      PromotionsRepositoryImpl promotionsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsRepository(promotionsRepositoryImpl));
  }
}
