/*
 * Holds one mutable, nullable pickup Store as a plain data class.
 */
package com.evdarex.storelocator.core

data class SimplePickupStoreDatasource(override var value: Store?) : PickupStoreDatasource
