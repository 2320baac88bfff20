package com.evdarex.base.ui

import androidx.navigation.NavController
import com.evdarex.base.compose.activity

/**
 * Goes back one screen; when this was the first screen of the graph, the activity finishes.
 */
fun NavController.popElseFinish() {
    if (!popBackStack()) context.activity()?.finish()
}
