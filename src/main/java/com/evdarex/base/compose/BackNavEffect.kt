/*
 * Watches the navigation controller's visible entries and forwards a back press to the hosting
 * activity once none remain. With finalBackStack set, it swallows back presses instead.
 */
package com.evdarex.base.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

// Passes the back press on to the activity once the Compose navigation back stack is empty
@Composable
fun BackNavEffect(
    navController: NavController,
    finalBackStack: Boolean = false,
) {
    val navVisiblePages by navController.visibleEntries.collectAsState()
    // The cast throws ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity

    if (finalBackStack) {
        // An empty handler consumes every back press, so the system default never runs.
        BackHandler { }
    } else {
        // Keyed on the entry list, so the check reruns whenever the visible entries change.
        LaunchedEffect(navVisiblePages) {
            if (navVisiblePages.isEmpty()) {
                activity.onBackPressed()
            }
        }
    }
}
