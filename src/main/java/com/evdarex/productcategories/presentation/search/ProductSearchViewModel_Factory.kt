/*
 * Dagger factory for ProductSearchViewModel: it keeps providers for the search, history and
 * analytics use cases and builds view models from them, either through get() or through the static
 * create and newInstance entry points.
 */
package com.evdarex.productcategories.presentation.search

import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import dagger.internal.Factory
import javax.inject.Provider

class ProductSearchViewModel_Factory(
    private val fetchProductsByText: Provider<FetchProductsByTextUsecase>,
    private val productSearchHistory: Provider<ProductSearchHistoryUsecase>,
    private val analyticsUsecase: Provider<CategoriesAnalyticsUsecase>
) : Factory<ProductSearchViewModel> {

    /**
     * Each get() resolves all three providers and builds a new view model, so any sharing of
     * dependencies depends on how those providers are scoped.
     */
    override fun get(): ProductSearchViewModel =
        newInstance(fetchProductsByText.get(), productSearchHistory.get(), analyticsUsecase.get())

    companion object {
        @JvmStatic
        fun create(
            fetchProductsByText: Provider<FetchProductsByTextUsecase>,
            productSearchHistory: Provider<ProductSearchHistoryUsecase>,
            analyticsUsecase: Provider<CategoriesAnalyticsUsecase>
        ): ProductSearchViewModel_Factory =
            ProductSearchViewModel_Factory(fetchProductsByText, productSearchHistory, analyticsUsecase)

        // Takes dependencies that are already resolved and passes them to the constructor in its
        // declared order.
        @JvmStatic
        fun newInstance(
            fetchProductsByText: FetchProductsByTextUsecase,
            productSearchHistory: ProductSearchHistoryUsecase,
            analyticsUsecase: CategoriesAnalyticsUsecase
        ): ProductSearchViewModel =
            ProductSearchViewModel(fetchProductsByText, productSearchHistory, analyticsUsecase)
    }
}
