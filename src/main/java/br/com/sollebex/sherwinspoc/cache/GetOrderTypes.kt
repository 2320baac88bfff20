/*
 * Row type for one query result, holding a single nullable String column, orderType.
 */
package br.com.sollebex.sherwinspoc.cache

data class GetOrderTypes(
  val orderType: String?
)
