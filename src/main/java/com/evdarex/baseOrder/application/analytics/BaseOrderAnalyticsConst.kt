/*
 * Parameter keys and fixed values for base order analytics events. They are exposed as
 * compile-time constants on the interface's companion object, so callers can use them without an
 * instance.
 */
package com.evdarex.baseOrder.application.analytics

interface BaseOrderAnalyticsConst {
    companion object {
        const val BUTTON_VALUE = "button"
        const val INTERACTION_TYPE = "interaction_type"
        const val LINK_TEXT = "link_text"
        const val SKU_ID = "sku_id"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_VARIANT = "item_variant"
        const val ITEM_CATEGORY = "item_category"
        const val QUANTITY = "quantity"
        const val VALUE = "value"
        const val CURRENCY = "currency"
        /**
         * DEFAULT_CURRENCY_VALUE, TYPE_TINTABLE and TYPE_NON_TINTABLE, like BUTTON_VALUE, are
         * values rather than parameter keys.
         */
        const val DEFAULT_CURRENCY_VALUE = "USD"
        const val TYPE_TINTABLE = "tintable"
        const val TYPE_NON_TINTABLE = "non-tintable"
    }
}
