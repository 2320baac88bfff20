/*
 * Enumerates three fulfillment methods plus an UNKNOWN constant.
 */
package com.evdarex.pro.model.dictionary;

public enum FulfillmentMethod {PICKUP, ADDRESS, DELIVERY, UNKNOWN}
