/*
 * Holds the language picker's screen state: the selected label, the option labels, whether the
 * picker is open and whether icons are shown. The state starts from the stored language tag, and
 * the icon flag stays in sync by collecting the icon feature flow. initFromArgs sets the context
 * and screen name that the open-picker analytics send, so calling it later leaves the defaults of
 * false and "". Choosing a label writes the matching tag back to the language datasource and logs
 * an analytics event and an identity event.
 */
package com.evdarex.languagepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.mutate
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ContributesEntryPoint(AppScope::class)
class LanguagePickerViewModel @Inject constructor(
    private val optionsDatasource: LanguageOptionsDatasource,
    private val languageDatasource: LanguageDatasource,
    private val analytics: UiAnalytics,
    private val languageIconFeatureProvider: LanguageIconFeatureProvider,
    private val lyticsAnalyticsHelper: LyticsAnalyticsHelper,
) : ViewModel() {

    /**
     * Sent with the settings-language event. Set by initFromArgs.
     */
    var screenName: String = ""

    private var isSettingsContext: Boolean = false

    data class State(
        val selectedLabel: String = "",
        val optionLabels: List<String> = emptyList(),
        val isPickerOpen: Boolean = false,
        val isIconEnabled: Boolean = false,
    )

    /**
     * Built during construction through getLanguage, so the option list must already hold at least
     * one entry.
     */
    val stateFlow = MutableStateFlow(
        State(
            selectedLabel = getLanguage().label,
            optionLabels = optionsDatasource.get.map { it.label },
            isIconEnabled = languageIconFeatureProvider.isEnabled
        )
    )

    init {
        viewModelScope.launch {
            // Each emission replaces only isIconEnabled and leaves the other fields as they are.
            languageIconFeatureProvider.flow.collect { feature ->
                stateFlow.mutate {
                    copy(isIconEnabled = feature.isEnabled)
                }
            }
        }
        languageIconFeatureProvider.updateConfig()
    }

    internal fun initFromArgs(args: LanguagePickerArgs) {
        isSettingsContext = args.isSettingsContext
        screenName = args.screenName
        // Only the open flag is taken from the args here. The labels stay as the constructor set
        // them.
        stateFlow.value = stateFlow.value.copy(isPickerOpen = args.isPickerOpen)
    }

    /**
     * Works as a toggle: when the picker is open it closes at once and logs nothing. Otherwise it
     * opens from a coroutine and logs the two events straight away, so the logging does not wait
     * for the open flag to change.
     */
    fun onPickerOpen() {
        if (stateFlow.value.isPickerOpen) {
            stateFlow.value = stateFlow.value.copy(isPickerOpen = !stateFlow.value.isPickerOpen)
            return
        }

        viewModelScope.launch {
            stateFlow.mutate { copy(isPickerOpen = true) }
        }

        logAnalytics()
    }

    /**
     * When the picker is already closed, this only writes false again. Otherwise the close runs in
     * a coroutine.
     */
    fun onPickerClose() {
        if (!stateFlow.value.isPickerOpen) {
            stateFlow.value = stateFlow.value.copy(isPickerOpen = false)
            return
        }

        viewModelScope.launch {
            stateFlow.mutate { copy(isPickerOpen = false) }
        }
    }

    private fun logAnalyticsEvent(event: AnalyticsEvent) {
        analytics.logEvent(eventTag = event.eventTag, params = event.params)
    }

    private fun logAnalytics() {
        logAnalyticsEvent(AnalyticsEvent.ScreenView("app_language"))
        logAnalyticsEvent(
            AnalyticsEvent.SettingsLanguage.fromContext(
                isSettingsContext = isSettingsContext,
                screenName = screenName
            )
        )
    }

    fun setLanguage(label: String) {
        stateFlow.mutate { copy(selectedLabel = label) }
        // A label that matches no option stores an empty tag.
        languageDatasource.tag = optionsDatasource.get.firstOrNull { it.label == label }?.languageTag ?: ""
        // Reads the label back from state, so it logs the value that was just set.
        logAnalyticsEvent(
            AnalyticsEvent.SelectedLanguage(stateFlow.value.selectedLabel)
        )
        lyticsAnalyticsHelper.logIdentityEvent(
            attributes = mapOf("language_setting" to stateFlow.value.selectedLabel)
        )
    }

    /**
     * Uses the first option when no option's tag matches the stored tag. An empty option list
     * makes the index access throw.
     */
    private fun getLanguage(): LanguageOption {
        val tag = languageDatasource.tag
        return optionsDatasource.get.firstOrNull { it.languageTag == tag } ?: optionsDatasource.get[0]
    }
}
