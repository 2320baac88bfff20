/*
 * Hands the module's FirebaseMessaging to the Dagger graph; get() calls the static
 * provideFirebaseMessaging with the stored module on every call.
 */
package com.evdarex.pro.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseMessagingFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseModule_ProvideFirebaseMessagingFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(FirebaseModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
