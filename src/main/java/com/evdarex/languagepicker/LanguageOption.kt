/*
 * One picker entry, pairing a display label with the language tag to apply.
 */
package com.evdarex.languagepicker

data class LanguageOption(
  val label: String,
  val languageTag: String,
)
