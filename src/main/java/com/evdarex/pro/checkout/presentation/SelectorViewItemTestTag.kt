/*
 * Holds the test tags for a selector item's radio button and its two sub-labels, in the same
 * resource id form.
 */
package com.evdarex.pro.checkout.presentation

interface SelectorViewItemTestTag {
    companion object {
        const val SELECTOR_RADIO_BUTTON = "com.evdarex.probuyplus.release:id/selectorRadioButton"
        const val SELECTOR_SUB_LABEL_1 = "com.evdarex.probuyplus.release:id/selectorSubLabel1"
        const val SELECTOR_SUB_LABEL_2 = "com.evdarex.probuyplus.release:id/selectorSubLabel2"
    }
}
