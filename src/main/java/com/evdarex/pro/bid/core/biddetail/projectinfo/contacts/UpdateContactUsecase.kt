/*
 * Declares a suspending update of one bid contact, which accepts a nullable contact.
 */
package com.evdarex.pro.bid.core.biddetail.projectinfo.contacts

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.Contact

interface UpdateContactUsecase {
    suspend fun execute(bidId: String, contactId: String, contact: Contact?): Outcome<Unit>
}
