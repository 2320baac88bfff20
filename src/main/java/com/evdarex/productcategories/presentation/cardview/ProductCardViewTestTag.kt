/*
 * Defines string tags, written as Android resource ids, for the shop-by-category section and its
 * view-all button.
 */
package com.evdarex.productcategories.presentation.cardview

internal interface ProductCardViewTestTag {
    companion object {
        internal const val SHOP_BY_CATEGORY_TAG = "com.evdarex.probuyplus.release:id/shopByCategory"
        internal const val VIEW_ALL_BUTTON_TAG = "com.evdarex.probuyplus.release:id/viewAll"
    }
}
