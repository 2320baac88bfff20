/*
 * Connects LanguageDatasource to AppCompatDelegate's per-app locales and is bound in AppScope, so
 * callers get and set a single language tag.
 */
package com.evdarex.languagepicker

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppCompatLanguageDatasource
  @Inject
  constructor() : LanguageDatasource {
    // Reads only the first locale and yields "" when none is set, while writing replaces the whole
    // locale list.
    override var tag: String
      get() = AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag() ?: ""
      set(value) {
        AppCompatDelegate.setApplicationLocales(
          LocaleListCompat.forLanguageTags(value),
        )
      }
  }
