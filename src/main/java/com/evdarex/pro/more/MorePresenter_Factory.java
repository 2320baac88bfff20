/*
 * Dagger factory for MorePresenter: each get fetches a RegistrationFlagDisplayRule from the stored
 * provider and constructs a new presenter around it through newInstance.
 */
package com.evdarex.pro.more;

import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<RegistrationFlagDisplayRule> ruleProvider;

  public MorePresenter_Factory(Provider<RegistrationFlagDisplayRule> ruleProvider) {
    this.ruleProvider = ruleProvider;
  }

  @Override
  public MorePresenter get() {
    return newInstance(ruleProvider.get());
  }

  public static MorePresenter_Factory create(Provider<RegistrationFlagDisplayRule> ruleProvider) {
    return new MorePresenter_Factory(ruleProvider);
  }

  /**
   * Static entry point that takes the rule itself, so callers can build a presenter without a
   * provider.
   */
  public static MorePresenter newInstance(RegistrationFlagDisplayRule rule) {
    return new MorePresenter(rule);
  }
}
