/*
 * Store details for display, where only storeNumber and name are required. The other text fields
 * default to empty strings, delivery defaults to false and the coordinates to 0.0. Implementing
 * Serializable lets the whole object be written out and restored.
 */
package com.evdarex.productdetailpage.model

import java.io.Serializable

data class YourSelectedStoreUiModel(
    val storeNumber: String,
    val name: String,
    val address: String = "",
    val street: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val country: String = "",
    val phone: String = "",
    val manager: String = "",
    val isOfferingDelivery: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    ) : Serializable
