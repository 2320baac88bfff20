/*
 * Screen operations the frequently purchased presenter drives: progress bar, tab container,
 * per-tab product lists, action bar icons, sort arrow animation, analytics logging and service
 * errors.
 */
package com.evdarex.pro.app.frequentlypurchased;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;
import java.util.Map;

public interface FrequentlyPurchasedProductsView {

    /**
     * Callback pair for product taps: a selector accepts a listener, which is told the tapped
     * product.
     */
    interface SelectProduct {
        interface Listener {
            void onSelected(Product product);
        }

        interface Selector {
            void attachListener(Listener listener);
        }
    }

    void setFrequentlyPurchasedProductsPresenter(FrequentlyPurchasedProductsPresenter frequentlyPurchasedProductsPresenter);

    void showProgressBar();

    void hideProgressBar();

    void setProductsByTab(Map<Integer, List<Product>> productsByTab);

    void showTabLayoutContainer();

    void toggleActionBarIcons(boolean shouldDisplayActionIcons);

    /**
     * The presenter passes the opposite of the order it just applied.
     */
    void animateSortArrowIcon(String toggledSortOrder);

    void logAnalytics(String event, Map<String, Object> map);

    void showServiceError(ServiceError serviceError);
}
