/*
 * Declares what the pro presenter performs on its screen: navigation to sign-in and registration
 * info, and action bar and QR visibility. It also covers search history and product search results
 * with their progress and empty-state messages, service error reporting, pro card rendering,
 * analytics logging and several dialogs.
 */
package com.evdarex.pro.app.pro;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.procards.ProCardType;

import java.util.List;
import java.util.Map;

public interface ProView {
    void setProPresenter(ProPresenter proPresenter);

    void navigateToSignIn();

    void navigateToRegistrationInfo();

    void toggleActionBarIcons(boolean isVisible);

    void showMessageForNoSearchResults();

    void hideMessageForNoSearchResults();

    void showMessageForNoSearchHistory();

    void hideMessageForNoSearchHistory();

    void showSearchHistory(List<String> searchHistoryList);

    void hideSearchHistory();

    void hideSearchResults();

    void clearSearchHistory();

    void showProgressBar();

    void hideProgressBar();

    void hideQr();

    void showQr();

    void showActionBarForAnonymousUser();

    void showActionBarForLoggedInUser();

    /**
     * Receives the query string together with the result list, so both reach the screen in one
     * call.
     */
    void showProductSearchResults(List<Product> productSearchResultList, String query);

    void showKochavaDialog();

    void showProgressBarForSearch();

    void hideProgressBarForSearch();

    void showServiceErrorForProductSearch(ServiceError serviceError);

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    void displayCards(List<ProCardType> cards);

    void showAlertForNoLinkedAccounts();

    /**
     * Takes the event as an int code together with a map from attribute names to values.
     */
    void logAnalytics(int event, Map<String, Object> map);

    void showAppReviewRequestDialog();

    /**
     * Uses a single boolean to toggle the store notice section, instead of a show and hide pair.
     */
    void showSetStoreNoticeSection(boolean isVisible);
}
