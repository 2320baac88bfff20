/*
 * Supplies language options built from a fixed list of locale tags, defaulting to two tags, with a
 * configurable device-language label.
 */
package com.evdarex.languagepicker

class SimpleLanguageOptionsDatasource(
  private val tags:List<String> = listOf("en-US","es-ES"),
  private val deviceLanguageLabel:String = "Device Language"
): LanguageOptionsDatasource {

  /**
   * Rebuilt on every read, because this getter has no backing field.
   */
  override val get: List<LanguageOption>
    get() = tags
      .toLocales()
      .toLanguageOptions(deviceLanguageLabel)

}
