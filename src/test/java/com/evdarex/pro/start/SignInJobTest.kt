package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evdarex.pro.ForgotPasswordActivity_
import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.SettingsActivity_
import com.evdarex.pro.app.login.LoginTestTag
import com.evdarex.pro.di.Components
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.gigya.android.sdk.StandInGigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Signing in from the login screen (pat's account registered with the sign-in service), resetting a forgotten
 * password, signing out.
 */
@RunWith(AppHost::class)
class SignInJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun register() = registerPat()

    @After
    fun clear() {
        UserRepositoryImpl_.getInstance_(app).deleteCurrentUser()
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun patSignsInFromTheLoginScreenAndReachesHome() {
        val login = signInOnTheLoginScreen(EMAIL)

        val signedIn = next(login)
        assertEquals(ProActivity_::class.java.name, signedIn.component!!.className)
        val home = start(signedIn)
        assertEquals(listOf("Shop", "Stores", "Tools", "Account"), tabs(home))
        assertEquals(EMAIL, UserRepositoryImpl_.getInstance_(app).currentUser.emailAddress)
    }

    @Test
    fun aWrongPasswordIsRefusedOnTheLoginScreen() {
        val login = signInOnTheLoginScreen(EMAIL, "Wrong-2024!")

        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.login_incorrect_password), dialogTexts().first())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aForgottenPasswordIsResetForPatsEmail() {
        val forgot = forgotPasswordScreen()
        forgot.findViewById<TextView>(R.id.emailTextInputView).text = EMAIL
        forgot.findViewById<View>(R.id.submitButton).performClick()

        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.password_reset_success_dialog_title), dialogTexts().first())
    }

    @Test
    fun aResetNeedsAnEmailAddressOfAKnownProfile() {
        val forgot = forgotPasswordScreen()
        val submit = forgot.findViewById<View>(R.id.submitButton)
        assertFalse(submit.isEnabled)

        forgot.findViewById<TextView>(R.id.emailTextInputView).text = "nobody@example.com"
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.no_matching_profile_found), dialogTexts().first())
    }

    @Test
    fun signingOutLeavesTheUserLoggedOut() {
        signIn()
        val settings = start(SettingsActivity_.intent(app).get())
        settings.findViewById<View>(R.id.signOutButton).performClick()

        assertEquals(LoginActivity_::class.java.name, next(settings).component!!.className)
        assertEquals(listOf("Stores", "Sign in"), tabs(start(Intent(app, ProActivity_::class.java))))
        assertNull(UserRepositoryImpl_.getInstance_(app).currentUser)
    }

    /** The login screen as a logged-out user reaches it: home's Sign in tab. */
    private fun loginScreen(): Activity {
        val home = start(Intent(app, ProActivity_::class.java))
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigationSignIn
        val login = start(next(home))
        shadowOf(app).clearNextStartedActivities()
        assertEquals(LoginActivity_::class.java, login.javaClass)
        return login
    }

    /** Types [email] and [password] on the login screen and taps sign in. */
    private fun signInOnTheLoginScreen(email: String, password: String = PAT_PASSWORD): Activity = loginScreen().also {
        compose.onNodeWithTag(LoginTestTag.EMAIL_TAG).performTextInput(email)
        compose.onNodeWithTag(LoginTestTag.PASSWORD_TAG).performTextInput(password)
        ShadowDialog.reset()
        compose.onNodeWithTag(LoginTestTag.SIGN_IN_BUTTON_TAG).performClick()
    }

    /** The reset screen as the login screen's "forgot password" opens it. */
    private fun forgotPasswordScreen(): Activity {
        val login = loginScreen()
        compose.onNodeWithTag(LoginTestTag.FORGOT_PASSWORD_BUTTON_TAG).performClick()
        val forgot = start(next(login))
        assertEquals(ForgotPasswordActivity_::class.java, forgot.javaClass)
        ShadowDialog.reset()
        return forgot
    }

    /** The texts of the last dialog shown (the dialogs shown before the tap are forgotten). */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
}
