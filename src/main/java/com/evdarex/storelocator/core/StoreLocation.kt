/*
 * A store's map coordinates as Doubles and its street address as Strings.
 */
package com.evdarex.storelocator.core

interface StoreLocation {
  val latitude: Double
  val longitude: Double
  val street: String
  val city: String
  val state: String
  val zip: String
}
