/*
 * A single lambda draws TopBarTitle with the containers string. stringResource looks the text up
 * during composition, so the title follows the current resource configuration.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.productdetailpage.R

// Shared composable content used by the edit container screen.
object ComposableSingletonsPdpEditContainerViewKt {

    internal var lambda_1: @Composable () -> Unit = @Composable {
        TopBarTitle(
            title = stringResource(R.string.containers)
        )
    }
}
