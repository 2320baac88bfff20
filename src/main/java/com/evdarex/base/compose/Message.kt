/*
 * Models a user-facing message as either plain text or a string resource id with an optional title
 * id, and holds the latest one in a singleton StateFlow that each update overwrites; the Anvil
 * component exposes that provider in AppScope.
 */
package com.evdarex.base.compose

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

sealed class Message {
    data class Text(val text: String) : Message()
    data class ResId(val resId: Int, val titleId: Int? = null) : Message()

    @Singleton
    class FlowProvider @Inject constructor() {
        /**
         * Starts as null; a StateFlow skips a value equal to the current one, so posting the same
         * data class twice emits once.
         */
        val flow = MutableStateFlow<Message?>(null)

        fun update(text: String) {
            flow.value = Text(text)
        }

        fun update(resId: Int, titleId: Int? = null) {
            flow.value = ResId(resId, titleId)
        }
    }

    @ContributesTo(AppScope::class)
    interface Component {
        fun messageFlowProvider(): Message.FlowProvider
    }
}
