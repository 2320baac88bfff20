/*
 * Declares a suspending use case that creates a contact on a bid.
 */
package com.evdarex.pro.bid.core.biddetail.projectinfo.contacts

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.Contact

interface CreateContactUsecase {
    suspend fun execute(bidId: String, contact: Contact): Outcome<Unit>
}
