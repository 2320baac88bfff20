package com.evdarex.utils

import android.content.Context
import android.content.Intent

/**
 * Builds the intents presenters start, so a presenter can name a screen by its class.
 */
class IntentFactory {
    fun create(context: Context, activityClass: Class<*>): Intent = Intent(context, activityClass)
}
