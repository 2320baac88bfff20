/*
 * Fragment listing frequently purchased products as product cards in a vertical RecyclerView. Its
 * views, adapter, preferences and analytics are supplied through AndroidAnnotations annotations.
 * The host activity must implement FrequentlyPurchasedProductsFragmentListener, and once the views
 * are bound onInitViews tells it so through onViewsReady. After that the host can call
 * displayProducts. A selection listener can be attached through attachListener and is cleared on
 * detach, while the card listener set in initBeans ignores every card event.
 */
package com.evdarex.pro.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.R;
import com.evdarex.pro.adapter.ProductCardsAdapter;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.app.frequentlypurchased.FrequentlyPurchasedProductsView;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.utils.Logger;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.util.List;

@EFragment(R.layout.fragment_frequently_purchased_products)
public class FrequentlyPurchasedProductsFragment extends BaseFragment implements FrequentlyPurchasedProductsView.SelectProduct.Selector {

    private static final String LOG_TAG = FrequentlyPurchasedProductsFragment.class.getCanonicalName();
    /**
     * Bound to the view whose id matches the field name; it stays null until views are bound.
     */
    @ViewById
    RecyclerView frequentlyPurchasedRecyclerView;
    @Bean
    ProductCardsAdapter productCardsAdapter;
    @Pref
    AppPreferences_ appPreferences;
    @Bean
    Analytics analytics;
    /**
     * The host activity, bound in onAttach.
     */
    private FrequentlyPurchasedProductsFragmentListener listener;
    /**
     * Set through attachListener and reset to null in onDetach.
     */
    FrequentlyPurchasedProductsView.SelectProduct.Listener productSelectedListener;

    public FrequentlyPurchasedProductsFragment() {

    }

    public interface FrequentlyPurchasedProductsFragmentListener {
        void onViewsReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FrequentlyPurchasedProductsFragmentListener) {
            this.listener = (FrequentlyPurchasedProductsFragmentListener) context;
        } else {
            // A host that does not implement the listener is rejected when the fragment attaches.
            throw new IllegalArgumentException("Activity must implement FrequentlyPurchasedProductsFragmentListener");
        }
    }

    /**
     * Runs after the beans are injected and before views exist, so the adapter is already present
     * here. Every card callback is an empty method, so taps on cards have no effect in this
     * fragment.
     */
    @AfterInject
    void initBeans() {
        productCardsAdapter.setListener(new ProductCardListener() {
            @Override
            public void onFindProductsCTAButtonClicked() {

            }

            @Override
            public void onProductCardClicked(Product product, String s) {
            }

            @Override
            public void onProductCardImageViewClicked() {

            }
        });
        productCardsAdapter.setCardType(1);
    }

    /**
     * Runs once the RecyclerView is bound, so the host can rely on displayProducts finding it
     * after onViewsReady.
     */
    @AfterViews
    void onInitViews(){
        if(listener != null){
            listener.onViewsReady();
        }
    }

    /**
     * Loads the products into the adapter, passing an empty string as the second argument. If the
     * RecyclerView is null, before views are bound or after the view is destroyed, the data
     * reaches the adapter but nothing is attached to the screen. Each call sets the adapter and a
     * new LinearLayoutManager again.
     */
    public void displayProducts(List<Product> products){
        if (productCardsAdapter != null) {
            productCardsAdapter.setData(products, "");

            if(frequentlyPurchasedRecyclerView != null){
                frequentlyPurchasedRecyclerView.setAdapter(productCardsAdapter);
                // Nested scrolling is turned off so the list scrolls with its parent rather than
                // on its own.
                frequentlyPurchasedRecyclerView.setNestedScrollingEnabled(false);
                frequentlyPurchasedRecyclerView.setHasFixedSize(true);
                frequentlyPurchasedRecyclerView.setLayoutManager(
                        new LinearLayoutManager(getActivity())
                );
            }
        } else {
            Logger.log("productCardsAdapter was null for some reason on FrequentlyPurchasedProductsFragment");
        }
    }


    @Override
    public void attachListener(FrequentlyPurchasedProductsView.SelectProduct.Listener listener) {
        this.productSelectedListener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        productSelectedListener = null;
    }
}
