package com.evdarex.productdetailpage.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class LazyRowOptionsItemContent(
    private val items: List<OptionItem>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        PdpBoxOptionButton(
            selected = index == 0,
            option = item
        )
    }
}
