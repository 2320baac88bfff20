/*
 * Defines a public message string for a failed invoice PDF download.
 */
package com.evdarex.enhancedorderhistory.viewmodel

const val INVOICE_ERROR = "Could not download invoice PDF"
