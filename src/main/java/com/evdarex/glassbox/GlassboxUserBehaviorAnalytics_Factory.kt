/*
 * Dagger factory for GlassboxUserBehaviorAnalytics that holds one Provider per constructor
 * argument. create() wraps the four providers, and get() pulls a value from each of them and
 * passes the values, in constructor order, to newInstance(), which calls the constructor directly.
 */
package com.evdarex.glassbox

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

public class GlassboxUserBehaviorAnalytics_Factory(
  private val application: Provider<Application>,
  private val settingsProvider: Provider<GlassboxSettingsBuilderProvider>,
  private val pluginProvider: Provider<GlassboxExternalPluginProvider>,
  private val configProvider: Provider<GlassBoxConfigProvider>,
) : Factory<GlassboxUserBehaviorAnalytics> {
  /**
   * Nothing is cached here; each get() asks all four providers again and builds a new analytics
   * object.
   */
  override fun get(): GlassboxUserBehaviorAnalytics = newInstance(application.get(),
      settingsProvider.get(), pluginProvider.get(), configProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      settingsProvider: Provider<GlassboxSettingsBuilderProvider>,
      pluginProvider: Provider<GlassboxExternalPluginProvider>,
      configProvider: Provider<GlassBoxConfigProvider>,
    ): GlassboxUserBehaviorAnalytics_Factory = GlassboxUserBehaviorAnalytics_Factory(application,
        settingsProvider, pluginProvider, configProvider)

    // Takes ready instances, so callers can skip the Provider indirection.
    @JvmStatic
    public fun newInstance(
      application: Application,
      settingsProvider: GlassboxSettingsBuilderProvider,
      pluginProvider: GlassboxExternalPluginProvider,
      configProvider: GlassBoxConfigProvider,
    ): GlassboxUserBehaviorAnalytics = GlassboxUserBehaviorAnalytics(application, settingsProvider,
        pluginProvider, configProvider)
  }
}
