/*
 * Builds a LanguagePickerViewModel from the app's real language data sources, an analytics object
 * that records events, and a remote config with the language-icon flag turned on. The model is
 * registered in Components.all and the dialog is bound into the activity. A tap on "Español" must
 * then update the model's state and log exactly one event. tearDown empties Components.all so this
 * registration does not reach later tests.
 */
package com.evdarex.languagepicker

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.di.Components
import com.evdarex.remoteconfig.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguagePickerViewTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Each logEvent(String, Map) call is stored as "tag params". The other logging overloads
     * record nothing.
     */
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        Components.all.clear()
    }

    @Test
    fun `the language dialog lists the app's languages and a pick selects that language`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The language list comes from the application context, so the options checked below are
        // the app's real ones.
        val model = LanguagePickerViewModel(
            ContextLanguageOptionsDatasource(app),
            AppCompatLanguageDatasource(),
            object : UiAnalytics {
                override fun logEvent(eventTag: String, params: Map<String, Any>) { events += "$eventTag $params" }
                override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
                override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
                override fun logException(exception: Throwable) = Unit
            },
            LanguageIconFeatureProvider(remoteConfig(mapOf(LanguageIconFeatureProvider.key to "true"))),
            LyticsAnalyticsHelper(),
        )
        // Registered before the ComposeView is bound, so that an entry-point lookup made while
        // binding returns the same model that is asserted on below.
        Components.all += object : LanguagePickerViewModel_EntryPointComponent {
            override fun entryPointLanguagePickerViewModel() = model
        }

        // setContentView is run on the UI thread through the rule.
        compose.runOnUiThread {
            compose.activity.setContentView(
                ComposeView(compose.activity).also { bindLanguagePickerViewDialog(it, "Settings") }
            )
        }

        compose.onNodeWithText("Device language").assertExists()
        compose.onNodeWithText("English").assertExists()
        compose.onNodeWithText("Español").performClick()

        // Expected state: "Español" is selected, the three options are listed in this order, and
        // the last two fields are false and true.
        assertEquals(LanguagePickerViewModel.State("Español", listOf("Device language", "English", "Español"), false, true),
            model.stateFlow.value)
        // The Map's toString lists selected_language, then interaction_type, and there must be no
        // other event.
        assertEquals(listOf("app_language {selected_language=Español, interaction_type=radio}"), events)
    }

    /**
     * A missing key reads as "" through orEmpty. status is also "".
     */
    private fun remoteConfig(values: Map<String, String>) = object : RemoteConfig {
        override fun getString(key: String) = values[key].orEmpty()
        override fun <T> getFromJson(key: String, type: Class<T>): T? = null
        override fun status() = ""
        override fun valuesAsString() = values.toString()
        override fun timestamp() = 0L
    }
}
