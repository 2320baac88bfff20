package com.evdarex.base.ui

// Holds the package name prefix used for element ids of Compose UI elements
object TestTag {
    /**
     * Ends with a slash so an element name can be appended directly.
     */
    const val TAG_PREFIX = "com.evdarex.probuyplus.release:id/"
}
