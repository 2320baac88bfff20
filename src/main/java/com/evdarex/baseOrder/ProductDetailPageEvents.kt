/*
 * Pairs each product detail page event with a snake_case string in value; HELP_ICON's string
 * differs from its name.
 */
package com.evdarex.baseOrder

enum class ProductDetailPageEvents(val value: String) {
    OPEN_DATASHEET("open_datasheet"),
    VIEW_DATASHEET("view_datasheet"),
    HELP_ICON("help_tips"),
    VIEW_ITEM("view_item"),
    SHARE("share"),
    CTA_CLICK("cta_click"),
    ADD_TO_CART("add_to_cart"),
    ADD_COLOR("add_color"),
    ERROR_NOTIFICATION("error_notification")
}
