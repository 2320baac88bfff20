/*
 * Loads categories for a requested id and publishes them to the UI through state flows. When the
 * first returned category is the requested one, its name also becomes the screen title and the
 * tier-one analytics entry. logAnalyticsWith then writes later tier names into that same analytics
 * map and logs it, so the tier-one entry is only the requested category if a load finished first.
 */
package com.evdarex.productcategories.presentation.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.Category
import com.evdarex.productcategories.domain.usecase.GetCategoriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CategoryListViewModel @Inject constructor(
    val getCategoriesUseCase: GetCategoriesUseCase,
    val analyticsUsecase: CategoriesAnalyticsUsecase,
) : ViewModel() {

    var selectedProductAnalytics: LinkedHashMap<Int, String> = linkedMapOf()
    fun getCategories(categoryId: String?) {
        viewModelScope.launch {
            // TODO - Handle Error in proper way
            val category = getCategoriesUseCase.execute(categoryId).getOrNull() ?: return@launch
            // A StateFlow does not re-emit a list equal to the one it already holds.
            categoriesFlow.emit(category)

            // Only continue when the first returned category is the requested one
            if (category.firstOrNull()?.categoryId.toString() != categoryId) return@launch
            selectedProductAnalytics[R.string.category_t1] = category.first().name
            seeAllSubCategoryProductsFlow.emit(category.first())
            titleFlow.emit(category.first().name)
        }
    }

    fun logAnalyticsWith(lastCategoryTierName : String) {
        // Example: with an empty map, "Drinks" goes to tier one. If tier one already holds
        // "Drinks", "Drinks" stays there, while "Juice" goes to tier two, and a later "Soda"
        // overwrites it.
        val key = if (selectedProductAnalytics.isEmpty() || selectedProductAnalytics[R.string.category_t1] == lastCategoryTierName){
            R.string.category_t1
        }else {
            R.string.category_t2
        }
        selectedProductAnalytics[key] = lastCategoryTierName
        // The linked map keeps insertion order, so tier one is listed first if it was added first.
        analyticsUsecase.logEvent(R.string.select_product_category, selectedProductAnalytics)
    }

    var categories: List<Category> = listOf()
    var categoriesFlow = MutableStateFlow(listOf<Category>())
    var titleFlow = MutableStateFlow<String?>(null)
    var seeAllSubCategoryProductsFlow = MutableStateFlow<Category?>(null)


}
