/*
 * Produces NavigateToStoresTabActivity objects from the Application held by a provider; get()
 * resolves it per call and newInstance passes it to the constructor.
 */
package com.evdarex.pro.util.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToStoresTabActivity_Factory
    implements Factory<NavigateToStoresTabActivity> {
  /**
   * Typed as an Application rather than the plain Context some sibling factories use, so only an
   * Application can be supplied.
   */
  private final Provider<Application> contextProvider;

  public NavigateToStoresTabActivity_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToStoresTabActivity get() {
    return newInstance(contextProvider.get());
  }

  public static NavigateToStoresTabActivity_Factory create(Provider<Application> contextProvider) {
    return new NavigateToStoresTabActivity_Factory(contextProvider);
  }

  public static NavigateToStoresTabActivity newInstance(Application context) {
    return new NavigateToStoresTabActivity(context);
  }
}
