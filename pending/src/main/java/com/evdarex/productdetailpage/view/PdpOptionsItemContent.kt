package com.evdarex.productdetailpage.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class PdpOptionsItemContent(
    private val items: List<OptionCategory>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // One PdpOptionSection per category, and the index must lie within items.
        val category = items[index]
        PdpOptionSection(category)
    }
}
