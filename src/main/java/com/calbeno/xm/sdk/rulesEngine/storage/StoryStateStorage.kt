/*
 * Persists one story's StoryState as JSON in a private shared-preferences file, keyed by the
 * story's hash so each story definition gets its own entry. Loading, saving and clearing each open
 * the same file and log any exception instead of throwing it.
 */
package com.calbeno.xm.sdk.rulesEngine.storage

import android.content.Context
import com.google.gson.Gson
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.rulesEngine.state.StoryState
import com.calbeno.xm.sdk.rulesEngine.story.Story

/**
 * Stores a story state.
 */
class StoryStateStorage(private val story: Story, private val context: Context) {
    /**
     * One preferences file holds every story's state; entries differ only by key.
     */
    private val prefsName = "StoryState"

    /**
     * Loads the state from the applications shared preferences.
     */
    fun loadState(): StoryState? {

        var loadedState: StoryState? = null
        try {
            val sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                val json = sharedPreferences.getString(story.hash(), "")
                // The empty default means a missing key is treated as no saved state.
                if (json != "") {
                    val gson = Gson()
                    loadedState = gson.fromJson(json, StoryState::class.java)
                }
            }
        } catch (e: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error loading story state", e)
        }

        // Null when nothing is stored or loading failed, so the caller builds a fresh state.
        return loadedState
    }

    /**
     * Saves the state to the app shared preferences.
     *
     * @param storyState the state to save
     */
    fun saveState(storyState: StoryState?) {
        try {
            val sharedPreferences =  context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = gson.toJson(storyState)
            val prefsEditor = sharedPreferences.edit()
            // The key comes from the step names, name, enabled flag and repeat interval, so
            // changing any of these orphans earlier state.
            prefsEditor.putString(story.hash(), json)
            prefsEditor.apply()
        } catch (e: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error saving story state", e)
        }
    }

    fun clearState() {
        try {
            val sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                val editor = sharedPreferences.edit()
                // Removes only this story's entry.
                editor.remove(story.hash())
                editor.apply()
            }
        } catch (e: java.lang.Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error removing story state", e)
        }
    }
}
