/*
 * Backs the store filter screen. When created, it syncs its map of enabled filters with the shared
 * provider. onSave writes the user's choice back to the provider and logs one analytics event. If
 * the provider holds no filters, the defaults (which depend on the Spanish-speaking flag) are
 * pushed into it. Otherwise the provider's filters are emitted into filterEnabledMapFlow for the
 * UI. The logging step splits the enabled filters into language text and store-type text, each
 * joined with " | ".
 */
package com.evdarex.storelocator.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The length of the " | " separator that is trimmed from the end of a joined filter string.
 */
const val DROP_LAST_VERTICAL_LINE = 3

class StoreFiltersViewModel @Inject constructor(
    val selectedStoreFiltersProvider: SelectedStoreFiltersProvider,
    val analyticsUsecase: UiAnalytics,
    spanishSpeakingStoreFlag: SpanishSpeakingStoreFlag,
    application: Application
) : AndroidViewModel(application) {

    val filterEnabledMapFlow =
        MutableStateFlow(StoreTypeFilter.defaultMap(spanishSpeakingStoreFlag.isEnabled()))

    init {
        viewModelScope.launch {
            // If no filters are set, use the default map
            if (selectedStoreFiltersProvider.get().filters.isEmpty()) {
                selectedStoreFiltersProvider.update(FilterOptionsModel(filterEnabledMapFlow.value))
            } else {
                filterEnabledMapFlow.emit(selectedStoreFiltersProvider.get().filters)
            }
        }
    }

    fun onSave(filters: Map<StoreTypeFilter, Boolean>) {
        selectedStoreFiltersProvider.update(FilterOptionsModel(filters = filters))
        logStoreFilterEvent(filters)
    }

    private fun logStoreFilterEvent(filters: Map<StoreTypeFilter, Boolean>) {
        val context = getApplication<Application>().applicationContext

        var storeTypeFilter = ""
        var languageFilter = ""
        filters.entries.forEach { entry ->
            if (entry.value) {
                when (val storeTypeFilterType = entry.key) {
                    StoreTypeFilter.ENGLISH ->{
                        languageFilter += context.getString(storeTypeFilterType.id) + " | "
                    }

                    StoreTypeFilter.ENGLISH_SPANISH_SPEAKING ->{
                        // Logged as a fixed literal rather than a string resource, so this value
                        // is the same in every locale.
                        languageFilter += "español | "
                    }

                    else -> {
                        storeTypeFilter += context.getString(storeTypeFilterType.id) + " | "
                    }
                }
            }
        }

        languageFilter = languageFilter.dropLast(DROP_LAST_VERTICAL_LINE)
        // Store-type text keeps its trailing " | " when a language part follows, so joining the
        // two gives one continuous list. For example, "Retail | " plus "English" becomes "retail |
        // english" after lowercasing.
        storeTypeFilter = if (languageFilter.isEmpty()) {
            storeTypeFilter.dropLast(DROP_LAST_VERTICAL_LINE)
        } else {
            storeTypeFilter
        }

        var filterType = getAnalyticsFilterType(storeTypeFilter, languageFilter)
            .lowercase(Locale.ROOT)

        // When nothing is enabled, both filter_type and filter_value are logged as "none".
        storeTypeFilter = if (storeTypeFilter.isEmpty() && languageFilter.isEmpty()) {
            filterType = "none"
            "none"
        } else {
            storeTypeFilter.lowercase(Locale.ROOT)
        }
        languageFilter = languageFilter.lowercase(Locale.ROOT)

        analyticsUsecase.logEvent(
            "store_filter",
            mapOf(
                "filter_type" to filterType,
                "filter_value" to "$storeTypeFilter$languageFilter",
                "Screens" to "Filter Stores",
            )
        )
    }

    /**
     * This method is to get filter type with formatted values for analytics
     * @param storeTypeFilters can be an empty string if no values are selected
     * @param languageFilters can be an empty string if no values are selected
     */
    private fun getAnalyticsFilterType(storeTypeFilters: String, languageFilters: String): String {
        // Returns "store_type", "language", "store_type | language", or an empty string, depending
        // on which inputs are non-empty.
        var filterType = ""
        if (storeTypeFilters.isNotEmpty()) {
            filterType = filterType.plus("store_type")
        }
        if (languageFilters.isNotEmpty()) {
            filterType = if (storeTypeFilters.isEmpty()) {
                filterType.plus("language")
            } else {
                filterType.plus(" | language")
            }
        }
        return filterType
    }
}
