/*
 * Turns the repository's callback-based pickup-contacts lookup into a suspending call that returns
 * people for checkout. It sends one request for the given id and waits for the callback. On
 * success the coroutine resumes with a list of PersonModel: saved contacts sorted
 * case-insensitively by first name and then last name, with the current user, when present, placed
 * first. On failure it logs a service-error analytics event and resumes with the error's
 * exception.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.PickupPeopleProvider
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
import okhttp3.internal.toImmutableList

@ContributesBinding(AppScope::class)
class SavedPickupContactsProvider @Inject constructor(
    val pickupPersonRepository: PickupPersonRepository,
    val analytics: CheckoutAnalyticsUsecase,
) : PickupPeopleProvider {
    /**
     * suspendCoroutine may be resumed only once, so exactly one of the list callback or the
     * failure callback must answer this request.
     */
    override suspend fun invoke(id: String): List<PersonModel> = suspendCoroutine { continuation ->
        pickupPersonRepository.getPickupContacts(
            id,
            object : PickupPersonRepository.PickupContactsCallback {
                // A null response gives an empty list, and a null pickupPersons list still lets
                // the current user be added. Example: contacts "bob Young" and "Amy Zed" with
                // current user "Carl" give Carl, Amy Zed, bob Young.
                override fun onPickupContactsAvailable(pickupContactsResponse: PickupContactsResponse?) {
                    continuation.resume(
                        pickupContactsResponse?.let { response ->
                            val pickupContacts = response.pickupPersons
                                ?.map { contact -> contact.toPersonModel() }
                                ?.sortedWith(
                                    compareBy(
                                        { person -> person.firstName.lowercase() },
                                        { person -> person.lastName.lowercase() }
                                    )
                                )?.toMutableList() ?: mutableListOf()
                            // The current user is inserted at index 0 after sorting, so they stay
                            // first whatever their name.
                            response.currentUser?.let { pickupContacts.add(0, it.toPersonModel()) }
                            pickupContacts.toImmutableList()
                        } ?: emptyList(),
                    )
                }

                override fun onSinglePickupContactAvailable(pickupPerson: PickupPerson?) {
                    // nothing
                }

                // The error is logged with this class's location tag, its message and its code
                // before the exception is passed on, so the caller's invoke throws
                // serviceError.exception.
                override fun onPickupContactsCallFailure(serviceError: ServiceError) {
                    analytics.logEvent(
                        eventResId = R.string.analytics_event_service_error,
                        params = mapOf(
                            Pair(
                                R.string.analytics_param_location_type,
                                "SavedPickupContactsProvider"
                            ),
                            Pair(
                                R.string.analytics_param_service_error_details,
                                serviceError.errorMessage
                            ),
                            Pair(
                                R.string.analytics_param_service_error_type,
                                serviceError.errorCode
                            )
                        )
                    )
                    continuation.resumeWithException(serviceError.exception)
                }
            },
        )
    }
}
