/*
 * Holds the test tags for the selector view header, its icon and its title, each written as a
 * package-qualified resource id string.
 */
package com.evdarex.pro.checkout.presentation

interface SelectorViewHeaderTestTag {
    companion object {
        const val SELECTOR_VIEW_HEADER_TAG = "com.evdarex.probuyplus.release:id/selectorViewHeader"
        const val SELECTOR_VIEW_HEADER_ICON_TAG = "com.evdarex.probuyplus.release:id/selectorViewHeaderIcon"
        const val SELECTOR_VIEW_HEADER_TITLE_TAG = "com.evdarex.probuyplus.release:id/selectorViewHeaderTitle"
    }
}
