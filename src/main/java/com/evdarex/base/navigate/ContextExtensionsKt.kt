@file:JvmName("ContextExtensionsKt")

package com.evdarex.base.navigate

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri

/**
 * Create an intent for starting the provided activity.
 *
 * @param activityClass The class of the activity to be started.
 */
fun Context.createIntent(activityClass: Class<*>): Intent {
  return Intent(this, activityClass)
}

/**
 * Start the provided activity as a new task.
 *
 * @param activityClass The class of the activity to be started.
 * @param modifyIntent A function to modify the intent before starting the activity.
 */
fun Context.startActivityAsNewTask(
    activityClass: Class<*>,
    modifyIntent: Intent.() -> Unit = {}
) {
  val intent = createIntent(activityClass)
      .apply {
        // NEW_TASK is required when this Context is not an Activity, such as the Application.
        addFlags(FLAG_ACTIVITY_NEW_TASK)
        // Runs after the flags are added, so the caller can add to them or replace them.
        modifyIntent()
      }
  startActivity(intent)
}

/**
 * Start the provided activity as a new task and clearing the stack.
 *
 * @param activityClass The class of the activity to be started.
 * @param modifyIntent A function to modify the intent before starting the activity.
 */
fun Context.startActivityAsNewTaskAndClearTop(
    activityClass: Class<*>,
    modifyIntent: Intent.() -> Unit = {}
) {
  val intent = createIntent(activityClass)
      .apply {
        // CLEAR_TOP finishes activities above an existing instance of the target in its task.
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(FLAG_ACTIVITY_NEW_TASK)
        modifyIntent()
      }
  startActivity(intent)
}

/**
 * Open system dialer app to call given phone number.
 */
fun Context.sendToDialerApp(phoneNumber: String) {
  Intent(ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
    // Assignment replaces all flags. ACTION_DIAL only fills in the dialer and does not place the
    // call.
    flags = FLAG_ACTIVITY_NEW_TASK
    startActivity(this)
  }
}
