/*
 * Turns an Intent's launch arguments into SDK commands. parseLaunchArguments scans the extras for
 * keys that carry the launch-argument prefix, logs each one, and passes its string value to
 * execCommand. execCommand dispatches on the key: it can switch the environment, update the
 * configuration from JSON, or start the SDK from a configuration file, and it only logs the
 * remaining commands. Configuration file paths are resolved under external storage and refused
 * when they resolve outside it.
 */
package com.calbeno.xm.sdk.common

import android.app.Application
import android.content.Context
import android.content.Intent
import com.calbeno.xm.sdk.Core
import com.calbeno.xm.sdk.common.environment.Environment
import com.calbeno.xm.sdk.internal.CoreProxy
import java.io.File
import java.util.Locale

open class LaunchArgumentsHelper {

    private val logTag = "LAUNCH_ARGUMENTS"
    /**
     * Only extras whose key starts with the launch-argument prefix count as commands;
     * parseLaunchArguments skips every other extra.
     */
    private fun isValidLaunchArgument(key: String): Boolean {
        return key.startsWith(LaunchCommand.launchArgumentPrefix)
    }

    /**
     * Resolves path against the external storage root and returns the whole file as text. It
     * returns null when the resolved file lies outside that root or does not exist.
     */
    fun readJsonFromFile(context: Context, path: String): String? {
        Logging.internalLog(
            Logging.LogLevel.INFO,
            logTag,
            "Config file path: " + android.os.Environment.getExternalStorageDirectory().path + "/" + path
        )
        // baseDir and file are built from the same root string, so after canonicalisation
        // isInsideDirectory compares paths that share the same base.
        val baseDir = File(android.os.Environment.getExternalStorageDirectory().path)
        val file = File(android.os.Environment.getExternalStorageDirectory().path + "/" + path)
        var jsonStr: String? = null
        // The containment check runs before exists(), so a path such as ../other that climbs out
        // of storage is refused even when the target is present.
        if (!isInsideDirectory(baseDir, file)) {
            Logging.internalLog(
                Logging.LogLevel.ERROR,
                logTag,
                "Config file path is outside of the storage directory: $path"
            )
            return null
        }
        if (file.exists()) {
            val textFromFile = file.readText()
            jsonStr = textFromFile
        }
        return jsonStr
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the comparison. The appended
     * separator stops a sibling such as /data/abc from matching the base /data/ab. trimEnd keeps a
     * root of / from turning into //. The base directory itself also counts as inside.
     */
    private fun isInsideDirectory(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath == basePath || filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * Matching ignores case after lowercasing in the default locale, so Staging and DEV are
     * accepted. Any other value logs an error and returns null.
     */
    private fun parseEnvironmentValue(value: String): Environment.EnvTypes? {
        var env: Environment.EnvTypes? = null
        val valueLowercase = value.lowercase(Locale.getDefault())
        when (valueLowercase) {
            "staging" -> {
                env = Environment.EnvTypes.STAGING
            }
            "qa" -> {
                env = Environment.EnvTypes.QA
            }
            "dev" -> {
                env = Environment.EnvTypes.DEV
            }
            "production" -> {
                env = Environment.EnvTypes.PROD
            }
            else -> {
                Logging.internalLog(
                    Logging.LogLevel.ERROR,
                    logTag,
                    "Received invalid environment option: $value"
                )
            }
        }
        return env
    }

    /**
     * Dispatches on the full launch-argument key. Only the environment and the two configuration
     * commands change SDK state; configUrl, testMessage and unknown keys are only logged.
     */
    open fun execCommand(context: Context, name: String, value: String, application: Application) {
        when (name) {
            LaunchCommand.environment -> {
                val env = parseEnvironmentValue(value)
                // A null result leaves the current environment unchanged; parseEnvironmentValue
                // has already logged the rejected value.
                if (env != null) {
                    Logging.internalLog(
                        Logging.LogLevel.INFO,
                        logTag,
                        "Received environment selection: $value"
                    )
                    //sets the environment used by the SDK.
                    CoreProxy.setEnvironment(env)
                }
            }
            LaunchCommand.configJson -> {
                Logging.internalLog(Logging.LogLevel.INFO, logTag, "Received configuration JSON: $value")
                //updates the SDK configuration with a configuration JSON.
                Core.updateConfig(context.applicationContext as Application, value)
            }
            LaunchCommand.configFile -> {
                Logging.internalLog(
                    Logging.LogLevel.INFO,
                    logTag,
                    "Received configuration selection: $value"
                )
                // The file text is used only to confirm that the path resolves inside storage and
                // exists. The path string, not the text, is what gets passed to
                // Core.startWithConfigurationJSON.
                val jsonStr = readJsonFromFile(context, value)
                if (jsonStr != null) {
                    //starts the SDK with a configuration JSON file.
                    Core.startWithConfigurationJSON(context.applicationContext as Application, value)
                } else {
                    Logging.internalLog(
                        Logging.LogLevel.ERROR,
                        logTag,
                        "Selection is not a valid configuration file: $value"
                    )
                }
            }
            LaunchCommand.configUrl -> {
                //the configuration URL is only logged.
                Logging.internalLog(
                    Logging.LogLevel.INFO,
                    logTag,
                    "Received configuration URL: $value"
                )
            }
            LaunchCommand.testMessage -> {
                Logging.internalLog(Logging.LogLevel.INFO, logTag, "Received test message: $value")
            }
            else -> {
                Logging.internalLog(
                    Logging.LogLevel.ERROR,
                    logTag,
                    "Error: Unknown launch command: $name"
                )
            }
        }
    }

    /**
     * extras.get reads the raw value for logging, while getString supplies the command value. A
     * prefixed extra of a non-string type is therefore counted and logged but not executed. When
     * the Intent has no extras, the loop is skipped and zero is reported.
     */
    fun parseLaunchArguments(context: Context, intent: Intent, application: Application) {
        val extras = intent.extras
        var argumentsCounter = 0
        extras?.let {
            for (key in extras.keySet()) {
                if (isValidLaunchArgument(key)) {
                    argumentsCounter++
                    val launchArg = extras.get(key)

                    Logging.internalLog(
                        Logging.LogLevel.INFO,
                        logTag,
                        String.format("Launch argument [(%s) : (%s)]", key, launchArg ?: "NULL")
                    )

                    val value = extras.getString(key)
                    Logging.internalLog(Logging.LogLevel.INFO, logTag, "Value: $value")
                    if (value != null) {
                        execCommand(context, key, value, application)
                    }
                }
            }
        }
        Logging.internalLog(
            Logging.LogLevel.INFO,
            logTag,
            String.format("$argumentsCounter launch argument(s) found")
        )
    }
}
