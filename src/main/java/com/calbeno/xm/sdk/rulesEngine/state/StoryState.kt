package com.calbeno.xm.sdk.rulesEngine.state

import com.google.gson.GsonBuilder
import java.util.Date

/**
 * The persisted state of each story step interpreter.
 */
class StoryState (var storyHash: String? = null) {
    var currentStep: Int = 0            // The current executing step
    /**
     * Story.getStep compares entries with currentStep + 1, so entries are 1-based step numbers.
     */
    var skippedSteps: List<Int>  = mutableListOf()      // A list of steps that have been skipped
    /**
     * Set by Story.restoreState. It lets a step run detect that the story was reset while it ran.
     */
    var runId: Int = 0                  // Keep track of the iteration this story is on
    var isBusy: Boolean = false         // Busy running steps
    var isDone: Boolean = false         // Is completed
    var isStopped: Boolean = false      // Has stopped after a failure
    var enabled: Boolean = true         // Indicates whether the story is enabled
    var completedDate: Date? = null     // The date this story was completed

    /**
     * Converts the internal object to a json string for easy debugging.
     */
    fun asJson(): String {
        // Pretty printing is for reading only. Storage serialises with a plain Gson.
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this).toString()
    }
}
