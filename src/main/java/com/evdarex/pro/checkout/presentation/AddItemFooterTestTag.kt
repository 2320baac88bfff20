/*
 * Supplies constant test-tag strings for the add-item footer, its icon and its text through the
 * companion object.
 */
package com.evdarex.pro.checkout.presentation

interface AddItemFooterTestTag {

    companion object {
        const val ADD_ITEM_FOOTER_TAG = "com.evdarex.probuyplus.release:id/addItemFooter"
        const val ADD_ITEM_FOOTER_ICON_TAG = "com.evdarex.probuyplus.release:id/addItemFooterIcon"
        const val ADD_ITEM_FOOTER_TEXT_TAG = "com.evdarex.probuyplus.release:id/addItemFooterText"
    }
}
