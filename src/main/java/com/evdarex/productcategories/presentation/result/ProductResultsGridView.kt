/*
 * Shows the products of one category as a clickable grid, with an uppercase title, a row giving
 * the result count and a sort icon, a sort dialog, and a centered progress spinner.
 * ProductResultsView collects the view model's flows as state and passes them to the stateless
 * ProductResultsGridView. It also starts the product load for the category id. A click goes up as
 * the product paired with the category name: the caller gets it first, then the view model logs
 * the selection. While loading is in progress the grid is not composed and only the spinner shows;
 * the sample products and previews exercise price ranges, missing images and name ellipsis.
 */
package com.evdarex.productcategories.presentation.result

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evdarex.base.compose.ClickableGridItem
import com.evdarex.base.compose.ClickableGridWithOptionalHeaders
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.VMFactory
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.model.Price
import com.evdarex.productcategories.domain.model.Product
import java.util.Locale

/**
 * Entry point that ties the view model to the stateless grid, so the grid itself never touches the
 * view model.
 */
@Composable
fun ProductResultsView(
    categoryId: String,
    viewModel: ProductsResultsGridViewModel = run {
        // Both the store-owner path and the direct fallback build the view model through this
        // producer, so they construct it the same way.
        val producer: (Context) -> ProductsResultsGridViewModel = { context -> ProductResultsViewModelFactory(context) }
        // The context is read here, in composable scope, so the non-composable factory lambda
        // below can capture it.
        val context = LocalContext.current
        // Scoped to the current store owner when there is one, otherwise created directly
        LocalViewModelStoreOwner.current?.let { owner ->
            ViewModelLazy(
                ProductsResultsGridViewModel::class,
                { owner.viewModelStore },
                { VMFactory { producer(context) } }
            ).value
        } ?: producer(context)
    },
    onProductClicked: (Pair<Product, String>) -> Unit
) {
    // Each collected flow triggers recomposition of this function when it emits a new value.
    val products by viewModel.productsFlow.collectAsState()
    val title by viewModel.titleFlow.collectAsState()
    val inProgress by viewModel.inProgress.collectAsState()
    val isSortDialogShown by viewModel.isSortDialogShown.collectAsState()
    val sortMap by viewModel.sortMapFlow.collectAsState()
    ProductResultsGridView(
        inProgress = inProgress,
        categoryName = title,
        productList = products,
        sortTypeMap = sortMap,
        isShowingSortDialog = isSortDialogShown,
        toggleSortDialog = viewModel::toggleSortDialog,
        sortProducts = viewModel::sortProducts,
        onItemClick = { p ->
            onProductClicked(p)
            viewModel.logSelectedProductEvent(p.first)
        },
    )
    // Keyed on categoryId, so getProducts runs on first composition and again only when the id
    // changes, not on every recomposition; a change cancels the earlier launch.
    LaunchedEffect(categoryId) { viewModel.getProducts((categoryId)) }
}

/**
 * Every parameter except categoryName has a default, which lets the previews call it with only a
 * title and a list.
 */
@Composable
fun ProductResultsGridView(
    inProgress: Boolean = false,
    categoryName: String,
    productList: List<Product> = listOf(),
    sortTypeMap: Map<ProductSortType, Boolean> = mapOf(),
    isShowingSortDialog: Boolean = false,
    toggleSortDialog: () -> Unit = {},
    sortProducts: (Map<ProductSortType, Boolean>) -> Unit = {},
    onItemClick: (Pair<Product, String>) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .padding(horizontal = 12.dp)
    ) {
        // The dialog is composed after the content in the same Column; the toggle callback is
        // shared by the sort icon and the dialog.
        ProductsContent(inProgress, categoryName, productList, toggleSortDialog, onItemClick)
        ProductSortDialog(isShowingSortDialog, sortTypeMap, sortProducts, toggleSortDialog)
    }
    // Called outside the padded Column, so the 12dp horizontal padding does not shift the spinner.
    RoundProgressIndicator(inProgress)
}

@Composable
private fun ProductsContent(
    inProgress: Boolean = false,
    categoryName: String,
    productList: List<Product>,
    toggleSortDialog: () -> Unit,
    onItemClick: (Pair<Product, String>) -> Unit
) {
    // While inProgress is true this composes nothing, so the header, count row and grid all vanish
    // until loading ends.
    if (!inProgress) {
        // The count row is built from the same productList as the grid, so the count always
        // matches the items shown. Each item's listener is remembered per onItemClick and
        // categoryName and turns a tapped product into a (product, categoryName) pair. The cast to
        // Product is needed because ClickableGridItem hands its item back untyped.
        ClickableGridWithOptionalHeaders<Product>(
            list = productList,
            headerContent = { ProductResultsHeader(title = categoryName) },
            stickyHeaderContent = {
                ProductResultsFilterRow(
                    products = productList,
                    onSortProductClicked = toggleSortDialog
                )
            },
            itemContent = { product ->
                val itemClickListener = remember(onItemClick, categoryName) {
                    { item: Product -> onItemClick(item to categoryName) }
                }
                ClickableGridItem(
                    item = product,
                    onItemClick = itemClickListener,
                    itemContent = { prod -> ProductGridItemContent(product = prod as Product) }
                )
            },
        )
    }
}

@Composable
private fun RoundProgressIndicator(isProgress: Boolean) {
    if (isProgress) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The 160dp padding on every side shrinks the indicator inside the full-size box; on a
            // 400dp-wide screen only 80dp of width is left for it.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(160.dp),
                color = PlusTheme.colors.secondary
            )
        }
    }
}

@Composable
private fun ProductResultsHeader(title: String) {
    // The title is uppercased with the device's default locale, so letters with locale-specific
    // rules follow the user's language.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 24.dp, end = 4.dp, bottom = 2.dp),
        text = title.uppercase(Locale.getDefault()),
        style = PlusTheme.typography.h1.copy(
            color = PlusTheme.colors.primary
        )
    )
}

@Composable
private fun ProductResultsFilterRow(
    products: List<Product>,
    onSortProductClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.alternateSurface)
            .padding(start = 4.dp, top = 14.dp, end = 4.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The quantity string uses products.size both to choose the plural form and as the
        // formatted number, so 1 product and 5 products get different wording.
        Text(
            text = LocalContext.current.resources.getQuantityString(
                R.plurals.results_with_count,
                products.size,
                products.size
            ),
            style = PlusTheme.typography.h6.copy(
                color = PlusTheme.colors.primary
            )
        )
        // Tapping the sort icon calls the same toggle the dialog receives, so it opens a closed
        // dialog and closes an open one.
        Image(
            painter = painterResource(id = com.evdarex.base.ui.R.drawable.ic_sort_icon),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onSortProductClicked)
        )
    }
}

@Composable
fun ProductGridItemContent(product: Product) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProductImage(product.thumbnailImage)
        ProductName(product.name)
        // If price or salesPrice is null the amount is an empty string, and only the price label
        // shows; PRODUCT_1 passes a range such as "123.45-67.89" through the formatter.
        ProductPrice(
            product.price?.salesPrice?.let { it.formatPriceRangeWithCurrency() } ?: ""
        )
    }
}

@Composable
fun ProductImage(imageUrl: String?) {
    // Coil shows the fallback drawable when imageUrl is null and the error drawable when loading
    // fails; both are the same logo, so a tile never renders without an image.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(data = imageUrl)
            .apply {
                fallback(R.drawable.ic_logo_pro)
                error(R.drawable.ic_logo_pro)
            }.build()
    )
    Image(
        modifier = Modifier.size(100.dp),
        painter = painter,
        contentDescription = null,
        alignment = Alignment.Center
    )
}

@Composable
fun ProductName(name: String) {
    // The fixed 40dp height minus 8dp of padding top and bottom leaves 24dp for text. Two lines
    // with an ellipsis is the upper limit, and PRODUCT_2's long name tests it.
    Text(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        text = name,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = PlusTheme.typography.body2.copy(
            color = PlusTheme.colors.onSurface
        )
    )
}

@Composable
fun ProductPrice(amount: String) {
    // The Box fills the rest of the tile and aligns to the bottom start, so prices line up along
    // the bottom of tiles whose names differ in length.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        Column {
            // The price label is drawn in the secondary color above the amount; both texts are
            // semibold.
            Text(
                text = stringResource(id = R.string.pro_plus_price),
                color = PlusTheme.colors.secondary,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = PlusTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = amount,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = PlusTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Renders one tile, using PRODUCT_1, inside the app theme.
 */
@Composable
fun GridItemPreview() = PlusTheme { ProductGridItemContent(PRODUCT_1) }

/**
 * Has a price range and a network thumbnail, for preview rendering.
 */
val PRODUCT_1 = Product(
    catentry_id = 1,
    name = "sample product ",
    partNumber = "1",
    thumbnailImage = "https://pic.onlinewebfonts.com/svg/img_528678.png",
    price = Price(salesPrice = "123.45-67.89")
)
/**
 * Has a null thumbnail, which leads to the logo fallback, and a very long name for the ellipsis
 * check.
 */
val PRODUCT_2 = Product(
    catentry_id = 2,
    name = "this a a test to test ellipsis in the gridview and see if it goes to another line by adding this. this a a test to test ellipsis in the gridview and see if it goes to another line by adding this",
    partNumber = "1",
    thumbnailImage = null,
    price = Price(salesPrice = "123.45")
)

/**
 * Previews the whole grid with both sample products and the progress flag at its default of false.
 */
@Composable
fun GridListPreview() = PlusTheme { ProductResultsGridView(categoryName = "Category", productList = listOf(PRODUCT_1, PRODUCT_2)) }
