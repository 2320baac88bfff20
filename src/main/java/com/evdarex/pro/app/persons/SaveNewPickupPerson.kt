/*
 * Saves a new pickup person and returns it with the id taken from the response, turning the
 * repository's callback API into a suspending call. invoke converts the model with toPickupDto,
 * passes it to addPickupContact and suspends until a callback resumes it. On failure it logs a
 * service-error analytics event, tagged with this class's simple name and the error's message and
 * code, and then resumes with the error's exception. A single-contact callback resumes with a copy
 * of the input model.
 */
package com.evdarex.pro.app.persons

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.SavePickupPersonUsecase
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.cart.PickupContactsResponse
import com.evdarex.pro.model.cart.PickupPerson
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PickupPersonRepository
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = AppScope::class)
class SaveNewPickupPerson @Inject constructor(
    val pickupPersonRepository: PickupPersonRepository,
    val analytics: CheckoutAnalyticsUsecase,

    ) : SavePickupPersonUsecase {

    override suspend fun invoke(personModel: PersonModel): PersonModel =
        suspendCoroutine { cont ->

            val pickupPerson = personModel.toPickupDto()

            pickupPersonRepository.addPickupContact(
                pickupPerson,
                object : PickupPersonRepository.PickupContactsCallback {

                    override fun onPickupContactsCallFailure(serviceError: ServiceError) {

                        val params = mapOf(
                            R.string.analytics_param_location_type to SaveNewPickupPerson::class.java.simpleName,
                            R.string.analytics_param_service_error_details to serviceError.errorMessage,
                            R.string.analytics_param_service_error_type to serviceError.errorCode
                        )
                        analytics.logEvent(
                            R.string.analytics_event_service_error,
                            params
                        )
                        // Logging happens before the resume, so the event is recorded even if the
                        // caller cancels or rethrows.
                        cont.resumeWithException(serviceError.exception)
                    }

                    override fun onSinglePickupContactAvailable(pickupPerson: PickupPerson?) {
                        // A null contact or id gives an empty id. All other fields
                        // come from the input model, not from the response.
                        val contact = personModel.copy(id = pickupPerson?.savedContactId.orEmpty())
                        cont.resume(contact)
                    }

                    // Only the failure and single-contact callbacks end the suspension. This
                    // list-shaped result is ignored, and a call that gets only this callback stays
                    // suspended.
                    override fun onPickupContactsAvailable(pickupContactsResponse: PickupContactsResponse) {
                        //Do Nothing
                    }
                })
        }
}
