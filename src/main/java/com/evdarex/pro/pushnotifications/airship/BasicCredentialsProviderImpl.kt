/*
 * Supplies the message center credentials from the shared Airship MessageCenter user, and is bound
 * as the app-scoped BasicCredentialsProvider.
 */
package com.evdarex.pro.pushnotifications.airship

import com.evdarex.message_center.BasicCredentialsProvider
import com.evdarex.message_center.MessageCenterCredentials
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import com.urbanairship.messagecenter.MessageCenter

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BasicCredentialsProviderImpl @Inject constructor(): BasicCredentialsProvider {
    override fun get(): MessageCenterCredentials {
        // Read on every call, so no credentials are cached here.
        val user = MessageCenter.shared().user
        return MessageCenterCredentials(user.id, user.password)
    }
}
