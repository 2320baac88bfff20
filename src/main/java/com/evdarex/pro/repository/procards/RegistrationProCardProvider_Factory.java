/*
 * Supplies RegistrationProCardProvider objects for Dagger by asking a filter provider for a
 * ProCardTypeFilter and passing it to the constructor.
 */
package com.evdarex.pro.repository.procards;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;RegistrationProCardProvider&gt;} creating
 * {@link RegistrationProCardProvider} instances from constructor parameters.
 */
public final class RegistrationProCardProvider_Factory
    implements Factory<RegistrationProCardProvider> {
  private final Provider<ProCardTypeFilter> filterProvider;

  public RegistrationProCardProvider_Factory(Provider<ProCardTypeFilter> filterProvider) {
    this.filterProvider = filterProvider;
  }

  @Override
  public RegistrationProCardProvider get() {
    return
        new RegistrationProCardProvider(filterProvider.get());
  }

  public static RegistrationProCardProvider_Factory create(
      Provider<ProCardTypeFilter> filterProvider) {
    return new RegistrationProCardProvider_Factory(filterProvider);
  }

  /**
   * Proxies {@link RegistrationProCardProvider#RegistrationProCardProvider} constructor.
   */
  public static RegistrationProCardProvider newInstance(ProCardTypeFilter filter) {
    return new RegistrationProCardProvider(filter);
  }
}
