/*
 * Supplies NavigateToAppOffersActivity objects built from an Android Context; create wraps the
 * Context provider, and get() resolves it and hands it to newInstance, which calls the
 * constructor.
 */
package com.evdarex.pro.util.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppOffersActivity_Factory
    implements Factory<NavigateToAppOffersActivity> {
  private final Provider<Context> contextProvider;

  public NavigateToAppOffersActivity_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppOffersActivity get() {
    // Nothing is cached, so each call constructs a new object.
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppOffersActivity_Factory create(Provider<Context> contextProvider) {
    return new NavigateToAppOffersActivity_Factory(contextProvider);
  }

  public static NavigateToAppOffersActivity newInstance(Context context) {
    return new NavigateToAppOffersActivity(context);
  }
}
