package com.evdarex.base.ui

import androidx.annotation.StringRes

/**
 * Common interface used to find the [text] in strings.xml.
 */
interface LabelId {
    /**
     * Must be a string resource id. replace and find match items on it.
     */
    @get:StringRes
    val labelId: Int

    val text: String
}
