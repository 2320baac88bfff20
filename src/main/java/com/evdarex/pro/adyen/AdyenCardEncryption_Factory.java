/*
 * Dagger factory that returns a new AdyenCardEncryption on every get call. create hands out one
 * shared factory held in a nested holder class.
 */
package com.evdarex.pro.adyen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdyenCardEncryption_Factory implements Factory<AdyenCardEncryption> {
  @Override
  public AdyenCardEncryption get() {
    return newInstance();
  }

  public static AdyenCardEncryption_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdyenCardEncryption newInstance() {
    return new AdyenCardEncryption();
  }

  // The JVM initializes this holder, and so INSTANCE, only when create first touches it, and class
  // initialization runs once even across threads.
  private static final class InstanceHolder {
    private static final AdyenCardEncryption_Factory INSTANCE = new AdyenCardEncryption_Factory();
  }
}
