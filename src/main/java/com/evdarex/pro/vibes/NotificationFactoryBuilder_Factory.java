/*
 * Builds NotificationFactoryBuilder objects for dependency injection. Each get() call pulls an
 * Application from the stored Provider and hands it through newInstance to the constructor.
 */
package com.evdarex.pro.vibes;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFactoryBuilder_Factory implements Factory<NotificationFactoryBuilder> {
  private final Provider<Application> contextProvider;

  public NotificationFactoryBuilder_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFactoryBuilder get() {
    // There is no caching: each call asks the provider again and constructs a fresh builder.
    return newInstance(contextProvider.get());
  }

  public static NotificationFactoryBuilder_Factory create(
      Provider<Application> contextProvider) {
    return new NotificationFactoryBuilder_Factory(contextProvider);
  }

  public static NotificationFactoryBuilder newInstance(Application context) {
    return new NotificationFactoryBuilder(context);
  }
}
