/*
 * Backs the category card section. On creation it loads the card config into two state flows that
 * the UI can observe. onViewAllClicked and onCardClicked only log analytics events and change no
 * state.
 */
package com.evdarex.productcategories.presentation.cardview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdarex.base.ui.GetString
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.CategoryCard
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProductCardViewModel @Inject constructor(
    val analytics: CategoriesAnalyticsUsecase,
    val getString: GetString,
    val getCategoryCardConfig: GetCategoryCardConfig,
    val lyticsAnalyticsHelper: LyticsAnalyticsHelper
) : ViewModel() {

    /**
     * Empty until a config arrives, and stays empty if none is returned.
     */
    var categoryCardList: MutableStateFlow<List<CategoryCard>> = MutableStateFlow(emptyList())
    /**
     * Starts true and keeps that value when no config is returned.
     */
    var isCardEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    init {
        // Runs during construction, so the load starts as soon as the ViewModel exists.
        fetchCategoryCardConfig()
    }

    fun onViewAllClicked() {
        analytics.logEvent(
            eventResId = R.string.select_shop_category,
            params = mapOf(
                Pair(
                    R.string.shop_category, getString(R.string.view_all)
                )
            )
        )
    }

    // Publishes the configured cards and the enabled flag; does nothing when no config is available.
    internal fun fetchCategoryCardConfig() {
        viewModelScope.launch {
            val config = getCategoryCardConfig() ?: return@launch
            // The list is emitted before the flag, so a collector can briefly see the new cards
            // with the old enabled value.
            categoryCardList.emit(config.categoryCards)
            isCardEnabledFlow.emit(config.enabled)
        }
    }

    fun onCardClicked(card: CategoryCard) {
        analytics.logEvent(
            eventResId = R.string.select_shop_category,
            params = mapOf(
                Pair(
                    R.string.shop_category, card.categoryName
                )
            )
        )

        // A second event goes to the Lytics helper with a fixed page name and the card's name.
        lyticsAnalyticsHelper.logTrackEvent(
            eventName = "Page Open",
            params = mapOf(
                "app_page_name" to "Product Category",
                "app_category_name" to card.categoryName
            )
        )
    }

}
