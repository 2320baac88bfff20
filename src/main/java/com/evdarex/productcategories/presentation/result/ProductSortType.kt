/*
 * Lists the product sort choices, each tied to a string resource label. Also builds the starting
 * selection map.
 */
package com.evdarex.productcategories.presentation.result

import androidx.annotation.StringRes
import com.evdarex.productcategories.R

enum class ProductSortType(@StringRes val label: Int) {
    RECOMMENDED(R.string.product_results_filter_recommended),
    ALPHABETICAL(R.string.product_results_filter_alphabetical),
    REVERSE_ALPHABETICAL(R.string.product_results_filter_reverse_alphabetical);

    companion object {
        fun defaultMap(): Map<ProductSortType, Boolean> {
            // Marks only RECOMMENDED true, giving {RECOMMENDED=true, ALPHABETICAL=false,
            // REVERSE_ALPHABETICAL=false}.
            return values().associate { it to (it == RECOMMENDED) }
        }
    }
}
