/*
 * Starts Glassbox session recording: init() reads the config, feeds the application, app id,
 * report URL, plugin and cuid into the provided settings builder, builds it and passes the result
 * to Glassbox.start through the start() extension.
 */
package com.evdarex.glassbox

import android.app.Application
import android.util.Log

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.StartupSettings
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the AppScope implementation of GlassboxBehaviorAnalytics.
 */
@ContributesBinding(AppScope::class)
class GlassboxUserBehaviorAnalytics @Inject constructor(
    val application: Application,
    private val settingsProvider: GlassboxSettingsBuilderProvider,
    private val pluginProvider: GlassboxExternalPluginProvider,
    private val configProvider: GlassBoxConfigProvider
) : GlassboxBehaviorAnalytics {

  override fun init() {
   // Only GlassboxRecordingException is caught and logged; any other exception escapes init().
   try{
    val config = configProvider.get()
    settingsProvider.get()
      .withApplicationCtx(application)
      .withAppId(config.appId)
      .withReportUrl(config.reportUrl)
      .withPlugin(pluginProvider.get())
      .withCuid(config.cuid)
      .build()
      .start()
   }  catch (e: GlassboxRecordingException){
      Log.e("GB","GB execution exception",e)
   }
  }
}

@Throws(GlassboxRecordingException::class)
fun StartupSettings.start(){
  Glassbox.start(this)
}
