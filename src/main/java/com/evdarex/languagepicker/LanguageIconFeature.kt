/*
 * State of the language icon flag, which is off by default.
 */
package com.evdarex.languagepicker

data class LanguageIconFeature(
  val isEnabled: Boolean = false,
)
