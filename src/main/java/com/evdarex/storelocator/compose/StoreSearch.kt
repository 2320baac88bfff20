/*
 * Builds a store search bar in Compose: a bordered row with a search icon, a text input that shows
 * a hint, a clear button, and then either a filter button or a spacer. StoreSearchBar owns the
 * search text as saveable state and hands it down to InputField, which reports edits through
 * onValueChange and submits through the keyboard's search action. Whether the field is enabled and
 * whether results are shown both default from the storesFetch state, so a caller can pass only a
 * Fetch value. SearchBarBorder supplies the RowScope that lets the children use weight.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import android.content.res.Configuration
import com.evdarex.storelocator.core.MOCK_STORE
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.ClearIconButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.SearchIcon
import com.evdarex.base.ui.Fetch
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.Store

@Preview(name = "Blank Search Bar", showBackground = true)
@Composable
fun SearchBarBlankPreview() {
    PlusTheme {
        StoreSearchBar()
    }
}

@Preview(name = "Search Bar with Hint", showBackground = true)
@Composable
fun SearchBarPreview() {
    PlusTheme {
        StoreSearchBar(defaultSearchText = "Hanover")
    }
}

/**
 * Passing a Results fetch makes isResultsShown default to true, so this preview shows the filter
 * button instead of the spacer.
 */
@Preview(name = "Search Bar w/ Results List", showBackground = true)
@Composable
fun SearchBarListPreview() {
    PlusTheme {
        StoreSearchBar(
            defaultSearchText = "Hanover",
            storesFetch = Fetch.Results(listOf(MOCK_STORE))
        )
    }
}

@Preview(name = "Search Bar w/ Results List, dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SearchBarListPreviewDark() {
    PlusTheme {
        StoreSearchBar(
            defaultSearchText = "Hanover",
            storesFetch = Fetch.Results(listOf(MOCK_STORE))
        )
    }
}

/**
 * The later parameter defaults are computed from storesFetch unless the caller overrides them. For
 * example, Fetch.Loading disables the input, Fetch.Results shows the filter button, and Fetch.Idle
 * leaves the input enabled with no filter button.
 */
@Composable
fun StoreSearchBar(
    onSubmitInput: (String) -> Unit = {},
    onFiltersButtonClicked: () -> Unit = {},
    storesFetch: Fetch<List<Store>> = Fetch.Idle,
    isResultsShown: Boolean = storesFetch is Fetch.Results,
    isInputEnabled: Boolean = storesFetch !is Fetch.Loading,
    defaultSearchText: String = ""
) {

    // rememberSaveable keeps the text across configuration changes. defaultSearchText only seeds
    // the first composition, so a later change to that argument does not reset text that is
    // already held.
    var searchText by rememberSaveable { mutableStateOf(defaultSearchText) }

    SearchBarBorder {
        // weight works here because this content runs inside SearchBarBorder's RowScope.
        // FilterButton has no weight, so this surface takes all the width left after it, whatever
        // the factor.
        Surface(
            modifier = Modifier
                .border(1.dp, PlusTheme.plusColors.border)
                .weight(2f),
            color = PlusTheme.colors.background
        ) {
            Row(
                modifier = Modifier.padding(6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SearchIcon()
                // weight(1f) stretches the field between the icon and the clear button, so the
                // clear button stays at the right edge.
                InputField(
                    text = searchText,
                    hintText = stringResource(R.string.city_state_or_zipcode),
                    onSubmit = onSubmitInput,
                    isEnabled = isInputEnabled,
                    modifier = Modifier
                        .weight(1f)
                        // This provides a tag to the content.
                        .testTag("com.evdarex.probuyplus.release:id/storeSearch"),
                    onValueChange = { searchText = it })

                // The first argument is true whenever text is present, and the callback empties
                // the text, which brings InputField's hint back.
                ClearIconButton(
                    searchText.isNotEmpty(),
                    { searchText = "" }
                )
            }
        }
        FilterButton(isResultsShown, onFiltersButtonClicked)
    }
}

@Composable
fun InputField(
    text: String,
    hintText: String,
    onSubmit: (String) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit
) {
    // contentColorFor the background gives the text a color that contrasts with the background the
    // surface above uses.
    val style: TextStyle =
        PlusTheme.typography.body1.copy(color = contentColorFor(PlusTheme.colors.background))
    // The Box stacks the hint underneath the text field at the top start, so the hint sits where
    // typed text would begin.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // display the hint text if there is no other input
        if (text.isEmpty() && hintText.isNotEmpty()) {
            Text(
                text = hintText,
                style = style.copy(
                    color = style.color.copy(alpha = 0.5f),
                )
            )
        }
        // The focus manager is read during composition because the keyboard action lambda below is
        // not composable.
        val focusManager = LocalFocusManager.current
        // Submission happens only through the IME search action. Blank input such as "   " is
        // ignored. Otherwise the text is submitted and then focus is cleared, so the field stops
        // editing.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            textStyle = style,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(onSearch = {
                if (!text.isBlank()) {
                    onSubmit(text)
                    focusManager.clearFocus()
                }
            }),
            singleLine = true
        )
    }
}

/**
 * The row is padded on the start, top and bottom only. The right margin comes from FilterButton's
 * content, and a divider follows below the row.
 */
@Composable
fun SearchBarBorder(content: @Composable RowScope.() -> Unit) {
    Surface(color = PlusTheme.plusColors.alternateSurface) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp,
                    )
                    .fillMaxWidth(),
                content = content
            )
            Divider(color = PlusTheme.plusColors.border)
        }
    }
}

@Composable
fun FilterButton(isResultsShown: Boolean, onFiltersButtonClicked: () -> Unit) {
    // Without results, a 16dp spacer stands in for the button so the right gap matches the row's
    // 16dp start padding.
    if (isResultsShown) {
        IconButton(
            onClick = onFiltersButtonClicked,
        ) {
        }
    } else {
        Spacer(Modifier.width(16.dp))
    }
}
