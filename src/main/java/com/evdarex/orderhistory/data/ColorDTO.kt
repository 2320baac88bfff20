/*
 * Holds one color's name, number, rgb value and image address. Every field is optional and
 * defaults to null.
 */
package com.evdarex.orderhistory.data

class ColorDTO(
    val name: String? = null,
    val number: String? = null,
    val rgb: Int? = null,
    val imageURL: String? = null
)
