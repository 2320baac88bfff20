/*
 * Declares the presenter contract for the offers screen: the repository and view are set first,
 * and then offer fetching and call-to-action clicks drive the view.
 */
package com.evdarex.pro.app.offers;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.repository.offers.OfferRepository;

public interface OffersPresenter extends LifecycleObserver {
    void setOfferRepository(OfferRepository offerRepository);

    void setView(OffersView offersView);

    void fetchAvailableOffers();

    void paintProAlertCTAClicked();

    void offerCTAClicked(String ctaUrl);
}
