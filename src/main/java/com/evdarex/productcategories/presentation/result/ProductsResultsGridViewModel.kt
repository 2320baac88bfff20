/*
 * Loads one category's products for a grid screen, exposes the list, title, loading flag, sort
 * dialog state and sort choice as state flows, and sends analytics events. getProducts fills the
 * flows and the recommended-order list on success. sortProducts reorders what is shown using the
 * chosen sort map and that list. Item events share the category id and current title, so they need
 * a loaded category first.
 */
package com.evdarex.productcategories.presentation.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.GetString
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.CategoryWithProducts
import com.evdarex.productcategories.domain.model.Product
import com.evdarex.productcategories.domain.model.toMap
import com.evdarex.productcategories.domain.usecase.GetCategoryProductsUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProductsResultsGridViewModel @Inject constructor(
    val getCategoryProducts: GetCategoryProductsUsecase,
    val analyticsUsecase: CategoriesAnalyticsUsecase,
    val getString: GetString,
) : ViewModel() {

    /**
     * Both lateinit fields are set only by a successful getProducts; reading them earlier throws,
     * so product logging needs a loaded list, and sorting before one only stores the choice.
     */
    lateinit var categoryId: String
    lateinit var productsInRecommendedOrder: List<Product>

    var productsFlow: MutableStateFlow<List<Product>> = MutableStateFlow(emptyList())
    var titleFlow: MutableStateFlow<String> = MutableStateFlow("")
    var inProgress: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var isSortDialogShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var sortMapFlow: MutableStateFlow<Map<ProductSortType, Boolean>> =
        MutableStateFlow(ProductSortType.defaultMap())

    /**
     * Logs the screen view event when the view model is created.
     * */
    init {
        analyticsUsecase.logEvent(
            "screen_view",
            mapOf("screen_name" to "Product List")
        )
    }

    fun getProducts(catId: String) {
        viewModelScope.launch {
            // catId must parse as an Int, since toInt throws before the use case runs; the string
            // form is kept as the list id for analytics.
            val result: Result<CategoryWithProducts> = getCategoryProducts.execute(catId.toInt())
            if (result.isSuccess) {
                val data = result.getOrThrow()
                categoryId = catId
                inProgress.value = false
                // The title is emitted before logging so the item maps and the list name below
                // carry this category's name.
                titleFlow.emit(data.name)
                // The stored sort choice is applied at load, so a sort picked before the data
                // arrived still takes effect.
                productsFlow.emit(data.products.sortByType(sortMapFlow.value, data.products))
                productsInRecommendedOrder = data.products
                logProductsEvent(
                    "view_item_list",
                    productsInRecommendedOrder.mapIndexed { index, product ->
                        product.toMap(titleFlow.value, index)
                    }
                )
            }
            // On failure only the loading flag changes; earlier products, title and category id
            // stay as they were.
            if (result.exceptionOrNull() != null) {
                inProgress.value = false
            }
        }
    }

    fun toggleSortDialog() {
        isSortDialogShown.value = !isSortDialogShown.value
    }

    fun sortProducts(sortMap: Map<ProductSortType, Boolean>) {
        isSortDialogShown.value = false
        sortMapFlow.value = sortMap
        if (::productsInRecommendedOrder.isInitialized) {
            productsFlow.value = productsFlow.value.sortByType(sortMap, productsInRecommendedOrder)
        }
        // log event for the selected sort
        analyticsUsecase.logEvent(
            "product_filter",
            mapOf(
                "sort" to getString(sortMap.selectedSortTypeOrDefault().label),
                "interaction_type" to "sort"
            )
        )
    }

    /**
     * Reports a tapped product with its index in recommended order, not its sorted position; a
     * product absent from that list gets index -1.
     */
    fun logSelectedProductEvent(product: Product) {
        logProductsEvent(
            "select_item",
            listOf(
                product.toMap(
                    titleFlow.value,
                    productsInRecommendedOrder.indexOf(product)
                )
            )
        )
    }

    /**
     * Every item event carries the same list id and name, both taken from the last successful
     * load.
     */
    private fun logProductsEvent(tag: String, products: List<Map<String, Any>>) {
        analyticsUsecase.logEvent(
            tag,
            mapOf(
                "item_list_id" to categoryId,
                "item_list_name" to titleFlow.value,
                "items" to products
            )
        )
    }

}
