/*
 * Creates BasicCredentialsProviderImpl objects through the no-argument constructor. The factory
 * has no fields, so create returns the one instance held by the nested holder class, which is
 * built when that class first loads. get still makes a new object on every call.
 */
package com.evdarex.pro.pushnotifications.airship;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasicCredentialsProviderImpl_Factory implements Factory<BasicCredentialsProviderImpl> {
  @Override
  public BasicCredentialsProviderImpl get() {
    return newInstance();
  }

  public static BasicCredentialsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicCredentialsProviderImpl newInstance() {
    return new BasicCredentialsProviderImpl();
  }

  private static final class InstanceHolder {
    private static final BasicCredentialsProviderImpl_Factory INSTANCE = new BasicCredentialsProviderImpl_Factory();
  }
}
