/*
 * Checks that the bordered error dialog shows its content text and that each of its three buttons
 * calls its own callback. Each callback appends its own tag to one list, so the list records which
 * callback each click reached, in click order.
 */
package com.evdarex.base.compose

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedBorderedDialogTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `each button of the error dialog calls its own callback`() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            BorderedErrorDialog(
                title = "Payment failed",
                contentText = "The card was declined.",
                buttonText1 = "Retry",
                buttonText2 = "Other card",
                buttonText3 = "Call us",
                onPrimaryButtonClicked = { clicks += "primary" },
                onSecondaryButtonClicked = { clicks += "secondary" },
                onTextButtonClicked = { clicks += "text" },
            )
        }

        compose.onNodeWithText("The card was declined.").assertExists()
        // Button labels are drawn upper-case.
        compose.onNodeWithText("CALL US").performClick()
        compose.onNodeWithText("OTHER CARD").performClick()
        compose.onNodeWithText("RETRY").performClick()

        // A miswired pair, such as RETRY calling the secondary callback, would give [text,
        // secondary, secondary] instead.
        assertEquals(listOf("text", "secondary", "primary"), clicks)
    }
}
