/*
 * Sends an account-link request on the IO dispatcher and publishes the outcome through a StateFlow
 * that starts as Idle. create gets the profile id, builds the request body from a LinkAccount and
 * calls the profile service. It then records Success with the returned account number and status,
 * or Error with the caught exception, through mutate. It returns the flow's value read after that
 * update, so callers can either use the returned status or collect the flow.
 */
package com.evdarex.pro.registration.data.repository.linkaccount

import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.network.error.toFormattedThrowable
import com.evdarex.pro.registration.data.network.linkaccount.LinkRequestBodyFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class LinkAccountRepository @Inject constructor(
    private val profileService: ProfileService,
    private val getProfileId: GetProfileId,
    private val factory: LinkRequestBodyFactory,
    private val analytics: UiAnalytics,
) {

    private val _flow = MutableStateFlow<LinkAccountStatus>(LinkAccountStatus.Idle)
    val flow: StateFlow<LinkAccountStatus> = _flow

    suspend fun create(link: LinkAccount) : LinkAccountStatus = withContext(Dispatchers.IO) {
        try {
            val response = profileService.link(
                profileId = getProfileId(),
                body = factory.create(link)
            )
            _flow.mutate { LinkAccountStatus.Success(accountNumber = response.accountNumber, status = response.status) }

        } catch (e: Exception) {
            _flow.mutate { LinkAccountStatus.Error(e) }
            // Only HTTP failures are logged to analytics; any other exception just ends up as
            // Error in the flow.
            if (e is HttpException) {
                analytics.logException(e.toFormattedThrowable())
            }
        }
        _flow.value
    }
}
