/*
 * Holds the parameter keys and fixed values used by the product detail page analytics calls. The
 * JvmName sets the class name that Java code uses to reach these constants.
 */
@file:JvmName("ProductDetailPageAnalyticsKt")

package com.evdarex.baseOrder.application.analytics

const val ITEM_CATEGORY4 = "item_category4"
const val NOT_SET = "not set"
const val KEEP_SHOPPING_VALUE = "keep shopping"
const val LOCATION_TYPE = "location_type"
const val STOCK_MESSAGE = "stock_message"
const val STOCK_STATUS = "stock_status"
const val ERROR_TYPE = "error_type"
const val ERROR_MESSAGE = "error_message"
const val COLOR_NAME = "color_name"
const val COLOR_ID = "color_id"
const val ADD_COLOR_LINK_TEXT = "add_color_card_product"
const val OUT_OF_STOCK = "out_of_stock"
const val DATA_SHEET_TYPE = "data_sheet_type"
const val SHARE_DATASHEET= "share_datasheet"
const val DOWNLOAD_DATASHEET= "download_datasheet"
