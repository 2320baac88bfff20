/*
 * Provides a reusable single-line search field and a top bar that hosts it. SearchField keeps its
 * own saveable copy of the text, seeded from initialSearchText, and reports edits, clicks, focus
 * and clearing through SearchFieldEvents. SearchBorder supplies the rounded, clickable row that
 * the field's icon, text input and clear button sit in. PlusSearchTopBar places a back button
 * beside a SearchField and forwards only text changes to its caller.
 */
package com.evdarex.base.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.ui.R

@Preview(showBackground = true)
@Composable
fun SearchViewPreview() {
    PlusTheme {
        SearchField(
            initialSearchText = "Initial Text",
            isEnabled = true,
            keyboardActions = KeyboardActions(),
            placeholder = "Placeholder Text"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SearchViewEmptyPreview() {
    PlusTheme {
        // Exercises the empty-text path, where the placeholder branch runs and the clear button is
        // disabled.
        SearchField(initialSearchText = "", isEnabled = true, keyboardActions = KeyboardActions(), placeholder = "")
    }
}

@Composable
fun SearchBorder(
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // The clip comes before background and clickable, so both the fill and the click area take the
    // 6dp rounded corners.
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(PlusTheme.colors.background)
            .clickable { onClick() }
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}


@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    initialSearchText: String,
    placeholder: String = "",
    isEnabled: Boolean = true,
    keyboardActions: KeyboardActions,
    testTag: String = "",
    events: SearchFieldEvents = SearchFieldEvents()
) {
    // rememberSaveable uses initialSearchText only on first composition and keeps the typed text
    // across configuration changes, so later parameter changes arrive only through the effect
    // below.
    val searchText = rememberSaveable { mutableStateOf(initialSearchText) }

    // Keyed on initialSearchText, so the effect restarts with each new outside value and compares
    // it once against the local text.
    LaunchedEffect(initialSearchText) {
        // We use the snapshotFlow to collect/receive updates to the `initialSearchText` value.
        snapshotFlow { initialSearchText }.collect { value ->
            if (value != searchText.value) {
                // We only update the search text if it comes from an outside source (ex: from the
                // ViewModel data), we don't want to duplicate updates in our local state and any
                // updates caused by receiving the updates from the ViewModel.
                searchText.value = value
                // Example: the user typed "abc" and the parent passes back "abc", so nothing
                // fires; the parent passes "xyz", so the local text becomes "xyz" and
                // onTextChanged("xyz") is sent once.
                events.onTextChanged(value)
            }
        }
    }

    SearchBorder {
        SearchIcon()
        // The caller's modifier is extended with a weight of 1, so the input takes whatever row
        // width the icon and clear button leave.
        BasicTextField(
            value = searchText.value,
            onValueChange = { text ->
                searchText.value = text
                events.onTextChanged(text)
            },
            modifier = modifier
                .weight(DEFAULT_TEXT_FIELD_WIGHT)
                .testTag(testTag)
                .clickable { events.onClick() }
                .onFocusChanged { events.onFocusChanged(it.isFocused) },
            enabled = isEnabled,
            readOnly = false,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = keyboardActions,
            singleLine = true,
            decorationBox = {
                if (searchText.value.isEmpty()) {
                    // The placeholder is drawn only while the local text is empty; it() must still
                    // be called after it, or the editable text would not render.
                    Text(
                        text = placeholder,
                        color = PlusTheme.plusColors.greyText
                    )
                }
                it()
            },
        )
        // The button is enabled only while there is text. Clearing reports through onClearText and
        // then empties the local state, without calling onTextChanged.
        ClearIconButton(
            isEnabled = searchText.value.isNotEmpty(),
            onClick = {
                events.onClearText()
                searchText.value = ""
            }
        )
    }
}

@Composable
fun SearchIcon() {
    // Tinted with the theme's primary color, with the platform's search string as its
    // accessibility label.
    Image(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = stringResource(android.R.string.search_go),
        modifier = Modifier.padding(6.dp),
        colorFilter = ColorFilter.tint(PlusTheme.colors.primary)
    )
}

@Composable
fun PlusSearchTopBar(
    @StringRes hint: Int,
    initialSearchText: String = "",
    onTextChanged: (String) -> Unit = {}
) {
    // Fixed at 56dp high, on the Material primary-surface color, with the back button ahead of the
    // field.
    Row(
        Modifier
            .background(MaterialTheme.colors.primarySurface)
            .height(56.dp)
            .padding(start = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActivityBackButton()
        Box(
            Modifier.padding(end = 10.dp)
        ) {
            SearchField(
                initialSearchText = initialSearchText,
                placeholder = stringResource(hint),
                isEnabled = true,
                keyboardActions = KeyboardActions.Default,
                events = SearchFieldEvents(
                    onTextChanged = onTextChanged
                )
            )
        }
    }
}

/**
 * Weight given to the text field inside SearchBorder's row.
 */
private const val DEFAULT_TEXT_FIELD_WIGHT = 1.0f
