/*
 * Renders GovtImposedFeeLabel inside PlusTheme under Robolectric and clicks its helper button. It
 * then checks that the sheet callback fired once and that the sheet shows the fee text and a
 * learn-more link.
 */
package com.evdarex.govtImposedFee.ui

import androidx.compose.ui.test.junit4.createComposeRule
import com.evdarex.base.compose.PlusTheme
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GovtImposedFeeLabelTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `the paint fee label opens its help sheet with the fee text and the learn-more link`() {
        // Counts onSheetShown calls. A single click must give exactly 1.
        var sheetsShown = 0
        compose.setContent {
            PlusTheme {
                GovtImposedFeeLabel(
                    onLinkClicked = {},
                    onSheetShown = { sheetsShown++ },
                )
            }
        }

        compose.onNodeWithText("Paint fee applies", substring = true).assertExists()
        // The click goes to the last child of the node tagged HELPER_BUTTON.
        compose.onNodeWithTag(HELPER_BUTTON).onChildren().onLast().performClick()
        assertEquals(1, sheetsShown)
        // Let the sheet finish sliding in.
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithText("Some states charge a fee", substring = true).assertExists()
        // Searched in the unmerged tree, so text merged into a parent node's semantics can still
        // be found on its own.
        compose.onNodeWithText("Learn more", useUnmergedTree = true).assertExists()
    }
}
