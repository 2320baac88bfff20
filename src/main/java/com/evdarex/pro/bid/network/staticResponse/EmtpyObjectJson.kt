/*
 * Holds an empty JSON object as a canned empty response.
 */
package com.evdarex.pro.bid.network.staticResponse

val EmptyObjectJson: String =
    """
    {}
    """.trimIndent()
