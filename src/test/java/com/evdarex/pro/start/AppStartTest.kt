package com.evdarex.pro.start

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTextInput
import com.evdarex.pro.IntroScreenActivity_
import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.R
import com.evdarex.pro.app.login.LoginTestTag
import com.evdarex.pro.di.Components
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app from its launcher: the splash leads to home, and home sends a logged-out user to the sign-in screen, whose
 * tabs are those of a logged-out user and whose sign-in button waits for an e-mail and a password.
 */
@RunWith(AppHost::class)
class AppStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The application's graph registers in Components as the application starts, before the test. */
    @After
    fun clear() = Components.all.clear()

    @Test
    fun theLauncherLeadsToTheSignInScreenOfALoggedOutUser() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(IntroScreenActivity_::class.java.name, launch.component!!.className)
        var screen = start(launch)
        while (screen !is LoginActivity_) screen = start(next(screen))

        val tabs = screen.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        assertEquals(listOf(R.id.navigationStores, R.id.navigationSignIn), (0 until tabs.size()).map { tabs.getItem(it).itemId })
        assertTrue(tabs.findItem(R.id.navigationSignIn).isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.settingsBtn).visibility)

        compose.onNodeWithTag(LoginTestTag.SIGN_IN_BUTTON_TAG).assertIsNotEnabled()
        compose.onNodeWithTag(LoginTestTag.EMAIL_TAG).performTextInput(EMAIL)
        compose.onNodeWithTag(LoginTestTag.PASSWORD_TAG).performTextInput(PASSWORD)
        compose.onNodeWithTag(LoginTestTag.SIGN_IN_BUTTON_TAG).assertIsEnabled()
    }

    private companion object {
        const val PASSWORD = "Paint-2024!"
    }
}
