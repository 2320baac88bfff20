/*
 * Drives the completed-orders screen. User actions from the view change the search term, date
 * filter, selected tab or sort order, and each change builds a request and asks the purchase
 * history repository for a page of results, then pushes the outcome back to the view. Later pages
 * are fetched on demand and appended. The first-page and next-page paths share a one-based page
 * index, a total page count and an in-flight flag. The view, search history manager and both
 * repositories must be set before any action method runs, since each is used without a null check.
 * Lifecycle callbacks refresh the cached user on resume and close the user database connection on
 * destroy.
 */
package com.evdarex.pro.app.purchasehistory;

import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.SearchHistoryManager;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;
import com.evdarex.utils.Logger;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompletedOrdersPresenterImpl implements CompletedOrdersPresenter {

    private static final String LOG_TAG = CompletedOrdersPresenterImpl.class.getName();

    // 18 months in milliseconds
    private static final long EIGHTEEN_MONTHS_IN_MILLISECONDS = 47335428000L;

    // We load up to 50 items per page as a fixed value
    private static final int PAGE_SIZE = 50;

    /**
     * Maps a tab index to "asc" or "desc". It stays null until onInitViews, the first sort click
     * or the first fetch creates it, and each lookup here falls back to "desc" for a missing tab.
     */
    private Map<Integer, String> currentSortOrdersMap;

    /**
     * One-based; reset to 1 when the criteria change, raised before each next-page request and
     * lowered again if that request fails.
     */
    private int currentPageIndex = 1;

    /**
     * Derived from the total count of the latest first-page response and set to 0 when that
     * request fails, which makes fetchNextPageOfData return at once because the page index is at
     * least 1.
     */
    private int totalNumberOfPagesOfPurchaseHistoryItems;

    /**
     * True only while a next-page request is in flight, so repeated scroll triggers do not send
     * overlapping requests; cleared in both next-page callbacks and by resetPaginationFlags.
     */
    private boolean loadingMoreItems;

    private int currentTabIndex;

    /**
     * The raw label chosen in the date filter; null or empty means no filter, and
     * getStartAndEndDates turns it into a time range.
     */
    private String selectedDateFilterOption;

    /**
     * Sent as the request's search terms; null after the search view closes and empty after blank
     * input is submitted, and the empty-results handling treats both as no search.
     */
    private String searchTerm;

    private SearchHistoryManager searchHistoryManager;

    private CompletedOrdersView completedOrdersView;

    private PurchaseHistoryRepository purchaseHistoryRepository;

    private UserRepository userRepository;

    /**
     * Cached when the user repository is set and refreshed on resume; supplies the account number
     * for each request.
     */
    private UserProfile currentUser;

    @Override
    public void setSearchHistoryManager(SearchHistoryManager searchHistoryManager) {
        this.searchHistoryManager = searchHistoryManager;
    }

    @Override
    public void setView(CompletedOrdersView completedOrdersView) {
        this.completedOrdersView = completedOrdersView;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
        // The user is read right away so that requests built before onResume runs already carry
        // the account number.
        if (userRepository != null) {
            this.currentUser = this.userRepository.getCurrentUser();
        }
    }

    @Override
    public void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository) {
        this.purchaseHistoryRepository = purchaseHistoryRepository;
    }

    @Override
    public void onBackClicked() {
        this.completedOrdersView.hideSearchHistory();
    }

    @Override
    public void onSearchCleared() {
        // The same key is used for saving and clearing, so every search-history method here reads
        // and writes one shared list.
        final List<String> orderHistorySearches = this.searchHistoryManager.getSearchHistory("completed_order_history_search");
        if (orderHistorySearches.isEmpty()) {
            this.completedOrdersView.showMessageForNoSearchHistory();
        } else {
            this.completedOrdersView.hideMessageForNoSearchHistory();
            this.completedOrdersView.showSearchHistory(orderHistorySearches);
        }
    }

    @Override
    public void onSearchViewExpanded() {
        final List<String> orderHistorySearches = this.searchHistoryManager.getSearchHistory("completed_order_history_search");
        if (orderHistorySearches.isEmpty()) {
            this.completedOrdersView.showMessageForNoSearchHistory();
        } else {
            this.completedOrdersView.hideMessageForNoSearchHistory();
            this.completedOrdersView.showSearchHistory(orderHistorySearches);
        }
    }

    @Override
    public void onSearchInputSubmitted(CharSequence input) {
        // Blank input is not stored and leaves the history panel open, but it still submits a
        // search with an empty term, which resets to page one and refetches.
        if (input.length() > 0) {
            this.searchHistoryManager.saveSearchTerm(input.toString(), "completed_order_history_search");
            this.completedOrdersView.hideSearchHistory();
        }
        onSearchSubmitted(input.toString());
    }

    @Override
    public void onClearSearchHistoryClicked() {
        // Clears storage first, then the on-screen list, then replaces the panel with the
        // empty-history message.
        this.searchHistoryManager.clearSearchHistory("completed_order_history_search");
        this.completedOrdersView.clearSearchHistory();
        this.completedOrdersView.hideSearchHistory();
        this.completedOrdersView.showMessageForNoSearchHistory();
    }

    @Override
    public void onInitViews() {
        // The map is rebuilt here, so sort orders chosen earlier are dropped; the fetch then uses
        // the page index as it stands.
        setupSortOrdersMap();
        this.completedOrdersView.hideAppBar();
        fetchCompletedOrders();
    }

    @Override
    public void onDataLoaded() {
        // Only re-shows the filter chip when a filter is active; the filter change paths hide it.
        if (!StringUtils.isNullOrEmpty(this.selectedDateFilterOption)) {
            this.completedOrdersView.showDateFilterContainer(this.selectedDateFilterOption);
        }
    }

    @Override
    public void onTabSelected(int newTabIndex) {
        this.currentTabIndex = newTabIndex;
        String selectedSortOrder;
        // Selecting a tab only updates the toggle and does not refetch. The "desc" fallback
        // matches the default in getOrderHistoryRequest, so the toggle shown and the order
        // requested agree.
        if (currentSortOrdersMap == null || !currentSortOrdersMap.containsKey(currentTabIndex)) {
            selectedSortOrder = "desc";
        } else {
            selectedSortOrder = currentSortOrdersMap.get(currentTabIndex);
        }
        this.completedOrdersView.toggleSortOrder(selectedSortOrder);
    }

    @Override
    public void retryServiceCallForDataLoad() {
        // Retries with the same criteria and the current page index, without resetting pagination.
        this.completedOrdersView.hideAppBar();
        fetchCompletedOrders();
    }

    @Override
    public void fetchNextPageOfData() {
        // Example: with 120 items the page count is 3, so pages 2 and 3 are requested and fetching
        // stops once the index reaches 3. With a count of 0 after a failed first load, nothing is
        // fetched.
        if (this.currentPageIndex >= totalNumberOfPagesOfPurchaseHistoryItems) {
            return;
        }
        if (!loadingMoreItems) {
            // The request is rebuilt from the current criteria so the next page matches the list
            // already on screen.
            final OrderHistoryRequestDTO requestDTO = getOrderHistoryRequest();
            fetchNextPageOfCompletedOrders(requestDTO, currentSortOrdersMap);
        }
    }

    @Override
    public void onSortButtonClicked() {
        if (currentSortOrdersMap == null) {
            currentSortOrdersMap = new HashMap<>();
        }
        String currentSortOrder = "desc";

        if (currentSortOrdersMap.containsKey(currentTabIndex)) {
            currentSortOrder = currentSortOrdersMap.get(currentTabIndex);
        }

        // Descending switches to ascending; anything else goes back to descending
        String sortOrder = "desc";
        if (currentSortOrder != null && currentSortOrder.equals("desc")) {
            sortOrder = "asc";
        }

        this.completedOrdersView.toggleSortOrder(sortOrder);
        // The new order is stored for this tab before refetching so getOrderHistoryRequest picks
        // it up. Pagination restarts at page one because every page's order changes.
        currentSortOrdersMap.put(currentTabIndex, sortOrder);
        resetPaginationFlags();
        fetchCompletedOrders();
    }

    @Override
    public void onDateFilterButtonClicked() {
        this.completedOrdersView.showDateFilterOptions();
    }

    @Override
    public void onDateFilterOptionSelected(String filterOption) {
        // Stored before logging and fetching so both the analytics event and the request use the
        // new option. The chip is hidden here and shown again by onDataLoaded or the empty-results
        // path.
        this.selectedDateFilterOption = filterOption;
        this.completedOrdersView.logAnalyticsEventForApplyingDateFilter(this.selectedDateFilterOption);
        this.completedOrdersView.hideDateFilterContainer();
        resetPaginationFlags();
        fetchCompletedOrders();
    }

    @Override
    public void onDateFilterRemoved() {
        // Empty rather than null; every check of this field uses isNullOrEmpty, so both mean no
        // filter.
        this.selectedDateFilterOption = "";
        this.completedOrdersView.logAnalyticsEventForRemovingDateFilter();
        this.completedOrdersView.hideDateFilterContainer();
        resetPaginationFlags();
        fetchCompletedOrders();
    }

    @Override
    public void onSearchViewClosed() {
        // If the user closed the search view, send a request without a search term to get the whole set of data
        this.searchTerm = null;
        // Pagination is reset before the fetch so the full list starts again at page one.
        resetPaginationFlags();
        this.completedOrdersView.hideAppBar();
        fetchCompletedOrders();
        this.completedOrdersView.hideSearchHistory();
    }

    // -------------------------- Private methods --------------------------

    private void setupSortOrdersMap() {
        // Initialize each tab to descending sort order
        currentSortOrdersMap = new HashMap<>();
        // Only keys 0 to 2 are seeded; any other tab index has no entry and uses the "desc"
        // fallbacks.
        currentSortOrdersMap.put(0, "desc");
        currentSortOrdersMap.put(1, "desc");
        currentSortOrdersMap.put(2, "desc");
    }

    private void onSearchSubmitted(String term) {
        // The term is stored before the fetch because getOrderHistoryRequest reads it from the
        // field.
        this.searchTerm = term;
        resetPaginationFlags();
        this.completedOrdersView.hideAppBar();
        fetchCompletedOrders();
    }

    /**
     * Loads page currentPageIndex with the current criteria and replaces the list on success.
     * Callers that change criteria reset pagination first, while onInitViews and retry use the
     * index as it stands.
     */
    private void fetchCompletedOrders() {

        // The default sort order is descending, so set this before we fetch the list of items
        // in case it wasn't set beforehand
        if (currentSortOrdersMap == null) {
            setupSortOrdersMap();
        }

        this.completedOrdersView.hideMessageForNoSearchHistory();

        this.completedOrdersView.showProgressBarForInitialLoad();
        final OrderHistoryRequestDTO requestDTO = getOrderHistoryRequest();

        // The whole per-tab map is passed alongside the request's own single sort order; the
        // callback updates the view and this presenter's fields.
        this.purchaseHistoryRepository.fetchCompletedOrdersForListView(requestDTO, currentSortOrdersMap, currentPageIndex, PAGE_SIZE, new PurchaseHistoryRepository.CompletedOrdersCallback() {
            @Override
            public void onCompletedOrdersListAvailable(List<OrderHistoryDTO> orderHistories) {
                completedOrdersView.hideProgressBarOnDataLoad();
                if (orderHistories == null || orderHistories.isEmpty()) {
                    Log.i(LOG_TAG, "No purchase history was available");
                    handleEmptyResultsResponse();
                } else {
                    // The total across all pages is read from the first item of the page, not from
                    // the list size.
                    int total = orderHistories.get(0).getTotalTransCount();

                    if (!StringUtils.isNullOrEmpty(searchTerm)) {
                        completedOrdersView.logAnalyticsEventForSearch(searchTerm, total);
                    }

                    // A zero total count is handled the same way as an empty list
                    if (total == 0) {
                        Log.i(LOG_TAG, "Got back a 0 total count");
                        handleEmptyResultsResponse();
                    } else {
                        // Rounds up: 120 items give 120 / 50 = 2 with remainder 20, so 3 pages,
                        // while exactly 100 items give 2.
                        totalNumberOfPagesOfPurchaseHistoryItems = (total % PAGE_SIZE == 0) ? (total / PAGE_SIZE) : (total / PAGE_SIZE) + 1;
                        Log.d(LOG_TAG, "List of order histories available. Number of items/pages: " + total + "/" + totalNumberOfPagesOfPurchaseHistoryItems);

                        completedOrdersView.showAppBar();
                        completedOrdersView.displayCompletedOrders(orderHistories, totalNumberOfPagesOfPurchaseHistoryItems);

                        // Hide the list view footer when there is only a single item
                        if (total == 1) {
                            completedOrdersView.hideListViewFooter();
                        }
                    }
                }
            }

            @Override
            public void onCompletedOrderDetailsListAvailable(List<PurchasedItem> orderDetailsItems) {
                // Nothing to do. We don't fetch the completed order details when requesting for the main list
                // of completed orders
            }

            @Override
            public void onCompletedOrdersCallFailure(ServiceError error) {
                // A count of 0 blocks next-page requests until a first page loads again.
                totalNumberOfPagesOfPurchaseHistoryItems = 0;
                completedOrdersView.hideProgressBarOnDataLoad();
                completedOrdersView.showServiceErrorForDataLoad(error);
                completedOrdersView.logAnalyticsEventForServiceError(error);
                Logger.logException(LOG_TAG, "Exception while trying to get in-store purchases list", error.getException());
            }
        });
    }

    /**
     * Fetches additional set of purchase history items and uses the provided criteria for pagination and getting additional
     * data
     *
     * @param requestDTO the base request object used for retrieving purchase history items
     * @param sortOrders a map of sort orders that define different columns and their current sort order to query the
     *                   repository with
     */
    private void fetchNextPageOfCompletedOrders(OrderHistoryRequestDTO requestDTO, Map<Integer, String> sortOrders) {
        // Set before the request so another scroll trigger cannot start a second one. The index is
        // raised before the call because the request asks for currentPageIndex.
        loadingMoreItems = true;

        currentPageIndex += 1;

        this.purchaseHistoryRepository.fetchCompletedOrdersForListView(requestDTO, sortOrders, currentPageIndex, PAGE_SIZE, new PurchaseHistoryRepository.CompletedOrdersCallback() {
            @Override
            public void onCompletedOrdersListAvailable(List<OrderHistoryDTO> orderHistories) {
                loadingMoreItems = false;
                if (orderHistories == null || orderHistories.isEmpty()) {
                    Log.i(LOG_TAG, "No additional purchase histories were available");
                } else {
                    Log.d(LOG_TAG, "Additional list of order histories available: " + orderHistories.size());
                    completedOrdersView.appendAdditionalCompletedOrders(orderHistories);

                    // Example: with 3 pages, loading page 3 makes the index equal the count and
                    // hides the footer.
                    if (currentPageIndex == totalNumberOfPagesOfPurchaseHistoryItems) {
                        completedOrdersView.hideListViewFooter();
                    }
                }
            }

            @Override
            public void onCompletedOrderDetailsListAvailable(List<PurchasedItem> orderDetailsItems) {
                // Nothing to do. We don't fetch the completed order details when requesting for the main list
                // of completed orders
            }

            @Override
            public void onCompletedOrdersCallFailure(ServiceError error) {
                loadingMoreItems = false;
                // Undoes the increment so the same page is requested on the next attempt.
                currentPageIndex -= 1;
                completedOrdersView.logAnalyticsEventForServiceError(error);
                Logger.logException(LOG_TAG, "Exception while trying to get completed purchases list", error.getException());
            }
        });
    }

    private void handleEmptyResultsResponse() {
        // An active search takes priority over an active date filter, which takes priority over
        // the plain empty-history state.
        if (this.searchTerm != null && !this.searchTerm.isEmpty()) {
            this.completedOrdersView.showAppBar();
            this.completedOrdersView.displayStateForEmptySearchResults();
        } else if (!StringUtils.isNullOrEmpty(this.selectedDateFilterOption)) {
            this.completedOrdersView.showDateFilterContainer(this.selectedDateFilterOption);
            this.completedOrdersView.displayStateForEmptyFilterResults();
        } else {
            this.completedOrdersView.displayStateForEmptyOrderHistory();
        }
    }

    private OrderHistoryRequestDTO getOrderHistoryRequest() {
        // With no user or no selected account, the request carries an empty account number.
        final SelectedAccountData selectedAccount = this.currentUser != null ? this.currentUser.getSelectedAccountData() : null;
        final String accountNumber = selectedAccount != null ? selectedAccount.getAccountNumber() : "";
        Pair<Long, Long> startAndEndTimes = getStartAndEndDates();
        // Each end falls back on its own: a missing end means now, and a missing start means
        // eighteen months before the end.
        long endDate = (startAndEndTimes.second != null) ? startAndEndTimes.second : System.currentTimeMillis();
        long startDate = (startAndEndTimes.first != null) ? startAndEndTimes.first : endDate - EIGHTEEN_MONTHS_IN_MILLISECONDS;
        Log.d(LOG_TAG, "Found start/end times: " + startDate + "," + endDate);
        final OrderHistoryRequestDTO orderHistoryRequest = new OrderHistoryRequestDTO();
        orderHistoryRequest.setAccountNumber(accountNumber);
        orderHistoryRequest.setStartDate(startDate);
        orderHistoryRequest.setEndDate(endDate);
        orderHistoryRequest.setSearchTerms(this.searchTerm);

        // Set the sort order to the previously saved order for the same tab, otherwise, use descending order
        String sortOrder = "desc";

        if (currentSortOrdersMap != null && currentSortOrdersMap.containsKey(this.currentTabIndex)) {
            sortOrder = currentSortOrdersMap.get(this.currentTabIndex);
        }
        orderHistoryRequest.setSortOrder(sortOrder);
        return orderHistoryRequest;
    }

    /**
     * Called whenever the criteria change; the footer is shown again because the new results may
     * have more pages.
     */
    private void resetPaginationFlags() {
        currentPageIndex = 1;
        loadingMoreItems = false;
        completedOrdersView.showListViewFooter();
    }

    /**
     * Runs on each resume of the observed lifecycle owner, so a user or pickup store changed
     * elsewhere is picked up. Action bar icons show only when the user has a pickup store.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        if (this.userRepository != null) {
            // Get the latest instance of the current user on resuming from any previous activity
            this.currentUser = this.userRepository.getCurrentUser();
        }
        this.completedOrdersView.toggleActionBarIcons((this.currentUser != null && this.currentUser.getPickupStore() != null) ? true : false);
        this.completedOrdersView.logAnalyticsCallForSelectedTab(currentTabIndex);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Closes the user repository's database connection when the owner is destroyed; a null
        // repository is skipped.
        if (this.userRepository != null) {
            this.userRepository.closeDatabaseConnection();
        }
    }

    /**
     * Gets the start and end dates for querying completed orders based on the selected date filter, defaulting to
     * the last 18 months.
     *
     * @return a pair of longs as (<start date>, <end date>)
     */
    private Pair<Long, Long> getStartAndEndDates() {
        // Unrecognised labels, and no label at all, fall through to the default eighteen-month
        // window ending now.
        if (!StringUtils.isNullOrEmpty(this.selectedDateFilterOption)) {

            // A year works the same in both languages, so check for it first
            if (this.selectedDateFilterOption.matches("(\\d{4})")) {
                Log.d(LOG_TAG, "Found a year: " + this.selectedDateFilterOption);
                Calendar calendar = Calendar.getInstance();
                // matches() requires the whole label to be four digits. Calendar.getInstance uses
                // the device's default time zone, so "2021" gives 1 January 12:00:00 to 31
                // December 23:59:59 of that year in local time.
                calendar.set(Integer.valueOf(this.selectedDateFilterOption),
                        Calendar.JANUARY, 1, 12, 0, 0);
                Long startDate = calendar.getTime().getTime();
                calendar.set(Integer.valueOf(this.selectedDateFilterOption),
                        Calendar.DECEMBER, 31, 23, 59, 59);
                Long endDate = calendar.getTime().getTime();
                return new Pair<>(startDate, endDate);
            } else {
                // Lowercased with the default locale so labels match regardless of capitalisation.
                // Each case subtracts a fixed millisecond offset from the same current time that
                // ends the range.
                String filterOption = this.selectedDateFilterOption.toLowerCase();
                Long endDate = System.currentTimeMillis();
                switch (filterOption) {
                    case "last 30 days":
                    case "últimos 30 días":
                        return new Pair<>(endDate - 2592000000L, endDate);
                    case "last 3 months":
                    case "últimos 3 meses":
                        return new Pair<>(endDate - 7776000000L, endDate);
                    case "last 6 months":
                    case "últimos 6 meses":
                        return new Pair<>(endDate - 15552000000L, endDate);
                }
            }
        }
        Long endDate = System.currentTimeMillis();
        return new Pair<>(endDate - EIGHTEEN_MONTHS_IN_MILLISECONDS, endDate);
    }
}
