package com.calbeno.xm.sdk.rulesEngine.runloop

import com.calbeno.xm.sdk.SurveyManagement
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.ApplicationEventListener
import com.calbeno.xm.sdk.common.stateTracking.StateManager

/**
 * Drives the rules engine on a background thread while the app is in the foreground. Runs it every
 * second and stops on interrupt.
 */
class RulesEngineBackgroundWorker : ApplicationEventListener {
    private val intervalMillis: Long = 1000
    private val worker: Runnable
    lateinit var thread: Thread

    /**
     * Starts the background worker in the onForeground application state.
     */
    init {
        worker = Runnable {
            // An interrupt during sleep throws InterruptedException and ends the loop. An
            // interrupt between iterations is caught by Thread.interrupted().
            try {
                // Delay the operation and execute
                while (!Thread.interrupted()) {
                    // The first rules run happens one interval (1000 ms) after start, not
                    // immediately.
                    Thread.sleep(intervalMillis)
                    SurveyManagement.startRulesEngine()
                }
            } catch (e: InterruptedException) {
                Logging.alwaysLog(
                    Logging.LogLevel.DEBUG,
                    LogTags.RULES_ENGINE,
                    "Stopping: RulesEngineBackgroundWorker"
                )
            }
        }
        // Registered before the top-activity check so later foreground and background events
        // always reach this worker.
        StateManager.getInstance().setApplicationEventListener(this)
        // Calls onForeground on initial call if top activity is present
        if (isTopActivityPresent) {
            startWorker()
        }
    }

    private val isTopActivityPresent: Boolean
        get() = StateManager.getInstance().topActivity != null

    /**
     * Create the background thread object and star it
     */
    private fun startThread() {
        // A new Thread is built on every start because a Java Thread cannot be started twice.
        thread = Thread(worker)
        thread.start()
    }

    /**
     * Stops the background thread if it is not null
     */
    private fun stopThread() {
        // Reading an uninitialized lateinit property throws, so stop is a no-op before the first
        // start.
        if (::thread.isInitialized) {
            thread.interrupt()
        }
    }

    override fun onForeground() {
        startWorker()
    }

    override fun onBackground() {
        if (::thread.isInitialized && thread.isAlive) {
            stopWorker()
        }
    }

    /**
     * Starts the background thread
     */
    fun startWorker() {
        Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Starting RulesEngineBackgroundWorker")
        startThread()
    }

    /**
     * Stop the background working
     */
    fun stopWorker() {
        stopThread()
    }
}
