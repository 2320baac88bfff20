/*
 * Card presenter: attach a ProOffersCardView, then call fetchProOffers.
 */
package com.evdarex.pro.view.proofferscard;

import com.evdarex.pro.base.BasePresenterInterface;

public interface ProOffersCardViewPresenter extends BasePresenterInterface<ProOffersCardView> {

    /**
     * Fetches pro offers
     */
    void fetchProOffers();
}
