/*
 * The kinds of store a location can be, four constants in all.
 */
package com.evdarex.storelocator.core

enum class StoreType {
  RETAIL_STORE,
  COMM_PAINT_STORE,
  SHERWORKS_SPRAYER_STORE,@Suppress("UnusedEnumItem") COMM_WALL_COV_STORE
}
