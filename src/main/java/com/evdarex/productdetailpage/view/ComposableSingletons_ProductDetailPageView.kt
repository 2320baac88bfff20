/*
 * Holds three composable lambdas as shared single instances: two row-scoped slots that draw
 * nothing, and one that draws the ic_qrcode drawable.
 */
package com.evdarex.productdetailpage.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdarex.productdetailpage.R

internal object ComposableSingletonsProductDetailPageViewKt {
  internal val `lambda_1`: @Composable RowScope.() -> Unit = { ->

  }
  internal val `lambda_2`: @Composable RowScope.() -> Unit = { ->

  }
  /**
   * With contentDescription set to null, accessibility services get no label for this image.
   */
  internal val `lambda_3`: @Composable () -> Unit = { ->
    Image(
      painter = painterResource(id = R.drawable.ic_qrcode),
      contentDescription = null
    )
  }
}
