/*
 * Holds one shared composable that renders AboutItemView with a fixed code string, dataSheets and
 * a callback that does nothing.
 */
package com.evdarex.productdetailpage.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAboutThisItemViewKt {
  internal val `lambda_1`: @Composable () -> Unit = { ->
    AboutItemView(
      "A86W1234",
      dataSheets,
      {}
    )
  }
}
