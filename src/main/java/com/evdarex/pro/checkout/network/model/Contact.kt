/*
 * Contact fields default to empty; savedContactId is null unless returned set by the service.
 */
package com.evdarex.pro.checkout.network.model

data class Contact(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val mobilePhone: String = "",
    val savedContactId: String? = null,
)
