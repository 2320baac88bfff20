/*
 * Writes one contact of a bid through BidsService on Dispatchers.IO inside Outcome.from, then
 * re-reads the bid detail with the second argument true.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.UpdateContactUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateContactDatasource @Inject constructor(
    val service: BidsService,
    val getBidDetailUsecase: GetBidDetailUsecase
) : UpdateContactUsecase {
    override suspend fun execute(
        bidId: String,
        contactId: String,
        contact: Contact?
    ): Outcome<Unit> =
        Outcome.from(Dispatchers.IO) {
            // A null contact is replaced by a default-constructed Contact, so a write is always
            // sent.
            val newContact = contact ?: Contact()
            service.updateContact(bidId, contactId, newContact)
            getBidDetailUsecase.execute(bidId, true)
        }
}
