/*
 * Holds reusable composable lambdas for the product results grid. One draws a single product
 * inside a clickable grid item. Another renders a grid of sample products under a category name.
 */
package com.evdarex.productcategories.presentation.result

import androidx.compose.runtime.Composable
import com.evdarex.base.compose.ClickableGridItem
import com.evdarex.productcategories.domain.model.Product

internal object ComposableSingletonsProductResultsGridViewKt {
  internal var `lambda-1`: @Composable (Product) -> Unit =
      @Composable { item -> ProductGridItemContent(item) }

  internal var `lambda-2`: @Composable (Product) -> Unit =
      @Composable { ProductGridItemContent(it) }

  internal var `lambda-3`: @Composable () -> Unit = @Composable {
    // Draws PRODUCT_2 through ProductGridItemContent by reusing lambda-2.
    ClickableGridItem(PRODUCT_2, itemContent = ComposableSingletonsProductResultsGridViewKt.`lambda-2`)
  }

  internal var `lambda-4`: @Composable () -> Unit = @Composable {
    // Alternates both sample products, so the list holds repeated entries.
    ProductResultsGridView(productList = listOf(
        PRODUCT_1, PRODUCT_2, PRODUCT_1, PRODUCT_2, PRODUCT_1, PRODUCT_2), categoryName =
        "Category Name")
  }
}
