/*
 * Loads one category's products and fixes their image URLs. It then adds prices from a single
 * batch lookup by part number. A failed product load gives a failed Result, but a failed price
 * lookup only leaves prices null.
 */
package com.evdarex.productcategories.domain.usecase

import com.evdarex.pro.di.AppScope
import com.evdarex.productcategories.domain.model.CategoryWithProducts
import com.evdarex.productcategories.domain.model.Product
import com.evdarex.productcategories.domain.model.formatProductImageUrls
import com.evdarex.productcategories.domain.repository.ProductCategoryDatasource
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the GetCategoryProductsUsecase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class GetCategoryProducts @Inject constructor(
    val datasource: ProductCategoryDatasource
) : GetCategoryProductsUsecase {
    override suspend fun execute(categoryId: Int): Result<CategoryWithProducts> {
        return runCatching {
            val category = datasource.getProducts(categoryId).category.formatProductImageUrls()
            category.copy(products = category.addPriceData())
        }
    }

    private suspend fun CategoryWithProducts.addPriceData(): List<Product> {
        // A failed price Result becomes an empty map, so products remain but without prices.
        val prices = datasource.getPrice(
            partNumbers = products.map { it.partNumber }
        ).getOrDefault(emptyMap())
        // Prices are matched by catentry_id rather than part number, and a missing entry sets
        // price to null.
        return products.map { product ->
            product.copy(price = prices[product.catentry_id])
        }
    }
}
