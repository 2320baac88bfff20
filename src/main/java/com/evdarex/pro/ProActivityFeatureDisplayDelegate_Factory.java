/*
 * Dagger factory for ProActivityFeatureDisplayDelegate. get() takes one value from each provider
 * and passes both to newInstance, which calls the constructor, so every get() builds a new
 * delegate. create wraps the two providers, and newInstance serves callers that already hold the
 * values.
 */
package com.evdarex.pro;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProActivityFeatureDisplayDelegate_Factory implements
    Factory<ProActivityFeatureDisplayDelegate>
{

    private final Provider<RegistrationFeatureDisplayRule> ruleProvider_;
    private final Provider<ProfileProvider> profileProvider_;

    public ProActivityFeatureDisplayDelegate_Factory(Provider<RegistrationFeatureDisplayRule> ruleProvider, Provider<ProfileProvider> profileProvider) {
        this.ruleProvider_ = ruleProvider;
        this.profileProvider_ = profileProvider;
    }

    @Override
    public ProActivityFeatureDisplayDelegate get() {
        // The rule is passed first and the profile provider second, matching newInstance's
        // parameter order.
        return newInstance(ruleProvider_.get(), profileProvider_.get());
    }

    public static ProActivityFeatureDisplayDelegate_Factory create(Provider<RegistrationFeatureDisplayRule> ruleProvider, Provider<ProfileProvider> profileProvider) {
        return new ProActivityFeatureDisplayDelegate_Factory(ruleProvider, profileProvider);
    }

    public static ProActivityFeatureDisplayDelegate newInstance(RegistrationFeatureDisplayRule rule, ProfileProvider profileProvider) {
        return new ProActivityFeatureDisplayDelegate(rule, profileProvider);
    }

}
