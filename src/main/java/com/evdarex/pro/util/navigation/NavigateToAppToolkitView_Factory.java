/*
 * Produces NavigateToAppToolkitView objects: create stores a Context provider, and each get()
 * resolves the Context and passes it to newInstance, which constructs the object.
 */
package com.evdarex.pro.util.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToAppToolkitView_Factory implements Factory<NavigateToAppToolkitView> {
  private final Provider<Context> contextProvider;

  public NavigateToAppToolkitView_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToAppToolkitView get() {
    // The Context is looked up per call rather than once, and the result is not cached.
    return newInstance(contextProvider.get());
  }

  public static NavigateToAppToolkitView_Factory create(Provider<Context> contextProvider) {
    return new NavigateToAppToolkitView_Factory(contextProvider);
  }

  public static NavigateToAppToolkitView newInstance(Context context) {
    return new NavigateToAppToolkitView(context);
  }
}
