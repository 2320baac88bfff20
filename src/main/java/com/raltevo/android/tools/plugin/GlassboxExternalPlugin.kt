/*
 * Exposes the plugin entry point: init lazily builds the single plugin object and stores the
 * shared Engine, which getExternalEngine then returns.
 */
package com.raltevo.android.tools.plugin

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.external.plugins.ExternalPlugin
import com.raltevo.android.tools_plugin.view.ReflectionLookup

/**
 * Public entry point of the external plugin.
 * Public API
 */
public class GlassboxExternalPlugin private constructor() : ExternalPlugin {

    public override fun getExternalEngine(): Glassbox.ExternalPlatformEngine {
        // The constructor is private and only init creates an instance, setting glaMonitor in the
        // same step, so the non-null assertion holds for an instance obtained from init.
        return glaMonitor!!
    }

    override fun getExternalParams(): MutableMap<Int, String> {
        val params = hashMapOf<Int, String>()
        // Each class name is added only when ReflectionLookup finds the class, so the map may be
        // empty.
        ReflectionLookup.getActivityClass()?.let { params[100] = it.name }
        ReflectionLookup.getOwnerClass()?.let { params[101] = it.name }
        return params
    }

    public companion object {
        @JvmStatic
        private var instance: ExternalPlugin? = null

        internal var glaMonitor: Engine? = null

        @Synchronized
        @JvmStatic
        public fun init(): ExternalPlugin {
            if (instance == null) {
                instance = GlassboxExternalPlugin()
                glaMonitor = Engine.getInstance()
            }
            return instance!!
        }
    }
}
