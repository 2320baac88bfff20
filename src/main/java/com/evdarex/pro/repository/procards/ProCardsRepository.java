/*
 * Contract that delivers an ordered list of card kinds through a callback for each user situation:
 * anonymous, logged in, logged in with no accounts, app update required, and logged in but not
 * allowed on bids.
 */
package com.evdarex.pro.repository.procards;

import java.util.List;

public interface ProCardsRepository {

    void fetchProCardsForAnonymousUsers(ProCardsCallback proCardsCallback);

    void fetchProCardsForLoggedInUsers(ProCardsCallback proCardsCallback,
                                       Boolean enhancedOrderHistoryFeatureValue);

    void fetchProCardsForLoggedInUsersWithNoAccounts(ProCardsCallback proCardsCallback);

    void fetchProCardsForLoggedInUsersWhenAnAppUpdateIsRequired(ProCardsCallback proCardsCallback);

    void fetchProCardsForLoggedInUsersNotAllowedOnBids(ProCardsCallback proCardsCallback,
                                                       Boolean enhancedOrderHistoryFeatureValue);

    interface ProCardsCallback {
        void onProCardsDataAvailable(List<ProCardType> proCardTypeList);
    }
}
