/*
 * Reply from a range check; every field, even the within-radius flag and the distance, is a
 * String.
 */
package com.evdarex.pro.checkout.domain

data class RangeCheckResult(
  val isAddressWithinRadius: String,
  val result: String,
  val cdmClient: String,
  val sendDateTime: String,
  val sendID: String,
  val distance: String,
  val deliveryService: String,
)
