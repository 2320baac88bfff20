/*
 * Lists the calls the presenter uses to drive the screen. They show and hide search history,
 * progress, app bar, footer and the date filter chip, render or append orders, pick one of three
 * empty states and log analytics events.
 */
package com.evdarex.pro.app.purchasehistory;

import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;

import java.util.List;

/**
 * Defines the API for the view component (for the MVP architecture pattern) that will be
 * responsible for displaying completed orders
 */
public interface CompletedOrdersView {

    void setCompletedOrdersPresenter(CompletedOrdersPresenter completedOrdersPresenter);

    void hideMessageForNoSearchHistory();

    void showMessageForNoSearchHistory();

    void showSearchHistory(List<String> orderHistorySearches);

    void hideSearchHistory();

    void clearSearchHistory();

    void showProgressBarForInitialLoad();

    void hideProgressBarOnDataLoad();

    void toggleActionBarIcons(boolean visible);

    void showServiceErrorForDataLoad(ServiceError error);

    void showAppBar();

    void hideAppBar();

    /**
     * The presenter passes "asc" or "desc".
     */
    void toggleSortOrder(String order);

    void logAnalyticsCallForSelectedTab(int currentTab);

    void showDateFilterOptions();

    void logAnalyticsEventForRemovingDateFilter();

    void logAnalyticsEventForApplyingDateFilter(String filterOption);

    void showDateFilterContainer(String option);

    void hideDateFilterContainer();

    /**
     * Replaces the list with the first page; the page count is the total count divided by 50,
     * rounded up.
     */
    void displayCompletedOrders(List<OrderHistoryDTO> orders, int totalNumberOfPagesOfPurchaseHistoryItems);

    void logAnalyticsEventForServiceError(ServiceError error);

    /**
     * Receives the active search term and the total count from the response.
     */
    void logAnalyticsEventForSearch(CharSequence term, int total);

    void hideListViewFooter();

    void showListViewFooter();

    /**
     * Adds a later page below the orders already shown.
     */
    void appendAdditionalCompletedOrders(List<OrderHistoryDTO> orders);

    void displayStateForEmptySearchResults();

    void displayStateForEmptyFilterResults();

    void displayStateForEmptyOrderHistory();
}
