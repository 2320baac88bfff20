/*
 * Row type for one query result, holding a single nullable Long column.
 */
package br.com.sollebex.sherwinspoc.cache

data class GetOldestOrderDate(
  val smallest_value: Long?
)
