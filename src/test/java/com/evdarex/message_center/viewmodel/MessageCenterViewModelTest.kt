/*
 * Drives MessageCenterViewModel through StandInInbox. Delivered messages appear in messageFlow,
 * clicking one passes its URL and the credentials to navigateToMessage and marks it read, and
 * deleting one removes it. Each inbox change is followed by idling the main looper before
 * messageFlow is read.
 */
package com.evdarex.message_center.viewmodel

import android.os.Looper
import com.evdarex.base.navigate.NavigateToMessage
import com.evdarex.message_center.BasicCredentialsProvider
import com.evdarex.message_center.MessageCenterCredentials
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.StandInInbox
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageCenterViewModelTest {

    /**
     * Each opened message is recorded as a list of URL, header and password.
     */
    private val opened = mutableListOf<List<String>>()
    private val viewModel = MessageCenterViewModel(
        navigateToMessage = object : NavigateToMessage {
            override fun invoke(messageUrl: String, header: String, password: String) {
                opened += listOf(messageUrl, header, password)
            }
        },
        basicCredentials = object : BasicCredentialsProvider {
            // The username becomes the header argument and "secret" the password, as the expected
            // list for the opened message shows.
            override fun get() = MessageCenterCredentials("user-1", "secret")
        },
    )

    @After
    fun tearDown() = StandInInbox.clear()

    @Test
    fun `the inbox lists the messages, opening one marks it read and deleting removes it`() {
        StandInInbox.deliver(Message("m1", "Spring sale", "20% off", Date(1000), "https://example.test/m1", false))
        StandInInbox.deliver(Message("m2", "New store", null, Date(2000), "https://example.test/m2", false))
        shadowOf(Looper.getMainLooper()).idle()
        // m2 (date 2000 ms) comes before m1 (date 1000 ms), so the newer message is listed first.
        assertEquals(listOf("m2", "m1"), viewModel.messageFlow.value.map { it.id })

        // Index 1 is m1, given the order checked just above.
        viewModel.handleOnClick(MessageCenterViewModel.MessageModel(viewModel.messageFlow.value[1]))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("https://example.test/m1", "user-1", "secret")), opened)
        assertTrue(viewModel.messageFlow.value.first { it.id == "m1" }.isRead)

        // After m2 is deleted, only m1 is left in the flow.
        viewModel.deleteMessage("m2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("m1"), viewModel.messageFlow.value.map { it.id })
    }
}
