package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

private const val INPUT_ROW_HEIGHT_PERCENT = 0.8f


/**
 * Base Top Application Bar. Does not hold any historical navigation back.
 *
 * @param title text shown in the bar
 * @param hasSpacing whether a spacer is drawn below the bar
 */
@Composable
fun ActivityTopAppBar(title: String, hasSpacing: Boolean = true) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(
            title = { TopBarTitle(title = title) },
            navigationIcon = { NoNavigationIcon() }
        )

        // Adds 12dp below the bar only when hasSpacing is true.
        if (hasSpacing) Spacer(
            modifier = Modifier.height(12.dp),
        )
    }
}

/**
 * The navigation slot of a bar without back navigation: it stays empty.
 */
@Composable
private fun NoNavigationIcon() = Unit

/**
 * Top App Bar with an embedded search field that will be focused upon
 * drawing. No history back navigation is used.
 */
@Composable
fun ActivityTopAppBarSearch(searchBarComponentArgs: SearchBarComponentArgs) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(
            title = { SearchBarComponent(searchBarComponentArgs) },
            navigationIcon = { NoNavigationIcon() },
            backgroundColor = PlusTheme.colors.background,
            elevation = 4.dp
        )
    }
}

/**
 * Compose implementation of a Material Design With only Bottom Border search box.
 */
@Composable
fun SearchBarComponent(args: SearchBarComponentArgs) {
    // Remembered so the modifier and the focus effect share one requester across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Focus the Text input when it is drawn.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this enters composition, so recomposing while
        // typing does not request focus again.
        focusRequester.requestFocus()
    }
    val query = args.query
    var modifier: Modifier = Modifier
    modifier = modifier.fillMaxWidth()
    modifier = modifier.focusRequester(focusRequester)

    // Search and Send IME actions both lead to the same submit.
    val keyboardActions = KeyboardActions(
        onSearch = { onKeyboardSubmit(args, focusRequester) },
        onSend = { onKeyboardSubmit(args, focusRequester) }
    )

    // The field is controlled: it always shows args.query, so typed text appears only once the
    // caller passes the new value back through onTextChanged.
    BasicTextField(
        value = query,
        onValueChange = { newQuery ->
            args.onTextChanged(newQuery)
        },
        modifier = modifier,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { innerTextField ->
            SearchBarComponentDecorationBox(innerTextField, args)
        }
    )
}

/**
 * Call back for when a keyboard issues a submission.
 */
private fun onKeyboardSubmit(
    args: SearchBarComponentArgs,
    focusRequester: FocusRequester
) {
    // The callback receives the query before focus is freed.
    args.onEnterKeyboard(args.query)
    focusRequester.freeFocus()
}

/**
 * Handle drawing of the input row and the bottom border
 * around the InnerTextField.
 */
@Composable
private fun SearchBarComponentDecorationBox(
    innerTextField: @Composable () -> Unit,
    args: SearchBarComponentArgs
) {
    var modifier: Modifier = Modifier
    modifier = modifier.fillMaxWidth()
    Column(modifier) {
        SearchBarComponentInputRow(args, innerTextField)
        // This 1dp line is the bottom border under the input row.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(PlusTheme.plusColors.greyText)
        )
    }
}

/**
 * Composable function to render a custom input text field.
 */
@Composable
private fun SearchBarComponentInputRow(
    args: SearchBarComponentArgs,
    innerTextField: @Composable () -> Unit
) {
    var modifierRow: Modifier = Modifier
    // The row takes 80% of the height the decoration box gets, leaving the rest for the 1dp border
    // below it; with 56dp available the row gets 44.8dp.
    modifierRow = modifierRow.fillMaxHeight(INPUT_ROW_HEIGHT_PERCENT)
    Row(
        modifier = modifierRow,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Align the stack to the start
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Show the placeholder while the query is empty.
            if (args.query.isEmpty()) Text(
                text = args.placeholder,
                style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.hintGrey)
            )
            // Drawn after the placeholder, so the text field sits on top of it at the same start
            // position.
            innerTextField()
        }
        // The clear button shows even when the query is empty.
        ClearIconButton(
            onClick = args.onClearText,
        )
    }
}

/**
 * Used for Bindings to ensure Nullability of views.
 *
 * @param view Compose view
 */
fun bindComposeViewTopBar(view: ComposeView, title: String, hasSpacing: Boolean = true) {
    view.setContent {
        // The bar is wrapped in PlusTheme here, as in the previews, so it is drawn with the app
        // theme.
        PlusTheme {
            ActivityTopAppBar(title = title, hasSpacing = hasSpacing)
        }
    }
}

@Composable
@Preview(showBackground = true, widthDp = 320, heightDp = 56)
fun ActivityTopAppBarPreview() {
    PlusTheme {
        ActivityTopAppBar(title = "Hello World")
    }
}

@Composable
@Preview(showBackground = true, widthDp = 320, heightDp = 56)
fun ActivityTopAppBarSearchPreview() {
    PlusTheme {
        ActivityTopAppBarSearch(
            SearchBarComponentArgs(
                query = "wi",
                onEnterKeyboard = {},
                onTextChanged = {},
                onClearText = {},
                placeholder = "Search for stuff"
            )
        )
    }
}
