/*
 * Keeps one reusable instance of each composable block so it is built once and shared wherever it
 * is passed. Each value wraps a block in composableLambdaInstance with a fixed key and false, then
 * is cast to a plain function type whose Composer and Int parameters carry the composition context
 * and change flags Compose supplies at each call.
 */
package com.evdarex.productcategories.presentation.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evdarex.base.compose.PlusSearchTopBar
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.model.Product

// Shared composable lambda instances used by the product search view and its previews.
internal object ComposableSingletonsProductSearchView {
    /**
     * Turns a Product into a result row, using its thumbnailImage as the picture URL.
     */
    internal val lambda1: Function3<Product, Composer, Int, Unit> = composableLambdaInstance(-826758840, false) @Composable { product: Product ->
        SearchResult(
            name = product.name,
            imageUrl = product.thumbnailImage
        )
    } as Function3<Product, Composer, Int, Unit>
    /**
     * Shows one history row for the query it receives.
     */
    internal val lambda2: Function3<String, Composer, Int, Unit> = composableLambdaInstance(-1282814666, false) @Composable { query: String ->
        SearchHistoryItem(query)
    } as Function3<String, Composer, Int, Unit>
    /**
     * Starts the top bar with fixed search text, unlike lambda4, which passes only the hint.
     */
    internal val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(1182239880, false) @Composable {
        PlusSearchTopBar(hint = R.string.search_products, initialSearchText = "Adfdf")
    } as Function2<Composer, Int, Unit>
    internal val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(530552975, false) @Composable {
        PlusSearchTopBar(hint = R.string.search_products)
    } as Function2<Composer, Int, Unit>
    /**
     * Shows a result row with a fixed name and image URL, with no Product needed.
     */
    internal val lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1078291262, false) @Composable {
        SearchResult(
            name = "Adsfd",
            imageUrl = "https://picsum.photos/200/300"
        )
    } as Function2<Composer, Int, Unit>
    /**
     * Takes the product list but ignores it and draws nothing.
     */
    internal val lambda6: Function3<List<Product>, Composer, Int, Unit> =
        composableLambdaInstance(813616474, false) @Composable { _: List<Product> -> } as Function3<List<Product>, Composer, Int, Unit>
    /**
     * Draws nothing.
     */
    internal val lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1489700806, false) @Composable { } as Function2<Composer, Int, Unit>
    /**
     * Shows a history row with fixed text.
     */
    internal val lambda8: Function2<Composer, Int, Unit> = composableLambdaInstance(762266974, false) @Composable {
        SearchHistoryItem("asdfsadf")
    } as Function2<Composer, Int, Unit>
    internal val lambda9: Function2<Composer, Int, Unit> = composableLambdaInstance(241902248, false) @Composable {
        ClearSearchHistory()
    } as Function2<Composer, Int, Unit>
}
