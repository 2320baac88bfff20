/*
 * Shared fake data: the wait used by the fake search getter and the two canned responses that the
 * fake interceptor serializes.
 */
@file:JvmName("FakesKt")

package com.evdarex.productcategories

import com.evdarex.productcategories.data.network.response.GetCategoriesResponse
import com.evdarex.productcategories.data.network.response.GetCategoryProductsResponse
import com.evdarex.productcategories.domain.model.Category
import com.evdarex.productcategories.domain.model.CategoryWithProducts
import com.evdarex.productcategories.domain.model.Product

/**
 * In milliseconds, since it is passed to coroutine delay: a two-second wait.
 */
const val DELAY_FAKE_DATA = 2000L

/**
 * One root category with an empty name and number 0, holding two children numbered 1 and 2, each
 * with no subcategories.
 */
val FAKE_GET_CATEGORIES_RESPONSE = GetCategoriesResponse(
    listOf(
        Category("", 0, "", "", listOf(
            Category("Fake Category 1", 1, "", "", listOf()),
            Category("Fake Category 2", 2, "", "", listOf())
        ))
    )
)

/**
 * One category numbered 1 with three products numbered 1 to 3, each with null in its last two
 * arguments.
 */
val FAKE_GET_CATEGORY_PRODUCTS_RESPONSE = GetCategoryProductsResponse(
    CategoryWithProducts(
        "Fake Category",
        1,
        "",
        "",
        listOf(
            Product(1, "Fake Product 1", "", null, null),
            Product(2, "Fake Product 2", "", null, null),
            Product(3, "Fake Product 3", "", null, null)
        )
    )
)
