/*
 * Holds one cached composable showing sort content with only RECOMMENDED selected.
 */
package com.evdarex.productcategories.presentation.result

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductGridResultsSortKt {
  internal var `lambda-1`: @Composable () -> Unit = { SortProductContent(ProductSortType.defaultMap()) }
}
