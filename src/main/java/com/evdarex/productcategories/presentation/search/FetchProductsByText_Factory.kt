/*
 * Dagger factory for FetchProductsByText: it keeps providers for the getter and the analytics use
 * case and builds instances from them.
 */
package com.evdarex.productcategories.presentation.search

import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import dagger.internal.Factory
import javax.inject.Provider

class FetchProductsByText_Factory(
    private val getter: Provider<FetchProductsByTextUsecase.Getter>,
    private val analyticsUsecase: Provider<CategoriesAnalyticsUsecase>
) : Factory<FetchProductsByText> {

    /**
     * Each call resolves both providers again and constructs a new instance; nothing is cached
     * here.
     */
    override fun get(): FetchProductsByText = newInstance(getter.get(), analyticsUsecase.get())

    companion object {
        @JvmStatic
        fun create(
            getter: Provider<FetchProductsByTextUsecase.Getter>,
            analyticsUsecase: Provider<CategoriesAnalyticsUsecase>
        ): FetchProductsByText_Factory = FetchProductsByText_Factory(getter, analyticsUsecase)

        // Builds from dependencies that are already resolved, which is the path get() takes.
        @JvmStatic
        fun newInstance(
            getter: FetchProductsByTextUsecase.Getter,
            analyticsUsecase: CategoriesAnalyticsUsecase
        ): FetchProductsByText = FetchProductsByText(getter, analyticsUsecase)
    }
}
