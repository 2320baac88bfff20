/*
 * Holds the app's current language tag, readable and writable as one property.
 */
package com.evdarex.languagepicker

interface LanguageDatasource {
  var tag: String
}
