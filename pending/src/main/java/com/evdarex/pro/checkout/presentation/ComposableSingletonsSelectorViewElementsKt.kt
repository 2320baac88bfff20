package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the selector view previews.
 */
object `ComposableSingletons$SelectorViewElementsKt` {
    /**
     * Kept as vals on a singleton object, so each lambda is created once and shared.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SelectorViewItemPreviewSelected()
    }

    internal val lambda_2: @Composable () -> Unit = {
        SelectorViewItemPreviewUnselected()
    }

    internal val lambda_3: @Composable () -> Unit = {
        SelectorViewItemPreviewPreValidation()
    }

    internal val lambda_4: @Composable () -> Unit = {
        SelectorViewItemPreviewSelectedNoSubtitles()
    }

    /**
     * Sub-labels are passed by name, so they bind correctly past the skipped third parameter.
     */
    internal val lambda_5: @Composable () -> Unit = {
        // The third parameter is left at its default value
        SelectorViewItemView(
            true,
            "Label",
            subLabel1 = "SubLabel1",
            subLabel2 = "SubLabel2"
        ) {}
    }
}
