/*
 * Creates NavigateToAppProView objects from the Application held by a provider; get() fetches it
 * and newInstance hands it to the constructor.
 */
package com.evdarex.pro.util.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppProView_Factory implements Factory<NavigateToAppProView> {
  private final Provider<Application> contextProvider;

  public NavigateToAppProView_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppProView get() {
    // A new NavigateToAppProView is built on every call, since no result is stored.
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppProView_Factory create(Provider<Application> contextProvider) {
    return new NavigateToAppProView_Factory(contextProvider);
  }

  public static NavigateToAppProView newInstance(Application context) {
    return new NavigateToAppProView(context);
  }
}
