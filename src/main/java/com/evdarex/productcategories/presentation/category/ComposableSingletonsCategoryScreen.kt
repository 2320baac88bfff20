package com.evdarex.productcategories.presentation.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is a single shared instance held by this object. The two list lambdas differ only in
 * categoryWithSeeAll, showing the list with and without a selection.
 */
object ComposableSingletonsCategoryScreenKt {

    /**
     * Empty row content.
     **/
    internal val lambda_1: @Composable RowScope.() -> Unit =  { }

    /**
     * Category list with the first item selected.
     **/
    internal val lambda_2: @Composable () -> Unit =  {
        CategoryListView(
            categories = listOf(CATEGORY_ITEM_1, CATEGORY_ITEM_2),
            categoryWithSeeAll = CATEGORY_ITEM_1,
            title = "Title",
        )
    }

    /**
     * Category list without a selected item.
     **/
    internal val lambda_3: @Composable () -> Unit =  {
        CategoryListView(
            categories = listOf(CATEGORY_ITEM_1, CATEGORY_ITEM_2),
            categoryWithSeeAll = null,
            title = "Title",
        )
    }
}
