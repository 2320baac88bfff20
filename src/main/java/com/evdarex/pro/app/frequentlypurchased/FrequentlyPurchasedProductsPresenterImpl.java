/*
 * Loads the user's frequently purchased products once and keeps a separate copy of the list for
 * each of three tabs. The selected tab is sorted by its own ascending or descending order before
 * all lists go to the view. The repositories and view are set first, then onInitViews starts the
 * fetch; tab changes and sort taps both rerun sortProductLists, which also logs list analytics.
 * The pickup store read from the current user decides whether action bar icons show on resume, and
 * the user repository's database connection is closed on destroy.
 */
package com.evdarex.pro.app.frequentlypurchased;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.legacy.product.entity.product.ProductExtensionsKt;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrequentlyPurchasedProductsPresenterImpl implements FrequentlyPurchasedProductsPresenter {

    public static final String SORT_ORDER_DESCENDING = "desc";
    private static final String LOG_TAG = FrequentlyPurchasedProductsPresenterImpl.class.getName();
    public static final String SORT_ORDER_ASCENDING = "asc";

    private ProductRepository productRepository;
    private UserRepository userRepository;
    private FrequentlyPurchasedProductsView frequentlyPurchasedProductsView;

    /**
     * Maps a tab index to that tab's product list; it is null until the fetch succeeds, and
     * sortProductLists and handleSelectedProductAnalytics read it.
     */
    private Map<Integer, List<Product>> productsByTab;
    /**
     * Maps a tab index to its sort order, desc or asc; tabs 0 to 2 start at desc.
     */
    private Map<Integer, String> currentSortOrdersMap;

    private Store currentPickupStore;
    /**
     * Tab whose list and sort order the sort and analytics methods use.
     */
    private int currentTabIndex = 0;

    @Override
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    public void setView(FrequentlyPurchasedProductsView frequentlyPurchasedProductsView) {
        this.frequentlyPurchasedProductsView = frequentlyPurchasedProductsView;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
        // The pickup store is read once here; onResume retries only while it is still null.
        if (userRepository != null) {
            UserProfile currentUser = userRepository.getCurrentUser();
            this.currentPickupStore = currentUser != null
                    ? currentUser.getPickupStore()
                    : null;
        }
    }

    @Override
    public void onInitViews() {
        // Sort orders are reset before the fetch, so a new init restores every tab to desc.
        setupSortOrdersMap();

        frequentlyPurchasedProductsView.showProgressBar();
        fetchFrequentlyPurchasedProducts();
    }

    @Override
    public void onTabSelected(int position) {
        this.currentTabIndex = position;
        sortProductLists();
        logSelectedTabEvent();
    }

    @Override
    public void onSortButtonClicked() {
        // Recreates the default orders if a sort tap arrives before onInitViews.
        if (currentSortOrdersMap == null) {
            setupSortOrdersMap();
        }

        String currentSortOrder = currentSortOrdersMap.get(currentTabIndex);
        // Example: tab 1 at desc becomes asc, which is stored and then applied by
        // sortProductLists.
        String toggledSortOrder = toggleSortOrder(currentSortOrder);

        currentSortOrdersMap.put(currentTabIndex, toggledSortOrder);

        sortProductLists();
        logSortOrderEvent(toggledSortOrder);
    }

    private String toggleSortOrder(String sortOrder) {
        // Null or any unknown value yields desc; desc yields asc and asc yields desc.
        String toggledSortOrder = SORT_ORDER_DESCENDING;
        if (sortOrder != null) {
            if (sortOrder.equals(SORT_ORDER_DESCENDING)) {
                toggledSortOrder = SORT_ORDER_ASCENDING;
            } else if (sortOrder.equals(SORT_ORDER_ASCENDING)) {
                toggledSortOrder = SORT_ORDER_DESCENDING;
            }
        }

        return toggledSortOrder;
    }

    @Override
    public void handleSelectedProductAnalytics(Product selectedProduct) {
        List<Product> currentProductsList = productsByTab.get(currentTabIndex);
        // indexOf gives the position in the tab's current sorted list, or -1 if the product is
        // absent; a missing list gives 0.
        int actualIndex = currentProductsList != null ? currentProductsList.indexOf(selectedProduct) : 0;
        logListViewEvent("select_item", Collections.singletonList(
                ProductExtensionsKt.toProductAnalyticsMap(selectedProduct, actualIndex)
        ));
    }

    private void setupSortOrdersMap() {
        currentSortOrdersMap = new HashMap<>();
        currentSortOrdersMap.put(0, SORT_ORDER_DESCENDING);
        currentSortOrdersMap.put(1, SORT_ORDER_DESCENDING);
        currentSortOrdersMap.put(2, SORT_ORDER_DESCENDING);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        if (currentPickupStore == null && userRepository != null) {
            UserProfile currentUser = userRepository.getCurrentUser();
            this.currentPickupStore = currentUser != null
                    ? currentUser.getPickupStore()
                    : null;
        }

        // Action bar icons show only when a pickup store is known.
        frequentlyPurchasedProductsView.toggleActionBarIcons(currentPickupStore != null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }

    private void fetchFrequentlyPurchasedProducts() {
        productRepository.fetchAllFrequentlyPurchasedProducts(new ProductRepository.ProductsServiceCallback() {
            @Override
            public void onProductsListAvailable(List<Product> products) {
                // Each tab gets its own copy, so sorting one tab does not reorder the others.
                productsByTab = new HashMap<Integer, List<Product>>() {{
                    put(0, new ArrayList<>(products));
                    put(1, new ArrayList<>(products));
                    put(2, new ArrayList<>(products));
                }};

                // Selecting tab 0 sorts and publishes the lists and logs the frequent tab event
                // before the tab layout becomes visible.
                onTabSelected(0);

                frequentlyPurchasedProductsView.showTabLayoutContainer();
                frequentlyPurchasedProductsView.hideProgressBar();
            }

            @Override
            public void onProductsCallFailure(ServiceError serviceError) {
                frequentlyPurchasedProductsView.hideProgressBar();
                frequentlyPurchasedProductsView.showServiceError(serviceError);
            }

            @Override
            public void onSingleProductAvailable(Product product) {
            }
        });
    }

    private void sortProductLists() {
        String currentSortOrder = currentSortOrdersMap.get(currentTabIndex);
        List<Product> currentProductsList = productsByTab.get(currentTabIndex);

        List<Product> productsToSort = currentProductsList != null
                ? currentProductsList
                : Collections.emptyList();
        // A missing list sorts as empty and a missing order falls back to desc; the tab index is
        // passed along with them.
        List<Product> sortedProducts = ProductExtensionsKt.sortFrequentlyPurchasedProducts(productsToSort,
                currentTabIndex,
                currentSortOrder != null
                        ? currentSortOrder
                        : SORT_ORDER_DESCENDING);
        productsByTab.put(currentTabIndex, sortedProducts);

        // The arrow is animated with the opposite of the applied order: a list sorted desc shows
        // the asc arrow, the order the next tap will apply.
        String toggledSortOrder = toggleSortOrder(currentSortOrder);

        frequentlyPurchasedProductsView.animateSortArrowIcon(toggledSortOrder);

        // All three lists go to the view each time, not only the one that was sorted.
        frequentlyPurchasedProductsView.setProductsByTab(productsByTab);


        logListViewEvent("view_item_list", ProductExtensionsKt.toProductsAnalyticsMaps(sortedProducts)
        );
    }

    private void logListViewEvent(final String event, final List<Map<String, Object>> items) {

        // Every list event shares the same fixed list id and name, with the product maps under
        // items.
        Map<String, Object> mapLogList = new HashMap<String, Object>() {{
            put("item_list_id", "IL0001");
            put("item_list_name", "Frequently Purchased");
            put("items", items);
        }};

        frequentlyPurchasedProductsView.logAnalytics(event, mapLogList);
    }

    private void logSelectedTabEvent() {

        // Tab 1 maps to recent, tab 2 to a-z, and any other index, including 0, to frequent.
        String currentTabString = "frequent";
        if (currentTabIndex == 2) {
            currentTabString = "a-z";
        } else if (currentTabIndex == 1) {
            currentTabString = "recent";
        }
        String finalCurrentTabString = currentTabString;

        Map<String, Object> mapAnalytics = new HashMap<String, Object>() {{
            put("link_text", finalCurrentTabString);
            put("interaction_type", "sort");
        }};

        frequentlyPurchasedProductsView.logAnalytics("interaction", mapAnalytics);

    }

    private void logSortOrderEvent(String toggledSortOrder) {
        Map<String, Object> mapAnalytics = new HashMap<String, Object>() {{
            // The label reflects the newly applied order: asc logs arrow_up, desc logs arrow_down.
            put("link_text", toggledSortOrder.equals(SORT_ORDER_ASCENDING) ? "arrow_up" : "arrow_down");
            put("interaction_type", "sort");
        }};

        frequentlyPurchasedProductsView.logAnalytics("interaction", mapAnalytics);
    }

}
