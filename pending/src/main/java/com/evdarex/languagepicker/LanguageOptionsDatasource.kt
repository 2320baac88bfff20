package com.evdarex.languagepicker

/**
 * Supplies the language options a user can pick from.
 */
interface LanguageOptionsDatasource {
  val get: List<LanguageOption>
}
