/*
 * Contract for loading offers asynchronously through a callback and for releasing whatever
 * database listener that loading left registered.
 */
package com.evdarex.pro.repository.offers;

import com.evdarex.pro.model.Offer;

import java.util.List;

public interface OfferRepository {

    void fetchAvailableOffers(OffersDataCallback offersDataCallback);

    void cleanUpConnections();

    interface OffersDataCallback {
        void onOffersDataAvailable(List<Offer> offerList);
    }
}
