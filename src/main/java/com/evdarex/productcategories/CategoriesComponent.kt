/*
 * Anvil merges this interface into the app-scope component. It exposes the four product-category
 * view models so callers can fetch them straight from the component.
 */
package com.evdarex.productcategories

import com.evdarex.pro.di.AppScope
import com.evdarex.productcategories.presentation.cardview.ProductCardViewModel
import com.evdarex.productcategories.presentation.category.CategoryListViewModel
import com.evdarex.productcategories.presentation.result.ProductsResultsGridViewModel
import com.evdarex.productcategories.presentation.search.ProductSearchViewModel
import com.squareup.anvil.annotations.ContributesTo

/**
 * No accessor takes arguments, so every dependency of these view models must be bindable within
 * AppScope.
 */
@ContributesTo(AppScope::class)
interface CategoriesComponent {
    fun categoryListViewModel(): CategoryListViewModel
    fun categoryCardViewModel(): ProductCardViewModel
    fun productsGridViewModel(): ProductsResultsGridViewModel
    fun productSearchViewModel(): ProductSearchViewModel
}
