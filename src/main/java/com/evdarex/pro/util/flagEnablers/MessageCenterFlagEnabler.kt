/*
 * Binds MessageCenterFlag app-wide through Anvil and answers it by delegating to
 * MessageCenterFlags, which merges the preference and the feature flag.
 */
package com.evdarex.pro.util.flagEnablers

import com.evdarex.featureFlags.featureflags.MessageCenterFlag
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MessageCenterFlagEnabler @Inject constructor(
    private val messageCenterFlags: MessageCenterFlags,
) : MessageCenterFlag {
    override fun isEnabled(): Boolean = messageCenterFlags.isEnabled()
}
