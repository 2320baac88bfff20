/*
 * Builds NavigateToAppPaintCalculatorView objects: get() resolves a Context from the provider
 * given to create or the constructor, and newInstance passes that Context to the object's
 * constructor.
 */
package com.evdarex.pro.util.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppPaintCalculatorView_Factory
    implements Factory<NavigateToAppPaintCalculatorView> {
  private final Provider<Context> contextProvider;

  public NavigateToAppPaintCalculatorView_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppPaintCalculatorView get() {
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppPaintCalculatorView_Factory create(
      Provider<Context> contextProvider) {
    return new NavigateToAppPaintCalculatorView_Factory(contextProvider);
  }

  /**
   * Lets callers build the object from a Context directly, bypassing the provider.
   */
  public static NavigateToAppPaintCalculatorView newInstance(Context context) {
    return new NavigateToAppPaintCalculatorView(context);
  }
}
