/*
 * Hands the module's FirebaseCrashlytics to the Dagger graph; the factory holds only the module,
 * and get() calls the static provideFirebaseCrashlytics each time.
 */
package com.evdarex.pro.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseCrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module);
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(FirebaseModule instance) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }
}
