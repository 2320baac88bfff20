/*
 * Adds a contact to a bid by calling the service inside Outcome.from on the IO dispatcher, then
 * reloads the bid detail with its cache ignored.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.CreateContactUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class CreateContactDatasource @Inject constructor(
  val service: BidsService,
  val getBidDetailUsecase: GetBidDetailUsecase,
) : CreateContactUsecase {

  override suspend fun execute(bidId: String, contact: Contact): Outcome<Unit> {
    return Outcome.from(Dispatchers.IO) {
      // Before sending, the contact's id is blanked and its null text fields become empty strings.
      val validContact = contact.createValidContactForBody()
      service.addContact(bidId, validContact)
      getBidDetailUsecase.execute(bidId = bidId, ignoreCache = true)
    }
  }
}
