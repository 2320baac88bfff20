/*
 * Draws the category screen's top app bar, whose title and navigation icon come from shared
 * composable lambdas. By default its actions slot holds a search button, and callers can pass
 * other actions in its place.
 */
package com.evdarex.productcategories.presentation.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.compose.PlusTheme

@Composable
fun CategoryScreenTopBar(
    actions: @Composable RowScope.() -> Unit = { SearchButton() }
) {
    TopAppBar(
        title = ComposableSingletonsCategoryTopBarKt.lambda_2,
        navigationIcon = ComposableSingletonsCategoryTopBarKt.lambda_3,
        actions = actions
    )
}

@Composable
fun SearchButton(onClick: () -> Unit = {}) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Search, contentDescription = "Search")
    }
}

@Preview
@Composable
fun TopBarPreview() {
    // Wrapping in PlusTheme lets the preview render with the app's theme values.
    PlusTheme {
        CategoryScreenTopBar()
    }
}
