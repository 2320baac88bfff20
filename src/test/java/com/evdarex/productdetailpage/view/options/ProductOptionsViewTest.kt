/*
 * Renders two option controls of the product page in Compose under PlusTheme and checks what they
 * report. OptionChips passes the clicked chip back through onChipClicked and leaves hidden chips
 * out. ColorSelectionView reports taps on its empty state; once fed a chosen colour, it shows that
 * colour with a remove button wired to the state's callback.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evdarex.base.compose.PlusTheme
import com.evdarex.productdetailpage.model.ColorSelectionState
import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import com.evdarex.productdetailpage.view.addcolor.ColorSelectionView
import com.evdarex.productdetailpage.viewModel.ColorSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking a sheen or size chip and the colour chip of the product page. */
@RunWith(RobolectricTestRunner::class)
class ProductOptionsViewTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTappedChipIsReportedAndHiddenChipsAreNotShown() {
        // Collects every chip handed to onChipClicked, so the assertion checks both which chip was
        // reported and that it was reported once.
        val clicked = mutableListOf<SelectableChip<String>>()
        compose.setContent {
            PlusTheme {
                OptionChips(chips = chipsHiddenData, testTag = "sheen", onChipClicked = { clicked += it }, onBaseSelected = {})
            }
        }

        compose.onNodeWithText("Hidden").assertDoesNotExist()
        compose.onNodeWithText("Pail").performClick()
        assertEquals(listOf("visible_chip_id_4"), clicked.map { it.chipData })
    }

    @Test
    fun theColourChipAsksForAColourThenShowsTheChosenOneWithItsRemoveButton() {
        var tapped: ColorSelectionState? = null
        var removed = false
        // The trailing lambda is the state's remove action; it only flips removed, which is how
        // the test sees the remove button call it.
        val chosen = ColorSelectionState.ColorSelected(ColorSelection("wicker", "sw 6161")) { removed = true }
        // Held in Compose state so that assigning a new model below recomposes the same view
        // instead of setting content again.
        val model = mutableStateOf(ColorSelectionUiModel(ColorSelectionState.NotSelected("Add a color")))
        compose.setContent {
            PlusTheme { ColorSelectionView(model.value) { tapped = it } }
        }

        compose.onNodeWithText("Add a color").performClick()
        assertTrue(tapped is ColorSelectionState.NotSelected)

        model.value = ColorSelectionUiModel(chosen)
        // onNodeWithText matches exactly and case-sensitively by default, so the view must show
        // the name and number re-cased: "wicker" as "Wicker", "sw 6161" as "SW 6161".
        compose.onNodeWithText("Wicker").assertExists()
        compose.onNodeWithText("SW 6161").assertExists()
        compose.onNodeWithContentDescription("Remove color").performClick()
        assertTrue(removed)
    }
}
