/*
 * Fetches offers through the repository and pushes them to the view, showing a progress dialog
 * before the fetch and hiding it after, and forwards call-to-action clicks to view navigation. The
 * repository comes in by field injection through setContext or through setOfferRepository, and the
 * view comes in through setView. Neither is null-checked, so both must be set before
 * fetchAvailableOffers or a click handler runs. As a lifecycle observer it asks the repository to
 * clean up its connections on destroy.
 */
package com.evdarex.pro.app.offers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.Offer;
import com.evdarex.pro.repository.offers.OfferRepository;

import java.util.List;

import javax.inject.Inject;

public class OffersPresenterImpl implements OffersPresenter {

    @Inject
    OfferRepository offerRepository;

    private OffersView offersView;

    /**
     * Fills offerRepository from the application component tied to this context; a later
     * setOfferRepository call replaces that value.
     */
    void setContext(Context context) {
        ApplicationComponentKt.appComponent(context).inject(this);
    }

    @Override
    public void setOfferRepository(OfferRepository offerRepository) {
        this.offerRepository = offerRepository;
    }

    @Override
    public void setView(OffersView offersView) {
        this.offersView = offersView;
    }

    @Override
    public void fetchAvailableOffers() {
        offersView.showProgressDialog();
        // The dialog is hidden only when the callback fires, right after displayOffers has
        // received the list.
        offerRepository.fetchAvailableOffers(new OfferRepository.OffersDataCallback() {
            @Override
            public void onOffersDataAvailable(List<Offer> offers) {
                offersView.displayOffers(offers);
                offersView.hideProgressDialog();
            }
        });
    }

    @Override
    public void paintProAlertCTAClicked() {
        offersView.navigateToPaintProAlertsActivity();
    }

    @Override
    public void offerCTAClicked(String ctaUrl) {
        offersView.navigateToOfferUrl(ctaUrl);
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY, but only if this presenter was
     * registered with that lifecycle as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        offerRepository.cleanUpConnections();
    }
}
