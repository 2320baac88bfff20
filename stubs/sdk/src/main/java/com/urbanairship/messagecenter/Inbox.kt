// A stand-in for Airship's message center Inbox (not served here): lets the app's code run; it does no message fetching.
package com.urbanairship.messagecenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The inbox, held in memory: nothing is fetched from a server, so it starts empty and holds what
 * a test hands it through [StandInInbox]. Reading and deleting work on that list.
 */
class Inbox internal constructor() {

    private val messages = MutableStateFlow<List<Message>>(emptyList())

    /** The messages, newest first, each time the list changes; only those [predicate] accepts. */
    fun getMessagesFlow(predicate: ((Message) -> Boolean)? = null): Flow<List<Message>> =
        messages.map { list -> if (predicate == null) list else list.filter(predicate) }

    fun markMessagesRead(vararg messageIds: String) {
        val ids = messageIds.toSet()
        messages.update { list -> list.map { if (it.id in ids) it.asRead() else it } }
    }

    fun deleteMessages(vararg messageIds: String) {
        val ids = messageIds.toSet()
        messages.update { list -> list.filterNot { it.id in ids } }
    }

    internal fun add(message: Message) {
        messages.update { list ->
            (list.filterNot { it.id == message.id } + message).sortedByDescending { it.sentDate }
        }
    }

    internal fun clear() {
        messages.value = emptyList()
    }
}
