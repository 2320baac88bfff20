/*
 * Binds a Compose language picker either into an activity's options menu and a settings row, or
 * into a dialog that starts open. Each binder sets content on a ComposeView, builds a
 * LanguagePickerViewModel from the entry point, runs initFromArgs on it with LanguagePickerArgs,
 * collects its stateFlow and renders LanguagePickerDropdown inside PlusTheme. Opening goes to
 * onPickerOpen, picking goes to setLanguage, and closing goes to onPickerClose.
 */
package com.evdarex.languagepicker

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.DropdownPicker
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.dialogComposeView
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.getEntryPoint

/**
 * These are the default values for LanguagePickerDropdown's parameters.
 */
private val fakeOptions = listOf("Option 1", "Option 2", "Option 3")
/**
 * Index 1 makes the default selection "Option 2".
 */
private val fakeSelectedOption = fakeOptions[1]

/**
 * Binds with a non-null item, so the view model gets isSettingsContext false and no settings row
 * is drawn.
 */
fun bindLanguageMenuItem(activity: AppCompatActivity, menu: Menu, screenName: String) {
    activity.menuInflater.inflate(R.menu.language, menu)
    val item = menu.findItem(R.id.languageIcon)
    bindLanguagePickerView(activity.dialogComposeView(), screenName, item)
}

/**
 * With no menu item, the settings row is rendered and opens the picker when clicked.
 */
fun bindLanguagePickerView(view: ComposeView, screenName: String) {
    bindLanguagePickerView(view, screenName, null)
}

fun bindLanguagePickerView(view: ComposeView, screenName: String, menuItem: MenuItem? = null) {
    view.setContent {
        val viewModel: LanguagePickerViewModel = viewModel {
            // isSettingsContext is true only when there is no menu item, i.e. the row is rendered
            // rather than the icon.
            getEntryPoint<LanguagePickerViewModel>().apply {
                initFromArgs(
                    args = LanguagePickerArgs(
                        screenName = screenName,
                        isSettingsContext = menuItem == null
                    )
                )
            }
        }
        // Each emission of stateFlow recomposes the content, so the options, the selected label,
        // the icon visibility and the open flag all follow the view model.
        val state by viewModel.stateFlow.collectAsState()
        PlusTheme {
            LanguagePickerDropdown(
                options = state.optionLabels,
                onOptionPick = viewModel::setLanguage,
                selectedOption = state.selectedLabel,
                expanded = mutableStateOf(state.isPickerOpen),
                onPickerClose = viewModel::onPickerClose
            )
            // setOnMenuItemClickListener returns the item, which is never null, so the elvis
            // branch runs only when menuItem is null.
            menuItem
                ?.also {
                    it.isVisible = state.isIconEnabled
                }
                ?.setOnMenuItemClickListener {
                    viewModel.onPickerOpen()
                    // Returning false leaves the click unconsumed, so normal menu handling can
                    // still run after the picker opens.
                    false
                }
            // if compose is hosted in activity, don't render ui
                ?: LanguagePickerSettingView(onPickerOpen = { viewModel.onPickerOpen() })
        }
    }
}

fun bindLanguagePickerViewDialog(view: ComposeView, screenName: String) {
    bindLanguagePickerViewDialog(view, screenName, null)
}

fun bindLanguagePickerViewDialog(view: ComposeView, screenName: String, menuItem: MenuItem? = null) {
    view.setContent {
        val viewModel: LanguagePickerViewModel = viewModel {
            getEntryPoint<LanguagePickerViewModel>().apply {
                initFromArgs(
                    args = LanguagePickerArgs(
                        screenName = screenName,
                        isSettingsContext = menuItem == null,
                        isPickerOpen = true
                    )
                )
            }
        }
        val state by viewModel.stateFlow.collectAsState()
        // The open state is remembered locally and starts as true, so closing it does not depend
        // on state.isPickerOpen.
        val expanded = remember { mutableStateOf(true) }
        PlusTheme {
            // On a pick, this lambda calls setLanguage and sets expanded to false.
            // LanguagePickerDropdown then calls onPickerClose, which also runs
            // viewModel.onPickerClose.
            LanguagePickerDropdown(
                options = state.optionLabels,
                onOptionPick = { language ->
                    viewModel.setLanguage(language)
                    expanded.value = false
                },
                selectedOption = state.selectedLabel,
                expanded = expanded,
                onPickerClose = {
                    viewModel.onPickerClose()
                    expanded.value = false
                }
            )
        }
    }
}

/**
 * A full-width row shows the language settings title and calls onPickerOpen when tapped.
 */
@Composable
fun LanguagePickerSettingView(onPickerOpen: () -> Unit = {}) {
    Text(
        stringResource(R.string.language_settings),
        style = PlusTheme.typography.h6.copy(
            color = PlusTheme.colors.primary
        ),
        modifier = Modifier
            .background(PlusTheme.plusColors.materialColors.background)
            .fillMaxWidth()
            .clickable(onClick = onPickerOpen)
            .padding(12.dp)
    )
}

/**
 * Wraps DropdownPicker. A select calls onOptionPick, then collapses expanded, then calls
 * onPickerClose in that order, while a dismiss only calls onPickerClose.
 */
@Composable
fun LanguagePickerDropdown(
    options: List<String> = fakeOptions,
    onOptionPick: (String) -> Unit = {},
    selectedOption: String = fakeSelectedOption,
    expanded: MutableState<Boolean> = remember { mutableStateOf(true) },
    onPickerClose: () -> Unit = {}
) {
    DropdownPicker(
        options = options,
        selectedOption = selectedOption,
        title = stringResource(R.string.language),
        expanded = expanded,
        onOptionSelect = { language ->
            onOptionPick(language)
            expanded.value = false
            onPickerClose()
        },
        onDismiss = onPickerClose
    )
}
