/*
 * Dagger factory that builds StoreLocatorViewModel from nine injected dependencies. The
 * constructor only stores Provider wrappers, and nothing is resolved until get() runs. get() pulls
 * one instance from each provider and hands them all to newInstance. create() is the static way to
 * build the factory itself from providers. newInstance() lets callers that already hold resolved
 * dependencies build the view model directly, without any providers.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than instances, so each dependency is obtained only when get() is called,
 * not when the factory is constructed.
 */
public class StoreLocatorViewModel_Factory(
    private val analyticsUsecase: Provider<UiAnalytics>,
    private val callStore: Provider<CallStoreUsecase>,
    private val storeDirections: Provider<StoreDirectionsUsecase>,
    private val fetchStoresByTextUsecase: Provider<FetchStoresByTextUsecase>,
    private val fetchStoresByLatLngUsecase: Provider<FetchStoresByLatLngUsecase>,
    private val pickupStore: Provider<PickupStore>,
    private val getStoreByNumberUsecase: Provider<GetStoreByNumberUsecase>,
    private val spanishSpeakingStoreFlag: Provider<SpanishSpeakingStoreFlag>,
    private val selectedStoreFiltersProvider: Provider<SelectedStoreFiltersProvider>,
) : Factory<StoreLocatorViewModel> {

    /**
     * Each call resolves all nine providers in constructor order and builds a new view model, so
     * this factory caches no view model between calls.
     */
    public override fun `get`(): StoreLocatorViewModel {
        return newInstance(analyticsUsecase.get(), callStore.get(), storeDirections.get(), fetchStoresByTextUsecase.get(), fetchStoresByLatLngUsecase.get(), pickupStore.get(), getStoreByNumberUsecase.get(), spanishSpeakingStoreFlag.get(), selectedStoreFiltersProvider.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            analyticsUsecase: Provider<UiAnalytics>,
            callStore: Provider<CallStoreUsecase>,
            storeDirections: Provider<StoreDirectionsUsecase>,
            fetchStoresByTextUsecase: Provider<FetchStoresByTextUsecase>,
            fetchStoresByLatLngUsecase: Provider<FetchStoresByLatLngUsecase>,
            pickupStore: Provider<PickupStore>,
            getStoreByNumberUsecase: Provider<GetStoreByNumberUsecase>,
            spanishSpeakingStoreFlag: Provider<SpanishSpeakingStoreFlag>,
            selectedStoreFiltersProvider: Provider<SelectedStoreFiltersProvider>,
        ): StoreLocatorViewModel_Factory {
            // Passes the providers through unresolved and in the same order as the constructor
            // parameters.
            return StoreLocatorViewModel_Factory(analyticsUsecase, callStore, storeDirections, fetchStoresByTextUsecase, fetchStoresByLatLngUsecase, pickupStore, getStoreByNumberUsecase, spanishSpeakingStoreFlag, selectedStoreFiltersProvider)
        }

        @JvmStatic
        public fun newInstance(
            analyticsUsecase: UiAnalytics,
            callStore: CallStoreUsecase,
            storeDirections: StoreDirectionsUsecase,
            fetchStoresByTextUsecase: FetchStoresByTextUsecase,
            fetchStoresByLatLngUsecase: FetchStoresByLatLngUsecase,
            pickupStore: PickupStore,
            getStoreByNumberUsecase: GetStoreByNumberUsecase,
            spanishSpeakingStoreFlag: SpanishSpeakingStoreFlag,
            selectedStoreFiltersProvider: SelectedStoreFiltersProvider,
        ): StoreLocatorViewModel {
            // Argument order matches the StoreLocatorViewModel constructor, which takes these nine
            // types in this exact sequence.
            return StoreLocatorViewModel(analyticsUsecase, callStore, storeDirections, fetchStoresByTextUsecase, fetchStoresByLatLngUsecase, pickupStore, getStoreByNumberUsecase, spanishSpeakingStoreFlag, selectedStoreFiltersProvider)
        }
    }
}
