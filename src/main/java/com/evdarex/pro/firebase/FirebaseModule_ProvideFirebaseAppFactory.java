/*
 * Supplies a FirebaseApp to the Dagger graph, built by FirebaseModule from a service-type value
 * and the Android Application. get() obtains both from their Providers on every call, service type
 * first, and passes them to the static provideFirebaseApp. In this package, FirebaseDatabase is
 * built from a FirebaseApp that arrives through a Provider of this type.
 */
package com.evdarex.pro.firebase;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final FirebaseModule module;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<Application> applicationProvider;

  public FirebaseModule_ProvideFirebaseAppFactory(FirebaseModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseApp get() {
    // Both Providers are resolved before the module runs, so an exception from either stops the
    // app from being built.
    return provideFirebaseApp(module, evdarexServiceTypeProvider.get(), applicationProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAppFactory create(FirebaseModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<Application> applicationProvider) {
    return new FirebaseModule_ProvideFirebaseAppFactory(module, evdarexServiceTypeProvider, applicationProvider);
  }

  public static FirebaseApp provideFirebaseApp(FirebaseModule instance,
      EvdarexServiceType evdarexServiceType, Application application) {
    // The module must return a non-null app; null is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApp(evdarexServiceType, application));
  }
}
