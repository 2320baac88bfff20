/*
 * Immutable address record; ProfileFactory fills state with a looked-up value or empty text.
 */
package com.evdarex.pro.registration.data.repository.profile

data class Address(
  val addressLine1: String,
  val addressLine2: String,
  val city: String,
  val state: String,
  val zipCode: String,
)
