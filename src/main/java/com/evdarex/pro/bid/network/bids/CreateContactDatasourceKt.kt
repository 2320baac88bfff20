@file:JvmName("CreateContactDatasourceKt")

package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.biddetail.Contact

/**
 * Copies the contact without its id, with missing text fields replaced by empty strings.
 */
fun Contact.createValidContactForBody(): Contact {
  // The id is always blank, so the caller's id never reaches the body; phone is passed through
  // unchanged.
  return Contact(
    contactId = "",
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    streetAddress1 = streetAddress1.orEmpty(),
    streetAddress2 = streetAddress2.orEmpty(),
    city = city.orEmpty(),
    state = state.orEmpty(),
    stateId = stateId.orEmpty(),
    zip = zip.orEmpty(),
    email = email.orEmpty(),
    phone = phone,
  )
}
