/*
 * Yes/no choice for exterior vinyl painting, each tied to a string resource.
 */
package com.evdarex.baseOrder.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdarex.baseOrder.R

enum class PaintingExteriorVinylOption(val resourceString: Int) {
    YES(R.string.yes),
    NO(R.string.no);
    companion object {
        @Composable
        fun PaintingExteriorVinylOption.toPair(): Pair<String, PaintingExteriorVinylOption> {
            // Pairs the localized label with the option, so it can only be called from
            // composition.
            return stringResource(resourceString) to this
        }
    }
}
