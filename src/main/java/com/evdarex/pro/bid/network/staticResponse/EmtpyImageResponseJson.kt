/*
 * Holds a canned image response whose links.get value is empty.
 */
package com.evdarex.pro.bid.network.staticResponse

val EmptyImageResponseJson: String =
    """
    {"links":{"get":""}}
    """.trimIndent()
