/*
 * Builds DatabaseDeleteTemporaryCards objects on top of a SecureDatabaseHelper. The Provider is
 * stored at construction and queried on each get(), and newInstance then constructs a new
 * DatabaseDeleteTemporaryCards from the helper. Several instances therefore share one helper
 * whenever the Provider returns the same object.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.data.SecureDatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseDeleteTemporaryCards_Factory implements Factory<DatabaseDeleteTemporaryCards> {
  private final Provider<SecureDatabaseHelper> databaseHelperProvider;

  public DatabaseDeleteTemporaryCards_Factory(
      Provider<SecureDatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DatabaseDeleteTemporaryCards get() {
    return newInstance(databaseHelperProvider.get());
  }

  public static DatabaseDeleteTemporaryCards_Factory create(
      Provider<SecureDatabaseHelper> databaseHelperProvider) {
    return new DatabaseDeleteTemporaryCards_Factory(databaseHelperProvider);
  }

  public static DatabaseDeleteTemporaryCards newInstance(SecureDatabaseHelper databaseHelper) {
    return new DatabaseDeleteTemporaryCards(databaseHelper);
  }
}
