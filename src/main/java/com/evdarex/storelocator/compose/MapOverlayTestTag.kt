/*
 * Holds the nearby button's test tag, written as a full resource-id string.
 */
package com.evdarex.storelocator.compose

interface MapOverlayTestTag {
    companion object {
        const val NEARBY_BUTTON_TAG = "com.evdarex.probuyplus.release:id/nearby"
    }
}
