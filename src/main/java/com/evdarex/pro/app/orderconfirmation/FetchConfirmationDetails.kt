/*
 * Builds the order confirmation details from the current snapshot of the checkout model. The
 * selected store number is turned into a store through GetStoreByNumberUsecase, and the email
 * address comes from the current user in UserRepository. Anvil binds this class into AppScope as
 * the FetchConfirmationDetailsUsecase implementation.
 */
package com.evdarex.pro.app.orderconfirmation

import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.model.DEFAULT_LAT_LNG
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.FetchConfirmationDetailsUsecase
import com.evdarex.pro.checkout.domain.orderDateTime
import com.evdarex.pro.checkout.domain.orderId
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FetchConfirmationDetails @Inject constructor(
    private val checkoutModelUpdates: CheckoutModelUpdates,
    val storeProvider: GetStoreByNumberUsecase,
    val userRepository: UserRepository
) : FetchConfirmationDetailsUsecase {
    override suspend operator fun invoke(): OrderDetailsModel {
        return checkoutModelUpdates.value.let {
            // The email uses !!, so invoke throws if the current user has no email address. A null
            // orderId becomes an empty order number, and the delivery notice number is passed
            // through formatPhoneNumber.
            OrderDetailsModel(
                store = storeProvider.getStoreByNumber(it.selectedStoreNumber),
                pickupPerson = it.pickupPerson,
                pickUpDateInfo = it.pickupDate,
                note = it.specialInstructions,
                vinylSafeOptionModel = it.vinylSafeOptionModel,
                email = userRepository.currentUser.emailAddress!!,
                isDelivery = it.isDelivery,
                deliveryRecipient = it.deliveryRecipient,
                deliveryNoticeNumber = it.deliveryNoticeNumber.formatPhoneNumber(),
                deliveryAddress = when (it.deliveryLocation) {
                    // The delivery address is kept only when there is no delivery location; when
                    // there is one, an empty AddressModel is used instead. A location whose latLng
                    // equals DEFAULT_LAT_LNG is dropped to null.
                    null -> it.deliveryAddress
                    else -> AddressModel()
                },
                deliveryLocation = it.deliveryLocation
                    .takeIf { it?.latLng != DEFAULT_LAT_LNG },
                orderNumber = it.orderId.orEmpty(),
                deliveryTimeSlot = it.deliveryTimeSlot,
                deliveryDate = it.deliveryDate,
                orderDateTime = it.orderDateTime
            )
        }
    }
}
