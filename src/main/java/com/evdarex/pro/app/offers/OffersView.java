/*
 * Declares what the offers presenter may ask of its screen: render offers, toggle a progress
 * dialog, and navigate to alerts or to an offer URL.
 */
package com.evdarex.pro.app.offers;

import com.evdarex.pro.model.Offer;

import java.util.List;

public interface OffersView {
    void setOffersPresenter(OffersPresenter offersPresenter);

    void displayOffers(List<Offer> offers);

    void navigateToPaintProAlertsActivity();

    void navigateToOfferUrl(String offerUrl);

    void showProgressDialog();

    void hideProgressDialog();
}
