/*
 * Limits the in-app review prompt to once per REVIEW_INTERVAL_DAYS and runs the Play review flow.
 * The last request time is kept as epoch milliseconds in a private SharedPreferences file.
 * shouldShowReviewPrompt reads that time and updateLastReviewRequestTime writes it. The flow
 * itself takes two asynchronous steps: requestReviewFlow fetches a ReviewInfo, and only on success
 * is it launched.
 */
package com.evdarex.pro.checkout.presentation

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

class ReviewPromptUseCase @Inject constructor() {
    fun shouldShowReviewPrompt(context: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
        // A missing key reads as 0, so elapsed time counts from the epoch and a user with no
        // stored request passes.
        val lastRequestTimestamp = sharedPreferences.getLong(LAST_REVIEW_REQUEST_KEY, 0L)

        val currentTime = System.currentTimeMillis()
        // The divisor is 86,400,000 ms per day. Integer division truncates, so 29.9 days gives 29
        // and returns false.
        val daysSinceLastRequest =
            (currentTime - lastRequestTimestamp) / (MILLISECONDS_IN_A_SECOND * SECONDS_IN_A_MINUTE * MINUTES_IN_AN_HOUR * HOURS_IN_A_DAY)

        return daysSinceLastRequest >= REVIEW_INTERVAL_DAYS
    }

    fun updateLastReviewRequestTime(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(LAST_REVIEW_REQUEST_KEY, System.currentTimeMillis())
        // apply saves to disk asynchronously, but the next read in this process already sees the
        // new value.
        editor.apply()
    }

    fun createReviewManager(activity: Activity): ReviewManager = ReviewManagerFactory.create(activity)

    fun requestReviewFlow(reviewManager: ReviewManager, activity: Activity) {
        // A failed request is dropped without any callback or retry.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // request successful
                val reviewInfo = request.result
                launchReviewFlow(activity, reviewManager, reviewInfo)
            }
        }
    }
    private fun launchReviewFlow(
        activity: Activity,
        reviewManager: ReviewManager,
        reviewInfo: ReviewInfo
    ) {
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener {
        }
    }

    companion object {
        const val APP_PREFERENCES = "app_preferences"
        const val LAST_REVIEW_REQUEST_KEY = "LAST_REVIEW_REQUEST_KEY"
        const val REVIEW_INTERVAL_DAYS = 30 // Number of days before showing the prompt again
        const val MILLISECONDS_IN_A_SECOND = 1000
        const val SECONDS_IN_A_MINUTE = 60
        const val MINUTES_IN_AN_HOUR = 60
        const val HOURS_IN_A_DAY = 24
    }
}
