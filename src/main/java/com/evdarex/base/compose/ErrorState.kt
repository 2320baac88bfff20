/*
 * Holds optional footer text and a nullable error flag.
 */
package com.evdarex.base.compose

data class ErrorState(val footerText: String?, val isError: Boolean?)
