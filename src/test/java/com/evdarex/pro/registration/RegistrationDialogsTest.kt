/*
 * Composes both dialogs side by side in one PlusTheme content and clicks one button of each,
 * recording every callback in order.
 */
package com.evdarex.pro.registration

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evdarex.base.compose.PlusTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The skip-account and sign-in dialogs of the registration graph call back with each button. */
@RunWith(RobolectricTestRunner::class)
class RegistrationDialogsTest {

    @get:Rule
    val compose = createComposeRule()

    private fun text(resId: Int) = RuntimeEnvironment.getApplication().getString(resId)

    @Test
    fun skipAndSignInDialogsReportTheirButtons() {
        // Each callback appends its own label, so the list shows which fired and in what order.
        val clicks = mutableListOf<String>()
        compose.setContent {
            PlusTheme {
                SkipAccountInformationDialog(onSkipClicked = { clicks += "skip" }, onGoBackClicked = { clicks += "back" })
                SignInHereDialog(navigateToLoginScreen = { clicks += "sign in" }, onDismiss = { clicks += "dismiss" })
            }
        }

        compose.onNodeWithText(text(R.string.skip), ignoreCase = true).performClick()
        compose.onNodeWithText(text(R.string.sign_in), ignoreCase = true).performClick()

        // Back and dismiss are never clicked, so only two entries may appear.
        assertEquals(listOf("skip", "sign in"), clicks)
    }
}
