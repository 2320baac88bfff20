/*
 * Produces CheckoutModelToWrapperUpdates objects around a CheckoutDataUpdates fetched from the
 * stored Provider on every get(). If that Provider is CheckoutDataUpdates_Factory, which
 * constructs on each call, each object built here gets its own CheckoutDataUpdates rather than a
 * shared one.
 */
package com.evdarex.pro.app.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModelToWrapperUpdates_Factory implements Factory<CheckoutModelToWrapperUpdates> {
  private final Provider<CheckoutDataUpdates> wrapperUpdatesProvider;

  public CheckoutModelToWrapperUpdates_Factory(
      Provider<CheckoutDataUpdates> wrapperUpdatesProvider) {
    this.wrapperUpdatesProvider = wrapperUpdatesProvider;
  }

  @Override
  public CheckoutModelToWrapperUpdates get() {
    return newInstance(wrapperUpdatesProvider.get());
  }

  public static CheckoutModelToWrapperUpdates_Factory create(
      Provider<CheckoutDataUpdates> wrapperUpdatesProvider) {
    return new CheckoutModelToWrapperUpdates_Factory(wrapperUpdatesProvider);
  }

  public static CheckoutModelToWrapperUpdates newInstance(CheckoutDataUpdates wrapperUpdates) {
    return new CheckoutModelToWrapperUpdates(wrapperUpdates);
  }
}
