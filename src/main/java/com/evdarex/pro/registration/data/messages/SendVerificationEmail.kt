/*
 * Asks the profile service to send a registration verification message for the current profile and
 * publishes the outcome as state. Each call runs on the IO dispatcher, writes Success or Error
 * into the shared flow, then returns that value, so callers can await it or observe flow.
 */
package com.evdarex.pro.registration.data.messages

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.mutate
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.network.error.toFormattedThrowable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SendVerificationEmail @Inject constructor(
    private val service: ProfileService,
    private val profileId: GetProfileId,
    private val analytics: UiAnalytics
) {
    /**
     * Starts as Idle, so observers see Idle until the first call finishes.
     */
    private val _flow = MutableStateFlow<MessageSentStatus>(MessageSentStatus.Idle)
    val flow: StateFlow<MessageSentStatus> = _flow

    suspend operator fun invoke(): MessageSentStatus = withContext(Dispatchers.IO) {
        try {
            service.messages(
                profileId = profileId(),
                messagesRequestBody = MessagesRequestBody("USER_REGISTRATION_VERIFICATION")
            )
            _flow.mutate { MessageSentStatus.Success }
        } catch (e: Exception) {
            _flow.mutate { MessageSentStatus.Error(e) }
            // Any exception becomes Error, including a failure in profileId(); only HttpException
            // is also logged, after formatting.
            if (e is HttpException) analytics.logException(e.toFormattedThrowable())
        }
        return@withContext _flow.value
    }
}
