/*
 * Shows Compose dialogs in one shared style. One MessageDialog is driven by a caller's visibility
 * flag. The other reads a message from a flow obtained through Components and clears it on
 * dismissal. Both render through PlusDialog, which puts a title-and-content column and a row or
 * column of DialogButtons inside a Material AlertDialog. ScreenSizeDialog sizes a surface as a
 * fraction of the screen, and dialogComposeView finds or attaches one tagged ComposeView under the
 * activity content root.
 */
package com.evdarex.base.compose

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evdarex.pro.di.Components

/**
 * Map keys used by the flow-driven MessageDialog to carry the resolved message and optional title
 * to PlusDialog.
 */
private const val MESSAGE_KEY = "message"
private const val TITLE_KEY = "title"
/**
 * Tag used to find an already attached dialog ComposeView, so repeated calls reuse one view
 * instead of adding more.
 */
private const val DIALOG_COMPOSE_VIEW_TAG = "dialog"

@Composable
fun MessageDialog(message: String,
                  title: String? = null,
                  isHidden: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) },
                  onDismiss: () -> Unit = {}) {

    // The dialog shows only while isHidden is false. The OK button and dismissal both set it back
    // to true, but only the dismiss path also calls onDismiss.
    if (!isHidden.value) {
        PlusDialog(
            title = title,
            buttons = { DialogButton(label = android.R.string.ok) { isHidden.value = true } },
            content = { Text(message, style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onBackground)) },
            onDismiss = {
                isHidden.value = true
                onDismiss()
            }
        )
    }
}

@Composable
fun MessageDialog() {
    // Any exception from the component lookup or its provider leaves flow null, so the composable
    // renders nothing instead of failing.
    val flow = try { Components.get<Message.Component>().messageFlowProvider().flow } catch(e: Exception) { null }

    // collectAsState recomposes on each emission, and a null value means no message is pending.
    // The handlers below set flow.value to null, which hides the dialog on the next composition.
    val message = flow?.collectAsState()?.value

    // stringResource may only be called during composition, so resource messages are resolved
    // here. When titleId is null, the title entry is null and PlusDialog draws no title.
    val values: Map<String, String?>? = when (val msg = message) {
        is Message.Text ->
            mapOf(MESSAGE_KEY to msg.text)
        is Message.ResId ->
            mapOf(
                MESSAGE_KEY to stringResource(msg.resId),
                TITLE_KEY to msg.titleId?.let { stringResource(it) }
            )
        null -> null
    }

    // The dialog is composed only when a message string exists. For example, a Text message with
    // no title shows just the message and an OK button.
    values?.get(MESSAGE_KEY)?.let { msg ->
        PlusDialog(
            title = values?.get(TITLE_KEY),
            buttons = { DialogButton(label = android.R.string.ok) { flow?.value = null } },
            content = { Text(msg, style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onBackground)) },
            onDismiss = { flow?.value = null }
        )
    }
}

@Composable
fun PlusDialog(modifier: Modifier = Modifier,
               title: String? = null,
               titleStyle: TextStyle = PlusTheme.typography.h4.copy(color = PlusTheme.plusColors.darkText),
               isHorizontal: Boolean = true,
               buttons: @Composable () -> Unit,
               content: @Composable () -> Unit,
               onDismiss: () -> Unit = {}) {
    // Title and content both go into the AlertDialog title slot, and the button layout goes into
    // confirmButton. The text slot stays unused.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButtonLayout(isHorizontal,buttons) },
        modifier = modifier,
        title = { DialogTextLayout(title, titleStyle, content) })
}

@Composable
private fun DialogTextLayout(title: String? = null,
                             titleStyle: TextStyle,
                     content: @Composable () -> Unit) {
        // The column fills the dialog width and takes its height from the tallest intrinsic height
        // of its children.
        Column(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            Arrangement.Top,
            Alignment.Start
        ) {
            // A null title adds nothing, so the content starts at the top with no 16dp gap.
            title?.let { Text(modifier = Modifier.padding(bottom = 16.dp), text = it, style = titleStyle) }
            content()
        }
}

@Composable
private fun DialogButtonLayout(isHorizontal: Boolean = true, buttons: @Composable () -> Unit) {
    // The horizontal layout packs buttons to the end of a full-width row. The vertical layout
    // stacks them and pins them to the right edge whatever the layout direction.
    if (isHorizontal) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            Arrangement.End,
            Alignment.Top) { buttons() }
    } else {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 8.dp),
            Arrangement.Top,
            AbsoluteAlignment.Right) { buttons() }
    }
}

/**
 * These previews cover horizontal buttons, stacked buttons and a custom title style with 50 words
 * of placeholder text.
 */
@Preview("Plus Dialog")
@Composable
private fun PlusDialogPreview() {
    PlusTheme {
        PlusDialog(
            title = "Title",
            isHorizontal = true,
            buttons = { DialogButton(label = android.R.string.cancel) },
            content = {
                Text(text = LoremIpsum(50).values.joinToString(" "))
            })
    }
}

@Preview("Plus Dialog Vertical Buttons")
@Composable
private fun PlusDialogVerticalButtonPreview() {
    PlusTheme {
        PlusDialog(
            title = "Title",
            isHorizontal = false,
            buttons = {
                DialogButton(label = android.R.string.ok)
                DialogButton(label = android.R.string.cancel)
            },
            content = {
                Text(text = LoremIpsum(50).values.joinToString(" "))
            })
    }
}

@Preview("Plus Dialog Custom Title")
@Composable
private fun PlusDialogCustomPreview() {
    PlusTheme {
        PlusDialog(
            title = "Title",
            titleStyle = PlusTheme.typography.h5.copy(color = PlusTheme.plusColors.materialColors.primary),
            buttons = {
                DialogButton(label = android.R.string.ok)
                DialogButton(label = android.R.string.cancel)
            },
            content = {
                Text(text = LoremIpsum(50).values.joinToString(" "))
            })
    }
}

@Composable
fun DialogButton(modifier: Modifier = Modifier,
                 @StringRes label: Int,
                 textStyle: TextStyle? = null,
                 contentPadding: PaddingValues? = null,
                 onClick: () -> Unit = {}) {
    // The background is transparent, so only the label shows, in the theme secondary color. A null
    // contentPadding falls back to the default text-button padding.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = PlusTheme.colors.secondary
        ),
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding) {
        // The label resource is uppercased. Without a textStyle, subtitle2 is used at 14sp with
        // 1.25sp letter spacing.
        Text(text = stringResource(label).uppercase(), style = textStyle ?: PlusTheme.typography.subtitle2.copy(fontSize = 14.sp, letterSpacing = 1.25.sp))
    }
}

@Composable
fun ScreenSizeDialog(
    screenSizeMultiplier: Float =  1.0f,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    // With no onDismiss, dismissal calls onBackPressed on context.activity() if that is non-null.
    // The trailing Unit makes the lambda's result Unit.
    Dialog(onDismissRequest = onDismiss ?: {
        context.activity()?.onBackPressed()
        Unit
    }, properties = DialogProperties(usePlatformDefaultWidth = false )) {
        // usePlatformDefaultWidth = false lets these required sizes go past the platform dialog
        // width. For example, a 360x640dp screen with multiplier 0.9 gives a 324x576dp surface.
        Surface(modifier = Modifier.requiredWidth(configuration.screenWidthDp.dp * screenSizeMultiplier).requiredHeight(configuration.screenHeightDp.dp * screenSizeMultiplier), elevation = 8.dp) {
            content()
        }
    }
}

fun AppCompatActivity.dialogComposeView(): ComposeView {
    // This assumes the first child of the content root is a ViewGroup. The cast throws otherwise.
    val composeChild = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    return composeChild.findViewWithTag(DIALOG_COMPOSE_VIEW_TAG) ?: ComposeView(this).apply {
        tag = DIALOG_COMPOSE_VIEW_TAG
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeChild.addView(this)
    }
}
