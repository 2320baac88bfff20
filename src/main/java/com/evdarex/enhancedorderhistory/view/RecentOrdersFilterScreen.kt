/*
 * Renders a full-screen order filter: a scrollable list holding two radio groups, order type and
 * date range, split by a divider, with a fixed footer button below it. RecentOrdersFilterScreen
 * collects the view model's state flow, so each new RecentOrdersSearchFilterModel recomposes the
 * list. Option labels come from getFilterName, and taps go to changeFilterValue tagged with the
 * group's FilterTypes. The footer only calls onFilterResult and never reads the selection itself.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.ElevatedContainerWithPrimaryButton
import com.evdarex.base.compose.LabeledRadioButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.model.RecentOrdersSearchFilterModel
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhanceRecentOrdersTestTag
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.FilterTypes

/**
 * Adds one lazy item per option to the enclosing LazyColumn, and every row shares the same
 * selectedOption and filterType. An empty options list adds no rows, but the group's title item is
 * still shown.
 */
private fun LazyListScope.filterRadioGroup(
  options: List<String>,
  optionToString: (String) -> String,
  onOptionSelected: (String, FilterTypes) -> Unit,
  selectedOption: String,
  filterType: FilterTypes
) {
  items(options.size) { index ->
    val option = options[index]
    FilterRadioButton(
      option,
      selectedOption,
      optionToString,
      onOptionSelected,
      filterType
    )
  }
}

@Composable
private fun FooterButton(onConfirmClicked: () -> Unit) {
  // isEnabled is fixed to true, so results can be requested even when no filter has changed.
  ElevatedContainerWithPrimaryButton(
    modifier = Modifier
      .background(PlusTheme.colors.background)
      .testTag(EnhanceRecentOrdersTestTag.APPLY_FILTER_BUTTON),
    label = stringResource(id = R.string.show_results),
    isEnabled = true,
    onContinueClick = onConfirmClicked
  )
}

@Composable
internal fun FilterTitle(title: String) {
  Text(
    modifier = Modifier.padding(bottom = 16.dp),
    text = title,
    style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
  )
}

@Composable
private fun FilterRadioButton(
  option: String,
  selectedOption: String,
  optionToString: (String) -> String,
  onOptionSelected: (String, FilterTypes) -> Unit,
  filterType: FilterTypes
) {
  val text = optionToString(option)
  // Selection compares raw option strings, not the display text from optionToString. For example,
  // the "ALL_DATES" fallback only marks a row whose option string is exactly "ALL_DATES".
  val selected = selectedOption == option
  LabeledRadioButton(
    modifier = Modifier
      .padding(10.dp)
      .testTag(EnhanceRecentOrdersTestTag.FILTER_RADIO_OPTION),
    label = text,
    isSelected = selected,
    onSelect = { onOptionSelected(option, filterType) })
}

@Composable
private fun ColumnScope.FilterTypeContent(
  recentOrdersSearchFilterModel: RecentOrdersSearchFilterModel,
  optionToString: (String) -> String,
  onOptionSelected: (String, FilterTypes) -> Unit,
) {
  // weight(1f) gives the list only the height left after the footer, so the button stays on screen
  // however long the list grows. The weight modifier is available because this function extends
  // ColumnScope.
  LazyColumn(
    modifier = Modifier.fillMaxWidth().weight(1f),
    contentPadding = PaddingValues(16.dp),
  ) {
    item {
      FilterTitle(title = stringResource(R.string.enhancedmyorders_filterby_ordertype))
    }
    // An empty selection falls back to the all-inclusive option
    filterRadioGroup(
      options = recentOrdersSearchFilterModel.availableOrderTypeFilters,
      optionToString = optionToString,
      onOptionSelected = onOptionSelected,
      selectedOption = recentOrdersSearchFilterModel.selectedOrderTypeFilter.ifEmpty { "ALL_ORDERS" },
      filterType = FilterTypes.OrderType,
    )
    item {
      Spacer(modifier = Modifier.height(16.dp))
    }
    item {
      Divider()
    }
    item {
      Spacer(modifier = Modifier.height(16.dp))
    }
    item {
      FilterTitle(title = stringResource(R.string.enhance_order_history_filter_by_date_range))
    }
    // This works like the order-type group, but it is tagged DateRange and falls back to
    // "ALL_DATES".
    filterRadioGroup(
      options = recentOrdersSearchFilterModel.availableDateFilters,
      optionToString = optionToString,
      onOptionSelected = onOptionSelected,
      selectedOption = recentOrdersSearchFilterModel.selectedDateRangeFilter.ifEmpty { "ALL_DATES" },
      filterType = FilterTypes.DateRange,
    )
  }

}

@Composable
fun RecentOrdersFilterScreen(
  filterOrdersViewModel: FilterOrdersViewModel,
  onFilterResult: () -> Unit,
) {
  // collectAsState keeps the flow's latest value while the screen is composed, so a call to
  // changeFilterValue shows up here once the view model emits new state.
  val state by filterOrdersViewModel.stateFlow.collectAsState()
  Column(
    modifier = Modifier
      .background(PlusTheme.plusColors.alternateSurface)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    FilterTypeContent(
      recentOrdersSearchFilterModel = state,
      optionToString = filterOrdersViewModel::getFilterName,
      onOptionSelected = filterOrdersViewModel::changeFilterValue
    )
    // The footer is placed after the weighted list, so it is measured first and pinned below the
    // list.
    FooterButton(onConfirmClicked = onFilterResult)
  }
}
