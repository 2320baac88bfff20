/*
 * Shows a bottom sheet in a full-screen dialog while the caller's boolean is true, and clears that
 * boolean only after the sheet has animated out. Overlay owns a transition state that starts
 * hidden and targets visible, so the sheet slides in when first composed. The back button, a tap
 * on the backdrop and the close icon only set that state's target to false. When the exit
 * animation settles, Overlay writes false back to isShown, which removes the dialog. On API 35 and
 * above the bottom padding follows the navigation bar inset.
 */
package com.evdarex.base.compose

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evdarex.base.ui.getNavigationBarsInsets

/**
 * Bottom padding in dp, kept on older API levels or when no activity is found.
 */
private const val DEFAULT_BOTTOM_NAVIGATION_PADDING = 20


@Composable
fun BottomSheetOverlay(
    isShown: MutableState<Boolean>,
    sheetContent: @Composable () -> Unit,
) = Overlay(isShown) {
    BottomSheet(it, sheetContent)
}

@Composable
fun Overlay(
    isShown: MutableState<Boolean>,
    content: @Composable (state: MutableTransitionState<Boolean>) -> Unit,
) {
    // Returning before remember drops the transition state while hidden, so each new show starts
    // again from false and replays the enter animation.
    if (!isShown.value) return

    val state = remember {
        MutableTransitionState(false).apply {
            targetState = true
        }
    }

    // Idle with current state false means the exit animation has finished. Resetting isShown here
    // ends the overlay.
    if (state.isIdle && !state.currentState) {
        isShown.value = false
    } else {
        // Back press only starts the exit animation, and outside taps are disabled, so every
        // dismissal goes through the animated path.
        Dialog(
            onDismissRequest = {
                state.targetState = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            content(state)
        }
    }
}

@Composable
private fun BottomSheet(
    state: MutableTransitionState<Boolean> = MutableTransitionState(true),
    content: @Composable () -> Unit = {},
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .noRippleClickable {
            // A tap anywhere on the backdrop outside the sheet starts the exit animation.
            state.targetState = false
        }
) {
    Box(
        modifier = Modifier
            // Consumes clicks so they don't reach the dismissing backdrop
            .noRippleClickable {  }
            .fillMaxWidth()
            .align(Alignment.BottomStart)
    ) {
        // A 150 ms duration here overrides the animator's 300 ms default.
        BottomSlideAnimator(
            visibleState = state,
            duration = 150,
        ) {
            Surface(
                elevation = 8.dp
            ) {
                WrapperWithCloseIcon(state, content)
            }
        }
    }
}

@Composable
private fun WrapperWithCloseIcon(
    state: MutableTransitionState<Boolean>,
    content: @Composable () -> Unit,
) {
    val localContext = LocalContext.current

    // Padding is held in dp, not pixels.
    val bottomNavigationPadding = remember {
        mutableIntStateOf(DEFAULT_BOTTOM_NAVIGATION_PADDING)
    }

    // Converts the bottom navigation bar inset from pixels to dp, truncating the result. For
    // example, a 63 px inset at density 2.625 gives 24 dp. The effect runs again only if the
    // context changes.
    LaunchedEffect(key1 = localContext) {
        if (Build.VERSION.SDK_INT >= 35) {
            localContext.activity()?.let {
                bottomNavigationPadding.intValue = (getNavigationBarsInsets(it.window).bottom / it.resources.displayMetrics.density).toInt()
            }
        }
    }

    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 24.dp
            )
    ) {
        IconButton(
            onClick = {
                state.targetState = false
            },
            modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .align(Alignment.TopEnd),
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Dismiss"
                )
            },
        )
        // The 20 dp top padding keeps the content below the 24 dp close icon, which sits at the
        // top end of the same Box.
        Box(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = bottomNavigationPadding.intValue.dp,
                )
        ) {
            content()
        }
    }
}

/**
 * composed gives each use site its own remembered interaction source, and a null indication means
 * no ripple is drawn on click.
 */
fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = composed {
    val source = remember {
        MutableInteractionSource()
    }

    clickable(
        interactionSource = source,
        indication = null,
        onClick = {
            onClick()
        }
    )
}

@Composable
fun BottomSlideAnimator(
    visibleState: MutableTransitionState<Boolean>,
    duration: Int = 300,
    content: @Composable BoxScope.() -> Unit,
) {
    // Enter and exit use the same duration, so the sheet opens and closes at equal speed.
    val enter = expandVertically(
        animationSpec = keyframes {
            durationMillis = duration
        }
    )
    val exit = shrinkVertically(
        animationSpec = keyframes {
            durationMillis = duration
        }
    )
    AnimatedVisibility(
        visibleState = visibleState,
        enter = enter,
        exit = exit
    ) {
        // The same duration is passed on, so the inner animation keeps to the outer timing.
        AnimateEnterExit(duration, content)
    }
}
