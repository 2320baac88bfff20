/*
 * Enumerates two screen locations plus an UNKNOWN constant.
 */
package com.evdarex.pro.model.dictionary;

public enum LocationType {PRO_SCREEN, ORDER_CONFIRMATION_SCREEN, UNKNOWN}
