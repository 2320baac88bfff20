package com.evdarex.productcategories.presentation.result

import com.evdarex.productcategories.domain.model.Product

// No-op default for item clicks in ProductResultsGridView.
internal object ProductItemClickCallback : kotlin.jvm.functions.Function1<kotlin.Pair<Product,
    kotlin.String>, kotlin.Unit> {
  /**
   * Discards the product and category pair with no effect.
   */
  override fun invoke(it: kotlin.Pair<Product, kotlin.String>) {
  }
}
