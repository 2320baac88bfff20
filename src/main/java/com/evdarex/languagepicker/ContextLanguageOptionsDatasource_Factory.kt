/*
 * Dagger factory for ContextLanguageOptionsDatasource. It holds a Provider of Application, and on
 * each get it pulls the Application and builds a new datasource through newInstance. get itself
 * builds a new instance on every call, and create only wraps the provider without resolving it.
 */
package com.evdarex.languagepicker

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class ContextLanguageOptionsDatasource_Factory(
  private val context: Provider<Application>,
) : Factory<ContextLanguageOptionsDatasource> {
  public override fun `get`(): ContextLanguageOptionsDatasource = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): ContextLanguageOptionsDatasource_Factory =
        ContextLanguageOptionsDatasource_Factory(context)

    @JvmStatic
    public fun newInstance(context: Application): ContextLanguageOptionsDatasource =
        ContextLanguageOptionsDatasource(context)
  }
}
