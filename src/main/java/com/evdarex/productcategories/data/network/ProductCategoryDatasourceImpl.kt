/*
 * Implements ProductCategoryDatasource by passing each call to CategoryService. It adds the
 * catalog identifier constant, and for search, product and price calls it also adds the store
 * number read from ProfileProvider. getCategories needs no store. If no store is set, the
 * store-dependent calls throw IllegalStateException. Only getPrice wraps that error, and any
 * service error, in a Result; the other calls let them propagate.
 */
package com.evdarex.productcategories.data.network

import com.evdarex.legacy.product.entity.product.filterNotNullValues
import com.evdarex.pro.di.AppScope
import com.evdarex.productcategories.data.network.response.GetCategoryProductsResponse
import com.evdarex.productcategories.data.network.service.CategoryService
import com.evdarex.productcategories.domain.model.Price
import com.evdarex.productcategories.domain.repository.ProductCategoryDatasource
import com.evdarex.productcategories.util.ProfileProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the ProductCategoryDatasource implementation in AppScope, so injection
 * sites that ask for the interface receive it.
 */
@ContributesBinding(scope = AppScope::class)
class ProductCategoryDatasourceImpl @Inject constructor(
    val categoryService: CategoryService,
    val profileProvider: ProfileProvider
): ProductCategoryDatasource {

    /**
     * The same catalog identifier is sent here and in getProducts.
     */
    override suspend fun getCategories() =
        categoryService.getCategories(GET_CATEGORIES_CATALOG_IDENTIFIER).let {
            // a single top-level entry is treated as the catalog root: return its children instead
            if (it.categories.size == 1)
                it.categories[0].subcategories
            else it.categories
        }


    /**
     * The store number is resolved before the service call, so a missing store fails before any
     * request is made.
     */
    override suspend fun searchProducts(query: String) = categoryService.searchProducts(query, getUserPickupStoreNumber()).products

    override suspend fun getProducts(categoryId: Int): GetCategoryProductsResponse =
        categoryService.getProducts(categoryId, GET_CATEGORIES_CATALOG_IDENTIFIER, getUserPickupStoreNumber(), true)

    /**
     * runCatching turns any throw into a failed Result instead of letting it escape, including the
     * missing-store check.
     */
    override suspend fun getPrice(partNumbers: List<String>): Result<Map<Int, Price>> =
        runCatching {
            categoryService.getPrice(partNumbers, getUserPickupStoreNumber()).price.filterNotNullValues()
        }


    /**
     * storeNumber is read again on every call rather than cached. When it is null, checkNotNull
     * throws IllegalStateException with the message below.
     */
    private fun getUserPickupStoreNumber() =
        checkNotNull(profileProvider.storeNumber) { NPE_MESSAGE_FOR_NO_STORE_SELECTED }

}

/**
 * The catalog identifier sent with category and product requests.
 */
const val GET_CATEGORIES_CATALOG_IDENTIFIER = "ProApp"
/**
 * The message of the IllegalStateException that getUserPickupStoreNumber raises when no store is
 * set.
 */
const val NPE_MESSAGE_FOR_NO_STORE_SELECTED = "no pickup store selected"
