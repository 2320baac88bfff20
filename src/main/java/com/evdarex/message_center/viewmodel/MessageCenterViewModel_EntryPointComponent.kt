/*
 * Publishes the message center view model on the app-scoped graph, so code outside constructor
 * injection can fetch an instance.
 */
package com.evdarex.message_center.viewmodel

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface MessageCenterViewModel_EntryPointComponent {
    fun entryPointMessageCenterViewModel(): MessageCenterViewModel
}
