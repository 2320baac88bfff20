/*
 * Person record: names, optional email and phone, an id and an isSelf flag.
 */
package com.evdarex.baseOrder.domain

data class PersonModel(
    val firstName: String = "",
    val lastName: String = "",
    val email: String? = null,
    val phoneNumber: String? = null,
    val id: String = "",
    val isSelf: Boolean = false
)
