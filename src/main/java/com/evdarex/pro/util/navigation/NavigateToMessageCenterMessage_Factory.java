/*
 * Creates NavigateToMessageCenterMessage objects from an Android Context: create stores the
 * Context provider, and each get() resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.evdarex.pro.util.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToMessageCenterMessage_Factory
    implements Factory<NavigateToMessageCenterMessage> {
  private final Provider<Context> contextProvider;

  public NavigateToMessageCenterMessage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigateToMessageCenterMessage get() {
    // No instance is kept, so every call returns a new object.
    return newInstance(contextProvider.get());
  }

  public static NavigateToMessageCenterMessage_Factory create(Provider<Context> contextProvider) {
    return new NavigateToMessageCenterMessage_Factory(contextProvider);
  }

  public static NavigateToMessageCenterMessage newInstance(Context context) {
    return new NavigateToMessageCenterMessage(context);
  }
}
