/*
 * A composable with no parameters that renders an empty PlusTheme block.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.Composable
import com.evdarex.base.compose.PlusTheme

@Composable
fun LinkAccountView(
) {
  PlusTheme {}
}
