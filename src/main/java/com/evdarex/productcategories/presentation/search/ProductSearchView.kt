/*
 * Builds the product search screen in Compose. A top bar shows the view model's search text and
 * sends each edit back through searchInputChanged, and below it a results area renders whatever
 * Fetch state the view model emits. While the fetch is idle, the screen shows saved search
 * history: tapping an entry puts that text back into the search, and a header clears the list.
 * Tapping a product records the current search text in history, navigates with the product paired
 * with null, and logs the product's name. The preview functions render single pieces inside
 * PlusTheme.
 */
package com.evdarex.productcategories.presentation.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.PlusSearchTopBar
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.VMFactory
import com.evdarex.base.ui.set
import com.evdarex.pro.di.Components
import com.evdarex.productcategories.CategoriesComponent
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.model.Product

@Composable
fun ProductSearchView(
    viewModel: ProductSearchViewModel =
        viewModel(
            factory =
                VMFactory {
                    // The default view model comes from the categories component through a
                    // factory, so callers can pass their own instance instead.
                    Components.get(CategoriesComponent::class.java).productSearchViewModel()
                },
        ),
    navigateToProductDetail: (Pair<Product, String?>) -> Unit,
) {
    // Collecting as state means each new search text recomposes the screen, so the top bar always
    // shows the view model's current value.
    val search by viewModel.searchFlow.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field shows searchFlow rather than local text, so what the user sees is whatever the
        // view model emits after searchInputChanged.
        PlusSearchTopBar(R.string.search_products, search) { viewModel.searchInputChanged(it) }
        SearchResults(viewModel, navigateToProductDetail)
    }
}

@Composable
fun SearchResults(
    viewModel: ProductSearchViewModel,
    navigateToProductDetail: (Pair<Product, String?>) -> Unit,
) {
    // The search value is collected here as well, so the product click handler saves the text from
    // the latest recomposition into history.
    val fetch by viewModel.fetchProductsFlow.collectAsState()
    val searchHistory by viewModel.searchHistoryFlow.collectAsState()
    val search by viewModel.searchFlow.collectAsState()
    // Calls the stateless overload, which chooses what to draw from the fetch state; this overload
    // only supplies the content for the results and idle cases.
    SearchResults(
        products = fetch,
        onResults = { resultList ->

            ClickableList<Product>(
                items = resultList,
                onItemClick = { product ->
                    viewModel.addToHistory(search)
                    navigateToProductDetail(product to null)
                    viewModel.logSelectedProduct(product.name)
                },
            ) { product ->
                SearchResult(product.name, product.thumbnailImage)
            }
        },
        onIdle = {
            if (searchHistory.isNotEmpty()) {
                // History is drawn only when it is non-empty, so an idle fetch with no history
                // leaves the area blank. Picking an entry writes straight into searchFlow with set
                // and does not go through searchInputChanged.
                ClickableList<String>(
                    items = searchHistory,
                    onItemClick = { viewModel.searchFlow.set(it) },
                    headerContent = {
                        ClearSearchHistory {
                            // Clearing goes through the view model; the list vanishes once
                            // searchHistoryFlow emits an empty list.
                            viewModel.clearHistory()
                        }
                    },
                ) { searchText ->
                    SearchHistoryItem(searchText)
                }
            }
        },
    )
}

@Preview
@Composable
fun ProductSearchTopBarPreview() {
    val search = "thick coating"
    PlusTheme {
        PlusSearchTopBar(R.string.search_products, search) {}
    }
}

@Preview
@Composable
fun ProductSearchTopBarEmptyPreview() {
    PlusTheme {
        PlusSearchTopBar(R.string.search_products, "") {}
    }
}

@Preview
@Composable
fun SearchResultPreview() {
    PlusTheme {
        SearchResult("Acme Adhesion Promoter", "")
    }
}

@Composable
fun SearchResult(
    name: String,
    imageUrl: String?,
) {
    Row(
        modifier =
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        val context = LocalContext.current
        // Coil uses the fallback image when the data is null and the error image when loading
        // fails, so both cases show the same logo.
        val request =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .error(R.drawable.ic_logo_pro)
                .fallback(R.drawable.ic_logo_pro)
                .build()
        // The painter is remembered, so recomposing the row does not start a new image request
        // unless the request changes.
        val painter = rememberAsyncImagePainter(request)
        // Padding is applied after size, so the 50dp box keeps 8dp at its end and the image gets
        // 42dp of width, which leaves a gap before the name.
        Image(
            painter = painter,
            modifier =
                Modifier
                    .size(50.dp)
                    .padding(end = 8.dp),
            contentDescription = null,
        )

        Text(
            text = name,
        )
    }
}

/**
 * Maps each Fetch state to content. The empty default lambdas let previews and callers leave the
 * results or idle case blank.
 */
@Composable
fun SearchResults(
    products: Fetch<List<Product>>,
    onResults: @Composable (List<Product>) -> Unit = {},
    onIdle: @Composable () -> Unit = {},
) {
    // Error and NoResults show the same "no products" text. Any other Fetch subtype falls to the
    // else branch and draws nothing.
    when (products) {
        is Fetch.Loading ->
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.secondary,
            )

        is Fetch.NoResults ->
            Text(
                text = stringResource(R.string.no_products_found),
                modifier =
                    Modifier
                        .padding(16.dp),
            )

        is Fetch.Error ->
            Text(
                text = stringResource(R.string.no_products_found),
                modifier =
                    Modifier
                        .padding(16.dp),
            )

        is Fetch.Results -> onResults(products.results)
        is Fetch.Idle -> onIdle()
        else -> {}
    }
}

@Preview
@Composable
fun SearchHistoryItemPreview() {
    PlusTheme {
        SearchHistoryItem("Acme Adhesion Promoter")
    }
}

@Composable
fun SearchHistoryItem(searchText: String) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val style =
            PlusTheme.typography.body1.copy(
                color = PlusTheme.plusColors.darkGray,
                fontWeight = FontWeight.Normal,
            )
        // A weight of 1f gives the text all the width the icon does not use, so the arrow stays at
        // the right edge even when the text is long.
        Text(
            text = searchText,
            modifier = Modifier.weight(1f),
            style = style,
        )
        // Rotating the upward arrow by the negative constant tilts it toward the upper left.
        Icon(
            imageVector = Icons.Filled.ArrowUpward,
            modifier = Modifier.rotate(COUNTER_CLOCKWISE_45_DEGREES),
            contentDescription = null,
            tint = PlusTheme.colors.secondary,
        )
    }
}

@Preview
@Composable
fun ClearSearchHistoryPreview() {
    PlusTheme {
        ClearSearchHistory()
    }
}

@Composable
fun ClearSearchHistory(onClick: () -> Unit = {}) {
    // Because clickable comes before padding, the 16dp padding is part of the touch target across
    // the full row width.
    Text(
        text = stringResource(R.string.clear_recent_searches),
        modifier =
            Modifier
                .clickable(onClick = onClick)
                .padding(16.dp)
                .fillMaxWidth(),
        style =
            PlusTheme.typography.body1.copy(
                color = PlusTheme.colors.secondary,
                fontWeight = FontWeight.Normal,
            ),
    )
}

/**
 * In Compose's rotate, negative degrees turn content counterclockwise, so -45 gives a quarter-turn
 * halved toward the left.
 */
const val COUNTER_CLOCKWISE_45_DEGREES: Float = -45f
