package com.evdarex.base.ui

import kotlinx.coroutines.delay

/***
 * Simple String Debounce class to limit
 * the frequency of updates from a text field
 **/
object StringDebounce {

    private const val MIN_DEBOUNCE_INTERVAL = 350L
    private var input: String = ""

    /**
     * True only if no later call replaced the text within the 350 ms delay.
     */
    suspend fun hasDebounced(text: String): Boolean {
        input = text
        delay(MIN_DEBOUNCE_INTERVAL)
        return text == input
    }
}
