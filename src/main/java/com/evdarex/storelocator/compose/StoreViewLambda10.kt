/*
 * Draws the R.string.set_as_store text in upper case inside a row, using a themed caption style.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.storelocator.R

@Suppress("ktlint")
internal val `storeViewLambda-10`: @Composable RowScope.() -> Unit =
        @Composable
        {
          Text(
            text =
              stringResource(id = R.string.set_as_store)
                .uppercase(),
            style =
              PlusTheme.typography.caption.copy(
                color = PlusTheme.colors.secondary,
                fontSize = 14.sp,
                fontWeight =
                  FontWeight.Bold,
                letterSpacing = 1.5.sp
              )
          )
        }
