/*
 * Wraps the pickup contacts, which default to empty when none are supplied.
 */
package com.evdarex.pro.checkout.network.model

data class GetContactsResponse(
    val pickupPersons : List<Contact> = emptyList()
)
