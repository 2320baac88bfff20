/*
 * Models a send outcome as idle, success, or an error holding its exception.
 */
package com.evdarex.pro.registration.data.messages

sealed class MessageSentStatus {
    object Idle : MessageSentStatus()
    object Success : MessageSentStatus()
    data class Error(
        val exception: Exception
    ) : MessageSentStatus()
}
