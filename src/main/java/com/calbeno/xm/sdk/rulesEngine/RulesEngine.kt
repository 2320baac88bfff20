/*
 * Builds runnable Story objects from a rules engine configuration and runs them against the
 * tracker's persisted state. The constructor copies the enabled flag, wraps each story model in a
 * Story and resets the shared core context. Each start call runs every story once when enabled,
 * and sets the current persisted state as each story's data source just before it runs. The
 * surveys property scans the same stories for invite-with-survey steps, and reset clears each
 * story in turn.
 */
package com.calbeno.xm.sdk.rulesEngine

import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteWithSurveyStep
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.runloop.RulesEngineBackgroundWorker
import com.calbeno.xm.sdk.rulesEngine.story.Story
import com.calbeno.xm.sdk.rulesEngine.survey.InviteSurveyConfiguration

class RulesEngine(reConfiguration: RulesEngineConfiguration) {
    val stories = ArrayList<Story>()
    var enabled: Boolean = true
    private var rulesEngineBackgroundWorker: RulesEngineBackgroundWorker

    init {
        val modelStories = reConfiguration.stories

        enabled = reConfiguration.enabled

        // create Stories from models
        modelStories.forEach { modelStory ->
            val story = Story(modelStory)

            stories.add(story)
        }

        rulesEngineBackgroundWorker = RulesEngineBackgroundWorker()

        CoreContext.getInstance().reset()
    }

    /**
     * When disabled, no story runs and only a debug line is logged, so enabled can be switched
     * between start calls.
     */
    private fun runStories() {
        if (enabled) {
            stories.forEach { story ->
                val state: PersistedState = TrackingContext.getInstance().state

                story.dataSource = state
                story.run()
            }
        } else {
            Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Rules Engine disabled. Stories will not run.")
        }
    }

    /**
     * Recomputed on every read, with one entry per ShowInviteWithSurveyStep in story order, then
     * step order, so a story with two such steps adds two entries; a null story name is passed on
     * through orEmpty.
     */
    internal val surveys: List<InviteSurveyConfiguration>
        get() {
            val surveyModels = mutableListOf<InviteSurveyConfiguration>()

            stories.forEach { story ->
                story.storyModel.steps.forEach { step->
                    if (step is ShowInviteWithSurveyStep) {
                        val surveyModel = InviteSurveyConfiguration(step, story.storyModel.name.orEmpty())
                        surveyModels.add(surveyModel)
                    }
                }
            }

            return surveyModels
        }

    fun reset() {
        stories.forEach { story ->
            story.reset()
        }
    }

    fun start() {
        runStories()
    }
}
