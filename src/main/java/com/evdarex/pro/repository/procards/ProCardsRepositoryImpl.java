/*
 * Answers every card request from fixed lists built once in the static initializer, and calls the
 * callback synchronously before the method returns. The three simple variants pass the shared
 * static list itself, so a callback that changes that list changes what later callers get. The two
 * logged-in variants first copy their list, then drop one order-history card depending on the
 * feature flag. A null callback throws NullPointerException in each method.
 */
package com.evdarex.pro.repository.procards;

import java.util.ArrayList;
import java.util.List;

import static com.evdarex.pro.repository.procards.ProCardType.*;

public class ProCardsRepositoryImpl implements ProCardsRepository {

    /**
     * The order of entries is the order in which the cards are delivered; entries are added only
     * in the static block below.
     */
    private static final List<ProCardType> ANONYMOUS_USERS_PRO_CARDS_DATA = new ArrayList<>();

    /**
     * Unlike its siblings, this list is package-visible, so other classes in the package can read
     * or alter it.
     */
    static final List<ProCardType> LOGGED_IN_USERS_PRO_CARDS_DATA = new ArrayList<>();

    private static final List<ProCardType> LOGGED_IN_USERS_NO_ACCOUNTS_PRO_CARDS_DATA = new ArrayList<>();

    private static final List<ProCardType> LOGGED_IN_USERS_APP_UPDATE_REQUIRED_PRO_CARDS_DATA = new ArrayList<>();

    /**
     * Holds the logged-in list minus BIDS_CARD: ten entries in the same order.
     */
    private static final List<ProCardType> LOGGED_IN_USERS_DISALLOWED_BIDS = new ArrayList<>();

    static {

        ANONYMOUS_USERS_PRO_CARDS_DATA.add(LOGIN_CARD);
        ANONYMOUS_USERS_PRO_CARDS_DATA.add(ADVANTAGES_CARD);
        ANONYMOUS_USERS_PRO_CARDS_DATA.add(SOCIAL_LINKS_CARD);


        LOGGED_IN_USERS_DISALLOWED_BIDS.add(PRO_OFFERS);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(PRODUCT_CATEGORY);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(HORIZONTAL_LIST_CARD);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(PURCHASE_ORDER_HISTORY);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(RECENT_ORDERS);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(ONLINE_ORDER_STATUS);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(TOP_SUPPLIERS);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(FEEDBACK_CTA_CARD);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(ADVANTAGES_CARD);
        LOGGED_IN_USERS_DISALLOWED_BIDS.add(SOCIAL_LINKS_CARD);

        // Eleven entries. Both order-history cards are present here, and one of them is always
        // removed before delivery.
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(PRO_OFFERS);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(PRODUCT_CATEGORY);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(HORIZONTAL_LIST_CARD);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(BIDS_CARD);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(PURCHASE_ORDER_HISTORY);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(RECENT_ORDERS);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(ONLINE_ORDER_STATUS);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(TOP_SUPPLIERS);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(FEEDBACK_CTA_CARD);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(ADVANTAGES_CARD);
        LOGGED_IN_USERS_PRO_CARDS_DATA.add(SOCIAL_LINKS_CARD);

        LOGGED_IN_USERS_NO_ACCOUNTS_PRO_CARDS_DATA.add(ACCOUNT_LINKING_INFORMATION_CARD);
        LOGGED_IN_USERS_NO_ACCOUNTS_PRO_CARDS_DATA.add(ADVANTAGES_CARD);
        LOGGED_IN_USERS_NO_ACCOUNTS_PRO_CARDS_DATA.add(SOCIAL_LINKS_CARD);

        LOGGED_IN_USERS_APP_UPDATE_REQUIRED_PRO_CARDS_DATA.add(APP_UPDATE_CARD);
        LOGGED_IN_USERS_APP_UPDATE_REQUIRED_PRO_CARDS_DATA.add(ADVANTAGES_CARD);
        LOGGED_IN_USERS_APP_UPDATE_REQUIRED_PRO_CARDS_DATA.add(SOCIAL_LINKS_CARD);
    }

    @Override
    public void fetchProCardsForAnonymousUsers(final ProCardsCallback proCardsCallback) {
        proCardsCallback.onProCardsDataAvailable(ANONYMOUS_USERS_PRO_CARDS_DATA);
    }

    @Override
    public void fetchProCardsForLoggedInUsersNotAllowedOnBids(ProCardsCallback proCardsCallback,
                                                              Boolean enhancedOrderHistoryFeatureValue) {
        // Unboxing a null flag throws NullPointerException; true removes PURCHASE_ORDER_HISTORY,
        // false removes RECENT_ORDERS from a copy of the static list.
        List<ProCardType> cards = new ArrayList<>(LOGGED_IN_USERS_DISALLOWED_BIDS);
        // Example: true yields nine cards, with RECENT_ORDERS right after HORIZONTAL_LIST_CARD;
        // false yields nine, with PURCHASE_ORDER_HISTORY in that slot.
        if (enhancedOrderHistoryFeatureValue){
            cards.remove(PURCHASE_ORDER_HISTORY);
        }else {
            cards.remove(RECENT_ORDERS);
        }
        proCardsCallback.onProCardsDataAvailable(cards);
    }

    @Override
    public void fetchProCardsForLoggedInUsers(final ProCardsCallback proCardsCallback,
                                              Boolean enhancedOrderHistoryFeatureValue) {

        // Unboxing a null flag throws NullPointerException; true drops PURCHASE_ORDER_HISTORY,
        // false drops RECENT_ORDERS, from a copy of the static list.
        List<ProCardType> cards = new ArrayList<>(LOGGED_IN_USERS_PRO_CARDS_DATA);
        // Example: with true, the ten delivered cards keep RECENT_ORDERS right after BIDS_CARD;
        // with false, PURCHASE_ORDER_HISTORY takes that place. remove drops only the first match,
        // which is enough because each kind appears once.
        if (enhancedOrderHistoryFeatureValue){
            cards.remove(PURCHASE_ORDER_HISTORY);
        }else {
            cards.remove(RECENT_ORDERS);
        }
        proCardsCallback.onProCardsDataAvailable(cards);
    }

    @Override
    public void fetchProCardsForLoggedInUsersWithNoAccounts(final ProCardsCallback proCardsCallback) {
        // The caller receives the shared list itself, with the account-linking card first.
        proCardsCallback.onProCardsDataAvailable(LOGGED_IN_USERS_NO_ACCOUNTS_PRO_CARDS_DATA);
    }

    @Override
    public void fetchProCardsForLoggedInUsersWhenAnAppUpdateIsRequired(final ProCardsCallback proCardsCallback) {
        // The list is shared in the same way as above; here the update card leads it.
        proCardsCallback.onProCardsDataAvailable(LOGGED_IN_USERS_APP_UPDATE_REQUIRED_PRO_CARDS_DATA);
    }
}
