/*
 * Shows an empty AlertDialog that covers the screen while the Fetch is Loading, and nothing in any
 * other state.
 */
package com.evdarex.base.compose

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.evdarex.base.ui.Fetch

@Composable
fun CircularLoadingState(loadingState: Fetch<Boolean>) {
    when (loadingState) {
        is Fetch.Loading -> {
            AlertDialog(
                onDismissRequest = { },
                confirmButton = { },
                text = {},
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            )
        }
        else -> Unit
    }
}
