/*
 * Loads frequently purchased products and drives a HorizontalListCardView through its loading,
 * list, empty and error states. setView and setProductRepository must both run before
 * fetchCardData, since it dereferences both. Each fetch hides content and shows progress, then the
 * repository callback decides which state to show. A retry simply starts another full fetch.
 */
package com.evdarex.pro.view.horizontallistcard;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.products.ProductRepositoryImpl;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.utils.Logger;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.util.List;

@EBean
public class HorizontalListCardViewPresenterImpl implements HorizontalListCardViewPresenter {

    private final static String LOG_TAG = HorizontalListCardViewPresenterImpl.class.getName();

    private ProductRepository productRepository;

    private HorizontalListCardView horizontalListCardView;

    @Pref
    AppPreferences_ appPreferences;

    @Override
    @Bean(ProductRepositoryImpl.class)
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    public void setView(HorizontalListCardView view) {
        this.horizontalListCardView = view;
    }

    @Override
    public void fetchCardData() {
        // Each fetch adds one to the idling counter; each of the two result callbacks takes one
        // away, so tests wait until the result is shown.
        EspressoIdlingResource.increment();
        horizontalListCardView.hideContent();
        horizontalListCardView.showProgressBar();

        // The callbacks run later, so the view must still be attached to the presenter when they
        // fire.
        productRepository.fetchFrequentlyPurchasedProducts(new ProductRepository.ProductsServiceCallback() {
            @Override
            public void onProductsListAvailable(List<Product> productList) {
                horizontalListCardView.hideProgressBar();
                // showContent runs before the list or empty message, so displayProducts or the
                // empty state then sets the more button's final state.
                horizontalListCardView.showContent();

                // A null list and an empty list are both treated as having no products.
                if(productList != null && !productList.isEmpty()) {

                    horizontalListCardView.displayProducts(productList);

                }else {
                    horizontalListCardView.displayMessageForNoProductsAvailable();
                }

                // Decremented only after the view is updated, so test code sees the final state
                // once idle.
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onProductsCallFailure(ServiceError serviceError) {
                // The error is tagged and logged before the view changes. hideProgressBar is
                // called, but showContent is not, so the more button keeps the hidden state from
                // hideContent until displayMessageForProductLoadingError makes it visible and
                // disabled.
                serviceError.setCustomErrorMessage("Exception trying to fetch frequently purchased products");
                Logger.logException(LOG_TAG, "Exception trying to fetch frequently purchased products", serviceError.getException());
                horizontalListCardView.hideProgressBar();
                horizontalListCardView.displayMessageForProductLoadingError();
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onSingleProductAvailable(Product product) {

            }
        });
    }

    /**
     * A retry repeats the full fetch, including a new idling increment and the return to the
     * loading state.
     */
    @Override
    public void onTryAgainButtonClicked() {
        fetchCardData();
    }
}
