/*
 * Parses the locales config into language options once, at construction, and returns that same
 * list on every read of get. The class is an AppScope singleton.
 */
package com.evdarex.languagepicker

import android.app.Application
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(AppScope::class)
@Singleton
class ContextLanguageOptionsDatasource
  @Inject
  constructor(
    val context: Application,
  ) : LanguageOptionsDatasource {
    val options =
      context
        .getLanguageTags()
        .toLocales()
        .toLanguageOptions(context.getString(R.string.device_language))

    override val get: List<LanguageOption>
      get() = options
  }
