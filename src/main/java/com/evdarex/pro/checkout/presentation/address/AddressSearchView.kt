/*
 * Builds an address search screen and registers it in a Compose navigation graph under the route
 * "addressSearch", which openAddressSearch navigates to. The NavController overload gets an
 * AddressSearchViewModel from the checkout DI component and collects its searchResults. It passes
 * text edits and clears to that view model, and passes a tapped result's id to selectAddress with
 * a callback that pops the back stack. The stateless overload draws the top bar, the search field
 * and a result list that only appears when non-empty. The sample list feeds the preview.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.SearchField
import com.evdarex.base.compose.SearchFieldEvents
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.di.Components
import com.evdarex.utils.maskPii

/**
 * Fixed three-entry sample data used only by SearchViewPreview. Inside AddressSearchView the
 * parameter of the same name hides it.
 */
val results = listOf(
    AddressBody(Address.Id("1"), "bleh"),
    AddressBody(Address.Id("2"), "blah"),
    AddressBody(Address.Id("3"), "bluh"),
)

/**
 * Stateless layout: all data comes in as parameters and every user action goes out through
 * callbacks. The callbacks default to no-ops so a preview can pass results alone. isLocationSearch
 * switches both the title and the placeholder between location wording and delivery address
 * wording.
 */
@Composable
fun AddressSearchView(
    results: List<AddressBody>,
    onTextChanged: (String) -> Unit = {},
    onClearText: () -> Unit = {},
    onClick: (String) -> Unit = {},
    isLocationSearch: Boolean = false
) {

    // This is a plain call in the composable body, so it runs again on every recomposition of this
    // function, not once per visit.
    Glassbox.startScreen("AddressSearch")
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {
                TopBarTitle(
                    stringResource(
                        if (isLocationSearch) R.string.search_location else R.string.delivery_address
                    )
                )
            },
            navigationIcon = {},
        )

        Divider(color = PlusTheme.plusColors.topBarDividerBlue)
        AddressSearchField(isLocationSearch, onTextChanged, onClearText)
        // With an empty list nothing is drawn below the search field.
        if (results.isNotEmpty()) SearchResults(results, onClick)
    }
}

@Composable
private fun AddressSearchField(
    isLocationSearch: Boolean,
    onTextChanged: (String) -> Unit,
    onClearText: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(PlusTheme.plusColors.materialColors.primary)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The field starts blank when first composed, and edits reach the caller only through the
        // events callbacks.
        SearchField(
            initialSearchText = "",
            placeholder = stringResource(
                if (isLocationSearch) R.string.search_nearby_location else R.string.search_address
            ),
            keyboardActions = KeyboardActions.Default,
            events = SearchFieldEvents(
                onTextChanged = onTextChanged,
                onClearText = onClearText
            )
        )
    }
}

@Composable
private fun SearchResults(
    list: List<AddressBody>,
    onResultClick: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        content = {
            list.forEach { addressBody ->
                Text(
                    modifier = Modifier
                        .maskPii()
                        .fillMaxWidth()
                        .background(PlusTheme.colors.surface)
                        .clickable { onResultClick(addressBody.id.value) }
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    text = addressBody.body,
                    style = PlusTheme.typography.body1.copy(
                        color = PlusTheme.colors.onBackground
                    ),
                )
                Divider()
            }
        }
    )
}

@Composable
fun SearchViewPreview() {
    AddressSearchView(results)
}

/**
 * Stateful overload that wires the view to the view model; the lambda given to viewModel builds it
 * from the CheckoutComponent found through Components.
 */
@Composable
fun AddressSearchView(navController: NavController, isLocationSearch: Boolean = false) {
    PlusTheme {
        val viewModel: AddressSearchViewModel = viewModel({
            Components.get(CheckoutComponent::class.java).searchAddressViewModel()
        })

        // collectAsState recomposes whenever searchResults emits, so results produced after
        // searchForAddress show up with no further wiring.
        val results by viewModel.searchResults.collectAsState()
        AddressSearchView(
            results,
            onTextChanged = viewModel::searchForAddress,
            onClearText = viewModel::onClearSearch,
            onClick = { viewModel.selectAddress(it, { navController.popBackStack() }) },
            isLocationSearch = isLocationSearch,
        )
    }
}

fun NavGraphBuilder.createAddressSearchView(navController: NavController) {
    // Must match the route in openAddressSearch. isLocationSearch is not passed here, so this
    // route always uses the delivery address wording.
    composable("addressSearch") {
        AddressSearchView(navController)
    }
}

fun NavController.openAddressSearch() {
    // NavController.navigate throws IllegalArgumentException if the graph has no destination with
    // this route, so createAddressSearchView must have been applied to the graph first.
    navigate("addressSearch")
}
