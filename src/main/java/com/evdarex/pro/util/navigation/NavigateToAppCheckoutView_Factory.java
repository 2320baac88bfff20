/*
 * Creates NavigateToAppCheckoutView objects from the Application held by a provider; get()
 * resolves it on each call and newInstance passes it to the constructor.
 */
package com.evdarex.pro.util.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppCheckoutView_Factory implements Factory<NavigateToAppCheckoutView> {
  /**
   * The provider yields an Application, a Context subclass in Android, rather than a plain
   * Context.
   */
  private final Provider<Application> contextProvider;

  public NavigateToAppCheckoutView_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppCheckoutView get() {
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppCheckoutView_Factory create(Provider<Application> contextProvider) {
    return new NavigateToAppCheckoutView_Factory(contextProvider);
  }

  public static NavigateToAppCheckoutView newInstance(Application context) {
    return new NavigateToAppCheckoutView(context);
  }
}
