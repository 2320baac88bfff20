/*
 * Models a contact with optional name, address, email and phone fields, all serialized even when
 * null. fullName, cityStateZip and address build display text, applyUpdatesTo overlays a partial
 * update on a stored contact, and the validity checks pass blank fields.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.hasExactly10Digits
import com.evdarex.pro.bid.core.hasZipCodeDigits
import com.evdarex.pro.bid.core.isEmailValid
import com.evdarex.pro.bid.network.moshi.SerializeNull

import java.io.Serializable

data class Contact(
    @SerializeNull val contactId: String? = null,

    @SerializeNull val firstName: String? = null,
    @SerializeNull val lastName: String? = null,
    @SerializeNull val streetAddress1: String? = null,
    @SerializeNull val streetAddress2: String? = null,
    @SerializeNull val city: String? = null,
    @SerializeNull val state: String? = null,
    @SerializeNull val stateId: String? = null,
    @SerializeNull val zip: String? = null,
    @SerializeNull val email: String? = null,
    @SerializeNull val phone: String? = null
) : Serializable {
    /**
     * Trim removes the joining space when a name part is missing, so a lone first name "Ann" gives
     * "Ann".
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    /**
     * Blank parts are dropped: city "Austin", no state and zip "78701" give "Austin 78701".
     */
    val cityStateZip: String
        get() = listOfNotNull(listOfNotNull(city, state).filter { it.isNotBlank() }.joinToString(", "), zip)
        .filter { it.isNotBlank() }
        .joinToString(" ")

    /**
     * An all-empty contact gives an empty string because a blank cityStateZip is filtered out too.
     */
    val address: String
        get() = listOf(streetAddress1, streetAddress2, cityStateZip).filter { !it.isNullOrBlank() }
        .joinToString("\n")

    /**
     * Non-null fields of this win, so an update cannot reset a field to null, though an empty
     * string still overrides.
     */
    fun applyUpdatesTo(existingValue: Contact) = Contact(
        this.contactId ?: existingValue.contactId,
        this.firstName ?: existingValue.firstName,
        this.lastName ?: existingValue.lastName,
        this.streetAddress1 ?: existingValue.streetAddress1,
        this.streetAddress2 ?: existingValue.streetAddress2,
        this.city ?: existingValue.city,
        this.state ?: existingValue.state,
        this.stateId ?: existingValue.stateId,
        this.zip ?: existingValue.zip,
        this.email ?: existingValue.email,
        this.phone ?: existingValue.phone
    )

    /**
     * contactId is ignored, so a contact holding only an id counts as empty.
     */
    fun isEmpty(): Boolean = firstName.isNullOrEmpty()
            && lastName.isNullOrEmpty()
            && email.isNullOrEmpty()
            && phone.isNullOrEmpty()
            && streetAddress1.isNullOrEmpty()
            && streetAddress2.isNullOrEmpty()
            && city.isNullOrEmpty()
            && state.isNullOrEmpty()
            && stateId.isNullOrEmpty()
            && zip.isNullOrEmpty()

    fun isEmailValid() = email.isNullOrBlank() || email.isEmailValid()
    fun isPhoneValid() = phone.isNullOrBlank() || phone.hasExactly10Digits()
    fun isZipValid() = zip.isNullOrBlank() || zip.hasZipCodeDigits()
}
