/*
 * Carries view-item event fields, with currency defaulting to USD and itemId left mutable so the
 * analytics class can set it.
 */
package com.evdarex.baseOrder.application.analytics

data class ProductViewItemEvent(
  val currency: String = "USD",
  val itemName: String,
  var itemId: String?,
  val skuId: String,
  val stockStatus: String,
  val stockMessage: String,
  val price: Double?,
)
