/*
 * Supplies the module's Moshi instance to the Dagger graph through the static provideMoshi, called
 * on each get().
 */
package com.evdarex.pro.firebase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideMoshiFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static FirebaseModule_ProvideMoshiFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(FirebaseModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
