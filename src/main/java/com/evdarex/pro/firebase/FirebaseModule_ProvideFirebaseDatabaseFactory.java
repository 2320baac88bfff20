/*
 * Supplies FirebaseDatabase to the Dagger graph, built by FirebaseModule from a FirebaseApp taken
 * from a Provider. get() fetches the app and passes it to the static provideFirebaseDatabase,
 * which rejects a null result.
 */
package com.evdarex.pro.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseModule_ProvideFirebaseDatabaseFactory(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseDatabase get() {
    // The FirebaseApp is requested only when get() runs, so any work done by the app's Provider is
    // deferred until a database is needed.
    return provideFirebaseDatabase(module, firebaseAppProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDatabaseFactory create(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseModule_ProvideFirebaseDatabaseFactory(module, firebaseAppProvider);
  }

  public static FirebaseDatabase provideFirebaseDatabase(FirebaseModule instance,
      FirebaseApp firebaseApp) {
    // The module receives the app explicitly rather than obtaining it itself.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase(firebaseApp));
  }
}
