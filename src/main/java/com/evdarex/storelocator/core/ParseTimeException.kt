/*
 * Exception that must be built with a message string.
 */
package com.evdarex.storelocator.core

class ParseTimeException(
    override val message: String
) : Exception()
