/*
 * Composable helpers for entrance animations: one slides its content vertically as the enclosing
 * AnimatedVisibility enters or exits, the other fades content in once a delay held in local state
 * has passed.
 */
package com.evdarex.base.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.AnimateEnterExit(
    duration: Int,
    content: @Composable BoxScope.() -> Unit
) {
    // The offset lambdas return the full measured height, so on enter the content starts one
    // height below its place, and on exit it moves one height down; the same duration in
    // milliseconds drives both keyframe specs.
    Box(
        modifier = Modifier.animateEnterExit(
            enter = slideInVertically(animationSpec = keyframes {
                durationMillis = duration
            }, initialOffsetY = { it }),
            exit = slideOutVertically(animationSpec = keyframes {
                durationMillis = duration
            }, targetOffsetY = { it }),
        ), content = content
    )
}

/**
 * Fades the content in once the given delay has passed.
 */
@Composable
fun AnimateVisibility(
    delayInMillis: Long = 0L, content: @Composable() (() -> Unit)
) {
    // Starts false so AnimatedVisibility sees a change from hidden to shown and plays the fade;
    // nothing here sets it back to false.
    var isVisibility by remember { mutableStateOf(false) }
    AnimatedVisibility(visible = isVisibility, enter = fadeIn(), exit = fadeOut()) { content() }
    // Keyed on Unit, so the effect runs once each time this enters composition; with a zero delay
    // the flag still flips only after the first composition, so the fade plays.
    LaunchedEffect(Unit) {
        launch {
            delay(delayInMillis)
            isVisibility = true
        }
    }
}
