/*
 * Supplies NavigateToAppWebView objects built from the Application that a provider returns; get()
 * resolves it on each call and passes it to newInstance.
 */
package com.evdarex.pro.util.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppWebView_Factory implements Factory<NavigateToAppWebView> {
  private final Provider<Application> contextProvider;

  public NavigateToAppWebView_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppWebView get() {
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppWebView_Factory create(Provider<Application> contextProvider) {
    return new NavigateToAppWebView_Factory(contextProvider);
  }

  /**
   * Constructs the object from an Application supplied directly, with no provider involved.
   */
  public static NavigateToAppWebView newInstance(Application context) {
    return new NavigateToAppWebView(context);
  }
}
