/*
 * Holds the single message type string passed as the messages request body.
 */
package com.evdarex.pro.registration.data.messages

data class MessagesRequestBody(
    val messageType: String
)
