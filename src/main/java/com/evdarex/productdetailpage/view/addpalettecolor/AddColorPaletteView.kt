/*
 * Shows a color search screen inside a ComposeView: a top search bar and, when the state allows, a
 * list of recent searches. bindComposeAddColorPaletteView sets the content, AddColorPaletteView
 * keeps the typed text and one pending coroutine job in remembered state, and
 * AddColorPaletteViewContent draws from that text and the latest LiveData value. Keystrokes update
 * the field at once but reach the caller's onTextChanged only after a pause, while Enter and
 * history picks are passed on straight away.
 */
package com.evdarex.productdetailpage.view.addpalettecolor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.evdarex.base.compose.ActivityTopAppBarSearch
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.SearchBarComponentArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Quiet time, in milliseconds, that typing must pause before the caller's onTextChanged fires.
 */
private const val DEBOUNCE_MILLISECONDS = 700L

@Composable
private fun AddColorPaletteView(
    searchBarComponentArgs: SearchBarComponentArgs,
    recentColorSearchListArgs: RecentColorSearchListArgs,
    addColorPaletteState: LiveData<AddColorPaletteState>) {
    // Seeded from the caller's query only on first composition; after that the field is driven by
    // local edits.
    val queryText = remember { mutableStateOf(searchBarComponentArgs.query) }
    val state = addColorPaletteState.observeAsState()

    val scope = rememberCoroutineScope()
    // Holds the one pending debounce job, so a later keystroke can cancel it.
    val job: MutableState<Job?> = remember { mutableStateOf(null) }
    val currentAddColorPaletteState = state.value
    // Keyed on the args so the wrapper is rebuilt only when they change; it captures the original
    // callback, so the wrapper does not call itself.
    val recentColorArgs = remember(recentColorSearchListArgs) {
        recentColorSearchListArgs.copy(
            onHistoryItemSelected = { searchTerm ->
                handleSelectFromHistory(recentColorSearchListArgs, queryText, searchTerm)
            }
        )
    }

    AddColorPaletteViewContent(
        currentSearchTerm = queryText.value,
        searchBarComponentArgs = searchBarComponentArgs,
        addColorPaletteState = currentAddColorPaletteState,
        recentColorSearchListArgs = recentColorArgs,
        onQueryChanged = { searchTerm ->
            handleInputAction(queryText, scope, job, searchBarComponentArgs, searchTerm)
        },
        onEnterKeyboard = {
            handleEnterAction(searchBarComponentArgs, queryText, it)
        }
    )
}

// Debounces text changes: cancels the pending job and notifies only after the delay elapses.
private fun handleTextChangeJob(
    scope: CoroutineScope,
    job: MutableState<Job?>,
    searchBarComponentArgs: SearchBarComponentArgs,
    searchTerm: String
) {
    // Cancelling first means only the last term survives: typing "re" then "red" within the delay
    // sends only "red", about 700 ms after the last keystroke.
    job.value?.cancel()
    job.value = scope.launch {
        delay(DEBOUNCE_MILLISECONDS)
        searchBarComponentArgs.onTextChanged(searchTerm)
    }
}

private fun handleInputAction(
    queryText: MutableState<String>,
    scope: CoroutineScope,
    job: MutableState<Job?>,
    searchBarComponentArgs: SearchBarComponentArgs,
    searchTerm: String
) {
    // The field is set before the delay, so typed text shows at once.
    queryText.value = searchTerm
    handleTextChangeJob(scope, job, searchBarComponentArgs, searchTerm)
}

private fun handleEnterAction(
    searchBarComponentArgs: SearchBarComponentArgs,
    queryText: MutableState<String>,
    searchTerm: String
) {
    queryText.value = searchTerm
    searchBarComponentArgs.onEnterKeyboard(searchTerm)
}

private fun handleSelectFromHistory(
    recentColorSearchListArgs: RecentColorSearchListArgs,
    queryText: MutableState<String>,
    searchTerm: String
) {
    // The caller hears of the pick first, then the field shows the chosen term.
    recentColorSearchListArgs.onHistoryItemSelected(searchTerm)
    queryText.value = searchTerm
}

@Composable
private fun AddColorPaletteViewContent(
    currentSearchTerm: String,
    searchBarComponentArgs: SearchBarComponentArgs,
    addColorPaletteState: AddColorPaletteState?,
    recentColorSearchListArgs: RecentColorSearchListArgs,
    onQueryChanged: (String) -> Unit,
    onEnterKeyboard: (String) -> Unit
) {
    // False while the LiveData has no value yet, or while loading or showing results.
    val shouldShowRecentSearches =
        addColorPaletteState != null && !addColorPaletteState.isLoading && !addColorPaletteState.showResults

    // New args replace the caller's callbacks with the local handlers and keep only the
    // placeholder.
    ActivityTopAppBarSearch(
        SearchBarComponentArgs(
            query = currentSearchTerm,
            onClearText = { onQueryChanged("") },
            onTextChanged = onQueryChanged,
            onEnterKeyboard = onEnterKeyboard,
            placeholder = searchBarComponentArgs.placeholder
        )
    )

    Spacer(Modifier.height(4.dp))
    if (shouldShowRecentSearches) {
        RecentColorSearchList(
            recentColorSearchListArgs = recentColorSearchListArgs,
            state = addColorPaletteState
        )
    }
}

fun bindComposeAddColorPaletteView(
    view: ComposeView,
    searchBarComponentArgs: SearchBarComponentArgs,
    recentColorSearchListArgs: RecentColorSearchListArgs,
    addColorPaletteState: LiveData<AddColorPaletteState>
) {
    // The PlusTheme wrapper applies to everything the composable draws.
    view.setContent {
        PlusTheme {
            AddColorPaletteView(
                searchBarComponentArgs,
                recentColorSearchListArgs,
                addColorPaletteState
            )
        }
    }
}
