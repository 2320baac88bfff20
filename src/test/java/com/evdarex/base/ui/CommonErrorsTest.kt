/*
 * Checks that showCommonError posts to the message flow of the registered Message.Component. A
 * SocketTimeoutException gives the network text, and other exceptions give the unknown-error
 * resource.
 */
package com.evdarex.base.ui

import com.evdarex.base.compose.Message
import com.evdarex.pro.di.Components
import java.io.IOException
import java.net.SocketTimeoutException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonErrorsTest {

    private val component = object : Message.Component {
        val provider = Message.FlowProvider()
        override fun messageFlowProvider() = provider
    }

    @After
    fun tearDown() {
        Components.all.remove(component)
    }

    @Test
    fun `a timeout shows the network message and any other error the unknown-error text`() {
        Components.all.add(component)

        SocketTimeoutException().showCommonError()
        assertEquals(Message.Text("Network unavailable"), component.provider.flow.value)

        // IOException is a supertype of SocketTimeoutException, yet it gets the generic text, so
        // the match is on the timeout type itself.
        IOException().showCommonError()
        assertEquals(Message.ResId(R.string.unknown_error_message), component.provider.flow.value)
    }
}
