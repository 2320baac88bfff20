/*
 * Gets the checkout's pickup person by turning a callback-based repository lookup into a suspend
 * call, then maps the result to the order domain's PersonModel. The contact id it looks up is the
 * current user's default pickup person id, or the user's own id when that is null. A
 * single-contact result resumes the caller with the mapped person. A failure callback resumes it
 * by throwing the service error's exception.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.domain.PickupPersonProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.cart.PickupContactsResponse
import com.evdarex.pro.model.cart.PickupPerson
import com.evdarex.pro.model.dictionary.PickupPersonType
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PickupPersonRepository
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(AppScope::class)
class UserPickupPersonProvider @Inject constructor(
    val pickupPersonRepository: PickupPersonRepository,
    val userRepository: UserRepository
) : PickupPersonProvider {
    /**
     * The coroutine resumes only from the single-contact or failure callback;
     * onPickupContactsAvailable does nothing and so does not resume it.
     */
    override suspend operator fun invoke(): PersonModel = suspendCoroutine { cont ->
        val selectedId = userRepository.currentUser.defaultPickupPersonId ?: userRepository.currentUser.id

        pickupPersonRepository.getPickupContactByContactId(selectedId, object : PickupPersonRepository.PickupContactsCallback {
            override fun onSinglePickupContactAvailable(pickupPerson: PickupPerson) {
                cont.resume(pickupPerson.toPersonModel())
            }

            override fun onPickupContactsCallFailure(serviceError: ServiceError) {
                cont.resumeWithException(serviceError.exception)
            }

            // Only the single-contact lookup is used here.
            override fun onPickupContactsAvailable(pickupContactsResponse: PickupContactsResponse) {
            }

        })
    }
}

/**
 * isSelf is true only for the SELF type, the phone is formatted only when present (otherwise
 * null), and the id comes from savedContactId.
 */
fun PickupPerson.toPersonModel() = PersonModel(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phoneNumber = phoneNumber?.formatPhoneNumber(),
    id = savedContactId,
    isSelf = pickupPersonType == PickupPersonType.SELF
)
