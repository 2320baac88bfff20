/*
 * Builds the app's styled text field: PlusTextField puts a BasicTextField inside a bordered Row
 * (Border), shows a hint while the text is empty, adds trailing icons, and adds a footer with
 * helper text and a length counter. One MutableState<Boolean> holds focus. The textFocusChanged
 * modifier writes it, and Border, the text style and the error delay read it, so they all follow
 * the same focus. An error raised while the field is focused is held back by isErrorAndIdle until
 * input pauses for two seconds. When the field loses focus its text is trimmed, and when it gains
 * focus it is scrolled into view after a short delay.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no text state of its own: the caller owns text and must feed onTextChange results back in.
 * The same isFocused state can be passed from outside to read or preset focus.
 */
@Composable
fun PlusTextField(
    modifier: Modifier = Modifier,
    text: String = "",
    hint: String = "",
    singleLine: Boolean = true,
    height: Dp = 55.dp,
    maxLength: Int? = null,
    hideLength: Boolean = false,
    footerText: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isPrimaryStyle: Boolean = true,
    isFocused: MutableState<Boolean> = remember { mutableStateOf(false) },
    trailingIcons: TrailingIcons = TrailingIcons.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isEnabled: Boolean = true,
    onTextChange: (String) -> Unit = {},
    bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
    isFooterEnabled: Boolean = true
) {
    // Only the first requester is kept. A different requester passed on a later recomposition is
    // ignored, and so is the fresh default instance built on each call.
    val intoViewRequester = remember { bringIntoViewRequester }
    // Starts masked when the trailing icons are maskable, and survives configuration changes. The
    // state is handed to trailingIcons so an icon can flip it. While it is true,
    // PasswordVisualTransformation replaces the caller's visualTransformation.
    val showMaskedText = rememberSaveable { mutableStateOf(trailingIcons.isMaskable) }
    // The delayed error flag, rather than isError itself, drives the border, text colour, footer
    // colour and trailing icons.
    val showError = isErrorAndIdle(isError, isFocused.value)

    // Attached to the whole Column, not the text field, so scrolling into view also reveals the
    // footer under the border.
    val rowModifier = Modifier.bringIntoViewRequester(intoViewRequester)

    Column(
        modifier = rowModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Border(
            height = height,
            isError = showError.value,
            isPrimaryStyle = isPrimaryStyle,
            isFocused = isFocused
        ) {
            val focusManager = LocalFocusManager.current
            // A change that would go past maxLength is dropped whole, not cut short. For example,
            // with maxLength 40 and 38 characters typed, pasting 5 characters gives 43, so the
            // text stays at 38.
            BasicTextField(
                value = text,
                // input longer than maxLength is ignored
                onValueChange = { newText ->
                    if (maxLength == null || newText.length <= maxLength) onTextChange(newText)
                },
                modifier = modifier
                    .weight(1f)
                    .textFocusChanged(
                        intoViewRequester = intoViewRequester,
                        isFocused = isFocused,
                        onUnfocus = { onTextChange(text.trim()) },
                    ),
                enabled = isEnabled,
                readOnly = false,
                textStyle = getTextStyle(showError.value, isFocused.value),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = singleLine,
                visualTransformation = if (showMaskedText.value) PasswordVisualTransformation() else visualTransformation,
                decorationBox = { innerTextField ->
                    HintDecoration(text = text, hint = hint, content = innerTextField)
                },
            )

            // trailingIcons is called with focus, text, the change callback, the mask state and
            // the shown error. The composable it returns is run at once, so the icons sit after
            // the weighted text field in the Border row.
            trailingIcons(isFocused.value, text, onTextChange, showMaskedText, showError.value)()
        }
        if (isFooterEnabled) {
            // While an error is raised but still held back, the footer gets an empty string. This
            // hides helper text that would otherwise show in the normal grey.
            FooterRow(
                length = text.length,
                maxLength = maxLength,
                hideLength = hideLength,
                footerText = if (isError && !showError.value) "" else footerText,
                isError = showError.value,
            )
        }
    }
}

/**
 * Error colour applies only to an unfocused field in the shown error state. A focused field keeps
 * grey text even when its border is red.
 */
@Composable
private fun getTextStyle(isErrorState: Boolean, isFocused: Boolean): TextStyle =
    PlusTheme.typography.body1.copy(
        color = if (isErrorState && !isFocused) {
            PlusTheme.colors.error
        } else {
            PlusTheme.plusColors.greyText
        },
        fontSize = 16.sp
    )

/**
 * produceState remembers its state once, so initialValue counts only on first composition. The key
 * is the current time, which changes on every recomposition and restarts the producer each time.
 * An error that appears while focused therefore shows only after 2 s with no recomposition, for
 * example with no typing. Otherwise the value follows isError right after composition.
 */
@Composable
fun isErrorAndIdle(
    isError: Boolean,
    isFocused: Boolean
) = produceState(
    initialValue = isError,
    key1 = System.currentTimeMillis()
) {
    // A restart during this delay cancels it, so each keystroke starts the two seconds again.
    if (isError && isFocused) delay(TWO_SECONDS_IN_MILLIS)
    value = isError
}

@Composable
internal fun VerticalDivider() {
    // A 1 dp line over the full height, with 6 dp of empty space on each side.
    Divider(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 6.dp, vertical = 0.dp)
            .width(1.dp),
        color = PlusTheme.plusColors.border
    )
}

@Preview
@Composable
fun DropdownPreview() {
    PlusTheme {
    }
}

/**
 * Draws a fixed-height rounded frame and lays out content in a Row with 16 dp inner padding. With
 * the default 55 dp height, 23 dp of height is left for the content.
 */
@Composable
fun Border(
    height: Dp,
    isError: Boolean = false,
    isPrimaryStyle: Boolean = true,
    isFocused: MutableState<Boolean>,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {

    // The non-primary style starts with a transparent border and relies on the 4 dp elevation
    // below to stand out.
    var borderColor = if (isPrimaryStyle)
        PlusTheme.plusColors.textFieldBorder else Color.Transparent

    // Colour priority is error first, then focus, then disabled, then the base colour. Disabled
    // grey shows only when the field is neither in error nor focused.
    if (isError)
        borderColor = PlusTheme.colors.error
    else if (isFocused.value)
        borderColor = PlusTheme.colors.primary
    else if (!enabled) borderColor = PlusTheme.plusColors.disabledGrey

    // The stroke thickens from 2 dp to 3 dp in error.
    val elevation = if (isPrimaryStyle) 0.dp else 4.dp
    val strokeWidth = if (isError) 3.dp else 2.dp

    Surface(shape = RoundedCornerShape(2.dp), elevation = elevation) {
        // The border is drawn before the padding, so it hugs the outer edge and content starts 16
        // dp inside it.
        Row(
            Modifier
                .fillMaxWidth()
                .height(height)
                .border(BorderStroke(strokeWidth, borderColor), RoundedCornerShape(2.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }
}

/**
 * Both parts are optional. With no footerText and no maxLength the Row is still laid out but stays
 * empty.
 */
@Composable
fun FooterRow(
    length: Int,
    maxLength: Int? = null,
    hideLength: Boolean = false,
    footerText: String? = null,
    isError: Boolean = false,
) {
    Row(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The weighted Box takes all width left over, so the counter stays pinned to the right
        // edge. With no footerText, Arrangement.End still puts the counter on the right.
        if (footerText != null)
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = footerText,
                    style = PlusTheme.typography.body2.copy(
                        color = if (isError) PlusTheme.colors.error else PlusTheme.plusColors.hintGrey
                    )
                )
            }
        // Shows the current length against the limit, for example "12 / 40". Text set from outside
        // can go over the limit and then reads, for example, "53 / 40".
        if (maxLength != null && !hideLength) {
            Text(
                text = "$length / $maxLength",
                style = PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.hintGrey)
            )
        }
    }
}

/**
 * Milliseconds to wait after focus before scrolling the field into view.
 */
private const val BRING_TO_VIEW_DELAY = 200L
const val TWO_SECONDS_IN_MILLIS = 2000L

/**
 * The inner launch is CoroutineScope.launch on the given scope, not a recursive call. The job ends
 * with that scope, so a scope from rememberCoroutineScope cancels a pending scroll when the field
 * leaves composition.
 */
fun BringIntoViewRequester.launch(scope: CoroutineScope) = scope.launch {
    delay(BRING_TO_VIEW_DELAY)
    bringIntoView()
}

/**
 * composed gives each element that uses the modifier its own coroutine scope and its own
 * first-focus flag. Every focus event is written to the shared isFocused state before the
 * callbacks run.
 */
fun Modifier.textFocusChanged(
    intoViewRequester: BringIntoViewRequester,
    isFocused: MutableState<Boolean>,
    onFocus: () -> Unit = {},
    onUnfocus: () -> Unit = {},
) = composed {
    val activityScope = rememberCoroutineScope()
    // Set on the first focus and never reset, so every blur after that calls onUnfocus.
    val isFirstFocus = remember { mutableStateOf(false) }
    // Focus gain starts the delayed scroll into view, then calls onFocus.
    onFocusChanged { focusState ->
        isFocused.value = focusState.isFocused
        if (focusState.isFocused) {
            isFirstFocus.value = true
            intoViewRequester.launch(activityScope)
            onFocus()
        } else if (isFirstFocus.value) {
            // only report losing focus after the field has been focused once
            onUnfocus()
        }
    }
}

/**
 * The hint is drawn only while text is empty. It uses body1 at 16 sp in hint grey unless another
 * colour is passed.
 */
@Composable
fun HintDecoration(
    text: String,
    hint: String,
    content: @Composable () -> Unit = {},
    textColor: Color = PlusTheme.plusColors.hintGrey
) {
    if (text.isEmpty()) {
        Text(
            text = hint,
            style = PlusTheme.typography.body1.copy(
                fontSize = 16.sp,
                color = textColor
            )
        )
    }
    // Called on every pass, not only when text is present, because BasicTextField needs its inner
    // field emitted exactly once by the decoration box.
    content()
}

/**
 * Has no content description, so screen readers get no label for the clear action. The icon is
 * tinted with the theme's secondary colour.
 */
@Composable
fun ClearTextIcon(onClearAction: () -> Unit) {
    Icon(
        painter = painterResource(R.drawable.ic_cancel_circle),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                onClick = onClearAction
            ),
        tint = PlusTheme.colors.secondary
    )
}

/**
 * Shows the "hide" artwork and label while unmasked and the "show" ones otherwise. The caller
 * flips the state in onEyeIconClicked.
 */
@Composable
internal fun MaskPasswordIcon(isUnmasked: Boolean = true, onEyeIconClicked: () -> Unit) {
    Image(
        painter = painterResource(
            if (isUnmasked) R.drawable.ic_password_hide else R.drawable.ic_password_show
        ),
        contentDescription = stringResource(
            if (isUnmasked) R.string.hide_password else R.string.show_password
        ),
        modifier = Modifier.clickable(onClick = onEyeIconClicked)
    )
}

/**
 * The trailing icon of a field in error.
 */
@Composable
internal fun ErrorIcon() {
    Image(
        painter = painterResource(R.drawable.ic_error),
        contentDescription = null,
    )
}

@Preview
@Composable
fun PreviewPlusTextField() {
    PlusTheme {
        Column(
            Modifier.background(Color.White).padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            PlusTextField(hint = "hint")
            Spacer(Modifier.height(16.dp))
            PlusTextField(text = "Asdfas", isFocused = mutableStateOf(true))
            Spacer(Modifier.height(16.dp))
            // This 53-character text is over maxLength 40 because the limit only guards edits. The
            // counter reads "53 / 40", and the error shows at once because the field is unfocused.
            PlusTextField(
                text = "Asdfas asf lwer oid laskden,msdoi sodaidfdd wenlksja ",
                maxLength = 40,
                isError = true,
                isFocused = mutableStateOf(false)
            )
            Spacer(Modifier.height(16.dp))
            // The error shows at once even though the field is focused, because the delayed state
            // starts at isError. The hold-back only affects errors that appear later.
            PlusTextField(
                text = "error focused",
                footerText = stringResource(R.string.required),
                isError = true,
                isFocused = mutableStateOf(true)
            )
            Spacer(Modifier.height(16.dp))
            PlusTextField(
                text = "error not focused",
                footerText = stringResource(R.string.required),
                isError = true,
                isFocused = mutableStateOf(false)
            )
            Spacer(Modifier.height(16.dp))
            PlusTextField(maxLength = 40)
            Spacer(Modifier.height(16.dp))
            PlusTextField(height = 80.dp, maxLength = 40)
            Spacer(Modifier.height(16.dp))
            PlusTextField(maxLength = 40, footerText = "Optional")
            Spacer(Modifier.height(16.dp))
            PlusTextField(height = 120.dp, footerText = "Optional")
        }
    }
}

@Preview
@Composable
fun PreviewTrailingIconFields() {
    PlusTheme {
        Column(
            Modifier.background(Color.White).padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // isMaskable true makes these fields start with their text masked as password dots.
            PlusTextField(
                text = "dsafadf adfasdf slfkdgj slfkgj slfkgj sflkgj slfkgj slfkgj sklfgj",
                isError = true,
                trailingIcons = TrailingIcons.Default.copy(isClearable = false, isMaskable = true)
            )
            Spacer(Modifier.height(16.dp))
            PlusTextField(
                text = "dsafadf adfasdf slfkdgj slfkgj slfkgj sflkgj slfkgj slfkgj sklfgj",
                isError = true,
                isFocused = mutableStateOf(true),
                trailingIcons = TrailingIcons.Default.copy(isClearable = true, isMaskable = true)
            )
            Spacer(Modifier.height(16.dp))
            PlusTextField(
                text = "dsafadf adfasdf slfkdgj slfkgj slfkgj sflkgj slfkgj slfkgj sklfgj",
                isError = true,
                isFocused = mutableStateOf(true),
                trailingIcons = TrailingIcons.Default.copy(isClearable = false, isMaskable = true)
            )
        }
    }
}

@Preview
@Composable
fun PreviewAltStyleTextField() {
    PlusTheme {
    }
}

@Preview
@Composable
fun PreviewDropdownField() {
    PlusTheme {
    }
}
