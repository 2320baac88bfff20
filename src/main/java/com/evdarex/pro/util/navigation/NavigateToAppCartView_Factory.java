/*
 * Creates NavigateToAppCartView objects from an Android Context supplied by a provider: get()
 * resolves the Context and newInstance passes it to the constructor, returning a new object on
 * each call.
 */
package com.evdarex.pro.util.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppCartView_Factory implements Factory<NavigateToAppCartView> {
  private final Provider<Context> contextProvider;

  public NavigateToAppCartView_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppCartView get() {
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppCartView_Factory create(Provider<Context> contextProvider) {
    return new NavigateToAppCartView_Factory(contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, with no provider involved.
   */
  public static NavigateToAppCartView newInstance(Context context) {
    return new NavigateToAppCartView(context);
  }
}
