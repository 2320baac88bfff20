/*
 * Models the language picker's analytics events as a sealed hierarchy. Each subclass fixes an
 * event tag and builds its parameter map from its constructor values. Consumers read eventTag and
 * params from the base class, and the subclasses differ only in which keys they fill.
 */
package com.evdarex.languagepicker

sealed class AnalyticsEvent(
  val eventTag: String,
  val params: Map<String, String>,
) {
  object EventTags {
    const val APP_LANGUAGE = "app_language"
    const val SCREEN_VIEW = "screen_view"
    const val SETTINGS_LANGUAGE = "settings_language"
  }

  data class SelectedLanguage(
    private val selectedLanguage: String,
  ) : AnalyticsEvent(
      eventTag = AnalyticsEvent.EventTags.APP_LANGUAGE,
      params = mapOf(
        "selected_language" to selectedLanguage,
        "interaction_type" to "radio",
      ),
    )

  data class ScreenView(
    private val screenName: String,
  ) : AnalyticsEvent(
      eventTag = AnalyticsEvent.EventTags.SCREEN_VIEW,
      params = mapOf(
        "screen_name" to screenName,
      ),
    )

  data class SettingsLanguage(
    private val screenName: String,
    private val interactionType: String,
  ) : AnalyticsEvent(
      eventTag = AnalyticsEvent.EventTags.SETTINGS_LANGUAGE,
      params = mapOf(
        "screen_name" to screenName,
        "interaction_type" to interactionType,
      ),
    ) {
    companion object {
      /**
       * Picks the interaction type from the context flag: true gives "cta" and false gives
       * "button". The screen name passes through unchanged.
       */
      fun fromContext(
        isSettingsContext: Boolean,
        screenName: String,
      ) = if (isSettingsContext) {
        SettingsLanguage(
          screenName = screenName,
          interactionType = "cta",
        )
      } else {
        SettingsLanguage(
          screenName = screenName,
          interactionType = "button",
        )
      }
    }
  }
}
