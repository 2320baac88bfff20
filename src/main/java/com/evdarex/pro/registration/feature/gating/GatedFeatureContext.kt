/*
 * Lists the fourteen feature contexts that gating sets, checkers and handlers test membership
 * against.
 */
package com.evdarex.pro.registration.feature.gating

public enum class GatedFeatureContext {
  CART,
  SEARCH,
  SPECIAL_OFFERS,
  TOP_SUPPLIES,
  SHOP_BY_CATEGORY,
  FREQUENTLY_PURCHASED,
  ORDER_HISTORY,
  RECENT_ONLINE_ORDERS,
  SHARE_YOUR_FEEDBACK,
  BID_LEARN_MORE,
  CREATE_A_NEW_BID,
  VIEW_ALL_BIDS,
  MAKE_A_PAYMENT,
  VIEW_STATEMENTS,
}
