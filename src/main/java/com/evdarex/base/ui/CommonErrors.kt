/*
 * Reports an exception through the shared message flow: a SocketTimeoutException shows a fixed
 * network text, and any other exception shows a generic string resource.
 */
package com.evdarex.base.ui

import com.evdarex.base.compose.Message
import com.evdarex.pro.di.Components
import java.net.SocketTimeoutException

fun Exception.showCommonError() {
    val messageFlowProvider =
        Components.get<Message.Component>().messageFlowProvider()
    if (this is SocketTimeoutException) {
        messageFlowProvider.update(text = "Network unavailable")
    } else {
        messageFlowProvider.update(resId = R.string.unknown_error_message)
    }
}
