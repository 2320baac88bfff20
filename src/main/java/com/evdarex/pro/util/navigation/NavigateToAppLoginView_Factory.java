/*
 * Supplies NavigateToAppLoginView objects, each built by newInstance from the Application that
 * get() draws from the stored provider.
 */
package com.evdarex.pro.util.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppLoginView_Factory implements Factory<NavigateToAppLoginView> {
  private final Provider<Application> contextProvider;

  public NavigateToAppLoginView_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppLoginView get() {
    // The provider is read on every call, so each call yields a new NavigateToAppLoginView.
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppLoginView_Factory create(Provider<Application> contextProvider) {
    return new NavigateToAppLoginView_Factory(contextProvider);
  }

  public static NavigateToAppLoginView newInstance(Application context) {
    return new NavigateToAppLoginView(context);
  }
}
