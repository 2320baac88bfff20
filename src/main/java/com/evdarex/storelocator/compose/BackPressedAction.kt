/*
 * Runs the activity's back handling when invoked, or does nothing if no activity was given.
 */
package com.evdarex.storelocator.compose

import android.app.Activity

class BackPressedAction(
    private val activity: Activity?,
) : () -> Unit {
    override fun invoke() = activity?.onBackPressed() ?: Unit
}
