/*
 * Retrofit interface for the profile service: creating a profile, sending an account link request,
 * listing account statuses and posting messages. Each is a suspend call, and the last three put
 * profileId into the URL path.
 */
package com.evdarex.pro.registration.data.network

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import com.evdarex.pro.registration.data.messages.MessagesRequestBody
import com.evdarex.pro.registration.data.network.accountstatus.AccountStatusResponse
import com.evdarex.pro.registration.data.network.linkaccount.LinkRequestBody
import com.evdarex.pro.registration.data.network.linkaccount.LinkResponse
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBody
import com.evdarex.pro.registration.data.network.profile.CreateProfileResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@ContributesServiceTo(AppScope::class)
interface ProfileService {
  @POST("tag-profile-service/profiles")
  suspend fun create(
    @Body body: CreateProfileRequestBody
  ): CreateProfileResponse

  @POST("tag-profile-service/profiles/{profileId}/accounts/link-request")
  suspend fun link(
    @Path("profileId") profileId: String?,
    @Body body: LinkRequestBody
  ): LinkResponse

  @GET("tag-profile-service/profiles/{profileId}/accounts")
  suspend fun accounts(
    @Path("profileId") profileId: String?
  ): List<AccountStatusResponse>

  /**
   * Returns Unit, so the success body is ignored; a non-2xx reply still throws HttpException.
   */
  @POST("tag-profile-service/profiles/{profileId}/messages")
  suspend fun messages(
    @Path("profileId") profileId: String?,
    @Body messagesRequestBody: MessagesRequestBody
  )
}
