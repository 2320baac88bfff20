/*
 * Checks that PlusTextField enforces maxLength and shows a "length / max" counter. The text lives
 * in a state outside the composition, and onTextChange updates it.
 */
package com.evdarex.base.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `input past the maximum length is ignored and the counter shows the length`() {
        // Because the text is held in mutableStateOf, the field recomposes after each accepted
        // change, so the counter follows the text.
        var text by mutableStateOf("")
        compose.setContent {
            PlusTheme {
                PlusTextField(
                    modifier = Modifier.testTag("field"),
                    text = text,
                    maxLength = 5,
                    onTextChange = { text = it },
                )
            }
        }

        compose.onNodeWithTag("field").performTextInput("abcd")
        compose.onNodeWithText("4 / 5").assertExists()
        // Adding "ef" would make "abcdef", six characters against a limit of 5, so the whole
        // change is dropped rather than cut to "abcde".
        compose.onNodeWithTag("field").performTextInput("ef")
        compose.waitForIdle()

        assertEquals("abcd", text)
        compose.onNodeWithTag("field").performTextInput("e")
        compose.waitForIdle()
        assertEquals("abcde", text)
        compose.onNodeWithText("5 / 5").assertExists()
    }
}
