/*
 * Produces OfferRepository from a FirebaseDatabase rather than from the Application. get()
 * resolves the database from firebaseDatabaseProvider and passes it with the held RepositoryModule
 * to the static method, which delegates to the module and rejects a null result. The database is
 * fetched again from its provider on every get() call.
 */
package com.evdarex.pro.di;

import com.google.firebase.database.FirebaseDatabase;
import com.evdarex.pro.repository.offers.OfferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  private final RepositoryModule module;

  /**
   * Holds the database dependency lazily; nothing is fetched at construction.
   */
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public RepositoryModule_ProvideOfferRepositoryFactory(RepositoryModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public OfferRepository get() {
    return provideOfferRepository(module, firebaseDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideOfferRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new RepositoryModule_ProvideOfferRepositoryFactory(module, firebaseDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OfferRepository provideOfferRepository(RepositoryModule instance,
      FirebaseDatabase firebaseDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferRepository(firebaseDatabase));
  }
}
