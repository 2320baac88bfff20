package com.evdarex.languagepicker

/**
 * Arguments for the language picker.
 *
 * @param screenName The name of the screen to open the language picker within.
 * @param isSettingsContext Whether the language picker is being opened in the context of system settings.
 * @param viewComponent The view component for display.
 * @param isPickerOpen Boolean for whether the language picker is open.
 */
internal data class LanguagePickerArgs(
    val screenName: String,
    val isSettingsContext: Boolean = false,
    val viewComponent: Any? = null,
    val isPickerOpen: Boolean = false,
)
