/*
 * Holds composable lambdas as shared single instances that render pieces of the product top
 * section with fixed data: the whole section, the title and the options.
 */
package com.evdarex.productdetailpage.view

import androidx.compose.runtime.Composable
import com.evdarex.pro.data.product.entity.ProductMedia
import com.evdarex.productdetailpage.model.TopSectionUiModel

internal object ComposableSingletonsProductDetailPageTopSectionViewKt {
  /**
   * Uses an empty media list, unlike the single YouTube video list passed to PdpTitle below.
   */
  internal val `lambda_1`: @Composable () -> Unit = { ->
    PdpTopSectionView(
      TopSectionUiModel("PRODUCT 123", listOf()),
      {}
    )
  }
  internal val `lambda_2`: @Composable () -> Unit = { ->
    PdpTitle(
      TopSectionUiModel(
        "PRODUCT 123",
        listOf(
            ProductMedia.YouTubeVideo(
                "https://www.youtube.com/watch?v=C0hRzp7qzpI",
                "https://img.youtube.com/vi/C0hRzp7qzpI/maxresdefault.jpg",
            ),
        ),
      ),
      {}
    )
  }
  internal val `lambda_3`: @Composable () -> Unit = { ->
    PdpOptions(product123)
  }
}
