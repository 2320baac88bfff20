/*
 * Shows a gated message dialog on an activity. openGatedDialog gets its DialogArg from a
 * DialogArgsProvider found through a generated entry-point class loaded by reflection, while
 * openStoreNotSelectedDialog uses a fixed argument. Both put GatedDialog into the activity's
 * dialog compose view, and dismissing it replaces that content with an empty composable.
 * GatedDialog finds its GatedDialogViewModel the same way and picks a message style, and
 * GatedPlusDialog runs the argument's action on the positive click before dismissing. Buttons
 * places the two buttons in a row or in a column.
 */
package com.evdarex.pro.registration

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.dialogComposeView
import com.evdarex.base.navigate.sendToDialerApp
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import kotlin.reflect.full.cast

internal fun Context.openGatedDialog() {
    // The class looked up is the provider's qualified name plus "_EntryPointComponent". The object
    // from Components.get is cast to that class, and then its method "entryPoint" plus the simple
    // name is invoked. The message passed to tryInvoke names the annotation that the generated
    // class depends on.
    val arg = tryInvoke("Not found. Be sure ${DialogArgsProvider::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}") {
        val entryPointComponentClazz = Class.forName("${DialogArgsProvider::class.qualifiedName}_EntryPointComponent").kotlin
        val singleton = entryPointComponentClazz.cast(Components.get(Any::class.java))
        entryPointComponentClazz
            .java
            .getMethod("entryPoint${DialogArgsProvider::class.simpleName}")
            .invoke(singleton) as DialogArgsProvider
    }
        .provide()
    // The cast throws ClassCastException when this Context is not an AppCompatActivity, so both
    // entry points must be called on one.
    val contentView = (this as AppCompatActivity).dialogComposeView()
    contentView.setContent {
        GatedDialog(
            arg,
        ) {
            // Dismissing sets empty content on the same view, which removes the Compose dialog.
            contentView.setContent {
                // AppCompact dialog is back
            }
        }
    }
}

internal fun Context.openStoreNotSelectedDialog() {
    val contentView = (this as AppCompatActivity).dialogComposeView()
    contentView.setContent {
        GatedDialog(
            args = DialogArg.storeNotSelected,
        ) {
            contentView.setContent {
                // AppCompact dialog is back
            }
        }
    }
}

@Composable
fun GatedDialog(
    args: DialogArg,
    onDismiss: () -> Unit,
) {
    val customerSupport = stringResource(R.string.customer_support_phone_number)
    val context = LocalContext.current
    // Uses the same reflective entry-point lookup as openGatedDialog, this time for the view model
    // that handles the stores-tab action.
    val model = tryInvoke("Not found. Be sure ${GatedDialogViewModel::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}") {
        val entryPointComponentClazz = Class.forName("${GatedDialogViewModel::class.qualifiedName}_EntryPointComponent").kotlin
        val singleton = entryPointComponentClazz.cast(Components.get(Any::class.java))
        entryPointComponentClazz
            .java
            .getMethod("entryPoint${GatedDialogViewModel::class.simpleName}")
            .invoke(singleton) as GatedDialogViewModel
    }
    PlusTheme {
        // Only NavigateToStoresTab gets the larger black h4 style. Every other action uses grey
        // body1 text.
        val messageTextStyle =
            when (args.action) {
                is DialogAction.NavigateToStoresTab -> PlusTheme.typography.h4.copy(color = Color.Black)
                else -> PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.hintGrey)
            }
        GatedPlusDialog(args, onDismiss, context, customerSupport, model, messageTextStyle)
    }
}

@Composable
private fun GatedPlusDialog(
    arg: DialogArg,
    onDismiss: () -> Unit,
    context: Context,
    customerSupport: String,
    model: GatedDialogViewModel,
    textStyle: TextStyle,
) {
    PlusDialog(
        buttons = {
            Buttons(
                arg.buttonConfig,
                arg.actionButton,
                arg.dismissButton,
                onNegativeClick = onDismiss,
            ) {
                // The action runs first, and then onDismiss is always called, so the dialog closes
                // after navigating, dialling or switching tabs. Dismiss and NoAction only close
                // the dialog.
                when (val action = arg.action) {
                    is DialogAction.Navigate -> context.openRegistrationView(action.route)
                    is DialogAction.CallCustomerSupport -> context.sendToDialerApp(customerSupport)
                    is DialogAction.NavigateToStoresTab -> model.navigateToStores()
                    DialogAction.Dismiss, DialogAction.NoAction -> Unit
                }
                onDismiss()
            }
        },
        title = arg.title?.let { stringResource(it) },
        content = {
            Text(
                text = stringResource(arg.message),
                style = textStyle,
            )
        },
    )
}

@Composable
private fun Buttons(
    config: DialogButtonConfig,
    positiveButtonLabel: Int?,
    negativeButtonLabel: Int,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
) {
    // In the horizontal layout the negative button is emitted before the positive one, and only
    // the positive button gets 8dp end padding.
    if (config == DialogButtonConfig.HORIZONTAL) {
        DialogButton(
            label = negativeButtonLabel,
            onClick = onNegativeClick,
        )
        // A null positive label leaves a single dismiss button.
        positiveButtonLabel?.let {
            DialogButton(
                modifier = Modifier.padding(end = 8.dp),
                label = positiveButtonLabel,
                onClick = onPositiveClick,
            )
        }
    } else {
        // In the vertical layout the buttons are right-aligned, with the positive button stacked
        // above the negative one.
        Column(
            horizontalAlignment = Alignment.Companion.End,
            modifier = Modifier.padding(end = 8.dp),
        ) {
            positiveButtonLabel?.let {
                DialogButton(
                    label = positiveButtonLabel,
                    onClick = onPositiveClick,
                )
            }
            DialogButton(
                label = negativeButtonLabel,
                onClick = onNegativeClick,
            )
        }
    }
}

/**
 * The previews pass a no-op dismiss lambda and go through the same GatedDialog path, including the
 * view-model lookup.
 */
@Preview(name = "Default")
@Composable
fun RegistrationDialogPreview() {
    GatedDialog(DialogArg.createProfile) {}
}

@Preview(name = "Default")
@Composable
fun RegistrationVerticalDialogPreview() {
    GatedDialog(
        args = DialogArg.accountIssues,
    ) {}
}

@Preview(name = "Default")
@Composable
fun AccountRejectedDialogPreview() {
    GatedDialog(
        args = DialogArg.accountRejected,
    ) {}
}
