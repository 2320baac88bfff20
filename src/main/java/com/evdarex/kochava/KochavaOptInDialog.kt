/*
 * Shows a Kochava opt-in dialog inside a ComposeView. The binder gets a view model, collects its
 * state and sends Deny and Allow clicks to it along with the current Context. The dialog composes
 * only while the state it is given asks for it, so whether it stays on screen depends on the state
 * passed in. A preview renders it forced on.
 */
package com.evdarex.kochava

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.di.getEntryPoint

fun bindKochavaDialogView(view: ComposeView) {
    view.setContent {
        PlusTheme {
            // The initializer runs only when this owner has no instance yet, so recompositions and
            // configuration changes reuse the same view model.
            val viewModel: KochavaOptInViewModel = viewModel { getEntryPoint<KochavaOptInViewModel>() }
            // Read here because composition locals are only available during composition, not
            // inside the click callbacks.
            val context = LocalContext.current
            // Collected as Compose state, so each new emission from stateFlow recomposes the
            // dialog.
            val state by viewModel.stateFlow.collectAsState()
            KochavaOptInDialog(
                state = state,
                onDenyClick = { viewModel.onDenyButtonClicked(context) },
                onAllowClick = { viewModel.onAcceptButtonClicked(context) },
            )
        }
    }
}

@Composable
fun KochavaOptInDialog(
    state: KochavaOptInViewModel.State,
    onDenyClick: () -> Unit,
    onAllowClick: () -> Unit,
    isHidden: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) },
) {
    if (state.shouldDisplayDialog) {
        // Dismissing does nothing (onDismiss is left empty), so the user must pick Deny or Allow. Each onClick is remembered per
        // callback and isHidden, keeping one lambda across recompositions.
        PlusDialog(
            title = stringResource(R.string.kochava_opt_in_header),
            buttons = {
                DialogButton(
                    label = R.string.kochava_button_deny,
                    onClick = remember(onDenyClick, isHidden) {
                        {
                            onDenyClick()
                            isHidden.value = true
                        }
                    },
                )
                DialogButton(
                    label = R.string.kochava_button_allow,
                    onClick = remember(onAllowClick, isHidden) {
                        {
                            onAllowClick()
                            isHidden.value = true
                        }
                    },
                )
            },
            content = {
                Text(text = stringResource(R.string.kochava_opt_in_message))
            },
        )
    }
}

@Composable
@PreviewLightDark
fun KochavaOptInDialogPreview() {
    // Previews the dialog in light and dark themes, with empty callbacks and the dialog forced on
    // through the state.
    PlusTheme {
        KochavaOptInDialog(
            state = KochavaOptInViewModel.State(displayDialog = true),
            onDenyClick = {},
            onAllowClick = {},
        )
    }
}
