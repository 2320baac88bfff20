package com.evdarex.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.evdarex.base.ui.R
import com.evdarex.utils.maskPii

/**
 * Called with the option the user picked.
 */
typealias OnSingleDropdownInputChange = (String) -> Unit

/**
 * Use to present a list of options from which the user can select one.
 * Uses a [FooterRow] to display error text when [isError] is `true`, nothing
 * when `false`.
 *
 * @param modifier Applied to the bottom [PickerField]
 * @param hint The hint value
 * @param dropdownOptions The options
 * @param currentSelected The currently selected option, can be empty if nothing is selected yet
 * @param isError Whether there is an error
 * @param footer Error text when [isError] is `true`, nothing when `false`
 * @param state The open/closed state of the dropdown picker
 * @param onInputChange Callback when the user makes a selection
 */
@Deprecated(
    message = "Use DropdownFieldV2",
    replaceWith = ReplaceWith(
        expression = "DropdownFieldV2(modifier = modifier, hint = hint, dropdownOptions = dropdownOptions, " +
                "currentSelectedOptions = listOf(currentSelected), isError = isError, footer = footer, state = state, " +
                "onInputsChange = { selections -> onInputChange(selections.firstOrNull().orEmpty()) })",
        imports = ["com.evdarex.base.compose.DropdownFieldV2"]
    )
)
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    hint: String = "",
    dropdownOptions: List<String>,
    currentSelected: String = "",
    isError: Boolean = false,
    footer: String? = null,
    state: MutableState<Boolean> = remember { mutableStateOf(false) },
    onInputChange: OnSingleDropdownInputChange = {},
) {
    // The options are shown in greyText at 16sp, matching the default of DropdownPicker.
    val dropdownPickerTextStyle = PlusTheme.typography.body1.copy(
        color = PlusTheme.plusColors.greyText,
        fontSize = 16.sp,
    )

    // selectedOption is null, so options render as plain text without radio buttons. Picking an
    // option calls onInputChange with that option. Dismissing without a pick calls it again with
    // currentSelected, so callers get a callback either way.
    DropdownPicker(
        options = dropdownOptions,
        textStyle = dropdownPickerTextStyle,
        expanded = state,
        onOptionSelect = onInputChange,
        title = null,
        selectedOption = null,
        onDismiss = { onInputChange(currentSelected) },
    )

    // Opening is driven by onFocused setting state to true; isFocused stays false here, and the
    // arrow follows state.value.
    PickerField(
        modifier = modifier,
        isPrimaryStyle = false,
        onFocused = { state.value = true },
        params = PickerFieldParams(
            text = currentSelected,
            footerText = footer,
            hint = hint,
            isError = isError,
            isEnabled = true,
            isFocused = false,
            isExpanded = state.value,
        ),
    )
}

/**
 * A visual representation of a picker field. Used to create [DropdownField].
 *
 * @param modifier Applied to the picker text box
 * @param onFocused Use for handling onClickListener events
 * @param isPrimaryStyle Whether styled in the primary color
 * vs secondary color, default is primary
 * @param params The collection of parameters for the picker field
 */
@Suppress("ModifierMissing")
@Composable
fun PickerField(
    modifier: Modifier = Modifier,
    onFocused: (() -> Unit)? = null,
    isPrimaryStyle: Boolean = true,
    params: PickerFieldParams,
) {
    // Remembered so the same requesters survive recomposition; the text box and focus handling
    // share them.
    val intoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }
    // Local focus state, initialised from [params]
    val isFocused = remember { mutableStateOf(params.isFocused) }

    // The requester sits on the Column, so bringing into view includes the footer row. The
    // caller's modifier goes to the text, not this column.
    Column(modifier = Modifier.bringIntoViewRequester(intoViewRequester)) {
        Border(
            height = 55.dp,
            isError = params.isError,
            isPrimaryStyle = isPrimaryStyle,
            isFocused = isFocused,
            enabled = params.isEnabled,
        ) {
            PickerFieldContent(
                modifier = modifier,
                onFocused = onFocused,
                params = params,
                focusRequester = focusRequester,
                intoViewRequester = intoViewRequester,
                isFocused = isFocused,
            )
        }

        // The footer shows only in error; with isError false, footerText is ignored.
        if (params.isError) {
            FooterRow(
                length = params.text.length,
                footerText = params.footerText,
                isError = true,
            )
        }
    }
}

/**
 * The row content of a [PickerField]: an error icon when in error, followed by the text box.
 */
@Composable
private fun RowScope.PickerFieldContent(
    modifier: Modifier,
    onFocused: (() -> Unit)?,
    params: PickerFieldParams,
    focusRequester: FocusRequester,
    intoViewRequester: BringIntoViewRequester,
    isFocused: MutableState<Boolean>,
) {
    // Note: In Compose we use a Row for the icon and textbox
    if (params.isError) {
        // Decorative only, with no content description; it precedes the text box inside the
        // bordered row.
        Image(
            modifier = Modifier.padding(end = 4.dp),
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
        )
    }
    PickerTextBox(
        modifier = modifier,
        onFocused = onFocused,
        focusRequester = focusRequester,
        params = params,
        intoViewRequester = intoViewRequester,
        isFocused = isFocused,
    )
}

/**
 * For preview only
 */
@Preview(
    showBackground = false,
    name = "Picker Field Enabled",
)
@Composable
fun PickerFieldEnabledPreview() = PlusTheme {
    PickerField(
        onFocused = { /* Do nothing */ },
        params = PickerFieldParams(
            text = "Text entered by user",
            hint = "Hint text to prompt user",
            isError = false,
            isEnabled = true,
        ),
    )
}

/**
 * For preview only
 */
@Preview(
    showBackground = false,
    name = "Picker Field Disabled",
)
@Composable
fun PickerFieldDisabledPreview() = PlusTheme {
    PickerField(
        params = PickerFieldParams(
            hint = "Hint text to prompt user",
            isEnabled = false,
        ),
    )
}

/**
 * For preview only
 */
@Preview(
    showBackground = false,
    name = "Picker Field Error",
)
@Composable
fun PickerFieldErrorPreview() = PlusTheme {
    PickerField(
        params = PickerFieldParams(
            footerText = "This field is required.",
            hint = "Hint text to prompt user",
            isError = true,
            isEnabled = true,
        ),
    )
}

/**
 * A generic dropdown picker which displays a set of custom options as a list.
 *
 * @param options The options
 * @param selectedOption The selected option
 * @param title A small title
 * @param textStyle TextStyle for the Text components
 * @param expanded Whether the dialog should be shown, default is `false`
 * @param onOptionSelect Callback when an option is selected by the user
 * @param onDismiss Optional callback when the dialog is dismissed
 */
@Composable
fun DropdownPicker(
    options: List<String>,
    selectedOption: String? = null,
    title: String? = null,
    textStyle: TextStyle = PlusTheme.typography.body1.copy(
        color = PlusTheme.plusColors.greyText,
        fontSize = 16.sp,
    ),
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    onOptionSelect: (String) -> Unit,
    onDismiss: () -> Unit = {},
) {
    // The Dialog is composed only while expanded is true. Its dismiss handler clears the state
    // before calling onDismiss, so the caller sees it closed.
    if (expanded.value) {
        Dialog(
            onDismissRequest = {
                expanded.value = false
                onDismiss()
            },
            content = {
                DropdownPickerDialogContent(
                    options = options,
                    selectedOption = selectedOption,
                    title = title,
                    textStyle = textStyle,
                    expanded = expanded,
                    onOptionSelect = onOptionSelect,
                )
            },
        )
    }
}

/**
 * The dialog body of a [DropdownPicker]: an optional title followed by the list of options.
 */
@Composable
private fun DropdownPickerDialogContent(
    options: List<String>,
    selectedOption: String?,
    title: String?,
    textStyle: TextStyle,
    expanded: MutableState<Boolean>,
    onOptionSelect: (String) -> Unit,
) {
    // A click closes the dialog before calling onOptionSelect, and it skips onDismiss; onDismiss
    // runs only on a dismiss request such as back or an outside tap.
    val item: @Composable (String) -> Unit = { option ->
        DropdownMenuItem(
            modifier = Modifier.maskPii(),
            onClick = {
                expanded.value = false
                onOptionSelect(option)
            },
            content = {
                if (selectedOption == null) {
                    // Any non-null selectedOption switches every row to radio style, even one not
                    // in options, in which case no radio is selected.
                    DropdownPickerTextSection(option, textStyle)
                } else {
                    DropdownPickerRadioSection(option, selectedOption, textStyle)
                }
            },
        )
    }

    Surface(
        shape = RoundedCornerShape(4.dp),
        elevation = 4.dp,
        content = {
            Column {
                // A null title leaves no title row, so the list starts at the top of the surface.
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(16.dp),
                        style = PlusTheme.typography.h4.copy(
                            color = PlusTheme.plusColors.darkText,
                        ),
                    )
                }
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // An empty options list gives a dialog with only the title, or an empty
                    // surface.
                    items(options) { option ->
                        item(option)
                    }
                }
            }
        },
    )
}

@Composable
internal fun DropdownPickerRadioSection(option: String, selectedOption: String, textStyle: TextStyle) {
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection is plain string equality, so duplicate options both show as selected.
        PlusRadioButton(isSelected = option == selectedOption)
        Text(
            text = option,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(2f),
            style = textStyle,
        )
    }
}

@Composable
internal fun DropdownPickerTextSection(option: String, textStyle: TextStyle) {
    Row(
        modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = option, style = textStyle)
    }
}

/**
 * For preview only
 */
@Suppress("MagicNumber")
@Preview(showSystemUi = true, name = "dropdown picker + title + selection")
@Composable
fun DropdownPickerWithTitleAndSelectedOptionPreview() = PlusTheme {
    // Setting selectedOption shows the radio-style rows.
    DropdownPicker(
        title = "Choose your favorite hero",
        selectedOption = "Avery",
        options = listOf("Avery", "Blake", "Casey"),
        expanded = remember { mutableStateOf(true) },
        onOptionSelect = { },
    )
}

/**
 * For preview only
 */
@Suppress("MagicNumber")
@Preview(showSystemUi = true, name = "dropdown picker, no title")
@Composable
fun DropdownPickerPreview() = PlusTheme {
    // No selectedOption, so the rows are plain text.
    DropdownPicker(
        options = listOf("Avery", "Blake", "Casey"),
        textStyle = PlusTheme.typography.h5,
        expanded = remember { mutableStateOf(true) },
        onOptionSelect = { },
    )
}

/**
 * The clickable, focusable text box of a picker field.
 *
 * @param modifier Applied to the text inside [PickerTextBoxContent]
 * @param onFocused Use for handling onClickListener events
 * @param focusRequester A focus requester object for handling focus
 * @param params The collection of parameters for the picker field
 * @param intoViewRequester The BringIntoViewRequester for the row container
 * @param isFocused The focused state of the input field
 */
@Composable
private fun RowScope.PickerTextBox(
    modifier: Modifier = Modifier,
    onFocused: (() -> Unit)? = null,
    focusRequester: FocusRequester,
    params: PickerFieldParams,
    intoViewRequester: BringIntoViewRequester,
    isFocused: MutableState<Boolean>,
) {
    // Order matters: the error colour applies only while unfocused, so a focused field in error
    // uses greyText. When unfocused, error wins over disabled.
    val textColor = when {
        params.isError && !isFocused.value -> PlusTheme.colors.error
        !params.isEnabled -> PlusTheme.plusColors.disabledGrey
        else -> PlusTheme.plusColors.greyText
    }

    val style = PlusTheme.typography.body1.copy(
        color = textColor,
        fontSize = 16.sp,
    )

    // When disabled or without onFocused, both click and focus gain do nothing. The same lambda
    // serves both, so enabling a field re-enables both paths at once.
    val focusable: () -> Unit = if (params.isEnabled && onFocused != null) onFocused else ({})

    Row(
        modifier = Modifier
            .weight(1f)
            .noRippleClickable { focusable() }
            .focusRequester(focusRequester)
            .textFocusChanged(
                intoViewRequester = intoViewRequester,
                isFocused = isFocused,
                onFocus = focusable,
            )
            .focusable(),
    ) {
        PickerTextBoxContent(style = style, modifier = modifier, params = params)
    }
}

/**
 * The content layout for the picker text input field
 *
 * @param style Styling for the text
 * @param modifier Applied to the text
 * @param params The collection of parameters for the picker field
 */
@Composable
private fun RowScope.PickerTextBoxContent(
    style: TextStyle,
    modifier: Modifier,
    params: PickerFieldParams,
) {
    // Unlike the text colour, this ignores focus, so hint and arrow stay red even while focused.
    // Null leaves the hint in hintGrey and the arrow untinted.
    val color = when {
        params.isError -> PlusTheme.colors.error
        !params.isEnabled -> PlusTheme.plusColors.disabledGrey
        else -> null
    }

    // Text and hint share one box, with the hint decoration drawn over it and given the same
    // value. Weight 1 pushes the arrow to the row's end.
    Box(Modifier.weight(1f)) {
        Text(
            modifier = modifier,
            text = params.text,
            style = style,
        )

        HintDecoration(
            text = params.text,
            hint = params.hint,
            textColor = color ?: PlusTheme.plusColors.hintGrey,
        )
    }

    // The arrow points up while expanded and down otherwise.
    Image(
        painter = painterResource(
            id = if (params.isExpanded) R.drawable.ic_arrow_up_alt
            else R.drawable.ic_arrow_down_alt
        ),
        contentDescription = null,
        colorFilter = color?.let { tint -> ColorFilter.tint(tint) },
    )
}
