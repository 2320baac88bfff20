package com.evdarex.pro.view.proofferscard;

import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

/**
 * Contract the presenter drives: for a non-empty list it sets one title first and then calls
 * displayPromotions; for an empty list it calls only displayMessageWhenNoPromotionsAreAvailable.
 */
public interface ProOffersCardView {

    /**
     * Displays the title of the pro offers card assuming that there is
     * only one promo as opposed to a list of multiple promos.
     */
    void showTitleForSinglePromo();

    /**
     * Displays the title of the pro offers card assuming that there are
     * multiple promos to display.
     */
    void showTitleForMultiplePromos();

    /**
     * Displays the promotions.
     *
     * @param promotions the promotions to display
     */
    void displayPromotions(List<Promotion> promotions);

    /**
     * Shows the message indicating that there are no
     * promos available at the moment.
     */
    void displayMessageWhenNoPromotionsAreAvailable();

    /**
     * When there is a service error for pro offers card.
     *
     * @param serviceError the service error
     */
    void onServiceError(ServiceError serviceError);
}
