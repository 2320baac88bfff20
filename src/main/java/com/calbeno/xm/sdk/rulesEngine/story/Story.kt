package com.calbeno.xm.sdk.rulesEngine.story

import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import com.calbeno.xm.sdk.common.constants.LogTags.RULES_ENGINE
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.InviteTarget
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.SkippedStep
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel
import com.calbeno.xm.sdk.common.utils.Util
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.invite.BaseInvite
import com.calbeno.xm.sdk.rulesEngine.invite.ExitInvite
import com.calbeno.xm.sdk.rulesEngine.invite.LaunchInvite
import com.calbeno.xm.sdk.rulesEngine.invite.LocalNotificationInvite
import com.calbeno.xm.sdk.rulesEngine.invite.SurveyInvite
import com.calbeno.xm.sdk.rulesEngine.state.StoryState
import com.calbeno.xm.sdk.rulesEngine.storage.StoryStateStorage
import com.calbeno.xm.sdk.rulesEngine.survey.InviteSurveyConfiguration
import com.calbeno.xm.sdk.rulesEngine.tracking.RulesTrackerState
import com.calbeno.xm.sdk.rulesEngine.tracking.StubTrackerState
import java.util.Date
import java.util.HashMap

/**
 * This is the Interpreter that iterates over the story steps.
 */
class Story(val storyModel: StoryModel) : InviteTarget {
    /**
     * Must be assigned before run() or showInvite(); launch data and invite logging read from it.
     */
    lateinit var dataSource: CriteriaDataSource
    private var stateStorage: StoryStateStorage
    var state: StoryState

    init {
        stateStorage = StoryStateStorage(this, CoreContext.getInstance().application)
        // A loaded state keeps its steps and flags, but runId always restarts at 0.
        state = restoreState(0)
    }

    /**
     * Checking the steps in the story.
     */
    private fun checkSteps() {
        // Check if completed date is set and this story can repeat
        state.completedDate?.let {
            // After the repeat interval elapses since completion, the state is cleared and the
            // story starts again from step 0.
            if (couldRepeat(it)) {
                resetState()
            }
        }

        if (!state.isBusy && !state.isDone && !state.isStopped && state.enabled) {
            state.isBusy = true
            // Captured so a reset during step.run, which bumps runId, makes the result below be
            // ignored.
            val curRunId = state.runId

            if (state.currentStep == 0) {
                Logging.log(Logging.LogLevel.VERBOSE, RULES_ENGINE, "Starting story %s".format(storyModel.name))
            }

            var step: BaseStep

            try {
                step = getStep(state)
            } catch (e: Exception) {
                Logging.alwaysLog(
                    Logging.LogLevel.DEBUG, RULES_ENGINE,
                    "Failure to get step %s in story %s with error: %s. Stopping story.".format(
                        state.currentStep,
                        storyModel.name,
                        e.message
                    )
                )
                state.isStopped = true
                return
            }

            var result: Boolean?
            try {
                result = step.run(this)
            } catch (e: Exception) {
                Logging.alwaysLog(
                    Logging.LogLevel.DEBUG, RULES_ENGINE,
                    "Failure executing step %s in story %s with error: %s. Disabling story.".format(
                        step.stepName,
                        storyModel.name,
                        e.message
                    )
                )
                state.enabled = false
                return
            }

            // Cleared only when the step returns normally. The exception paths above return
            // without clearing it.
            state.isBusy = false

            // Skips the result if the step ran the story to completion or the story was reset
            // meanwhile.
            if (!state.isDone && curRunId == state.runId) {
                // A null result counts as success; only an explicit false is a failure.
                if (result != false) {
                    /**
                     * This is when a step has succeeded.
                     */
                    Logging.log(
                        Logging.LogLevel.VERBOSE, RULES_ENGINE, "Story %s: Step #%s %s succeeded.".format(
                            storyModel.name,
                            state.currentStep,
                            step.stepName
                        )
                    )

                    // If it is the last step, reset, set isDone, and persist the state
                    if (state.currentStep == storyModel.steps.size - 1) {
                        // Step goes back to 0, but isDone keeps the story idle until couldRepeat
                        // allows a reset.
                        state.currentStep = 0
                        state.isDone = true
                        storyCompleted()
                        persistState()
                        Logging.log(Logging.LogLevel.DEBUG, RULES_ENGINE, "Story %s is done.".format(storyModel.name))
                    } else {
                        // State next step
                        state.currentStep += 1
                        // Progress is saved before recursing, so each successful step immediately
                        // runs the next within the same call.
                        persistState()

                        // Run next step
                        checkSteps()
                    }
                } else {
                    /**
                     * This is when a step has failed.
                     */
                    Logging.log(
                        Logging.LogLevel.VERBOSE, RULES_ENGINE, "Story %s: Step #%s %s failed. Fail behavior: %s".format(
                            storyModel.name,
                            state.currentStep,
                            step.stepName,
                            step.failBehavior.name
                        )
                    )
                    // Check step failure type
                    when (step.failBehavior) {
                        // Clears stored progress and bumps runId; the next run starts at step 0.
                        FailBehavior.INSTANT -> {
                            // Resets the step and starts over from step 0
                            resetState()
                        }

                        // The completion date is set so couldRepeat can restart the story after
                        // repeatAfter.
                        FailBehavior.ABORT_STORY -> {
                            // If it must stop completely then change the state.
                            state.isStopped = true
                            storyCompleted()
                            persistState()
                        }
                        else -> {
                        }
                    }
                    Logging.log(
                        Logging.LogLevel.VERBOSE,
                        RULES_ENGINE,
                        "Story %s is failed. Story stopped: %b".format(storyModel.name, state.isStopped)
                    )
                }
            }
        } else {
            Logging.log(Logging.LogLevel.VERBOSE, RULES_ENGINE, "State is disabled. Story ${storyModel.name} will not run.")
        }
    }

    /**
     * Gets a base step given a specific step state.
     */
    private fun getStep(state: StoryState): BaseStep {
        // Checked before the bounds check, so a skipped number returns SkippedStep even past the
        // last step. Example: skippedSteps [2] skips index 1.
        if (state.skippedSteps.contains(state.currentStep + 1)) {
            return SkippedStep()
        }

        if (storyModel.steps.size <= state.currentStep) {
            // checkSteps catches this and stops the story.
            throw Exception("Current step index is out of bounds")
        }

        return storyModel.steps[state.currentStep]
    }

    /**
     * Returns the tracking state as a RulesTrackerState. This is used to pull the invite options so the Story can take
     * action on the invite.
     */
    private val trackingState: RulesTrackerState
        private get() {
            val trackerState = TrackingContext.getInstance().trackerState
            return if (trackerState is RulesTrackerState) {
                trackerState
            } else {
                Logging.alwaysLog(Logging.LogLevel.WARN, RULES_ENGINE, "Invalid state found, returning stub")
                // The stub keeps invite calls from failing, but invites set on it are not kept in
                // the tracker.
                StubTrackerState()
            }
        }

    /**
     * Stores the state using StoryStateStorage which uses applications shared preferences for storage.
     */
    private fun persistState() {
        this.stateStorage.saveState(state)
    }

    /**
     * Reset the story state.
     */
    private fun resetState() {
        this.stateStorage.clearState()
        // Storage is cleared first, so restoreState builds a fresh StoryState. The incremented
        // runId differs from any value captured by an in-flight run.
        state = restoreState(state.runId + 1)
    }

    /**
     * Get the state from the application storage, then set the given run id. If no state is found, then
     * a new state is created.
     */
    private fun restoreState(runId: Int): StoryState {
        var newState: StoryState? = this.stateStorage.loadState()

        if (newState == null) {
            newState = StoryState(hash())
        }

        newState.runId = runId

        return newState
    }

    /**
     * When the story is completed, then save the date in the state.
     */
    private fun storyCompleted() {
        this.state.completedDate = Date()
    }

    /**
     * Implementation of InviteTarget to make it possible for a story to run invites.
     */
    override fun showInvite() {
        val invite = trackingState.invite
        invite?.let {
            dataSource.logInviteShown(invite.measureConfiguration, Date())
            // dataSource must also be a PersistedState, or this cast throws.
            TrackingContext.getInstance().persistedState = dataSource as PersistedState
            invite.finish()
        }
    }

    /**
     * Implementation of InviteTarget to make it possible to set the invite type.
     */
    override fun setInviteType(notificationTypeStr: String, measureConfigurationInternal: MeasureConfigurationInternal) {
        // An unknown name makes valueOf throw IllegalArgumentException.
        val notificationType: IConfiguration.NotificationType = IConfiguration.NotificationType.valueOf(notificationTypeStr)
        val core = CoreContext.getInstance()
        core.configuration.notificationType = notificationType

        // Any type not listed here, including none, falls back to LaunchInvite.
        val invite: BaseInvite = when (notificationType) {
            IConfiguration.NotificationType.EXIT_INVITE -> LocalNotificationInvite(
                measureConfigurationInternal
            )
            IConfiguration.NotificationType.EXIT_SURVEY -> SurveyInvite(measureConfigurationInternal)
            IConfiguration.NotificationType.CONTACT -> ExitInvite(measureConfigurationInternal)
            else -> LaunchInvite(measureConfigurationInternal)
        }
        trackingState.invite = invite
    }

    /**
     * Implementation of InviteTarget to make it possible to check the is invite active status.
     */
    override fun isInviteActive(): Boolean {
        return trackingState.isInviteActive
    }

    /**
     * Returning whether a given repeat interval has elapsed from the completed date.
     *
     * @param completedDate : the Date on which the story was completed.
     */
    fun couldRepeat(completedDate: Date): Boolean {
        val repeatInterval = storyModel.repeatAfter
        // A missing repeatAfter means the story effectively never repeats.
        return completedDate.hasRepeatIntervalElapsed(repeatInterval ?: Long.FAR_FUTURE)
    }

    // Interface for story to access the dataSource
    override val firstLaunchDate: Date
        get() = dataSource.firstLaunchDate
    override val lastLaunchDate: Date
        get() = dataSource.lastLaunchDate
    override val launchCount: Int
        get() = dataSource.launchCount
    override val pageViews: Int
        get() = dataSource.pageViews
    override val shownInvites: HashMap<String, Date>
        get() = dataSource.shownInvites
    override val significantEvents: MutableMap<String, SignificantEvent>
        get() = dataSource.significantEvents
    override val survey: MeasureConfigurationInternal?
        get() {
            // Find the survey
            return CoreContext.getInstance().configuration.measureConfigs.firstOrNull { it is InviteSurveyConfiguration && storyModel.name.equals(it.storyName) }?.let {
                it
            }
        }

    /**
     * Returns the hash uniquely identifying the story steps.
     *
     * @return Hash of the story
     */
    public fun hash(): String {
        // Example: steps A and B, name S, enabled true, repeatAfter null give "A|B|S|true|null",
        // whose SHA-256 is the storage key.
        val steps = storyModel.steps
        var list = steps.map { it.stepName }
        list = list.plus("${storyModel.name}")
        list = list.plus(storyModel.enabled.toString())
        list = list.plus(storyModel.repeatAfter.toString())
        val returnStr = list.joinToString("|")
        val returnHash = Util.sha256(returnStr)
        return returnHash
    }

    /**
     * Clears the persisted state and restarts the story.
     */
    fun reset() {
        try {
            // The current step is cancelled before clearing. A failure is only logged, and the
            // reset still happens.
            getStep(state).cancel()
        } catch (e: Exception) {
            Logging.alwaysLog(
                Logging.LogLevel.DEBUG, RULES_ENGINE,
                "Failure to cancel step %s in story %s with error: %s.".format(
                    state.currentStep,
                    storyModel.name,
                    e.message
                )
            )
        }
        resetState()
    }

    fun run() {
        checkSteps()
    }
}
