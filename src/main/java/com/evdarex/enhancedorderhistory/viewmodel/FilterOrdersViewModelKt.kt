/*
 * Declares a file-private Long constant: 500, a debounce interval in milliseconds.
 */
package com.evdarex.enhancedorderhistory.viewmodel

private const val DEBOUNCE_MILLISECONDS = 500L
