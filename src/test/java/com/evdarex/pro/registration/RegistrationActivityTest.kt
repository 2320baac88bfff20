/*
 * Launches RegistrationActivity with hand-made entry points in Components.all, which each test
 * clears and refills, and drives its Compose screens by visible text looked up from string
 * resources. The view models share one ProfileTypeRepository so the test can read back the chosen
 * profile type. Their collaborators do nothing: no analytics, no social login, no navigation to
 * login and no real registration.
 */
package com.evdarex.pro.registration

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.Components
import com.evdarex.pro.registration.data.RegisterUser
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import com.evdarex.pro.registration.navigate.NavigateToLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * RegistrationActivity's NavHost: it starts at the intro, and Next walks to the profile type and
 * then to the e-mail and password screen; the cancel dialog goes back or finishes the activity.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    /**
     * Empty rule: ActivityScenario sets the content, and the rule only finds and clicks nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Read on first use, once the runner has created the application.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * Formats a string resource with its arguments through the application.
     */
    private val getString = GetString { resId, args -> app.getString(resId, *args) }
    private val analytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
        override fun logException(exception: Throwable) = Unit
    }
    /**
     * Shared by the profile-type and e-mail screens and read back by the test.
     */
    private val profileTypes = ProfileTypeRepository()
    /**
     * Always reports a non-social login.
     */
    private val notSocial = object : com.evdarex.pro.registration.data.IsSocialLogin {
        override suspend fun invoke() = false
    }
    private val noLogin = object : NavigateToLogin {
        override fun invoke() = Unit
    }

    /** The entry points the graph's first screens look up (the app's component provides them). */
    private val component = object :
        RegistrationNav_EntryPointComponent,
        RegisterIntroViewModel_EntryPointComponent,
        CreateProfileViewModel_EntryPointComponent,
        EmailPasswordViewModel_EntryPointComponent {
        // Twelve destinations, one for each screen and dialog of the graph; every call builds a
        // new RegistrationNav.
        override fun entryPointRegistrationNav() = RegistrationNav(
            setOf(
                RegisterIntroNav(), CreateProfileNav(), EmailPasswordNav(), ContactInfoNav(), BusinessInfoNav(),
                AccountInfoNav(), LinkAccountNav(), LinkAccountConfirmationNav(), ProfileCreatedConfirmationNav(),
                ConfirmCancelDialogNav(), SkipAccountDialogNav(), SingInDialogNav(noLogin),
            ),
        )

        override fun entryPointRegisterIntroViewModel() = RegisterIntroViewModel(notSocial, analytics)

        override fun entryPointCreateProfileViewModel() =
            CreateProfileViewModel(analytics, noLogin, profileTypes, notSocial, getString)

        override fun entryPointEmailPasswordViewModel() = EmailPasswordViewModel(
            Message.FlowProvider(), analytics, profileTypes,
            object : RegisterUser {
                // Registration does nothing; the test leaves before the e-mail step submits.
                override suspend fun invoke(email: String, password: String, personaType: String) = Unit
            },
            InputDataCollector(), getString,
        )
    }

    @Before
    fun registerComponent() {
        // Clearing first leaves only this test's component to be found.
        Components.all.clear()
        Components.all.add(component)
    }

    @After
    fun clearComponents() = Components.all.clear()

    private fun text(resId: Int) = app.getString(resId)

    /** The top bar's close action (the back arrow comes first). */
    private fun clickClose() = compose.onAllNodes(hasClickAction())[1].performClick()

    @Test
    fun theIntroLeadsToTheEmailAndPasswordStepAndCancelFinishes() {
        val scenario = ActivityScenario.launch(RegistrationActivity::class.java)

        // Close opens the cancel dialog; go back dismisses it and stays on the intro.
        clickClose()
        compose.onNodeWithText(text(R.string.cancel_registration)).assertExists()
        compose.onNodeWithText(text(R.string.go_back), ignoreCase = true).performClick()
        compose.onNodeWithText(text(R.string.cancel_registration)).assertDoesNotExist()

        // Intro, then a profile type chosen by its label, then Next again to the e-mail and
        // password screen.
        compose.onNodeWithText(text(R.string.next), ignoreCase = true).performClick()
        compose.onNodeWithText(text(R.string.paint_professional_label)).performClick()
        compose.onNodeWithText(text(R.string.next), ignoreCase = true).performClick()
        assertEquals(ProfileType.PAINTING_PRO, profileTypes.profileType)
        compose.onNodeWithText(text(R.string.email_and_password), ignoreCase = true, useUnmergedTree = true).assertExists()

        clickClose()
        // Confirming the cancel finishes the activity.
        compose.onNodeWithText(text(R.string.yes_cancel), ignoreCase = true).performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
