/*
 * Declares the source of picker options and converts language tags into options labeled in their
 * own language.
 */
package com.evdarex.languagepicker

import com.evdarex.base.ui.capitalize
import java.util.Locale

interface LanguageOptionsDatasource {
  val get: List<LanguageOption>
}

internal fun List<String>.toLocales(): List<Locale> = map { Locale.forLanguageTag(it) }

/**
 * Prepends a device-language entry with an empty tag, so the result has one more item than the
 * input: two locales give three options.
 */
internal fun List<Locale>.toLanguageOptions(deviceLanguageLabel: String): List<LanguageOption> =
    map { it.toLanguageOption() }.toMutableList()
        .apply {
            add(
                0,
                LanguageOption(
                    label = deviceLanguageLabel,
                    languageTag = "",
                ),
            )
        }

internal fun Locale.toLanguageOption(): LanguageOption {
    // Names the language in its own locale, so French shows as français before it is capitalized.
    val languageName = getDisplayLanguage(this).capitalize()
    val languageTag = this.toLanguageTag()
    return LanguageOption(
        label = languageName,
        languageTag = languageTag,
    )
}
