/*
 * Injects the OfferRepository field of an OffersPresenterImpl. It takes a value from the provider
 * on each injectMembers call, and the static helper writes the package-private field directly, so
 * it can be used without a provider.
 */
package com.evdarex.pro.app.offers;

import com.evdarex.pro.repository.offers.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersPresenterImpl_MembersInjector implements MembersInjector<OffersPresenterImpl> {
    private final Provider<OfferRepository> offerRepositoryProvider;

    public OffersPresenterImpl_MembersInjector(Provider<OfferRepository> offerRepositoryProvider) {
        this.offerRepositoryProvider = offerRepositoryProvider;
    }

    public static MembersInjector<OffersPresenterImpl> create(Provider<OfferRepository> offerRepositoryProvider) {
        return new OffersPresenterImpl_MembersInjector(offerRepositoryProvider);
    }

    @Override
    public void injectMembers(OffersPresenterImpl instance) {
        // Calls get once per injection; whether that returns a shared or a new repository depends
        // on how the provider is bound.
        injectOfferRepository(instance, offerRepositoryProvider.get());
    }

    public static void injectOfferRepository(OffersPresenterImpl instance,
            OfferRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }
}
