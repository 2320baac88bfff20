package com.evdarex.productdetailpage.view

import androidx.compose.foundation.lazy.LazyListScope

private class PdpOptionsContent(
    private val item: Product
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Null options emit no rows at all.
        item.options?.let { options ->
            lazyColumn.items(
                count = options.size,
                key = null,
                contentType = PdpOptionsContentType(options),
                itemContent = PdpOptionsItemContent(options)
            )
        }
    }
}
