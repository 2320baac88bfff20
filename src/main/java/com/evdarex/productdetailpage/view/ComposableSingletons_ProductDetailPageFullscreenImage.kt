/*
 * Keeps composable lambdas as shared single instances for the fullscreen product image screen: a
 * titled top bar label, a back button and the image view.
 */
package com.evdarex.productdetailpage.view

import androidx.compose.runtime.Composable
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.TopBarTitle

internal object ComposableSingletonsProductDetailPageFullscreenImageKt {
  internal val `lambda_1`: @Composable () -> Unit = { ->
    TopBarTitle(
      "PRODUCT DETAILS",
      "com.evdarex.probuyplus.release:id/productDetailsFullscreenImagePageTitle"
    )
  }
  internal val `lambda_2`: @Composable () -> Unit = { ->
    ActivityBackButton(
      testTag = "com.evdarex.probuyplus.release:id/productDetailsFullscreenImageBackButton"
    )
  }
  /**
   * Passing productMediaItem twice gives the view a two-entry list, so it has more than one item
   * to show.
   */
  internal val `lambda_3`: @Composable () -> Unit = { ->
    FullScreenImageView(
      listOf(
        productMediaItem,
        productMediaItem,
      )
    )
  }
}
