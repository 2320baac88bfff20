/*
 * Shows a user's saved color searches, or a message when there are none. RecentColorSearchList
 * reads the history from its args, drops empty entries and keeps the result in remembered state.
 * It reloads or empties that state when a new AddColorPaletteState arrives. Tapping an entry
 * passes its text to the args callback and clears focus. Tapping the clear text only calls the
 * clear callback, and the list empties once a later state reports isHistoryClear.
 */
package com.evdarex.productdetailpage.view.addpalettecolor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.productdetailpage.R

@Composable
fun RecentColorSearchList(recentColorSearchListArgs: RecentColorSearchListArgs, state: AddColorPaletteState?) {
    // Saved color history without empty entries
    fun getColorList(recentColorSearchListArgs: RecentColorSearchListArgs): List<String> {
        val colorHistoryList = recentColorSearchListArgs.getColorHistoryList()
        // A null or empty history gives an empty list; otherwise blanks are removed, so
        // ["#670125", "", "#640625"] yields two entries.
        return if (!colorHistoryList.isNullOrEmpty()) colorHistoryList.filter { it.isNotEmpty() } else emptyList()
    }

    // remember has no keys, so the list is computed only on first composition; new args alone do
    // not refresh it, and only the effect below updates it.
    var colorList by remember { mutableStateOf(getColorList(recentColorSearchListArgs)) }
    // The effect restarts whenever state changes by equality, and a null state leaves the list
    // untouched. When both flags are set, isHistoryClear wins over newHistory.
    LaunchedEffect(key1 = state) {
        state?.let {
            if (it.isHistoryClear) {
                colorList = emptyList()
            } else if (it.newHistory) {
                colorList = getColorList(recentColorSearchListArgs)
            }
        }
    }

    // The empty case covers both a cleared history and a history of only blank strings.
    if (colorList.isEmpty()) {
        RecentColorSearchNoList()
    } else {
        ColorSearchHistory(colorList, recentColorSearchListArgs)
    }
}

@Composable
private fun ColorSearchHistory(colorList: List<String>, recentColorSearchListArgs: RecentColorSearchListArgs) {
    val focusManager = LocalFocusManager.current

    fun handleOnHistorySelect(
        recentColorSearchListArgs: RecentColorSearchListArgs,
        focusManager: FocusManager,
        itemText: String
    ) {
        recentColorSearchListArgs.onHistoryItemSelected(itemText)
        // Runs after the selection callback, so focus is dropped from whichever element holds it
        // once the item has been handed on.
        focusManager.clearFocus()
    }

    val configuration = LocalConfiguration.current
    // screenHeightDp is in dp, so an 800 dp screen caps the list at 400 dp and longer histories
    // scroll inside it.
    var screenHeight = configuration.screenHeightDp.dp
    // The list takes at most half of the screen height
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .background(PlusTheme.colors.background)
        .heightIn(0.dp, max = screenHeight / 2)) {
        // Items are addressed by index, so itemText is read from the same snapshot of colorList
        // that set the count.
        items(
            count = colorList.size,
        ) { eachItem ->
            val itemText = colorList[eachItem]
            ColorSearchHistoryItem({
                    handleOnHistorySelect(recentColorSearchListArgs, focusManager, itemText)
            }, itemText)
        }
    }

    val text = stringResource(id = R.string.clear_recent_searches)
    val textStyle = PlusTheme.typography.body1.copy(color = PlusTheme.colors.secondary)
    // The clear text sits below the list at any list length. Clicking it does not empty colorList
    // directly, which still depends on a later state with isHistoryClear.
    Text(
        text = text,
        modifier = Modifier
            .padding(12.dp)
            .clickable {
                recentColorSearchListArgs.onClearHistoryClick()
            },
        style = textStyle
    )
}

@Composable
internal fun ColorSearchHistoryItem(handleOnHistorySelect: () -> Unit, colorItem: String) {
    // The whole row width is clickable, and the Spacer after it draws a 1 dp divider under every
    // entry, including the last.
    Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = handleOnHistorySelect)
    ) {
        ColorSearchHistoryTextIcon(colorItem)
    }
    Spacer(
        Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(Color.LightGray))
}

@Composable
private fun ColorSearchHistoryTextIcon(colorItem: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = colorItem, style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.darkGray))
        // The icon has no content description, so accessibility services skip it and read only the
        // color text.
        Icon(
            painter = painterResource(R.drawable.ic_link_internal),
            contentDescription = null,
            Modifier
                .width(14.dp)
                .height(12.dp),
            tint = PlusTheme.colors.secondary
        )
    }
}

@Composable
fun RecentColorSearchNoList() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val text = stringResource(id = R.string.no_color_search_history_text)
        val textStyle = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.darkGray)
        Text(text = text, modifier = Modifier.padding(32.dp), style = textStyle)
    }
}

@Preview
@Composable
fun RecentColorSearchListPreview() {
    PlusTheme {
        // The colors are passed straight to ColorSearchHistory, so the args history lambda is
        // never called here, and the other lambdas run only on taps.
        ColorSearchHistory(colorList = listOf("#670125", "#640625", "#630727", "#660825", "#62082d"), recentColorSearchListArgs = RecentColorSearchListArgs({ listOf("") }, {}, {}))
    }
}

@Preview(showBackground = false)
@Composable
fun RecentColorSearchNoListPreview() {
    PlusTheme {
        RecentColorSearchNoList()
    }
}
