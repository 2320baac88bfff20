/*
 * Pairs a parameter id with its string value; equality compares both fields.
 */
package com.evdarex.productdetailpage.registry

data class LoadProductParamsRegistryEntry(
    val id: String,
    val value: String,
)
