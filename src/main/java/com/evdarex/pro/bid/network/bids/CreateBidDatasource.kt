/*
 * Builds a create request from the bid name, the pricing method and the signed-in profile, then
 * posts it, all on the IO dispatcher inside Outcome.from. If a logo reference with a non-blank id
 * is stored, it is then copied onto the new bid. The bids list cache is cleared last, and the new
 * bid id becomes the success value.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.type.CreateBidUsecase
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.core.image.LogoReferenceUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Creates a bid for the current pro and account, gives it the account's logo when one was
 * uploaded before, and returns the new bid's id.
 */
class CreateBidDatasource @Inject constructor(
    val service: BidsService,
    val getBidsUsecase: GetBidsUsecase,
    val profileProvider: ProfileProvider,
    val logoReferenceUsecase: LogoReferenceUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase
) : CreateBidUsecase {
    /**
     * pricingMethodId is forwarded as given; this code does no range check.
     */
    override suspend fun execute(bidName: String, pricingMethodId: Int): Outcome<String> =
        Outcome.from(Dispatchers.IO) {
            // The profile supplies the creator, the pro and account ids, and the contact fields of
            // the request.
            val profile = profileProvider.getProfile()
            val response = service.createBid(
                CreateBidRequestBody(
                    name = bidName,
                    pricingMethodId = pricingMethodId,
                    createdBy = profile.fullName,
                    proUserId = profile.userId,
                    proAccountId = profile.accountId,
                    bidProEmail = profile.userEmail,
                    bidProPhoneNumber = profile.userPhoneNumber,
                    bidBusinessName = profile.accountName
                )
            )
            // A null logo or a null or blank imageReferenceId skips the update. The update's
            // Outcome is not checked, so the bid id is still returned when that update fails.
            logoReferenceUsecase.get()?.takeIf { !it.imageReferenceId.isNullOrBlank() }?.let { logo ->
                updateBidDetailUsecase.execute(response.bidId) { it.copy(logoImageReference = logo) }
            }
            // Cleared after the create, so the next read of the list is not served from a cache
            // without the new bid.
            getBidsUsecase.clearCache()
            response.bidId
        }
}
