/*
 * Creates NavigateToAppUserFeedBack objects from an Application drawn from the stored provider;
 * get() resolves it and newInstance calls the constructor with it.
 */
package com.evdarex.pro.util.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppUserFeedBack_Factory implements Factory<NavigateToAppUserFeedBack> {
  /**
   * The provider yields an Application, a Context subclass in Android, rather than a plain
   * Context.
   */
  private final Provider<Application> contextProvider;

  public NavigateToAppUserFeedBack_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppUserFeedBack get() {
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppUserFeedBack_Factory create(Provider<Application> contextProvider) {
    return new NavigateToAppUserFeedBack_Factory(contextProvider);
  }

  public static NavigateToAppUserFeedBack newInstance(Application context) {
    return new NavigateToAppUserFeedBack(context);
  }
}
