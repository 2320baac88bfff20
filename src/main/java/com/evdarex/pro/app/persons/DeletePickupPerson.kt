/*
 * Deletes one pickup contact by id for a suspending caller by turning the repository's callback
 * API into a coroutine. invoke wraps deletePickupContactsByIds in suspendCoroutine. The success
 * callback resumes with the deleted contact's id. Both error callbacks first send a service-error
 * analytics event through logEvent, then resume with an exception. The completion callback does
 * not resume, so the coroutine waits for a success or error callback.
 */
package com.evdarex.pro.app.persons

import com.evdarex.pro.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.DeletePickupPersonUsecase
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PickupPersonRepository
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = AppScope::class)
class DeletePickupPerson @Inject constructor(
    val pickupPersonRepository: PickupPersonRepository,
    val analytics: CheckoutAnalyticsUsecase,
) : DeletePickupPersonUsecase {

    /**
     * suspendCoroutine allows one resume per call, and a second resume throws
     * IllegalStateException. Each callback path shown resumes at most once.
     */
    override suspend fun invoke(id: String): String = suspendCoroutine { cont ->

        pickupPersonRepository.deletePickupContactsByIds(
            listOf(id),
            object : PickupPersonRepository.DeletePickupContactsCallback {
                override fun onDeleteRequestCompleted() {
                    //Do Nothing
                }

                override fun onContactDeletedSuccessfuly(pickupContactId: String) {
                    cont.resume(pickupContactId)
                }

                override fun onContactDeletionError(
                    pickupContactId: String,
                    errorCode: Int,
                    error: Throwable?
                ) {
                    // A null error leaves serviceError null, which logEvent records as an empty
                    // message and an empty code. The caller gets a plain Exception that carries
                    // neither the error code nor the cause.
                    val serviceError = error?.let { ServiceError.fromException(error) }
                    logEvent(serviceError)
                    cont.resumeWithException(Exception())
                }

                override fun onContactDeletionError(serviceError: ServiceError) {
                    logEvent(serviceError)
                    cont.resumeWithException(serviceError.exception)

                }
            })
    }

    /**
     * The params map uses string resource ids as keys. With a null serviceError, both the detail
     * and type values are empty strings, and the location is always this class's simple name.
     */
    private fun logEvent(serviceError: ServiceError?) {
        val errorMessage = serviceError?.errorMessage ?: ""
        val errorCode = serviceError?.errorCode ?: ""
        val params = mapOf(
            R.string.analytics_param_location_type to DeletePickupPerson::class.java.simpleName,
            R.string.analytics_param_service_error_details to errorMessage,
            R.string.analytics_param_service_error_type to errorCode
        )

        analytics.logEvent(
            eventResId = R.string.analytics_event_service_error,
            params = params
        )
    }

}
