/*
 * Stores a SamplingState as one Gson JSON string under STATE_KEY in a private SharedPreferences
 * file, through the static load and save methods. Each save replaces the whole stored value. load
 * rebuilds the object from that string, or returns an empty SamplingState when nothing is stored
 * or reading fails.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.persistence

import android.content.Context
import com.google.gson.Gson
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.SamplingState

class UnifiedSamplingStateStore {

    companion object{

        const val PREFS_NAME = "UnifiedSamplingState"
        const val STATE_KEY = "com.calbeno.xm.sdk.common.unifiedSampling.STATE_KEY"

        @JvmStatic
        fun load(context: Context): SamplingState {

            try {
                val mPrefs = context.getSharedPreferences(PREFS_NAME, 0)

                if( mPrefs != null)
                {
                    val json = mPrefs.getString(STATE_KEY, "")
                    // A missing key returns the "" default, which skips parsing and falls through
                    // to an empty state.
                    if(json != "" )
                        return Gson().fromJson(json, SamplingState::class.java)
                }
            }  catch (error: Exception){
                // Malformed JSON or a preferences error is only logged, so callers still get the
                // empty state below instead of an exception.
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error loading Unified sampling state", error)
            }

            return SamplingState()
        }

        @JvmStatic
        fun save(context: Context, unifiedSamplingState: SamplingState?) {

            try {
                val mPrefs = context.getSharedPreferences(PREFS_NAME, 0)
                val json = Gson().toJson(unifiedSamplingState)
                val prefsEditor = mPrefs.edit()
                prefsEditor.putString(STATE_KEY, json)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so save returns without waiting for the write.
                prefsEditor.apply()
            } catch (error: Exception) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error saving Unified sampling state", error)
            }
        }
    }
}
