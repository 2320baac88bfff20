/*
 * Holds an empty JSON array as a canned empty-list response.
 */
package com.evdarex.pro.bid.network.staticResponse

val EmptyArrayJson: String =
    """
    []
    """.trimIndent()
