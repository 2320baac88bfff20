/*
 * Builds FetchStoresByLatLng as a Dagger Factory. get calls both providers each time and hands
 * their values to newInstance, while create wraps given providers in a new factory. The companion
 * functions are JvmStatic, so Java callers reach them as static methods.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class FetchStoresByLatLng_Factory(
    private val getter: Provider<FetchStoresByLatLngUsecase.Getter>,
    private val analyticsUsecase: Provider<UiAnalytics>,
) : Factory<FetchStoresByLatLng> {
    override fun get(): FetchStoresByLatLng =
        newInstance(getter = getter.get(), analyticsUsecase = analyticsUsecase.get())

    companion object {
        @JvmStatic
        fun create(
            getter: Provider<FetchStoresByLatLngUsecase.Getter>,
            analyticsUsecase: Provider<UiAnalytics>,
        ): FetchStoresByLatLng_Factory =
            FetchStoresByLatLng_Factory(getter, analyticsUsecase)

        @JvmStatic
        fun newInstance(
            getter: FetchStoresByLatLngUsecase.Getter,
            analyticsUsecase: UiAnalytics,
        ): FetchStoresByLatLng = FetchStoresByLatLng(getter, analyticsUsecase)
    }
}
