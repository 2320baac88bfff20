package com.evdarex.productcategories.presentation.result

// No-op default for sort changes in ProductResultsGridView.
internal object ProductSortChangeCallback : kotlin.jvm.functions.Function1<Map<ProductSortType,
    kotlin.Boolean>, kotlin.Unit> {
  /**
   * The passed map is ignored, and nothing is stored or forwarded.
   */
  override fun invoke(it: Map<ProductSortType, kotlin.Boolean>) {
  }
}
