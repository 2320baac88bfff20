/*
 * Supplies RegistrationProCardTypeFilter objects for Dagger from two providers: one for the
 * registration status repository and one for the enhanced order history feature flag. The factory
 * stores the providers at construction and resolves both only when get is called, so nothing is
 * built until a filter is requested. create and the constructor are interchangeable ways to make
 * the factory, while newInstance builds a filter from ready-made objects.
 */
package com.evdarex.pro.repository.procards;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory Factory&lt;RegistrationProCardTypeFilter&gt;} creating
 * {@link RegistrationProCardTypeFilter} instances from constructor parameters.
 */
public final class RegistrationProCardTypeFilter_Factory
    implements Factory<RegistrationProCardTypeFilter> {
  private final Provider<RegistrationStatusRepository> repositoryProvider;

  private final Provider<EnhancedOrderHistoryFeatureFlag>
      enhancedOrderHistoryFeatureFlagProvider;

  public RegistrationProCardTypeFilter_Factory(
      Provider<RegistrationStatusRepository> repositoryProvider,
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.enhancedOrderHistoryFeatureFlagProvider = enhancedOrderHistoryFeatureFlagProvider;
  }

  @Override
  public RegistrationProCardTypeFilter get() {
    // The argument order matches the constructor: repository first, flag second. Each call
    // resolves both providers again and returns a new filter.
    return
        new RegistrationProCardTypeFilter(
            repositoryProvider.get(), enhancedOrderHistoryFeatureFlagProvider.get());
  }

  public static RegistrationProCardTypeFilter_Factory create(
      Provider<RegistrationStatusRepository> repositoryProvider,
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureFlagProvider) {
    return new RegistrationProCardTypeFilter_Factory(
        repositoryProvider, enhancedOrderHistoryFeatureFlagProvider);
  }

  /**
   * Proxies {@link RegistrationProCardTypeFilter#RegistrationProCardTypeFilter} constructor.
   */
  public static RegistrationProCardTypeFilter newInstance(
      RegistrationStatusRepository repository,
      EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeatureFlag) {
    return new RegistrationProCardTypeFilter(repository, enhancedOrderHistoryFeatureFlag);
  }
}
